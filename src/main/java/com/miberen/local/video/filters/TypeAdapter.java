/*
 * Lists news type names as rows with a toggle, and allows at most one checked row. Each click goes
 * to the listener set through setOnItemClickListener, which must be set before any click because
 * onClick calls it directly. setSelectedIndex records the choice. The next bind of that row both
 * checks its toggle and writes the result into the hosting FilterActivity's filters map, so the
 * activity must be a FilterActivity.
 */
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
 * Toggle list of news types; the selected type is stored in the activity's filters.
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolderType> {
    private Activity activity;
    private String[] newsTypes;
    private MyClickListener myClickListener;
    private int selectedIndex = -1;
    /**
     * Whether the selected row is checked; selecting the same row again clears it.
     */
    private boolean selectedChecked = false;


    public TypeAdapter(Activity activity, String[] newsTypes) {
        this.activity = activity;
        this.newsTypes = newsTypes;
    }


    @Override
    public int getItemCount() {
        return newsTypes.length;
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void setSelectedIndex(int index) {
        // Example from the start state (-1, false): selecting 2 gives checked true, selecting 2
        // again gives false, and a third time gives true. Selecting 1 next gives true, since the
        // index changed.
        this.selectedChecked = index != this.selectedIndex || !this.selectedChecked;
        this.selectedIndex = index;
    }

    @Override
    public void onBindViewHolder(ViewHolderType holder, final int i) {
        AppContext.getInstance().setRegularFont(holder.tvNewsName);
        String currentObject = newsTypes[i];
        holder.tvNewsName.setText(currentObject);
        // The selected row toggles; "type" is stored 1-based, 0 meaning no type filter
        if (selectedIndex == i) {
            // Selecting the same row twice clears the type filter.
            holder.tbNews.setChecked(selectedChecked);
            ((FilterActivity) activity).filters.put("type", selectedChecked ? (i + 1) : 0);
        } else {
            // Clears the toggle on a recycled view that last showed the selected row.
            holder.tbNews.setChecked(false);
        }
    }
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public TypeAdapter.ViewHolderType onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the layout parameters on the layout's root are not
        // applied.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.filters_tdl_list_item, null);
        TypeAdapter.ViewHolderType viewHolderType = new TypeAdapter.ViewHolderType(itemLayoutView);
        return viewHolderType;
    }

    class ViewHolderType extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvNewsName;
        private ToggleButton tbNews;

        public ViewHolderType(View itemLayoutView) {
            super(itemLayoutView);
            tvNewsName = (TextView) itemLayoutView.findViewById(R.id.tvFilter);
            tbNews = (ToggleButton) itemLayoutView.findViewById(R.id.cbFilter);
            itemLayoutView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // getPosition gives this row's adapter position, which the listener uses as the index
            // into newsTypes.
            myClickListener.onItemClick(getPosition(), view);
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

}
