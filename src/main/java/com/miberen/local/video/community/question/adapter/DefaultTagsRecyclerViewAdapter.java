/*
 * Binds a list of Topic items to RecyclerView rows. Each row is inflated from trending_topics_item
 * and wrapped in a TopicViewHolder that receives the activity and page name. Binding passes each
 * topic and its position to the holder's bind method.
 */
package com.miberen.local.video.community.question.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miberen.local.video.R;
import com.miberen.local.video.community.model.Topic;
import com.miberen.local.video.home.views.main.viewholders.other.TopicViewHolder;

import java.util.List;

public class DefaultTagsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Topic> topicList;
    private Activity activity;
    private String pageName;

    public DefaultTagsRecyclerViewAdapter(Activity activity, List<Topic> topicList, String pageName) {
        this.activity = activity;
        this.topicList=topicList;
        this.pageName=pageName;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so that list must be non-null before
        // the RecyclerView queries it.
        return topicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // onCreateViewHolder here creates only TopicViewHolder instances, so the check passes for
        // every holder this adapter makes.
        if (holder instanceof TopicViewHolder) {

            Topic topic=topicList.get(i);

            TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
            topicViewHolder.bind(topic,
                    i,
                    0);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_topics_item, parent, false);
        return new TopicViewHolder(activity, view,pageName);

    }
}
