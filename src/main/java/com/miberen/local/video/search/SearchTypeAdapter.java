/*
 * Lists the type filter labels as toggle rows, with at most one row checked at a time. Row clicks
 * are passed through MyClickListener to SearchTypeFragment, which updates the selection and
 * rebinds the list. When the selected row is bound, its toggle is set and the pick is written
 * under "type" into the host SearchFilterActivity's filtersSearch map. The activity later saves
 * the pick from that map, not from the adapter.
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

public class SearchTypeAdapter extends RecyclerView.Adapter<SearchTypeAdapter.ViewHolderTypeSearch> {

    private Activity activity;
    private String[] newsTypes;
    MyClickListener myClickListener;
    private SearchSharedPreferences filterPreferences;
    /**
     * Index of the last chosen row, -1 until a row has been chosen.
     */
    private int selectedIndex = -1;
    private boolean selectedChecked = false;

    public SearchTypeAdapter(Activity activity, String[] newsTypes) {
        this.activity = activity;
        this.newsTypes = newsTypes;
        filterPreferences = SearchSharedPreferences.getInstance();
    }


    @Override
    public int getItemCount() {
        return newsTypes.length;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Choosing a different index always checks it, while choosing the current one again flips it.
     * From (-1, false), three calls with 4 give checked, then unchecked, then checked.
     */
    public void setSelectedIndex(int index) {
        selectedChecked = index != selectedIndex || !selectedChecked;
        selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(ViewHolderTypeSearch holder, int i) {
        AppContext.getInstance().setRegularFont(holder.tvNewsName);
        String value = newsTypes[i];
        holder.tvNewsName.setText(value);

        // The activity cast below requires the adapter to be created with a SearchFilterActivity.
        if (selectedIndex == i) {

            // Selecting the same row twice clears it; the stored filter is position + 1, 0 meaning none
            holder.tbNews.setChecked(selectedChecked);
            ((SearchFilterActivity) activity).filtersSearch.put("type", selectedChecked ? i + 1 : 0);

        } else {
            holder.tbNews.setChecked(false);
        }

    }

    @Override
    public ViewHolderTypeSearch onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.filters_tdl_list_item, null);
        ViewHolderTypeSearch viewHolder = new ViewHolderTypeSearch(view);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    class ViewHolderTypeSearch extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNewsName;
        ToggleButton tbNews;

        public ViewHolderTypeSearch(View view) {
            super(view);
            tvNewsName = (TextView) view.findViewById(R.id.tvFilter);
            tbNews = (ToggleButton) view.findViewById(R.id.cbFilter);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The listener is called without a null check, so setOnItemClickListener must run
            // before any row can be clicked.
            myClickListener.onItemClick(getPosition(), view);
        }
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
