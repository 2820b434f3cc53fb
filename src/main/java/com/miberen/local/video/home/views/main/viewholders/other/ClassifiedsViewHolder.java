/*
 * A feed row that shows a short nested list of classified posts, with a read-more link that opens
 * the full classifieds screen. bind first rebuilds the nested RecyclerView and a fresh adapter
 * through setupView. It then takes the buffered classifieds feed, hides the row when that feed is
 * empty, shows read-more only for three or more items, and hands the list to the adapter on the UI
 * thread. The holder is the adapter's click listener, so a tap passes the feed held in the field
 * to the shared ViewPagerDataSet. onViewRecycled destroys the adapter, so bind (and with it
 * setupView) must run again before the row is reused.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.cache.ViewPagerDataSet;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.home.common.fragments.WrapContentLinearLayoutManager;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.other.ClassifiedsFeedBuffer;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.timeline.ClassifiedsActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedsViewHolder extends RecyclerView.ViewHolder implements OnNewsItemClickListener {

    /**
     * Optional binding: it stays null when the layout has no view with this id, which
     * onViewRecycled checks for.
     */
    @Nullable
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.main_layout)
    public LinearLayout mainLayout;

    @BindView(R.id.read_more)
    public RelativeLayout readMoreView;

    @BindView(R.id.title)
    public TextView titleView;

    /**
     * A new adapter is made by each full bind and is destroyed and nulled by onViewRecycled; the
     * UI-thread runnable in bind checks for that null.
     */
    public MainFeedRecyclerViewAdapter adapter;

    public String screenLocation, pageName;
    public Activity activity;
    /**
     * The list from the last bind; onItemClicked looks up clicked positions in it.
     */
    List<Object> feed;

    public ClassifiedsViewHolder(Activity activity, View itemView, OnNewsItemClickListener listener, String pageName, String screenLocation) {
        super(itemView);
        // Fills the bound view fields before anything else touches them.
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.screenLocation = screenLocation;
    }

    /**
     * Logs an analytics event named from pageName with the origin, then opens ClassifiedsActivity
     * with the row title and page name; the open/close animation is skipped on notch devices.
     */
    private void navigate() {
        Bundle bundle = new Bundle();
        bundle.putString("origin", pageName);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(pageName), bundle);
        Intent i = new Intent(activity, ClassifiedsActivity.class);
        i.putExtra("p.title", titleView.getText());
        i.putExtra("source.page", pageName);
        activity.startActivity(i);
        if (!Util.isNotchDevice(activity))
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
    }

    public void bind(int claimedPosition, int currentVisibleItem) {
        // A current item of -1 while the row is already visible skips the rebuild, which would
        // otherwise replace the adapter and reset the nested list.
        if (currentVisibleItem == -1 && mainLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        setupView(claimedPosition);
        feed = ClassifiedsFeedBuffer.getInstance().copyFeed(4);
        // A null or empty feed hides the whole row, and the adapter keeps the empty list from
        // setupView.
        if (CollectionUtils.isEmpty(feed)) {
            mainLayout.setVisibility(View.GONE);
            return;
        }
        // With two items read-more is hidden; with three or four it is shown and opens the full
        // classifieds screen.
        if (feed.size() >= 3) {
            readMoreView.setVisibility(View.VISIBLE);
            readMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate();
                }
            });
        } else {
            readMoreView.setVisibility(View.GONE);
        }
        // If onViewRecycled nulls the adapter or layout before this runs, the null checks skip the
        // update instead of crashing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null && mainLayout != null) {
                    adapter.setPosts(feed);
                    adapter.notifyDataSetChanged();
                    if (mainLayout.getVisibility() == View.GONE)
                        mainLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClicked(int position, String action) {
        // Out-of-range positions are ignored; for example, position 5 against a four-item feed
        // does nothing.
        if (!CollectionUtils.isEmpty(feed) && feed.size() > position) {
            Object object = feed.get(position);
            // The feed is passed on only when the clicked item is a CommunityPost or BucketModel,
            // but the class instance is recorded for any in-range click.
            if (object instanceof CommunityPost) {
                ViewPagerDataSet.getInstance().setPosts(feed);
            } else if (object instanceof BucketModel) {
                ViewPagerDataSet.getInstance().setPosts(feed);
            }
            // toString identifies this holder instance, and the same string was given to the
            // adapter in setupView.
            ViewPagerDataSet.getInstance().setClassInstance(toString());
        }
    }

    /**
     * Intentionally empty: this row offers no way to hide a post.
     */
    @Override
    public void hidePost(int position) {

    }

    /**
     * Clears Glide's memory cache, which is shared by the whole app, whenever this row leaves the
     * window, provided the activity is still usable for Glide.
     */
    public void onViewDetachedFromWindow() {
        if (Utils.isValidContextForGlide(activity)) {
            Glide.get(activity).clearMemory();
        }
    }

    /**
     * Detaches the nested list from its adapter before destroying it; after this the row stays
     * empty until bind runs setupView again.
     */
    public void onViewRecycled() {
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.setAdapter(null);
        }
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }

    /**
     * Removing child views and clearing the recycled pool drops views built for the previous
     * adapter, which are not reused with the new one.
     */
    public void setupView(int claimedPosition) {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.removeAllViews();
        mRecyclerView.getItemAnimator().setChangeDuration(500); //set change duration
        mRecyclerView.getRecycledViewPool().clear();
        List<Object> list = new ArrayList<>();
        // The adapter starts on an empty list, and bind fills it afterwards.
        adapter = new MainFeedRecyclerViewAdapter(activity, list, pageName, toString());
        adapter.setNewsItemClickListener(this);
        adapter.setCardType("classified");
        mRecyclerView.setAdapter(adapter);
    }
}
