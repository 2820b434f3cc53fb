/*
 * Shows the member's latest-stories feed inside a fragment, using the same batch URL built from
 * the member id. onCreateView wires the view, recycler and adapter before choosing between cached
 * offline data and a first network load. It then joins the Otto bus so that each
 * PostInfoChangedEvent updates the shown cards. Bus membership follows visibility: hiding the
 * fragment unregisters it and showing it again registers it. getPullToRequestUrl relies on
 * getMainFeedUrl having filled mainFeedUrl first, and each resume logs a "posts" screen view.
 */
package com.miberen.local.video.profile.questions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MemberPostsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME               = "posts";

    private static final String TAG = MemberPostsFragment.class.getSimpleName();

    /**
     * Creates the fragment with no arguments, unlike the overload that stores a language id.
     */
    public static MemberPostsFragment newInstance() {
        return new MemberPostsFragment();
    }

    @Override
    public String getMainFeedUrl(String etag) {
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/latest/user/"
                + AppContext.getMemberId() + "/batch/";
        mainFeedQParams = new ArrayList<>();
        // The query etag is taken from the stored etagOfMainFeed field; the etag argument goes
        // separately to Util.buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String oldEtag, String newEtag) {
        // Returns null until a main feed URL exists, so a refresh cannot come before the first
        // load.
        if (TextUtils.isEmpty(mainFeedUrl))
            return null;
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", oldEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/latest/user/"
                + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl, newEtag, mainFeedQParams);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.review_default_small_card_fragment, container, false);
        // ButterKnife binds the view's fields here, before the setup steps below.
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // With no network the list is filled from offline data; otherwise the first page of the
        // main feed is requested.
        if(!Util.isConnectedToNetwork(getActivity())){
            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            //Ignore
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving post-change events; becoming visible again registers
        // it for them once more.
        if (hidden)
            BusHandler.getInstance().getBus().unregister(this);
        else
            BusHandler.getInstance().getBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,null);
    }

    /**
     * Stores the language id under "extra.lang.id" in the argument bundle of a new fragment.
     */
    public static Fragment newInstance(String langId) {
        Bundle extras = new Bundle();
        extras.putString("extra.lang.id", langId);
        Fragment fragment = new MemberPostsFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
