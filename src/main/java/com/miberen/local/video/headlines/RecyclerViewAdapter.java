/*
 * Binds a list of BreakingListItem objects to rows inflated from one layout, each row showing a
 * title and a coloured dot. The row text and dot colour do not come from the item. Each bind picks
 * one fixed headline string and one dot drawable at random, and the item is attached only as the
 * row view's tag. The constructor keeps the list it is given, so addItem, removeItem and
 * updateData change the caller's list too. Each of these calls the matching notify method so the
 * RecyclerView stays in step.
 */
package com.miberen.local.video.headlines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;

import java.util.ArrayList;
import java.util.Random;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private ArrayList<BreakingListItem> items;
    private Context context;
    /**
     * Dot drawables; a random index from 0 to length minus 1 picks one on each bind.
     */
    private int[] colors = new int[]{
            R.drawable.green_dot,
            R.drawable.blue_dot,
            R.drawable.red_dot,
            R.drawable.breaking_news_solid_dot3,
            R.drawable.breaking_news_solid_dot4};

    // Placeholder headlines shown at random for each row
    private String[] content = new String[]{
            "\u0c0e\u0c28\u0c4d\u0c1f\u0c40\u0c06\u0c30\u0c4d\u200c\u0c24\u0c4b \u0c17\u0c4a\u0c21\u0c35\u0c32\u0c4d\u0c32\u0c47\u0c35\u0c4d.. \u0c05\u0c38\u0c32\u0c41 \u0c28\u0c3f\u0c1c\u0c02 \u0c0f\u0c02\u0c1f\u0c02\u0c1f\u0c47: \u0c30\u0c3e\u0c1c\u0c40\u0c35\u0c4d \u0c15\u0c28\u0c15\u0c3e\u0c32",
            "\u2018\u0c15\u0c3e\u0c30\u0c4d\u0c24\u0c40\u0c15\u0c26\u0c40\u0c2a\u0c02\u2019 \u0c38\u0c4c\u0c30\u0c4d\u0c2f\u0c28\u0c3f \u0c15\u0c42\u0c24\u0c41\u0c30\u0c41\u0c17\u0c3e \u0c12\u0c2a\u0c4d\u0c2a\u0c41\u0c15\u0c41\u0c28\u0c4d\u0c28 \u0c26\u0c40\u0c2a.. \u0c15\u0c3e\u0c30\u0c4d\u0c24\u0c40\u0c15\u0c4d \u0c1f\u0c4d\u0c35\u0c3f\u0c38\u0c4d\u0c1f\u0c4d",
            "'\u0c17\u0c4d\u0c30\u0c42\u0c2a\u0c4d\u200c-2' \u0c15\u0c40\u0c2a\u0c48 \u0c05\u0c2d\u0c4d\u0c2f\u0c02\u0c24\u0c30\u0c3e\u0c32\u0c15\u0c41 \u0c30\u0c47\u0c2a\u0c1f\u0c3f\u0c24\u0c4b \u0c06\u0c16\u0c30\u0c41",
            "\u2018\u0c35\u0c3f\u0c1c\u0c2f\u0c4d \u0c36\u0c02\u0c15\u0c30\u0c4d \u0c2c\u0c26\u0c41\u0c32\u0c41.. \u0c30\u0c3e\u0c2f\u0c41\u0c23\u0c4d\u0c28\u0c3f \u0c06\u0c21\u0c3f\u0c02\u0c1a\u0c3e\u0c32\u0c3f\u2019",
            "Today Gold Rate: \u0c2c\u0c02\u0c17\u0c3e\u0c30\u0c02 \u0c27\u0c30 \u0c05\u0c15\u0c4d\u0c15\u0c21 \u0c2a\u0c46\u0c30\u0c3f\u0c17\u0c3f\u0c24\u0c47.. \u0c07\u0c15\u0c4d\u0c15\u0c21 \u0c24\u0c17\u0c4d\u0c17\u0c3f\u0c02\u0c26\u0c3f"
    };

    public RecyclerViewAdapter(Context mContext, ArrayList<BreakingListItem> usersList) {
        this.items = usersList;
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, because its size is read here.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.breaking_news_list_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final BreakingListItem item = items.get(position);
        // A new Random is made on each bind, so a row that is rebound after scrolling can show a
        // different headline and colour.
        Random r = new Random();
        int randomColor = r.nextInt(colors.length);
        int randomContent = r.nextInt(content.length);
        holder.view_dot.setBackgroundResource(colors[randomColor]);
        holder.title.setText(content[randomContent]);
        // The item is kept only as the view tag; no field of it is displayed.
        holder.itemView.setTag(item);

    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addItem(int position, BreakingListItem data) {
        // The position must be from 0 to size inclusive, or ArrayList throws
        // IndexOutOfBoundsException.
        items.add(position, data);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        // The position must be from 0 to size minus 1.
        items.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * If viewModels is the same list as items, it is kept as it is and only the rows are refreshed.
     */
    public void updateData(ArrayList<BreakingListItem> viewModels) {
        // The identity check matters: clearing first would empty a shared list before addAll could
        // copy it back. In every case items stays the same list object the constructor received.
        if (viewModels != items) {
            items.clear();
            items.addAll(viewModels);
        }
        notifyDataSetChanged();
    }


    /**
     * Callback type for row clicks, receiving the clicked view and a ViewModel.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewModel viewModel);
    }

    /**
     * Looks up the title, read-more text and dot view once per inflated row, so binds reuse them
     * without calling findViewById again.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, read_more;
        public View view_dot;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            view_dot = (View) view.findViewById(R.id.view_dot);
            read_more = (TextView) view.findViewById(R.id.read_more);


        }
    }
}
