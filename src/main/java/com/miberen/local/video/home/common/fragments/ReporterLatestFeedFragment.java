/*
 * Shows the latest stories feed through the shared recycler-view base, with large cards, a header
 * at position 0 and no user-specific query values. onCreateView binds the layout, resets the
 * base's flags, sets up the list and adapter, starts the first load and registers on the event
 * bus, printing a registration failure instead of passing it on. The main-feed builder sets the
 * mainFeedUrl field, and the pull-to-refresh builder checks that field before building anything.
 * Hiding and showing the fragment unregister and register it again, and received
 * PostInfoChangedEvents go to updatePost.
 */
package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ReporterLatestFeedFragment extends DefaultRecyclerViewFragment {
    public ReporterLatestFeedFragment() {
    }

    public static ReporterLatestFeedFragment newInstance() {
        ReporterLatestFeedFragment fragment = new ReporterLatestFeedFragment();
        return fragment;
    }
    public static final String PAGE_NAME = "local_reporter_latest_feed_tab";

    private static final String TAG = ReporterLatestFeedFragment.class.getSimpleName();

    @Override
    public String getMainFeedUrl(String postId) {
        // The query holds only the etagOfMainFeed field and the page name; the path ends in
        // "batch/" and postId is passed to Util.buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/stories/latest/batch/";
        return Util.buildUrl(mainFeedUrl, postId, mainFeedQParams);
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getPullToRequestUrl(String etag, String postId) {
        // No pull-to-refresh before the main feed has been requested
        if (TextUtils.isEmpty(mainFeedUrl))
            return null;
        // Uses the same query shape as getMainFeedUrl but with the etag that was passed in, and
        // assigns the same path to mainFeedUrl again.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/stories/latest/batch/";
        return Util.buildUrl(mainFeedUrl, postId, mainFeedQParams);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // The first load starts before the bus registration below, so an event posted in between
        // is not delivered to updatePost.
        loadInitialMainFeed();
        // Unlike the register call in onHiddenChanged, this one is wrapped, so an exception from
        // the bus is printed and the view is still returned.
        try {
            BusHandler.getInstance().getBus().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Being hidden...
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            // Being shown...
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

    public static Fragment newInstance(String langId) {
        // langId is stored under "extra.lang.id"; the no-argument factory sets no arguments.
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        ReporterLatestFeedFragment fragment = new ReporterLatestFeedFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
