/*
 * Shows a scrolling feed of every live show for the signed-in member. The inherited
 * DefaultRecyclerViewFragment does the loading and listing, and this class supplies the page
 * settings: request URLs, card type, empty-feed text and LiveShows as the response type.
 * onCreateView builds the list, starts the first load and then joins the Otto bus, so later
 * PostInfoChangedEvent posts reach the inherited updatePost while the fragment is visible.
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

public class AllShowsFragment extends DefaultRecyclerViewFragment {

    /**
     * Sent as the pagename query value in both feed URLs, through getPageName.
     */
    public static final String PAGE_NAME = "all_shows";

    private static final String TAG = AllShowsFragment.class.getSimpleName();

    /**
     * Creates the fragment with an empty argument Bundle; this class reads nothing from it.
     */
    public static AllShowsFragment newInstance() {
        Bundle args = new Bundle();
        AllShowsFragment fragment = new AllShowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getMainFeedUrl(String etag) {
        // Each call rebuilds the inherited mainFeedQParams and mainFeedUrl fields, so this method
        // and getPullToRequestUrl replace whatever the other left there. The etag pair takes the
        // inherited etagOfMainFeed field rather than the etag argument.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        // For member id 42 the path ends in member/42/allrooms, and the query carries etag,
        // pagename=all_shows and userid=42.
        mainFeedUrl = "https://api.showhost.example/pvrest-2/restapi/conference/member/" + AppContext.getMemberId() + "/allrooms";
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }
    @Override
    public String getPullToRequestUrl(String etag, String feedObjectUid) {
        // Builds the same request as getMainFeedUrl, except that the etag comes from the argument;
        // feedObjectUid does not enter the URL.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.showhost.example/pvrest-2/restapi/conference/member/" + AppContext.getMemberId() + "/allrooms";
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
        // Binds this fragment's annotated view fields to the freshly inflated layout, before the
        // typeface, recycler and adapter calls below.
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // The first load starts before the bus registration on the next line, so events posted in
        // that gap are not delivered here.
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    // The onHiddenChanged is called when the fragment hidden value is changed
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Bus registration follows visibility: a hidden fragment gets no PostInfoChangedEvent
        // posts until it is shown again.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }



    /**
     * Otto calls this for each PostInfoChangedEvent posted while the fragment is registered.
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
