/*
 * Shows each date option as a row with a label and a toggle, and keeps at most one row checked. A
 * click goes to the listener set by setOnItemClickListener, which is expected to call
 * setSelectedIndex and then redraw. Binding the selected row then writes its state into the
 * hosting FilterHomeActivity's filters map under "date", so the activity must be a
 * FilterHomeActivity.
 */
package com.miberen.local.video.homefilters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.filters.FilterSharedPreferences;

public class DateHomeAdapter extends RecyclerView.Adapter<DateHomeAdapter.ViewHolderDate> {
    private MyClickListener myClickListener;
    private String[] dateTypes;
    private Activity activity;
    private FilterSharedPreferences filterSharedPreferences;
    /**
     * Position of the last chosen row, -1 before any choice; selectedChecked says whether that row
     * is currently on.
     */
    private int selectedIndex = -1;
    private boolean selectedChecked = false;

    public DateHomeAdapter(Activity activity, String[] dateTypes) {
        this.activity = activity;
        this.dateTypes = dateTypes;
        filterSharedPreferences = FilterSharedPreferences.getInstance();
    }

    @Override
    public int getItemCount() {
        return dateTypes.length;
    }

    public void setOnItemClickListener(MyClickListener listener) {
        this.myClickListener = listener;
    }

    /**
     * A new index always turns on; the same index flips the state. From the start (-1, false),
     * choosing 2 gives true, choosing 2 again gives false, and a third time gives true again.
     */
    public void setSelectedIndex(int index) {
        selectedChecked = index != selectedIndex || !selectedChecked;
        selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(ViewHolderDate viewHolderDate, int i) {
        AppContext.getInstance().setRegularFont(viewHolderDate.tvDateName);
        String dateType = dateTypes[i];

        viewHolderDate.tvDateName.setText(dateType);

        // Choosing the same row twice clears it. A checked row stores position plus one and an
        // unchecked one stores 0, e.g. the third row stores 3.
        if (selectedIndex == i) {
            viewHolderDate.tbDate.setChecked(selectedChecked);
            ((FilterHomeActivity) activity).filters.put("date", selectedChecked ? i + 1 : 0);
        } else {
            viewHolderDate.tbDate.setChecked(false);
        }
    }

    @Override
    public ViewHolderDate onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filters_tdl_list_item, null);

        ViewHolderDate dataDrawerView = new ViewHolderDate(view);
        return dataDrawerView;
    }

    public interface MyClickListener {
        public void onItemClick(int position, View vi);
    }

    class ViewHolderDate extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvDateName;
        ToggleButton tbDate;

        public ViewHolderDate(View itemView) {
            super(itemView);
            tvDateName = (TextView) itemView.findViewById(R.id.tvFilter);
            tbDate = (ToggleButton) itemView.findViewById(R.id.cbFilter);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getPosition gives the row's adapter position; the click listener must be set before
            // any row is clicked.
            myClickListener.onItemClick(getPosition(), view);
        }
    }

}
