/*
 * Shows a list of type names, each with a toggle, where at most one row is checked at a time. A
 * tap reports the row position to the registered listener, which calls setSelectedIndex and must
 * then refresh the adapter. Binding the selected row is where the choice is saved: it writes the
 * 1-based position into the hosting activity's "type" filter, or 0 once the row is toggled off, so
 * the hosting activity must be a FilterHomeActivity.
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

public class TypeHomeAdapter extends RecyclerView.Adapter<TypeHomeAdapter.ViewHolderType> {
    /**
     * -1 means nothing has been selected yet, so the first setSelectedIndex call for any real row
     * turns the check on.
     */
    private int selectedIndex = -1;
    private boolean selectedChecked = false;
    /**
     * Must be set before any row is tapped, since onClick calls it directly.
     */
    private MyClickListener myClickListener;
    private String[] newsTypes;
    private Activity activity;

    public TypeHomeAdapter(final Activity activity, final String[] newsTypes) {
        this.activity = activity;
        this.newsTypes = newsTypes;

    }
    class ViewHolderType extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNewsName;

        ToggleButton tbNews;

        public ViewHolderType (final View itemView) {
            super(itemView);
            tvNewsName = (TextView) itemView.findViewById(R.id.tvFilter);
            tbNews = (ToggleButton) itemView.findViewById(R.id.cbFilter);
            itemView.setOnClickListener(this);


        }
        @Override
        public void onClick(final View v) {
            myClickListener.onItemClick(getPosition(), v);
        }

    }

    @Override
    public int getItemCount() {
        return newsTypes.length;
    }

    public void setOnItemClickListener(final MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * Stores the index; selecting the same row again unchecks it. The caller must notify the
     * adapter so the selected row rebinds.
     */
    public void setSelectedIndex(final int index) {
        // Trace: from -1 and unchecked, setSelectedIndex(2) gives checked; calling 2 again gives
        // unchecked, and a third time checked again; switching to 3 from any state gives checked.
        this.selectedChecked = index != this.selectedIndex || !this.selectedChecked;
        this.selectedIndex = index;
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

    @Override
    public void onBindViewHolder(final ViewHolderType holder, final int position) {
        AppContext.getInstance().setRegularFont(holder.tvNewsName);
        final String newsTypeItem = newsTypes[position];
        holder.tvNewsName.setText(newsTypeItem);
        // toggle the selected item and store the chosen type (1-based, 0 = none)
        if (selectedIndex == position) {

            // Selecting the same row twice clears both the check and the stored type.
            holder.tbNews.setChecked(selectedChecked);
            ((FilterHomeActivity)activity).filters.put("type", selectedChecked ? position + 1 : 0);

        } else {
            // Rows other than the selected one are always unchecked, which also clears a toggle
            // left on by a recycled holder.
            holder.tbNews.setChecked(false);
        }
    }

    @Override
    public ViewHolderType onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.filters_tdl_list_item, null);
        return new ViewHolderType(view);
    }
    @Override
    public long getItemId(final int position) {
        return 0;
    }
}
