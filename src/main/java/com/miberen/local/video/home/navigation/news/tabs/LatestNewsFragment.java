/*
 * Drives the latest-news tab. Besides the main article feed, it builds a trending header feed and
 * two interleaved story feeds, and it places breaking news, classifieds, ads and custom topics at
 * fixed positions through its position overrides. If the device is offline when the view is
 * created, it shows the last saved response, stored as Gson JSON in CommunitySharedPref, instead
 * of calling the network. saveOfflineData writes that snapshot and clears the first-time-request
 * flag. The tab uses small cards, reads from the buffer and does not load the next batch on
 * pull-to-refresh.
 */
package com.miberen.local.video.home.navigation.news.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class LatestNewsFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "news_latest";
    private static final String TAG = LatestNewsFragment.class.getSimpleName();

    public LatestNewsFragment() {
    }

    public static LatestNewsFragment newInstance() {
        LatestNewsFragment fragment = new LatestNewsFragment();
        return fragment;
    }

    /**
     * Gson returns null for a null JSON string, so this gives null when nothing has been saved
     * yet; malformed JSON makes fromJson throw.
     */
    @Override
    public PostResponse getOfflineData() {
        String latestNewsOfflineJson = CommunitySharedPref.getInstance().getLatestNewsOfflineData();
        PostResponse response = new Gson().fromJson(latestNewsOfflineJson, PostResponse.class);
        return response;
    }

    /**
     * Overwrites the single stored snapshot with the whole response, then records in
     * CountrySharedPreference that a first request has happened.
     */
    @Override
    public void saveOfflineData(PostResponse postResponse) {
        String latestNewsOfflineData = new Gson().toJson(postResponse);
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(latestNewsOfflineData);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    /**
     * Ignores its argument: the etag is the inherited etagOfHeaderFeed field, and the timestamp
     * passed to buildUrl is always "0". The userid comes from AppContext.getUserId_2, while the
     * main feed uses getMemberId.
     */
    @Override
    public String getHeaderFeedUrl(String etagOfMainFeed) {

        headerFeedQParams = new ArrayList<>();
        headerFeedQParams.add(Util.getNameValuePair("etag", etagOfHeaderFeed));
        headerFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));

        headerFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/trending/batch/";

        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/trending/batch/", "0", headerFeedQParams);
    }

    @Override
    public int getInterleaveFeedList1Interval() {
        return Util.getNewsInterleaveFeedInterval();
    }

    /**
     * Breaking news sits right after the header, which is at position 0.
     */
    @Override
    public int getBreakingNewsPosition() {
        return 1;
    }

    /**
     * Unlike the other positions returned here, -1 is not a list index.
     */
    @Override
    public int getLiveMatchesPosition() {
        return -1;
    }

    /**
     * Classifieds and the first ad both use position 8, and the premium ad shares position 4 with
     * custom topics.
     */
    @Override
    public int getClassifiedsPosition() {
        return 8;
    }

    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    /**
     * Uses the same endpoint as getMainFeedUrl with the header timestamp as the etag; pagename is
     * the fixed "news-home" rather than PAGE_NAME.
     */
    @Override
    public String getPullToRequestUrl(String headerFeedTimestamp, String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", headerFeedTimestamp));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", mainFeedTimestamp, mainFeedQParams);
    }

    /**
     * The list feed and the slider feed use different stories endpoints but the same parameters: a
     * fresh list holding only the pagename from getPageName.
     */
    @Override
    public String getAlternateFeedList1Url(String etagOfAlternateFeed) {
        alternateFeedList1Url = "https://api.newsfeed.example/pvrest-2/restapi/stories/interleavelist/batch/";

        alternateFeedList1QParams = new ArrayList<>();
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList1Url, etagOfAlternateFeed, alternateFeedList1QParams);
    }

    @Override
    public String getAlternateFeedList2Url(String etagOfAlternateFeed) {
        alternateFeedList2Url = "https://api.newsfeed.example/pvrest-2/restapi/stories/interleaveslider/batch/";

        alternateFeedList2QParams = new ArrayList<>();
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList2Url, etagOfAlternateFeed,
                alternateFeedList2QParams);
    }

    @Override
    public int getCustomTopicsPosition() {
        return 4;
    }   // 4th position is designated for custom topics view.

    /**
     * The etag comes from the stored etagOfMainFeed field, and the timestamp argument is what
     * buildUrl receives.
     */
    @Override
    public String getMainFeedUrl(String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", mainFeedTimestamp, mainFeedQParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        ButterKnife.bind(this, view);

        // Reset the atomic booleans
        resetAtomicBooleans();

        // Set fonts
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        setRecyclerView();

        // Set up before the connectivity check, so the list and the adapter are ready in both
        // branches.
        setupAdapter();

        // Check for network connection
        if (!Util.isConnectedToNetwork(getActivity())) {
            // display offline data
            displayOfflineData();
        } else {
            // Connectivity is checked only once, here; an offline start shows the saved snapshot
            // and this method sends no main-feed request.
            loadInitialMainFeed();
        }

        // Registers for all posts to pick up changes.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    /**
     * Returns true, as ForYouFragment does; the entertainment and job tabs return false.
     */
    @Override
    public boolean loadFromBuffer() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Stores the language id under "extra.lang.id" in a new arguments bundle; the no-argument
     * newInstance sets no arguments.
     */
    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new LatestNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
