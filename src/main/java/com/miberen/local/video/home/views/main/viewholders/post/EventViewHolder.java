/*
 * Shows a post as a standard card whose title is prefixed to mark it as an event. It changes only
 * the title text the base holder displays.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

import java.util.List;

public class EventViewHolder extends BasicCardViewHolder {

    private static final String TAG = "EventViewHolder";

    public EventViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
        super(itemView, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public String deriveTitle(String title) {
        return TextUtils.isEmpty(title) ? null : String.format("Event: %s ", title);
    }

}
