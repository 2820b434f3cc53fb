/*
 * Card holder for image posts. It adds nothing to the base card's behaviour and only passes its
 * constructor arguments through.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.view.View;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class ImageViewHolder extends BasicCardViewHolder {

    public ImageViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener mItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, mItemClickListener, screenLocation);
    }
}
