/*
 * Feeds a RecyclerView from a list of FollowResponse items. Each row inflates the
 * trending_topics_item layout and is wrapped in a FollowingTopicsViewHolder built with the
 * adapter's activity and page name. Binding hands the item and its position to that holder. A null
 * list shows as zero rows instead of failing.
 */
package com.miberen.local.video.home.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.home.views.main.viewholders.other.FollowingTopicsViewHolder;

import java.util.List;

public class FollowingTopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FollowResponse> list;
    private Activity activity;
    private String pageName;

    public FollowingTopicsAdapter(Activity context, List<FollowResponse> list, String pageName) {
        activity = context;
        this.list = list;
        this.pageName = pageName;
    }

    @Override
    public int getItemCount() {
        //to set count
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // onCreateViewHolder creates nothing but FollowingTopicsViewHolder, so this check passes
        // for every holder this adapter makes.
        if (holder instanceof FollowingTopicsViewHolder) {
            FollowResponse pojo =list.get(position);
            FollowingTopicsViewHolder followingTopicsViewHolder = (FollowingTopicsViewHolder) holder;
            followingTopicsViewHolder.bind(pojo, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View featuredView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trending_topics_item,
                        parent, false);
        return new FollowingTopicsViewHolder(activity, featuredView, pageName);
    }

    /**
     * The id is the adapter position itself, so an item's id changes whenever items before it are
     * inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;

    }
}
