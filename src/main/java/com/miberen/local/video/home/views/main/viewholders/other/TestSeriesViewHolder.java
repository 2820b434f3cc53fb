/*
 * Renders one test-series card in a RecyclerView list and opens the test series screen when the
 * card is tapped. The constructor binds the layout's views through ButterKnife and stores the page
 * name. bind later uses that name both as the analytics origin and as the source page handed to
 * the next screen. bind fills the logo, title, subtitle and question count from a
 * CurrentAffairsTestSeriesPost. It also installs a new click listener on every call, so a recycled
 * holder navigates for the post it was last bound to.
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
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.community.model.CurrentAffairsTestSeriesPost;
import com.miberen.local.video.home.navigation.ca.TestSeriesActivity;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

public class TestSeriesViewHolder
        extends RecyclerView.ViewHolder {

    private static final String TAG = TestSeriesViewHolder.class.getSimpleName();

    private final OnNewsItemClickListener newsItemClickListener;
    private Context context;
    private String pageName;

    @BindView(R.id.test_series_logo)
    ImageView testSeriesLogoView;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.sub_title) TextView subTitleTextView;

    @BindView(R.id.questions_count)
    TextView questionCountView;

    public TestSeriesViewHolder(Context context, View itemView, OnNewsItemClickListener newsItemClickListener, String pageName) {

        super(itemView);

        // Fills the four @BindView fields through the generated binding class, so they are
        // non-null before bind is ever called.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.newsItemClickListener = newsItemClickListener;
        this.pageName = pageName;
    }

    public void bind(final Activity activity, final CurrentAffairsTestSeriesPost testSeriesPost, int position, int layoutId) {

        // Glide runs only when the activity passes isValidContextForGlide; otherwise the logo view
        // keeps whatever image it already shows. The same drawable serves as the loading
        // placeholder and as the image on failure.
        if (Utils.isValidContextForGlide(activity))
            Glide.with(activity)
                    .load(testSeriesPost.getImageUrl())
                    .placeholder(R.drawable.ic_ca_test_profile_placeholder)
                    .error(R.drawable.ic_ca_test_profile_placeholder)
                    .into(testSeriesLogoView);

        // An empty or null name or description leaves the corresponding text view unchanged
        // instead of clearing it.
        if (!TextUtils.isEmpty(testSeriesPost.getName()))
            titleTextView.setText(testSeriesPost.getName());

        if (!TextUtils.isEmpty(testSeriesPost.getDescription()))
            subTitleTextView.setText(testSeriesPost.getDescription());

        // A count of zero leaves the count text untouched rather than showing "0".
        if (testSeriesPost.getCount() != 0)
        questionCountView.setText(String.valueOf(testSeriesPost.getCount()));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is logged on every tap, before and independent of whether
                // navigation happens below.
                Bundle bundle = new Bundle();
                bundle.putString("origin", pageName);
                bundle.putString("action","click");
                AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName("test_series"), bundle);

                Intent intent = new Intent(activity, TestSeriesActivity.class);
                // Without an id nothing is launched, so the tap only produces the analytics event.
                if (!TextUtils.isEmpty(testSeriesPost.getId())) {

                    intent.putExtra("tag.id", testSeriesPost.getId());
                    intent.putExtra("text", testSeriesPost.getDescription());
                    intent.putExtra("key.title", testSeriesPost.getName());
                    intent.putExtra("source.page", pageName);
                    activity.startActivity(intent);
                    // The custom open and close animation is skipped on notch devices, which keeps
                    // the platform's default transition there.
                    if (!Util.isNotchDevice(activity))
                        activity.overridePendingTransition(R.anim.activity_open_translate,
                                R.anim.activity_close_scale);
                }
            }
        });
    }
}
