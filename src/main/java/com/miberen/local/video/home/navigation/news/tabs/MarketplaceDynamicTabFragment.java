/*
 * Shows a paginated photo feed in a three-column grid, taking its endpoint, query and time window
 * from the fragment arguments. onCreateView copies those arguments into fields, runs the
 * base-class setup and first load, then registers the fragment on the Otto bus, and onDestroyView
 * unregisters it. getMainFeedUrl and getPullToRequestUrl turn apiUrl and apiParams into a request
 * URL and rewrite the inherited mainFeedQParams and mainFeedUrl on each call. Selection changes go
 * to the host MarketplacePhotosActivity, and PostInfoChangedEvent posts reach updatePost.
 */
package com.miberen.local.video.home.navigation.news.tabs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Map;

public class MarketplaceDynamicTabFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "dynamic_tab_fragment";
    private static final String TAG = MarketplaceDynamicTabFragment.class.getSimpleName();
    /**
     * Public fields filled from the arguments in onCreateView; the URL builders return null until
     * apiUrl is non-empty.
     */
    public String apiParams;
    public String apiUrl;
    public String endTs;
    public String languageId;
    public String startTs;
    public String tabName;

    public static MarketplaceDynamicTabFragment newInstance() {
        return new MarketplaceDynamicTabFragment();
    }

    public String getCardType() {
        return "photolist";
    }

    public String getEndTs() {
        return endTs;
    }

    /**
     * Counts the items known to the layout manager, so the recycler view and its layout manager
     * must already be set.
     */
    public int getItemCount() {
        return mRecyclerView.getLayoutManager().getItemCount();
    }

    public String getLanguageId() {
        return languageId;
    }

    /**
     * The cast holds when the layout manager is the GridLayoutManager from
     * setRecyclerViewLayoutManager.
     */
    public int getLastVisibleItemPosition() {
        return ((GridLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    /**
     * Returns null when no API URL is set. Query order is the parsed apiParams, then etag and
     * pagename, then startdt and enddt only when set. If apiUrl contains "{batchid}", it is cut at
     * that token and nextBatchId is passed as the batch id. For example, "a/feed/{batchid}/x" gives the
     * base "a/feed/" and "/x" is dropped. Overwrites the shared mainFeedQParams and mainFeedUrl.
     */
    public String getMainFeedUrl(String nextBatchId) {
        if (TextUtils.isEmpty(apiUrl)) {
            return null;
        }
        // A fresh list on each call, so pairs from an earlier request never carry over.
        mainFeedQParams = new ArrayList<>();
        boolean hasBatchIdToken = false;
        // Null or empty parsed params add no pairs; the etag and pagename pairs are added in every
        // case.
        Map<String, String> stringToParams = Utils.stringToParams(apiParams);
        if (!(stringToParams == null || stringToParams.size() == 0)) {
            for (Map.Entry<String, String> entry : stringToParams.entrySet()) {
                mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        // etagOfMainFeed is an inherited field and is added whatever its value.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        if (apiUrl.contains("{batchid}")) {
            mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
            hasBatchIdToken = true;
        } else {
            mainFeedUrl = apiUrl;
        }
        if (hasBatchIdToken) {
            return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
        }
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    public String getPageName() {
        // A non-empty "name" argument replaces the default, so each dynamic tab sends its own
        // pagename in the query.
        return TextUtils.isEmpty(tabName) ? PAGE_NAME : tabName;
    }

    /**
     * Same URL rules as getMainFeedUrl, but the etag and the batch id come from the parameters.
     */
    public String getPullToRequestUrl(String etag, String nextBatch) {
        if (TextUtils.isEmpty(apiUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        boolean hasBatchIdToken = false;
        Map<String, String> stringToParams = Utils.stringToParams(apiParams);
        if (!(stringToParams == null || stringToParams.size() == 0)) {
            for (Map.Entry<String, String> entry : stringToParams.entrySet()) {
                mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        // The caller's etag replaces etagOfMainFeed; the rest matches getMainFeedUrl step for
        // step.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        if (apiUrl.contains("{batchid}")) {
            mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
            hasBatchIdToken = true;
        } else {
            mainFeedUrl = apiUrl;
        }
        if (hasBatchIdToken) {
            return Util.buildUrl(mainFeedUrl, nextBatch, mainFeedQParams);
        }
        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    public String getStartTs() {
        return startTs;
    }

    /**
     * Fixed answers to the base class: no ads, no loading from a buffer, and no next-batch load on
     * pull-to-refresh.
     */
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    public boolean loadFromBuffer() {
        return false;
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.default_fragment, viewGroup, false);
        // Arguments are copied before the setup calls below, so if loadInitialMainFeed builds a
        // URL, apiUrl, apiParams and the time window are already set.
        if (getArguments() != null) {
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");
            tabName = getArguments().getString("name");
            apiUrl = getArguments().getString("api.url");
            apiParams = getArguments().getString("api.params");
            // Single selection is false when the argument is missing.
            isPhotoSingleSelection = getArguments().getBoolean("is.single.selection", false);
        }
        ButterKnife.bind(this, inflate);
        clearBottomSpace();
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registered last; onDestroyView unregisters and logs any exception there instead of
        // letting it propagate.
        BusHandler.getInstance().getBus().register(this);
        return inflate;
    }

    public void onDestroyView() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    /**
     * Forwards selection changes to the host, which must be a MarketplacePhotosActivity or the
     * cast throws ClassCastException.
     */
    public void onMultiPhotoItemClicked(int position, String imageUrl, boolean isSelected) {
        ((MarketplacePhotosActivity) getActivity()).updateMultipleImageCount(position, imageUrl, isSelected);
    }

    /**
     * Otto calls this for each PostInfoChangedEvent posted while the fragment is registered.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    public void onResume() {
        super.onResume();
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    /**
     * Three-column grid; getLastVisibleItemPosition depends on this being a GridLayoutManager.
     */
    public void setRecyclerViewLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }
}
