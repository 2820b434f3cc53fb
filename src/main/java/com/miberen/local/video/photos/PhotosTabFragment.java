package com.miberen.local.video.photos;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * One tab of the photos screen (PhotosActivity): the picture posts of one film industry
 * ("tollywood", "bollywood", ...) found by keyword search, or for "all" the latest
 * entertainment posts (genre 3, as the entertainment news tab loads them).
 */
public class PhotosTabFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "photos";
    private static final String TAG = PhotosTabFragment.class.getSimpleName();
    private static final String ENTERTAINMENT_GENRE = "3";
    private static final String LATEST_URL = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";
    private static final String SEARCH_URL = "https://api.newsfeed.example/pvrest-2/restapi/posts/search/batch/";

    /** Industry key from PhotosActivity's tab list; "all" for every industry. */
    private String industry = "all";

    public PhotosTabFragment() {
    }

    public static PhotosTabFragment newInstance(String industry) {
        Bundle args = new Bundle();
        args.putString("industry", industry);
        PhotosTabFragment fragment = new PhotosTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isAllIndustries() {
        return TextUtils.isEmpty(industry) || "all".equalsIgnoreCase(industry);
    }

    /**
     * Shared by the first load and pull to refresh: same query, the batch id differs.
     */
    private String buildFeedUrl(String etag, String batchId) {
        mainFeedQParams = new ArrayList<>();
        if (isAllIndustries()) {
            mainFeedQParams.add(Util.getNameValuePair("genre", ENTERTAINMENT_GENRE));
            mainFeedUrl = LATEST_URL;
        } else {
            mainFeedQParams.add(Util.getNameValuePair("keyword", industry));
            mainFeedUrl = SEARCH_URL;
        }
        mainFeedQParams.add(Util.getNameValuePair("newstype", "photo"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public String getMainFeedUrl(String batchId) {
        return buildFeedUrl(etagOfMainFeed, batchId);
    }

    @Override
    public String getPullToRequestUrl(String firstEtag, String batchId) {
        return buildFeedUrl(firstEtag, batchId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("industry"))) {
            industry = getArguments().getString("industry");
        }
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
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
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getHeaderFeedUrl(String etag) {
        return null;
    }

    @Override
    public String getPageName() {
        return isAllIndustries() ? PAGE_NAME : PAGE_NAME + "_" + industry;
    }
}
