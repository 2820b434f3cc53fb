/*
 * Shows a music item's posts as a three-column grid that refreshes on pull and pages forward as
 * the user scrolls down. It reads the music id from its arguments, then inflates its layout, sets
 * up the recycler view and adapter, and starts the first feed load. DefaultRecyclerViewFragment
 * does the loading, buffering and refresh work. The header and alternate feeds are switched off
 * here by returning null URLs. While shown, it listens on the app event bus for post changes and
 * passes them to updatePost, and it unregisters when hidden or when its view is destroyed.
 */
package com.miberen.local.video.profile.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.GridSpacingItemDecoration;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.views.main.viewholders.other.CardType;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.List;

public class MusicProfileDefaultTabFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = MusicProfileDefaultTabFragment.class.getSimpleName();
    public static final String PAGE_NAME = "news_trending";
    /**
     * Argument key that loadArguments reads; MusicProfileHomeTabFragment writes the id under this
     * key.
     */
    public static final String MUSIC_ID = "music.id";

    /**
     * Set from the arguments or through setMusicId; it stays null if neither supplies a value.
     */
    public String musicId;

    /**
     * Converts density-independent pixels to whole pixels for the current screen; for example, 4
     * dp at a density of 2.75 gives 11.0, which rounds to 11.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Creates a fragment with no arguments, so musicId stays null unless setMusicId is called.
     */
    public static MusicProfileDefaultTabFragment newInstance() {
        return new MusicProfileDefaultTabFragment();
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    public String getMusicId() {
        return musicId;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public List<Object> getPostsFromBuffer() {
        return null;
    }

    @Override
    public String getCardType() {
        return CardType.GRID.toString();
    }


    @Override
    public String getHeaderFeedUrl(String etag) {
        return null;
    }

    @Override
    public String getAlternateFeedList1Url(String etag) {
        return null;
    }

    @Override
    public String getAlternateFeedList2Url(String etag) {
        return null;
    }

    @Override
    public void loadArguments() {
        // Leaves musicId untouched when no arguments were set.
        if (getArguments() != null) musicId = getArguments().getString(MUSIC_ID);
    }

    @Override
    public void addCustomViews(int firstVisibleItem, int totalItemCount) {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.default_fragment, container, false);
        // ButterKnife fills the fragment's bound view fields from v, and the setup calls below
        // rely on those fields.
        ButterKnife.bind(this, v);
        clearBottomSpace();
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // The fragment joins the bus only after the adapter is set up and the first load is
        // requested, so post-change events find an adapter to update.
        BusHandler.getInstance().getBus().register(this);
        return v;
    }


    @Override
    public void onDestroyView() {
        try {
            // Unregistering can throw when the fragment is not registered, for example after it
            // was hidden; the exception is logged so teardown still reaches super.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {
            Log.e(TAG, "Exception in unregistering from BUS " + ex);
        }
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden tab stops receiving post-change events, and showing it again registers it once
        // more.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }


    public void setRecyclerView() {
        super.setRecyclerView();
        // The grid has three columns, and the spacing decoration below is given the same count so
        // the gaps line up with the columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(4), true));
        noPostsData.setVisibility(View.GONE);
        verticleSwipeRefreshLayout.setOnRefreshListener(this);
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter is told of every scroll-state change, not only when scrolling comes
                // to rest.
                mAdapter.setScrollState(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The scroll-to-top control is reconsidered only once scrolling has stopped.
                    displayScrollToTop(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling (dy > 0) asks for the next batch; upward or purely
                // horizontal movement never triggers paging.
                if (dy > 0) loadNextBatch();
            }

        });

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
