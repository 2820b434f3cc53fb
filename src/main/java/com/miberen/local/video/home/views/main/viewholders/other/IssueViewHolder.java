/*
 * Fills one list row with an issue's logo, name, description and three counts, then makes the row
 * clickable to open TagActivity for that issue. The row itself and each of the three count views
 * get their own listener. Every listener logs the same "tag_activity" click event tagged with the
 * page name and then, if the issue has an id, starts TagActivity with the issue's details, the
 * location ids passed to bind and a genreid extra. The genreid depends on what was clicked:
 * "28,29" for the row, "29" for the issues and tickets counts, and "28" for the responses count.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.Issue;
import com.miberen.local.video.detailed.TagActivity;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class IssueViewHolder extends RecyclerView.ViewHolder{

    /**
     * These fields are package-private so that IssueViewHolder_ViewBinding can assign them.
     */
    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.test_series_logo)
    ImageView testSeriesLogoView;

    @BindView(R.id.sub_title)
    TextView subTitleTextView;

    @BindView(R.id.questions_count)
    TextView ticketsCountView;

    @BindView(R.id.questions_text)
    TextView ticketsTextView;

    @BindView(R.id.issues_text)
    TextView issuesTextView;

    @BindView(R.id.issues_count)
    TextView issuesCountView;

    @BindView(R.id.responses_count)
    TextView responsesCountView;

    @BindView(R.id.responses_text)
    TextView responsesTextView;

    private static final String TAG = IssueViewHolder.class.getSimpleName();

    private Context context;
    /**
     * Sent both as the analytics "origin" and as the "source.page" extra on every click.
     */
    private String pageName;

    private final OnNewsItemClickListener newsItemClickListener;
    public IssueViewHolder(Context context, View itemView, OnNewsItemClickListener newsItemClickListener, String pageName) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.context = context;
        this.newsItemClickListener = newsItemClickListener;
        this.pageName = pageName;
    }

    /**
     * The Activity parameter hides the context field. The listeners use this parameter because
     * starting TagActivity and overriding the transition both need an Activity.
     */
    public void bind(Activity context, Issue issue, int position, final int type, String locationTypeId, String locationId) {
        if(issue == null){
            return;
        }
        // The image is requested only when Utils.isValidContextForGlide accepts the Activity. The
        // same placeholder drawable shows while the image loads and if it fails to load.
        if(Utils.isValidContextForGlide(context)) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .load(issue.getImageUrl())
                    .placeholder(R.drawable.ic_ca_test_profile_placeholder))
                    .error(R.drawable.ic_ca_test_profile_placeholder))
                    .into(testSeriesLogoView);
        }

        // An empty or null name leaves the title view's text unchanged.
        if(!TextUtils.isEmpty(issue.getName())){
            titleTextView.setText(issue.getName());
        }

        // The description row is hidden entirely when there is no text, rather than shown blank.
        if(!TextUtils.isEmpty(issue.getDescription())){
            subTitleTextView.setText(issue.getDescription());
            subTitleTextView.setVisibility(View.VISIBLE);
        } else {
            subTitleTextView.setVisibility(View.GONE);
        }

        // Unlike the text fields, the three counts and their labels are always set and always made
        // visible, so a count of 0 shows as "0".
        issuesCountView.setText(String.valueOf(issue.getCount()));
        issuesCountView.setVisibility(View.VISIBLE);
        issuesTextView.setVisibility(View.VISIBLE);

        ticketsCountView.setText(String.valueOf(issue.getTickets()));
        ticketsCountView.setVisibility(View.VISIBLE);
        ticketsTextView.setVisibility(View.VISIBLE);

        responsesCountView.setText(String.valueOf(issue.getResponses()));
        responsesCountView.setVisibility(View.VISIBLE);
        responsesTextView.setVisibility(View.VISIBLE);

        // Each bind replaces the listeners, so a click always uses the issue and location ids from
        // the latest bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                // The event is logged before the id check, so a click on an issue with an empty id
                // is still counted even though no screen opens.
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);

                Intent intent = new Intent(context, TagActivity.class);
                if (!TextUtils.isEmpty(issue.getId())) {
                    intent.putExtra("tag.id", issue.getId());
                    intent.putExtra("text", issue.getDescription());
                    intent.putExtra("image.url", issue.getImageUrl());
                    intent.putExtra("key.title", issue.getName());
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", locationTypeId);
                    intent.putExtra("location.id", locationId);
                    // Clicking the whole row passes both genre values. The count views below each
                    // pass a single value.
                    intent.putExtra("genreid", "28,29");
                    context.startActivity(intent);
                    // On devices that Util.isNotchDevice reports as notched, the default
                    // transition is kept.
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
        // Same as the row click except that genreid is "29".
        issuesCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);

                Intent intent = new Intent(context, TagActivity.class);
                if (!TextUtils.isEmpty(issue.getId())) {
                    intent.putExtra("tag.id", issue.getId());
                    intent.putExtra("text", issue.getDescription());
                    intent.putExtra("image.url", issue.getImageUrl());
                    intent.putExtra("key.title", issue.getName());
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", locationTypeId);
                    intent.putExtra("location.id", locationId);
                    intent.putExtra("genreid", "29");
                    context.startActivity(intent);
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
        // Same extras as the issues-count listener, including genreid "29". Only the order of the
        // title and image extras differs.
        ticketsCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);

                Intent intent = new Intent(context, TagActivity.class);
                if (!TextUtils.isEmpty(issue.getId())) {
                    intent.putExtra("tag.id", issue.getId());
                    intent.putExtra("text", issue.getDescription());
                    intent.putExtra("key.title", issue.getName());
                    intent.putExtra("image.url", issue.getImageUrl());
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", locationTypeId);
                    intent.putExtra("location.id", locationId);
                    intent.putExtra("genreid", "29");
                    context.startActivity(intent);
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
        // Same flow with genreid "28".
        responsesCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action", "click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("tag_activity"), bundle);

                Intent intent = new Intent(context, TagActivity.class);
                if (!TextUtils.isEmpty(issue.getId())) {
                    intent.putExtra("tag.id", issue.getId());
                    intent.putExtra("text", issue.getDescription());
                    intent.putExtra("image.url", issue.getImageUrl());
                    intent.putExtra("key.title", issue.getName());
                    intent.putExtra("source.page", pageName);
                    intent.putExtra("location.type.id", locationTypeId);
                    intent.putExtra("location.id", locationId);
                    intent.putExtra("genreid", "28");
                    context.startActivity(intent);
                    if (!Util.isNotchDevice(context)) {
                        context.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                    }
                }
            }
        });
    }


}
