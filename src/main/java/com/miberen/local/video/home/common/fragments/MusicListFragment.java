/*
 * Shows the music tracks of one category, identified by the group_id argument, in a recycler list
 * that uses the feed machinery of DefaultRecyclerViewFragment. onCreateView reads the argument,
 * resets the loading flags and styles the scroll-to-top control. It then sets up the list and
 * adapter, starts the first feed load and registers on the Otto bus. The overridden hooks supply
 * the request URLs, the musicList card type and MusicListResponse as the parsed type. Ads,
 * buffered loading and loading the next batch on refresh are all turned off.
 */
package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.MusicListResponse;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MusicListFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "music_list";
    private static final String TAG = MusicListFragment.class.getSimpleName();

    private String groupId;

    public static MusicListFragment newInstance() {
        MusicListFragment fragment = new MusicListFragment();
        return fragment;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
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
        View rootView = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            // groupId stays null when the fragment comes from the no-argument newInstance or has
            // no group_id argument; both URL builders concatenate it into the path.
            groupId =  getArguments().getString("group_id");
        }
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registered last so that onPostInfoChanged can pass PostInfoChangedEvent updates to
        // updatePost; onHiddenChanged unregisters while hidden and registers again when shown.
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

    @Override
    public String getMainFeedUrl(String nextId) {
        // The parameter list field is replaced rather than appended to, so repeated page requests
        // never carry stale etag or pagename values.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // nextId goes to Util.buildUrl along with the path; for example, groupId 12 gives
        // .../music/category/12/list/batch/ plus the etag and pagename parameters.
        return Util.buildUrl("https://api.service.example/pvrest-2/restapi/music/category/" +groupId + "/list/batch/", nextId, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String nextId) {
        mainFeedQParams = new ArrayList<>();
        // Uses the etag handed in by the caller instead of the stored etagOfMainFeed; otherwise
        // the request matches getMainFeedUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl("https://api.service.example/pvrest-2/restapi/music/category/" +groupId + "/list/batch/", nextId, mainFeedQParams);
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
        return "musicList";
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public Class getResponseType() {
        return MusicListResponse.class;
    }

    public static MusicListFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        // Stored under the same group_id key that onCreateView reads.
        args.putString("group_id", groupId);
        MusicListFragment fragment = new MusicListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
