/*
 * Shows a recycler-view feed of topics under one master topic, whose id comes from the "id"
 * argument. onCreateView reads that id, prepares the list and adapter, starts the first load and
 * registers on the Otto bus. The inherited loader then calls the two URL builders, which place the
 * id in the request path and rebuild the shared parameter list. Responses are typed as
 * TopicResponse, cards use the "topic" type, and ads are turned off for the page.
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
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.TopicResponse;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TopicFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = TopicFragment.class.getSimpleName();

    /**
     * Master topic id from the "id" argument; while it is null or empty, both URL builders return
     * null.
     */
    private String id;

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    /**
     * Get the url for pull to refresh
     *
     * @param etag          The etag to use
     * @param lastcreatedts The last created ts to use
     * @return The url
     */
    @Override
    public String getPullToRequestUrl(String etag, String lastcreatedts) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        // Only etag and pagename go into the query, because the id travels in the path. For
        // example, id "7" yields the path ending in mastertopic/7/topics/batch/.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/stories/mastertopic/" + id + "/topics/batch/";

        // Here the second buildUrl argument is lastcreatedts, whereas the main feed passes
        // etagToUse in that position.
        return Util.buildUrl(mainFeedUrl, lastcreatedts, mainFeedQParams);
    }

    /**
     * Get the url for main feed
     *
     * @param etagToUse this is the etag to be used
     * @return The url
     */
    @Override
    public String getMainFeedUrl(String etagToUse) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();
        // The query etag is the inherited etagOfMainFeed; etagToUse is passed to buildUrl on its
        // own.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/stories/mastertopic/" + id + "/topics/batch";

        return Util.buildUrl(mainFeedUrl, etagToUse, mainFeedQParams);
    }

    @Override
    public String getCardType() {
        return "topic";
    }


    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public Class getResponseType() {
        return TopicResponse.class;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tag_default_fragment, container, false);

        // Read before loadInitialMainFeed, because both URL builders need id.
        if (getArguments() != null) {
            id = getArguments().getString("id");

        }

        ButterKnife.bind(this, view);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        setRecyclerView();
        setupAdapter();

        loadInitialMainFeed();

        // Pairs with the unregister in onDestroyView, so each created view adds exactly one
        // registration.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Otto's unregister throws for an object it does not hold; the catch logs it so
        // super.onDestroyView still runs.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Applies a post change delivered by Otto to the items shown in the list.
        updatePost(event);
    }

    @Override
    public void toggleScrollToTopButton(int t, int delta) {
        // Ignores t and delta and always passes 0 and 0 to the base implementation.
        super.toggleScrollToTopButton(0, 0);
    }

    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
