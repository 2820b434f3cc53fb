/*
 * Shows three header actions: a reporter dashboard, the user's own posts, and help. bind attaches
 * a click listener to each of the three text views, and each listener calls one private loader.
 * The dashboard and help loaders log a "web_detail" event and open a URL in a Custom Tab through
 * CustomTabActivityHelper, with a WebviewFallback passed along. The posts loader logs a "posts"
 * event and starts MemberPostsActivity for the current user.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.profile.questions.MemberPostsActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class LocadHeaderViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.reporter_dashboard)
    TextView reporterDashBoardView;

    @BindView(R.id.my_posts)
    TextView myPostsTextView;

    @BindView(R.id.help)
    TextView helpTextView;

    /**
     * Stored as a Context but always set from the constructor's Activity, so the (Activity) casts
     * in the loaders hold.
     */
    private Context mContext;
    private String pageName;

    public LocadHeaderViewHolder(Activity activity, View itemView, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = activity;
        this.pageName = pageName;
    }

    private void loadDashboard() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("web_detail"), bundle);
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // The address comes from Util.getReporterDashboardUrl and is passed through
        // Utils.deriveWebviewUrl with a null second argument before being parsed.
        CustomTabActivityHelper.openCustomTab(
                (Activity) mContext, customTabsIntent.build(), Uri.parse(Utils.deriveWebviewUrl(Util.getReporterDashboardUrl(), null)),
                new WebviewFallback());
    }

    private void loadHelp() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("web_detail"), bundle);
        CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
        // Built the same way as the dashboard address, but from Util.getOOHHelpUrl.
        CustomTabActivityHelper.openCustomTab(
                (Activity) mContext, customTabsIntent.build(), Uri.parse(Utils.deriveWebviewUrl(Util.getOOHHelpUrl(), null)),
                new WebviewFallback());
    }

    private void loadMyPosts() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("posts"), bundle);
        Intent intent = new Intent(mContext, MemberPostsActivity.class);
        // The member id comes from AppContext.getUserId_2, so this always opens the signed-in
        // user's posts.
        intent.putExtra("member.id", AppContext.getUserId_2());
        ((Activity)mContext).startActivity(intent);
        // The custom open and close animations apply only when the device is not reported as
        // notched.
        if (!Util.isNotchDevice((Activity)mContext)) {
            ((Activity)mContext).overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * The listeners call the loaders, which use the Activity stored by the constructor.
     */
    public void bind(Activity activity) {
        reporterDashBoardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDashboard();
            }
        });

        myPostsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyPosts();
            }
        });

        helpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHelp();
            }
        });
    }
}
