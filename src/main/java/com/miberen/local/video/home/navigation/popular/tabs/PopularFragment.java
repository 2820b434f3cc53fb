/*
 * Popular feed screen on DefaultRecyclerViewFragment. Its overrides give the URLs for the main,
 * header and two interleaved feeds, plus the page name and how a PostResponse is saved to and read
 * from CommunitySharedPref as JSON. onCreateView binds views, prepares the recycler and adapter,
 * then either loads the first main batch or, when offline, displays offline data. Post changes
 * arrive on the shared bus through onPostInfoChanged. The fragment registers once its view is
 * built and when it is shown again, and unregisters when hidden or when its view is destroyed.
 */
package com.miberen.local.video.home.navigation.popular.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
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
import java.util.Date;

public class PopularFragment extends DefaultRecyclerViewFragment {
    /**
     * The pagename query value on every URL built here, and the source of the analytics names
     * logged when the tab is shown again.
     */
    public static final String PAGE_NAME = "popular";
    private static final String TAG = PopularFragment.class.getSimpleName();

    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        // The language id goes into the arguments under "extra.lang.id"; the no-argument
        // newInstance sets no arguments at all.
        bundle.putString("extra.lang.id", languageId);
        DefaultRecyclerViewFragment fragment = new PopularFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PopularFragment newInstance() {
        return new PopularFragment();
    }

    public String getAlternateFeedList1Url(String nextBatchId) {
        // Each builder overwrites the inherited url and params fields on every call, so those
        // fields always hold what was built last.
        this.alternateFeedList1Url = "https://api.feeds.example/pvrest-2/restapi/vposts/interleavelist/batch/";
        this.alternateFeedList1QParams = new ArrayList();
        this.alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The batch id is handed to Util.buildUrl unchanged, together with the base URL and the
        // params.
        return Util.buildUrl(this.alternateFeedList1Url, nextBatchId, this.alternateFeedList1QParams);
    }

    public String getAlternateFeedList2Url(String nextBatchId) {
        this.alternateFeedList2Url = "https://api.feeds.example/pvrest-2/restapi/vposts/interleaveslider/batch/";
        this.alternateFeedList2QParams = new ArrayList();
        this.alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(this.alternateFeedList2Url, nextBatchId, this.alternateFeedList2QParams);
    }

    public String getHeaderFeedUrl(String nextBatchId) {
        this.headerFeedQParams = new ArrayList();
        // Header params carry the id from getUserId_2 and the header feed's own etag, kept apart
        // from the main feed's etag.
        this.headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        this.headerFeedQParams.add(Util.getNameValuePair("etag", this.etagOfHeaderFeed));
        this.headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The header feed is always requested as batch "0"; the nextBatchId argument is not used.
        this.headerFeedUrl = "https://api.feeds.example/pvrest-2/restapi/vposts/trendingpvtopics/member/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(this.headerFeedUrl, "0", this.headerFeedQParams);
    }

    public int getHeaderPosition() {
        // The header's slot in the list comes from Util's popular setting, not from this class.
        return Util.getPopularHeaderFeedPosition();
    }

    public String getMainFeedUrl(String nextBatchId) {
        this.mainFeedQParams = new ArrayList();
        // Main feed params are type "pv" with etagOfMainFeed; unlike the pull URL, no local
        // timestamp is added.
        this.mainFeedQParams.add(Util.getNameValuePair("type", "pv"));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.mainFeedUrl = "https://api.feeds.example/pvrest-2/restapi/vposts/pvtopics/member/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(this.mainFeedUrl, nextBatchId, this.mainFeedQParams);
    }

    public PostResponse getOfflineData() {
        // When nothing has been stored and the preference returns null, Gson gives back null
        // rather than an empty response.
        return new Gson().fromJson(CommunitySharedPref.getInstance().getPopularOfflineData(), PostResponse.class);
    }

    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Uses the same endpoint and base params as getMainFeedUrl, but takes the caller's etag and
     * adds localts, the current time in the inherited format. It also overwrites mainFeedQParams
     * and mainFeedUrl, so later reads of those fields see these params.
     */
    public String getPullToRequestUrl(String etag, String nextBatch) {
        this.mainFeedQParams = new ArrayList();
        this.mainFeedQParams.add(Util.getNameValuePair("type", "pv"));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.mainFeedQParams.add(Util.getNameValuePair("localts", this.format.format(new Date())));
        this.mainFeedUrl = "https://api.feeds.example/pvrest-2/restapi/vposts/pvtopics/member/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(this.mainFeedUrl, nextBatch, this.mainFeedQParams);
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.popluar_fragment, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // Runs before the adapter and any load are set up, so the inherited flags are reset before
        // a first request starts.
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(this.scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        // The recycler is prepared before the adapter, and both before any data is loaded or
        // displayed.
        setRecyclerView();
        setupAdapter();
        // Online goes to a first main-feed load; offline goes to displayOfflineData and makes no
        // network call.
        if (Util.isConnectedToNetwork(getActivity())) {
            loadInitialMainFeed();
        } else {
            displayOfflineData();
        }
        // Registration comes last, once the recycler and adapter exist, so posts delivered to
        // updatePost have a list to update.
        BusHandler.getInstance().getBus().register(this);
        return inflate;
    }

    public void onDestroyView() {
        try {
            // Otto throws when the object is not registered, which can happen after
            // onHiddenChanged(true). The exception is logged so the view is still torn down.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Exception in unregistering from BUS ");
            stringBuilder.append(e);
            Log.e(TAG, stringBuilder.toString());
        }
        super.onDestroyView();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // While hidden, the fragment receives no post-change events.
            BusHandler.getInstance().getBus().unregister(this);
            return;
        }
        BusHandler.getInstance().getBus().register(this);
        // Each time the tab is shown again, an event named from the page name and a screen view
        // are logged.
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(getPageName()), null);
        AnalyticsHelper.getInstance().logScreenView(getPageName(), null);
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    public void saveOfflineData(PostResponse postResponse) {
        String toJson = new Gson().toJson(postResponse);
        CommunitySharedPref.getInstance().putPopularOfflineData(toJson);
        // Saving also clears the first-time-request flag in CountrySharedPreference, whatever the
        // response held.
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }
}
