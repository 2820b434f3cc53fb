package com.miberen.local.video.oldSdkPackage.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.home.navigation.Navigator;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.List;

/**
 * A story post as a tile of a profile's story grid: its picture (or video cover) with a play mark
 * for videos, and its title. A tap is passed to the feed's {@link OnNewsItemClickListener}, which
 * keeps the feed for the pager, and opens the post through {@link Navigator}.
 */
public class StoryGridViewRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final OnNewsItemClickListener newsItemClickListener;
    private final String pageName;
    private final String screenLocation;
    private final ImageView thumbnail;
    private final ImageView itemType;
    private final TextView title;
    private final View clickTarget;

    public StoryGridViewRecyclerViewHolder(View itemView, Activity activity, String pageName,
                                           OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        this.newsItemClickListener = newsItemClickListener;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
        thumbnail = itemView.findViewById(R.id.thumbnail);
        itemType = itemView.findViewById(R.id.ivItemType);
        title = itemView.findViewById(R.id.title);
        View card = itemView.findViewById(R.id.card_view);
        clickTarget = card != null ? card : itemView;
    }

    /**
     * Shows the post in holder.
     *
     * @param position adapter position reported on a tap
     */
    public void bind(Activity activity, final CommunityPost post, StoryGridViewRecyclerViewHolder holder,
                     final int position, int clickPosition, int scrollDirection) {
        if (post == null) {
            return;
        }
        List<String> images = Util.getImagesForLargeCard(post);
        String url = images != null && !images.isEmpty() ? images.get(0) : post.getImageUrl();
        if (holder.thumbnail != null) {
            if (activity != null && !activity.isFinishing()) {
                Glide.with(activity).load(url).centerCrop().into(holder.thumbnail);
            }
        }
        if (holder.title != null) {
            // the tile's label, so that a post without a picture is not a blank tile
            holder.title.setText(post.getTitle());
        }
        if (holder.itemType != null) {
            boolean video = Util.isVideo(post);
            holder.itemType.setVisibility(video ? View.VISIBLE : View.GONE);
            if (video) {
                holder.itemType.setImageResource(android.R.drawable.ic_media_play);
            }
        }
        holder.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItemClickListener != null) {
                    newsItemClickListener.onItemClicked(position, post.getPostId());
                }
                // the listener only records the list; the tile opens its post as the other cards do
                new Navigator(activity, post, position, pageName, screenLocation, CardType.GRID, false, 0L, null, "list").navigate();
            }
        });
    }
}
