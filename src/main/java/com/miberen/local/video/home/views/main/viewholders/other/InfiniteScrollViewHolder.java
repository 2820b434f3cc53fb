/*
 * Shows one titled horizontal carousel of feed items as a single row of a vertical list. bind
 * turns the feed's title into a localized heading and, when the feed has items, builds a new
 * InterleaveFeedRecyclerViewAdapter over them and sets the DiscreteScrollView's orientation,
 * transition time and item scaling. The adapter is kept in a field so that onViewRecycled can
 * release it. onViewRecycled also detaches the adapter from the carousel and clears its scroll
 * listeners, so the next bind starts from an empty carousel.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.AlternateFeed;
import com.miberen.local.video.home.views.interleave.adapters.InterleaveFeedRecyclerViewAdapter;
import com.miberen.local.video.home.views.scrollview.transform.ScaleTransformer;
import com.miberen.local.video.home.views.scrollview.viewholders.DSVOrientation;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;
import com.miberen.local.video.pagination.OnNewsItemClickListener;

public class InfiniteScrollViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recyclerview)
    public DiscreteScrollView recyclerView;
    @BindView(R.id.tv_topic)
    public TextView titleView;

    /**
     * pageName and screenLocation are passed unchanged into every adapter that bind creates.
     */
    private String pageName;

    private Activity activity;
    private String screenLocation;
    private InterleaveFeedRecyclerViewAdapter adapter;
    /**
     * Handed to each adapter, which receives the item clicks from the carousel.
     */
    private final OnNewsItemClickListener newsItemClickListener;

    public InfiniteScrollViewHolder(Activity activity, View itemView, OnNewsItemClickListener newsItemClickListener, String pageName, String screenLocation) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    public void bind (Activity activity, AlternateFeed alternateFeed, InfiniteScrollViewHolder viewHolder, int position, final int type) {
        if (alternateFeed != null) {
            String title = "";
            // Titles match without regard to case, so "popular" takes the third branch. Any other
            // title, including null, falls through to the most_viewed string.
            if("Most Viewed".equalsIgnoreCase(alternateFeed.getTitle())){
                title = activity.getResources().getString(R.string.most_viewed);
            } else if("Let's Share".equalsIgnoreCase(alternateFeed.getTitle())){
                title = activity.getResources().getString(R.string.lets_share);
            } else if("Popular".equalsIgnoreCase(alternateFeed.getTitle())){
                title = activity.getResources().getString(R.string.popular);
            } else {
                title = activity.getResources().getString(R.string.most_viewed);
            }
            titleView.setText(title);
            // Drops the child views left from the previous feed before a new adapter can be
            // attached.
            recyclerView.removeAllViews();
            // With a null or empty list no adapter is created, so only the heading changes on this
            // bind.
            if(!CollectionUtils.isEmpty(alternateFeed.getList())) {
                recyclerView.setOrientation(DSVOrientation.HORIZONTAL);
                recyclerView.setItemTransitionTimeMillis(350);
                // A new adapter is built on every bind and receives this row's position and the
                // feed's type along with its items.
                adapter = new InterleaveFeedRecyclerViewAdapter(activity, alternateFeed.getList(), pageName, newsItemClickListener, position, screenLocation, alternateFeed.getType());
                recyclerView.setAdapter(adapter);
                // The scale bounds are set on the builder: 1.0 as the upper limit and 0.9 as the
                // lower. Items move between positions over the 350 ms transition set above.
                recyclerView.setItemTransformer(new ScaleTransformer.Builder()
                        .setMaxScale(1.0f)
                        .setMinScale(0.9f)
                        .build());
            }
        }


    }


    /**
     * Detaches the carousel's adapter and scroll listeners and drops this holder's own reference,
     * so a recycled row keeps nothing from its old feed.
     */
    public void onViewRecycled() {
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.setAdapter(null);
        }
        if (adapter != null) {
            adapter = null;
        }
    }

}
