/*
 * Shows posts with rejected status from the publisher dashboard endpoint, with ads turned off and
 * a "publisher_dashboard" card type. onCreateView binds and sets up the list, shows cached data
 * when there is no network and otherwise starts the first load, and finally registers on the event
 * bus. Each response passed to saveOfflineData is stored as JSON in shared preferences, and
 * getOfflineData parses it back for the offline path. Admins and team members see every channel,
 * while other users are limited to their own channel in both URL builders.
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

public class RejectedFragment extends DefaultRecyclerViewFragment {
    public RejectedFragment() {
    }

    public static RejectedFragment newInstance() {
        RejectedFragment fragment = new RejectedFragment();
        return fragment;
    }
    public static final String PAGE_NAME = "rejected";

    private static final String TAG = RejectedFragment.class.getSimpleName();


    @Override
    public String getMainFeedUrl(String postId) {
        // The query holds status=rejected, the etagOfMainFeed field, the page name and, for
        // regular publishers, a channel taken from AppContext.getUserId_2(). The path ends in
        // "batch/" with a trailing slash, and postId goes to Util.buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("status", "rejected"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // Regular publishers only see their own channel
        if (!Util.isAdmin() && !Util.amIPVTeam())
            mainFeedQParams.add(Util.getNameValuePair("channel", AppContext.getUserId_2()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
        return Util.buildUrl(mainFeedUrl, postId, mainFeedQParams);
    }

    @Override
    public String getCardType() {
        return "publisher_dashboard";
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * loadFromBuffer returning true and isAdsEnabledOnPage returning false are fixed flags that
     * the base class reads for this page.
     */
    @Override
    public boolean loadFromBuffer() {
        return true;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }


    /**
     * Matches getMainFeedUrl but takes the etag from the argument; the channel filter is applied
     * under the same admin and team checks.
     */
    @Override
    public String getPullToRequestUrl(String etag, String postId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("status", "rejected"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!Util.isAdmin() && !Util.amIPVTeam())
            mainFeedQParams.add(Util.getNameValuePair("channel", AppContext.getUserId_2()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/publisherdashboard/latest/batch/";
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.review_default_small_card_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // The data source is chosen once, when the view is created: offline shows whatever
        // getOfflineData restores, while online starts a fresh load.
        if (!Util.isConnectedToNetwork(getActivity())) {
            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }
        BusHandler.getInstance().getBus().register(this);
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

    @Override
    public void saveOfflineData(PostResponse postResponse) {
        // Serializes the whole response with a new Gson instance and stores it as one JSON string,
        // then sets the first-time-request flag in CountrySharedPreference to false.
        String json = new Gson().toJson(postResponse);
        CommunitySharedPref.getInstance().putLatestNewsOfflineData(json);
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }

    @Override
    public PostResponse getOfflineData() {
        // Parses the stored JSON back into a PostResponse; if the preference yields null, Gson
        // returns null, so callers receive null instead of an exception.
        String postResponse = CommunitySharedPref.getInstance().getLatestNewsOfflineData();
        return new Gson().fromJson(postResponse, PostResponse.class);
    }

    public static Fragment newInstance(String langId) {
        // Puts langId under "extra.lang.id" in the arguments; the no-argument factory leaves the
        // arguments unset.
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        RejectedFragment fragment = new RejectedFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
