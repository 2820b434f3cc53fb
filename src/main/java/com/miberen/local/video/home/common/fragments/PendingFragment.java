/*
 * Shows the posts with pending status from the publisher dashboard feed in a recycler list built
 * on DefaultRecyclerViewFragment. Unless Util.isAdmin or Util.amIPVTeam is true, requests are
 * narrowed to the user's own channel. With no network when the view is created, the cached
 * response is shown through displayOfflineData; otherwise the first page is fetched. The cache is
 * one Gson JSON string of PostResponse kept in CommunitySharedPref's latest-news slot. The
 * fragment listens on the Otto bus for post changes while it is visible.
 */
package com.miberen.local.video.home.common.fragments;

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
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class PendingFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "pending";
    private static final String TAG = PendingFragment.class.getSimpleName();

    public static PendingFragment newInstance() {
        PendingFragment fragment = new PendingFragment();
        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public PostResponse getOfflineData() {
        Gson gson = new Gson();
        String offlineResponse = CommunitySharedPref.getInstance().getLatestNewsOfflineData();
        // Gson returns null when nothing has been stored yet, so callers get null rather than an
        // empty response.
        PostResponse feedResponse = gson.fromJson(offlineResponse, PostResponse.class);
        return feedResponse;
    }

    @Override
    public void saveOfflineData(PostResponse feedResponse) {
        Gson gson = new Gson();
        String feedResponseString = gson.toJson(feedResponse);
        // Writes to the same latest-news slot that getOfflineData reads, replacing any earlier
        // copy; the next call marks the first request as done.
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(feedResponseString);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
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
        // Uses the review variant of the small card layout, unlike the other list fragments here.
        View rootView = inflater.inflate(R.layout.review_default_small_card_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();

        // Network state is checked only once, here; the cached feed is shown only when the device
        // is offline at view creation.
        if (!Util.isConnectedToNetwork(getActivity())) {
            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }

        // Registered after loading starts; onHiddenChanged removes the subscription while hidden
        // and restores it when shown.
        BusHandler.getInstance().getBus().register(this);
        return rootView;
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
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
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

    public static Fragment newInstance(String topNewsId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", topNewsId);
        Fragment fragment = new PendingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getMainFeedUrl(String nextId) {
        mainFeedQParams = new ArrayList<>();
        // status=pending is always the first parameter, so this fragment only ever asks for
        // pending posts.
        mainFeedQParams.add(Util.getNameValuePair("status", "pending"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // For example, an admin sends status, etag and pagename, while a regular user sends those
        // three plus channel set to AppContext.getUserId_2().
        if (!Util.isAdmin() && !Util.amIPVTeam()) {
            mainFeedQParams.add(Util.getNameValuePair("channel", AppContext.getUserId_2()));
        }

        // The mainFeedUrl field is overwritten on each call with the fixed dashboard endpoint
        // before the query is built.
        mainFeedUrl = "https://api.service.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
        return Util.buildUrl(mainFeedUrl, nextId, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String nextId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("status", "pending"));
        // Same query as getMainFeedUrl, except that the etag comes from the caller.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!Util.isAdmin() && !Util.amIPVTeam()) {
            mainFeedQParams.add(Util.getNameValuePair("channel", AppContext.getUserId_2()));
        }

        mainFeedUrl = "https://api.service.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
        return Util.buildUrl(mainFeedUrl, nextId, mainFeedQParams);
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getCardType() {
        return "publisher_dashboard";
    }

    @Override
    public boolean loadFromBuffer() {
        // Unlike the music list, this page allows loading from the buffer.
        return true;
    }
}
