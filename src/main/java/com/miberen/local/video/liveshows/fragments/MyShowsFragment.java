/*
 * Shows a scrolling feed of the signed-in member's own live shows. It matches AllShowsFragment
 * except for the page name my_shows and the path segment rooms in place of allrooms.
 * DefaultRecyclerViewFragment does the loading and listing from the URLs, card type, empty text
 * and LiveShows response type given here. After its first load the fragment registers on the Otto
 * bus, and it stays registered only while it is visible.
 */
package com.miberen.local.video.liveshows.fragments;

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
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.liveshows.model.LiveShows;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MyShowsFragment extends DefaultRecyclerViewFragment {

    /**
     * Sent as the pagename query value in both feed URLs.
     */
    public static final String PAGE_NAME = "my_shows";

    private static final String TAG = MyShowsFragment.class.getSimpleName();

    /**
     * Creates the fragment with an empty argument Bundle that nothing here reads.
     */
    public static MyShowsFragment newInstance() {
        Bundle args = new Bundle();
        MyShowsFragment fragment = new MyShowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getMainFeedUrl(String etag) {
        // Rebuilds the inherited mainFeedQParams and mainFeedUrl on every call, so this method and
        // getPullToRequestUrl overwrite each other's values. The etag pair uses the inherited
        // etagOfMainFeed field, not the etag argument.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        // For member id 42 the path ends in member/42/rooms, with query pairs etag,
        // pagename=my_shows and userid=42.
        mainFeedUrl = "https://api.showhost.example/pvrest-2/restapi/conference/member/" + AppContext.getMemberId() + "/rooms";
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }
    @Override
    public String getPullToRequestUrl(String etag, String feedObjectUid) {
        // Same request as getMainFeedUrl, but the etag is taken from the argument; feedObjectUid
        // is not used in the URL.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.showhost.example/pvrest-2/restapi/conference/member/" + AppContext.getMemberId() + "/rooms";
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public String getCardType() {
        return "live_shows_card";
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public void setNoPostsHint() {
        noPostsData.setText(R.string.no_shows_found);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public Class getResponseType() {
        return LiveShows.class;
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
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.myshows_default_small_card_fragment, container, false);
        // Binds the annotated view fields to the inflated layout before the calls below set up the
        // list.
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // The first load starts before the bus registration that follows, so events posted in
        // between are missed.
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }


    // The onHiddenChanged is called when the fragment hidden value is changed
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unregisters while hidden and registers again when shown, so update events reach only a
        // visible fragment.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }



    /**
     * Otto calls this for each PostInfoChangedEvent posted while registered, and the inherited
     * updatePost applies the change.
     */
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
}
