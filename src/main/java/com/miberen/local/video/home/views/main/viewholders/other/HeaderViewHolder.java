/*
 * Binds a list header row to two horizontal carousels: a paging strip of posts taken from a
 * HeaderFeed, and an explore strip built from the explore list stored in LabelsDatabase. bind
 * clears both strips and stores the feed. It wires the post strip only when the feed has items,
 * then filters the explore list down to the entries for the current page's tab. It shows the
 * explore layout only when at least one entry survives that filter. The page name drives the tab
 * filter and is handed to both adapters, and the ad fields set in the constructor are consulted
 * once the post strip comes to rest after a scroll.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.HeaderFeed;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.home.views.headerview.adapters.HeaderFeedRecyclerViewAdapter;
import com.miberen.local.video.other.ExploreItem;
import com.miberen.local.video.other.ExploreList;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;

import java.util.Arrays;
import java.util.List;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    private final OnNewsItemClickListener newsItemClickListener;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.explore_scrolling_layout)
    RecyclerView exploreScrollViewLayout;
    @BindView(R.id.explore_layout)
    RelativeLayout exploreLayout;
    /**
     * Activity names an explore item may target; an item whose activity is not in this list is
     * kept only if it carries a non-empty web URL.
     */
    public List<String> supportedActivities;
    private Activity activity;
    private String pageName;
    private HeaderFeed headerFeed;
    private boolean isAdsEnabled;
    /**
     * Minimum distance in positions between a previous ad and the next one, as checked in
     * isAdPosition.
     */
    private int adInterval;
    /**
     * First position that can hold an ad while previousAdPosition is still zero.
     */
    private int adStartPosition;
    /**
     * Positions at or below this value are never treated as ad positions.
     */
    private int maxScrollPosition;
    /**
     * Zero means no ad has been placed yet, which switches isAdPosition to the adStartPosition
     * rule.
     */
    private int previousAdPosition;
    /**
     * Kept in a field so bindPosts can remove the listener from an earlier bind before adding a
     * new one, so listeners do not pile up when the holder is rebound.
     */
    private RecyclerView.OnScrollListener postsScrollListener;

    public HeaderViewHolder(Activity activity, View itemView, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        // The ads flag is read once here, so a later change is not seen by this holder.
        this.isAdsEnabled = Util.isAdsEnabled();
        this.adInterval = 6;

        this.adStartPosition = 2;


        // The whole string is lowercased and then split on commas, and contains() in
        // filterExploreListByTab is case-sensitive, so an item's activity name must already be
        // lowercase to match.
        supportedActivities = Arrays.asList("wow,news,vibe,menu,channel,channels,cricket,currentaffairs,donors,epapers,feedback,genre,group,groups,l2genre,list-large,list-small,livechannels,lol,map,memes,photos,polls,popular,timeline,topics,trailers,webview,youtube,people,feedback,member,videos,tag,alltopics,testseries,topicsearch,jobs,issues,customtabview,dynamictabs,classifieds,nearby".toLowerCase().split(","));

        this.activity = activity;
    }

    /**
     * Puts a fresh horizontal layout manager and adapter on each call, replacing whatever a
     * recycled holder showed before.
     */
    private void bindExplore(List<ExploreItem> exploreItemList) {
        exploreScrollViewLayout.setHasFixedSize(true);

        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        exploreScrollViewLayout.setLayoutManager(manager);

        ExploreItemRecyclerViewAdapter adapter = new ExploreItemRecyclerViewAdapter(activity, exploreItemList, pageName);

        exploreScrollViewLayout.setAdapter(adapter);
    }

    /**
     * Returns null when the input or its list is missing, otherwise a new list that may be empty.
     * For example, with pageName "popular" the tab id is "3": an item with positionId "3" and
     * activity "memes" is kept, while one with activity "shop" and an empty web URL is dropped.
     */
    private ExploreList filterExploreListByTab(ExploreList exploreItemList) {
        if (exploreItemList == null || exploreItemList.getList() == null)
            return null;
        String exploreTabId = getExploreTabId(pageName);

        ExploreList filteredExploreList = new ExploreList();

        // The reporter dashboard entry is added before the loop so it always comes first, and it
        // skips the tab id check.
        if (Util.amIReporter() && "vibe".equals(pageName)) {
            filteredExploreList.addItem(getDashboardExploreItem());
        }

        for (ExploreItem item : exploreItemList.getList()) {
            if (exploreTabId.equals(item.getPositionId()) && (supportedActivities.contains(item.getActivity()) || !TextUtils.isEmpty(item.getWebUrl()))) {
                filteredExploreList.addItem(item);
            }
        }

        return filteredExploreList;
    }

    /**
     * Builds a synthetic explore entry that opens the reporter dashboard in a web view; its
     * activity "webview" is in supportedActivities, and its rank is "1".
     */
    private ExploreItem getDashboardExploreItem() {

        ExploreItem exploreItem = new ExploreItem();
        exploreItem.setName("Dashboard");
        exploreItem.setImageUrl("https://www.localmedia.example/genres/new/dashboaard.jpg");
        exploreItem.setActivity("webview");
        exploreItem.setWebUrl(Util.getReporterDashboardUrl());
        exploreItem.setRank("1");

        return exploreItem;
    }

    /**
     * Maps a page name to the explore tab id that items must match; null, empty and unlisted names
     * all give "0". For example, both "videos_latest" and "videos" give "4".
     */
    private String getExploreTabId(String pageName) {
        if (TextUtils.isEmpty(pageName))
            return "0";
        switch (pageName) {
            case "vibe":
                return "1";
            case "news_latest":
                return "2";
            case "popular":
                return "3";
            case "videos_latest":
            case "videos":
                return "4";
            case "ca_latest":
                return "39";
        }
        return "0";
    }

    /**
     * headerFeed must already be set by bind. The method returns false past the end of the feed or
     * at or below maxScrollPosition. With no previous ad, any position from adStartPosition (2) on
     * qualifies; otherwise the position must be at least adInterval (6) past the previous ad. For
     * example, with previousAdPosition 3, position 9 qualifies and position 8 does not.
     */
    private boolean isAdPosition(int position) {

        if (headerFeed.getList().size() < position || position <= maxScrollPosition)
            return false;

        if (previousAdPosition == 0) {
            if (position >= adStartPosition)
                return true;
        } else if (position - previousAdPosition >= adInterval) {
            return true;
        }
        return false;
    }

    /**
     * Receives the last visible post position each time the strip settles, and returns early while
     * ads are off or the interval is zero.
     */
    private void loadAd(int position) {

        if (!isAdsEnabled)
            return;

        if (adInterval == 0)
            return;
    }

    /**
     * A null feed returns at once and leaves the views from the previous bind in place.
     */
    public void bind(HeaderFeed list, int styleId, int position) {
        if (list == null) {
            return;
        }

        recyclerView.removeAllViews();
        exploreScrollViewLayout.removeAllViews();


        // Must be stored before bindPosts runs, because bindPosts builds its adapter from this
        // feed.
        this.headerFeed = list;
        if (!CollectionUtils.isEmpty(list.getList())) {
            bindPosts(styleId);
        }
        ExploreList exploreItemList = LabelsDatabase.getInstance().getExploreList();
        exploreItemList = filterExploreListByTab(exploreItemList);

        if (exploreItemList != null && !CollectionUtils.isEmpty(exploreItemList.getList())) {
            exploreLayout.setVisibility(View.VISIBLE);
            bindExplore(exploreItemList.getList());
        }
    }

    public void bindPosts(int styleId) {
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // A PagerSnapHelper from an earlier bind leaves its fling listener on the view, and
        // attachToRecyclerView throws IllegalStateException if one is already set, so rebinding
        // would fail without clearing it first.
        recyclerView.setOnFlingListener(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        HeaderFeedRecyclerViewAdapter adapter = new HeaderFeedRecyclerViewAdapter(activity, headerFeed.getList(),
                pageName, newsItemClickListener, styleId);

        recyclerView.setAdapter(adapter);

        recyclerView.removeOnScrollListener(postsScrollListener);
        postsScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acting only on IDLE means one call per settled scroll rather than one for every
                // scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadAd(layoutManager.findLastVisibleItemPosition());
                }
            }
        };
        recyclerView.addOnScrollListener(postsScrollListener);
    }
}
