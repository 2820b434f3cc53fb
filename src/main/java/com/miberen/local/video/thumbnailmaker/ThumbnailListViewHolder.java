/*
 * Row holder for a HeadlineItem that keeps the activity, click listener, page name and screen
 * location passed in by its creator, and runs ButterKnife binding on the item view when
 * constructed.
 */
package com.miberen.local.video.thumbnailmaker;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.miberen.local.video.community.model.HeadlineItem;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class ThumbnailListViewHolder extends RecyclerView.ViewHolder {
    private String pageName;
    private Activity activity;
    public OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;

    /**
     * All four values are fixed at construction; screenLocation is final, while the listener stays
     * public and reassignable.
     */
    public ThumbnailListViewHolder(View itemView, Activity activity, OnNewsItemClickListener newsItemClickListener, String pageName, final String screenLocation) {
        super(itemView);
        // This class declares no @BindView fields for this call to fill.
        ButterKnife.bind(this, itemView);
        this.pageName = pageName;
        this.activity = activity;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }


    public void bind(final HeadlineItem item, final int position, int pos) {

    }
}
