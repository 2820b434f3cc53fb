/*
 * Shows a publisher-dashboard feed of latest posts in a recycler list and caches each response as
 * JSON in shared preferences so it can be shown offline. Both the initial or next-batch load and
 * pull-to-refresh build their URL from the same base URL and parameter list. onCreateView sets up
 * the list and adapter, then either shows the cached response when there is no network or starts
 * the main feed load. While the fragment is visible it listens on the event bus for post changes.
 * The busRegistered flag keeps register and unregister calls paired.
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

public class AllPostsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "all_posts";
    private static final String TAG = AllPostsFragment.class.getSimpleName();
    /**
     * True only between a register and the matching unregister. It lets repeated onCreateView or
     * onHiddenChanged calls skip a second register, and lets unregister skip when nothing is
     * registered.
     */
    private boolean busRegistered;

    /**
     * Sets no arguments, unlike newInstance(String), which stores a language code.
     */
    public static AllPostsFragment newInstance() {
        AllPostsFragment fragment = new AllPostsFragment();
        return fragment;
    }

    @Override
    public String getMainFeedUrl(String nextBatchId) {
        // Each call replaces the shared mainFeedQParams field with a fresh list, so parameters
        // from an earlier URL never carry over.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        // Users who are neither admin nor on the team get a channel parameter set to their own
        // user id. For them the parameters are etag, pagename=all_posts and channel=<their id>,
        // while admins get only the first two.
        if (!Util.isAdmin() && !Util.amIPVTeam()) {
            String channel_id = AppContext.getUserId_2();
            mainFeedQParams.add(Util.getNameValuePair("channel", channel_id));
        }

        mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
        // The batch cursor goes to Util.buildUrl next to the base URL, so the first load and every
        // later batch differ only in nextBatchId.
        return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
    }

    @Override
    public PostResponse getOfflineData() {
        // Reads back the JSON written by saveOfflineData. Gson gives null when nothing has been
        // stored, so callers must handle a null response.
        return new Gson().fromJson(CommunitySharedPref.getInstance().getLatestNewsOfflineData(),PostResponse.class);
    }

    @Override
    public String getPullToRequestUrl(String etag,String watermark) {
        // Mirrors getMainFeedUrl, but uses the caller's etag instead of etagOfMainFeed and passes
        // the watermark where the batch id would go.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename",getPageName()));

        if (!Util.isAdmin() && !Util.amIPVTeam()) {
            String channel_id = AppContext.getUserId_2();
            mainFeedQParams.add(Util.getNameValuePair("channel", channel_id));
        }

        mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
        return Util.buildUrl(mainFeedUrl, watermark, mainFeedQParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        return "publisher_dashboard";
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_default_small_card_fragment, container, false);
        // Binding must come before the font call below, because scrolltotop is a bound view.
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        // The list and adapter are set up before any data is loaded so that results have somewhere
        // to go.
        setRecyclerView();
        setupAdapter();

        // Exactly one path runs: cached data when offline, a network load when online.
        if(!Util.isConnectedToNetwork(getActivity())){
            displayOfflineData();
        }
        else{
            loadInitialMainFeed();
        }
        // Registration comes after the first load has started and goes through the guarded helper.
        registerBus();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden tab stops getting post-change events and picks them up again when shown.
        if (hidden) {
            unregisterBus();
        } else {
            registerBus();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means no events reach the fragment while its view is being
        // torn down.
        unregisterBus();
        super.onDestroyView();
    }

    private void registerBus() {
        if (!busRegistered) {
            BusHandler.getInstance().getBus().register(this);
            busRegistered = true;
        }
    }

    private void unregisterBus() {
        if (busRegistered) {
            BusHandler.getInstance().getBus().unregister(this);
            busRegistered = false;
        }
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Passes the changed post to the base class, which updates the matching card.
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


    @Override
    public boolean loadFromBuffer() {
        return true;
    }

    @Override
    public void saveOfflineData(PostResponse response) {
        String data = new Gson().toJson(response);
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(data);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    /**
     * Stores the language code under "extra.lang.id" in the fragment arguments.
     */
    public static Fragment newInstance(String langCode) {
        Fragment fragment = new AllPostsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", langCode);
        fragment.setArguments(bundle);
        return fragment;
    }

}
