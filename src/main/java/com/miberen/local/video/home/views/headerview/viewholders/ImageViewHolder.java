package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.view.View;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

/**
 * Adds no bound views of its own, so there is no ButterKnife.bind call here.
 */
public class ImageViewHolder extends BasicCardViewHolder {

    public ImageViewHolder(View itemView, Activity activity, String layoutId, OnNewsItemClickListener mItemClickListener, String resolvedLanguageId) {
        super(itemView, activity, layoutId, mItemClickListener, resolvedLanguageId);
    }
}
