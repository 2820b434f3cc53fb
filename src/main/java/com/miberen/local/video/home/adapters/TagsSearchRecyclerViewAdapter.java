/*
 * Feeds a RecyclerView from a list of Tag items, using the trending_topics_item layout for each
 * row. Each row is wrapped in a TagViewHolder built with the adapter's activity and page name, and
 * binding passes the tag, its position and a fixed third argument of 0.
 */
package com.miberen.local.video.home.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.home.views.main.viewholders.other.TagViewHolder;

import java.util.List;

public class TagsSearchRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Tag> addTagsLabelList;
    private Activity activity;
    private String pageName;

    public TagsSearchRecyclerViewAdapter(Activity context, List<Tag> addTagsLabelList, String pageName) {
        activity = context;
        this.addTagsLabelList = addTagsLabelList;
        this.pageName = pageName;
    }

    /**
     * The list must not be null, because its size is read without a check.
     */
    @Override
    public int getItemCount() {
        //to set count
        return addTagsLabelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // onCreateViewHolder creates nothing but TagViewHolder, so every holder passes this check.
        if (holder instanceof TagViewHolder) {
            Tag pojo = addTagsLabelList.get(position);
            TagViewHolder addTagsViewHolder = (TagViewHolder) holder;
            addTagsViewHolder.bind(pojo, position, 0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View featuredView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.trending_topics_item,
                        parent, false);
        return new TagViewHolder(activity, featuredView, pageName);
    }
}
