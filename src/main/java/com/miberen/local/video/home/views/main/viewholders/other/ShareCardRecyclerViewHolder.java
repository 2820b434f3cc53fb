/*
 * A RecyclerView row for a share card. bind makes the row visible and attaches a click listener. A
 * tap notifies the optional item listener, logs an analytics event named after pageName, and opens
 * the system share chooser with fixed text plus the current-affairs link.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

public class ShareCardRecyclerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ca_share_layout)
    RelativeLayout caShareLayout;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    private Activity activity;
    private OnNewsItemClickListener newsItemClickListener;
    private String pageName;

    /**
     * languageTitle is accepted but not stored or read.
     */
    public ShareCardRecyclerViewHolder(@NonNull View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String languageTitle) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;

    }

    /**
     * A new listener replaces the old one on every bind and captures that bind's position, so
     * clicks report the position of the latest bind.
     */
    private void updateView(final int position) {
        if (mainLayout.getVisibility() == View.GONE) {
            mainLayout.setVisibility(View.VISIBLE);
        }
        caShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item listener may be null, and the share still proceeds without it.
                if (newsItemClickListener != null)
                    newsItemClickListener.onItemClicked(position, null);
                Bundle menuBundle = new Bundle();
                menuBundle.putString("origin", pageName);
                menuBundle.putString("action", "click");
                menuBundle.putString("type", "share");
                // The event name comes from pageName itself, with type "share" distinguishing it.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(pageName), menuBundle);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the share activity so it is cleared
                // when the task is reset.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download VideoApp - The Best App for Current Affairs in English and Telugu " + Util.getCurrentAffairsLink());
                // The chooser is started only while the activity is present and not finishing;
                // otherwise the tap only logs the event.
                if (activity != null && !activity.isFinishing())
                    activity.startActivity(Intent.createChooser(shareIntent, "Share"));
            }
        });
    }

    /**
     * A type of -1 returns early, leaving both the visibility and any earlier click listener
     * unchanged.
     */
    public void bind(final int position, int type) {
        if (type == -1) {
            return;
        }
        updateView(position);
    }
}
