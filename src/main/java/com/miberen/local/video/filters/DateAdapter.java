package com.miberen.local.video.filters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;

/**
 * RecyclerView adapter for the date filter options. The selection is stored under "date" in the
 * activity's filters map.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolderDate> {
    private Activity activity;
    private String[] dateTypes;
    /**
     * -1 means no row is selected.
     */
    private int selectedIndex=-1;
    private MyClickListener myClickListener;
    private FilterSharedPreferences filterSharedPreferences;
    public DateAdapter(Activity activity, String[] results) {
        this.activity = activity;
        this.dateTypes = results;
        this.filterSharedPreferences=FilterSharedPreferences.getInstance();
    }

    @Override
    public int getItemCount(){
        return dateTypes.length;
    }

    class ViewHolderDate extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvDateName;
        ToggleButton tbDate;
        public ViewHolderDate(View itemView){
            super(itemView);
            tvDateName = (TextView)itemView.findViewById(R.id.tvFilter);
            tbDate = (ToggleButton)itemView.findViewById(R.id.cbFilter);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Fails with a NullPointerException if a row is tapped before setOnItemClickListener
            // has been called.
            myClickListener.onItemClick(getPosition(), view);
        }
    }

    @Override
    public DateAdapter.ViewHolderDate onCreateViewHolder(ViewGroup parent, int viewType) {
        View countriesListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.filters_tdl_list_item, null);
        ViewHolderDate viewHolderDate = new ViewHolderDate(countriesListView);
        return viewHolderDate;
    }

    @Override
    public void onBindViewHolder(DateAdapter.ViewHolderDate holder, int position) {
        AppContext.getInstance().setRegularFont(holder.tvDateName);
        String date = dateTypes[position];

        holder.tvDateName.setText(date);
        // The toggle shows whether this row is the selected one. The stored "date" value is
        // position + 1, so the third option (position 2) is stored as 3, and 0 stays free
        // to mean no date.
        if( selectedIndex==position ){
            holder.tbDate.setChecked(true);
        }else
            holder.tbDate.setChecked(false);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
            this.myClickListener = myClickListener;
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * This records the position and stores the "date" value; selecting the selected row again
     * clears it. The toggle changes at the next bind of that row.
     */
    public void setSelectedIndex(int index){
        if(index==selectedIndex){
            this.selectedIndex = -1;
        }else {
            this.selectedIndex = index;
        }
        ((FilterActivity)activity).filters.put("date", selectedIndex + 1);
    }
}
