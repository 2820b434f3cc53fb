/*
 * Shows the latest current-affairs video posts in the recycler list of
 * DefaultRecyclerViewFragment, supplying the endpoints, query parameters, ad settings and list
 * settings that the base class asks for. onCreateView copies the optional date range and language
 * from the fragment arguments into public fields. It then sets up the list and starts the first
 * main-feed load, so each URL built later includes whichever of those values are non-empty. Each
 * URL method rebuilds its inherited parameter list and URL field before calling Util.buildUrl.
 * While visible, the fragment listens on the Otto bus for PostInfoChangedEvent and hands each
 * event to updatePost.
 */
package com.miberen.local.video.home.navigation.ca;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CurrentAffairsLatestNewsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "ca_latest";
    private static final String TAG = CurrentAffairsLatestNewsFragment.class.getSimpleName();
    public String startTs;
    public String endTs;
    public String languageId;


    public CurrentAffairsLatestNewsFragment() {

    }


    /**
     * Fixed settings read by the base class: large cards, a header at position 0, no buffered
     * load, and no next batch on pull-to-refresh.
     */
    public String getCardType() {
        return "large";
    }

    public int getHeaderPosition() {
        return 0;
    }

    public boolean loadFromBuffer() {
        return false;
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getAlternateFeedList2Url(String etag) {
        alternateFeedList2Url = "https://api.feedhub.example/pvrest-2/restapi/vposts/interleaveslider/batch/";
        alternateFeedList2QParams = new ArrayList<>();
        alternateFeedList2QParams.add(Util.getNameValuePair("genre", "39"));
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(languageId)) {
            alternateFeedList2QParams.add(Util.getNameValuePair("language", languageId));
        }
        return Util.buildUrl(alternateFeedList2Url, etag, alternateFeedList2QParams);
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public String getHeaderFeedUrl(String etag) {
        // Header feed request. The etag query value comes from etagOfHeaderFeed, while buildUrl
        // always receives "0" and the etag argument is not used.
        headerFeedQParams = new ArrayList<>();
        headerFeedQParams.add(Util.getNameValuePair("etag", etagOfHeaderFeed));
        headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(languageId)) {
            headerFeedQParams.add(Util.getNameValuePair("language", languageId));
        }
        headerFeedUrl = "https://api.feedhub.example/pvrest-2/restapi/vposts/topcurrentaffairs/batch/";
        return Util.buildUrl(headerFeedUrl, "0", headerFeedQParams);
    }

    @Override
    public String getMainFeedUrl(String etag) {
        // Every call replaces mainFeedQParams, so values from an earlier call never carry over.
        // For example, with startTs "a", endTs empty and languageId "b", the list ends as genre,
        // etag, pagename, startdt=a, language=b.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("genre", "39"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }

        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }

        if (!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));
        }

        mainFeedUrl = "https://api.feedhub.example/pvrest-2/restapi/vposts/latest/batch/";
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }



    @Override
    public String getPullToRequestUrl(String feedMainUrlEtagLast, String feedMainNextEtagLast) {

        // Pull-to-refresh uses the main feed endpoint but splits the two etags:
        // feedMainUrlEtagLast becomes the query etag and feedMainNextEtagLast goes to buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("genre", "39"));
        mainFeedQParams.add(Util.getNameValuePair("etag", feedMainUrlEtagLast));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }

        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }

        if (!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));
        }

        mainFeedUrl = "https://api.feedhub.example/pvrest-2/restapi/vposts/latest/batch/";
        return Util.buildUrl(mainFeedUrl, feedMainNextEtagLast, mainFeedQParams);
    }


    public String getStartTs() {
        return startTs;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public String getEndTs() {
        return endTs;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }


    /**
     * Ad settings: placement 3, first ad at position 8, spacing taken from
     * Util.getNewsListViewAdInterval, and the premium slot at position 4.
     */
    @Override
    public int getAdPlacement() {
        return 3;
    }

    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getShareCardPosition() {
        // Only a zero display count yields position 1. Every call then increments the counter, so
        // the first call returns 1 and each later call returns -1.
        int position = -1;
        if (AppMetrics.getInstance().getCaShareCardDisplayCount() == 0) { // first display
            position = 1;
        }
        AppMetrics.getInstance().incrementCaShareCardDisplayCount();
        return position;
    }

    /**
     * No arguments are attached, so the start, end and language fields keep whatever the setters
     * assign before onCreateView.
     */
    public static CurrentAffairsLatestNewsFragment newInstance() {
        CurrentAffairsLatestNewsFragment fragment = new CurrentAffairsLatestNewsFragment();
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onResume() {
        super.onResume();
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
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        // Arguments override the fields only when a bundle exists. A bundle missing a key sets
        // that field to null, which replaces any value given through a setter.
        if (getArguments() != null) {
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");
        }
        // The fields must be set before loadInitialMainFeed, because that load builds its URL from
        // them.
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens after the first load starts, and onHiddenChanged later toggles it
        // with visibility.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment stops receiving bus events, and it receives them again once shown.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);

        }
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent o) {
        // Hands each changed-post event to the inherited updatePost.
        updatePost(o);
    }

    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        // The language is stored under two keys, and this class reads only language.id.
        bundle.putString("extra.lang.id", languageId);
        bundle.putString("language.id", languageId);
        Fragment fragment = new CurrentAffairsLatestNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory for a date-limited feed. A null or empty value leaves its query parameter out.
     */
    public static CurrentAffairsLatestNewsFragment newInstance(String startTs, String endTs, String languageId) {

        Bundle bundle = new Bundle();
        bundle.putString("start.ts", startTs);
        bundle.putString("end.ts", endTs);
        bundle.putString("language.id", languageId);
        CurrentAffairsLatestNewsFragment fragment = new CurrentAffairsLatestNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
