/*
 * Card holder for job posts. It differs from the base card only in prefixing non-empty titles with
 * "Job: " and binding the title view.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class JobViewHolder extends BasicCardViewHolder {

    private static final String TAG = JobViewHolder.class.getSimpleName();
    @BindView(R.id.title)
    public TextView questionJobEventTitle;

    public JobViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener mItemClickListener, String screenLocation) {
        super(itemView, activity, pageName, mItemClickListener, screenLocation);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public String deriveTitle(String title) {
        return TextUtils.isEmpty(title) ? null : String.format("Job: %s ", title);
    }


}
