/*
 * Shows the date filter labels as a list of toggle rows and keeps at most one row checked. A click
 * on a row goes through MyClickListener to the owning fragment, which calls setSelectedIndex and
 * refreshes the list. Binding the chosen row both sets its toggle and writes the choice into the
 * host SearchFilterActivity's filtersSearch map under "date". The activity therefore reads the
 * selection from that map, not from the adapter.
 */
package com.miberen.local.video.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;

public class SearchDateAdapter extends RecyclerView.Adapter<SearchDateAdapter.ViewHolderDateSearch> {

    private Activity activity;
    private String[] dateTypes;
    private MyClickListener myClickListener;
    private SearchSharedPreferences filterSharedPreferences;
    /**
     * Position of the last chosen row, -1 until a row has been chosen.
     */
    private int selectedIndex = -1;
    private boolean selectedChecked = false;

    public SearchDateAdapter(Activity activity, String[] dateTypes) {
        this.activity = activity;
        this.dateTypes = dateTypes;
        filterSharedPreferences = SearchSharedPreferences.getInstance();
    }


    @Override
    public int getItemCount() {
        return dateTypes.length;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * A new index always becomes checked, and repeating the current index flips the state. From
     * the start (-1, false), setSelectedIndex(2) gives checked, a second call gives unchecked and
     * a third call gives checked again.
     */
    public void setSelectedIndex(int index) {
        selectedChecked = index != selectedIndex || !selectedChecked;
        selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(ViewHolderDateSearch holder, int i) {

        AppContext.getInstance().setRegularFont(holder.tvDateName);
        String value = dateTypes[i];
        holder.tvDateName.setText(value);

        // The activity cast below requires the adapter to be built with a SearchFilterActivity.
        if (selectedIndex == i) {

            // Selecting the same row twice clears it; the stored filter is position + 1, 0 meaning none
            holder.tbDate.setChecked(selectedChecked);
            ((SearchFilterActivity) activity).filtersSearch.put("date", selectedChecked ? i + 1 : 0);


        } else {
            holder.tbDate.setChecked(false);
        }
    }

    @Override
    public ViewHolderDateSearch onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.filters_tdl_list_item, null);
        ViewHolderDateSearch viewHolder = new ViewHolderDateSearch(view);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    class ViewHolderDateSearch extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvDateName;
        ToggleButton tbDate;

        public ViewHolderDateSearch(View view) {
            super(view);
            tvDateName = (TextView) view.findViewById(R.id.tvFilter);
            tbDate = (ToggleButton) view.findViewById(R.id.cbFilter);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // setOnItemClickListener must be called before any row is clicked, since the listener
            // is called without a null check.
            myClickListener.onItemClick(getPosition(), view);
        }
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
