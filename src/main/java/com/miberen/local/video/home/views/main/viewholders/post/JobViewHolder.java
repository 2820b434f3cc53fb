/*
 * Shows a post as a standard card whose title is prefixed to mark it as a job. It changes only the
 * title text the base holder displays.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

import java.util.List;

public class JobViewHolder extends BasicCardViewHolder {

    private static final String TAG = "JobViewHolder";

    public JobViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation, List<String> contentParams) {
        super(itemView, activity, pageName, newsItemClickListener, screenLocation, contentParams);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public String deriveTitle(String title) {
        return TextUtils.isEmpty(title) ? null : String.format("Job: %s ", title);
    }

}
