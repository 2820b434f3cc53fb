/*
 * Card holder for job posts. It only changes the title by adding a job caption and otherwise keeps
 * the base card behaviour.
 */
package com.miberen.local.video.home.views.interleave.viewholders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class JobViewHolder extends BasicCardViewHolder {
    private static final String TAG = JobViewHolder.class.getSimpleName();

    public JobViewHolder(@NonNull View itemView,Activity activity,String pageName,OnNewsItemClickListener onNewsItemClickListener, String screenLocation) {
        super(itemView,activity,pageName,onNewsItemClickListener,screenLocation);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public String deriveTitle(String title) {
        // "Driver" becomes "Job: Driver " with a trailing space. A null or empty title gives null.
        return TextUtils.isEmpty(title) ? null : String.format("Job: %s ", title);
    }
}
