/*
 * Shows a large-card feed whose endpoint and query parameters come from fragment arguments.
 * onCreateView copies those arguments into public fields before the first load, and both URL
 * builders read those fields. Each builder returns null when no api.url was given. Otherwise it
 * turns api.params into query pairs, adds etag, pagename and optional startdt/enddt, and cuts the
 * URL at a {batchid} placeholder. The fragment stays registered on the Otto bus from onCreateView
 * to onDestroyView and updates posts on PostInfoChangedEvent.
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

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Map;

public class DynamicTabFragment extends DefaultRecyclerViewFragment {

    /**
     * Fallback page name used when no name argument was given.
     */
    public static final String PAGE_NAME = "dynamic_tab_fragment";
    private static final String TAG = DynamicTabFragment.class.getSimpleName();
    public String startTs;
    public String endTs;
    public String languageId;
    public String tabName;
    public String apiUrl;
    public String apiParams;

    public static DynamicTabFragment newInstance() {
        return new DynamicTabFragment();
    }

    public String getEndTs() {
        return endTs;
    }

    public String getLanguageId() {
        return languageId;
    }

    @Override
    public String getMainFeedUrl(String mainFeedEtag) {
        // Without an apiUrl there is nothing to request, so null is returned before
        // mainFeedQParams or mainFeedUrl is touched.
        if (TextUtils.isEmpty(apiUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        // Pairs parsed from apiParams come first, in the map's iteration order; a null map adds
        // none.
        Map<String, String> paramsMap = Utils.stringToParams(apiParams);
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        boolean includeBatchId = false;
        // With a placeholder, everything from {batchid} on is dropped and the etag goes to
        // buildUrl as its own argument, so a/b/{batchid}/c becomes a/b/. Without one, the URL is
        // used whole and mainFeedEtag is not passed.
        if (apiUrl.contains("{batchid}")) {
            includeBatchId = true;
            mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
        } else {
            mainFeedUrl = apiUrl;
        }
        return includeBatchId ? Util.buildUrl(mainFeedUrl, mainFeedEtag, mainFeedQParams) : Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    /**
     * A non-empty tabName wins, and it also becomes the pagename parameter in both URLs.
     */
    @Override
    public String getPageName() {
        return !TextUtils.isEmpty(tabName) ? tabName : PAGE_NAME;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    /**
     * Mirrors getMainFeedUrl, using toshowEtag as the etag parameter and passing idParamKey to
     * buildUrl when {batchid} is present.
     */
    @Override
    public String getPullToRequestUrl(String toshowEtag, String idParamKey) {
        if (TextUtils.isEmpty(apiUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        Map<String, String> paramsMap = Utils.stringToParams(apiParams);
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                mainFeedQParams.add(Util.getNameValuePair(entry.getKey(), entry.getValue()));
            }
        }
        mainFeedQParams.add(Util.getNameValuePair("etag", toshowEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        boolean includeBatchId = false;
        if (apiUrl.contains("{batchid}")) {
            includeBatchId = true;
            mainFeedUrl = apiUrl.substring(0, apiUrl.indexOf("{batchid}"));
        } else {
            mainFeedUrl = apiUrl;
        }
        return includeBatchId ? Util.buildUrl(mainFeedUrl, idParamKey, mainFeedQParams) : Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    public String getStartTs() {
        return startTs;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_fragment, container, false);
        // When arguments exist, every field is overwritten and becomes null for any missing key,
        // so values set earlier through setters are lost; without arguments the fields keep their
        // current values.
        if (getArguments() != null) {
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");
            tabName = getArguments().getString("name");
            apiUrl = getArguments().getString("api.url");
            apiParams = getArguments().getString("api.params");
        }
        ButterKnife.bind(this, view);
        // Binding comes before scrolltotop is styled, the list and adapter are set up before the
        // first load, and bus registration is last.
        clearBottomSpace();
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
        // Otto throws when unregistering an object that is not registered, so the error is logged
        // instead.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    /**
     * Large cards, used with the default_fragment layout.
     */
    @Override
    public String getCardType() {
        return "large";
    }
}
