/*
 * Shows the current member's trending article feed in small cards, with two extra interleave feeds
 * supplied through the alternate-list URL builders and no header feed. onCreateView prepares the
 * list and adapter, starts the first load and registers on the Otto bus. The inherited loader then
 * calls the URL builders, and each one overwrites its shared URL and parameter fields. Bus
 * registration also follows visibility: hiding the fragment unregisters it and showing it
 * registers it again, so a hidden fragment receives no post updates.
 */
package com.miberen.local.video.home.navigation.news.tabs;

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

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TrendingNewsFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = TrendingNewsFragment.class.getSimpleName();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public boolean loadFromBuffer() {
        // Returns true here, whereas the tag and topic fragments return false.
        return true;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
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
        // Query parameters are newstype=article, etag from the argument, pagename=news_trending
        // and userid from AppContext.getMemberId(). The lastcreatedts value is passed to buildUrl
        // as its second argument.
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));

        mainFeedQParams.add(Util.getNameValuePair("etag", etag));

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/trending/batch/";

        return Util.buildUrl("https://api.videofeed.example/pvrest-2/restapi/posts/trending/batch/", lastcreatedts,
                mainFeedQParams);
    }

    /**
     * Get the url for main feed
     *
     * @param etagToUse this is the etag to be used
     * @return The url
     */
    @Override
    public String getMainFeedUrl(String etagToUse) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        // The query etag is the inherited etagOfMainFeed, while etagToUse goes to buildUrl
        // separately.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        // The main feed sends pagename "news-home" instead of getPageName(), so its query differs
        // from the pull-to-refresh query, which sends "news_trending".
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/posts/trending/batch/";

        return Util.buildUrl("https://api.videofeed.example/pvrest-2/restapi/posts/trending/batch/", etagToUse,
                mainFeedQParams);
    }

    @Override
    public String getHeaderFeedUrl(String etagToUse) {
        // No header feed URL is supplied for this page.
        return null;
    }

    @Override
    public String getAlternateFeedList1Url(String etagToUse) {
        // Interleave list endpoint with only pagename in the query; both the URL field and the
        // parameter list are overwritten on each call.
        alternateFeedList1Url = "https://api.videofeed.example/pvrest-2/restapi/stories/interleavelist/batch/";
        alternateFeedList1QParams = new ArrayList<>();
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(alternateFeedList1Url, etagToUse, alternateFeedList1QParams);
    }

    @Override
    public String getAlternateFeedList2Url(String etagToUse) {
        // Follows the same pattern as the interleave list builder, for the interleave slider
        // endpoint.
        alternateFeedList2Url = "https://api.videofeed.example/pvrest-2/restapi/stories/interleaveslider/batch/";
        alternateFeedList2QParams = new ArrayList<>();
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(alternateFeedList2Url, etagToUse, alternateFeedList2QParams);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * The body is empty and super is not called, so this class adds no custom views at any
     * position.
     */
    @Override
    public void addCustomViews(int currPosition, int dataSetSize) {

    }

    public static final String PAGE_NAME = "news_trending";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the small-card layout, which fits the "small" card type returned by getCardType.
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        // Binding comes before scrolltotop is styled, because ButterKnife fills that inherited
        // view field.
        ButterKnife.bind(this, view);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        setRecyclerView();
        setupAdapter();

        // Loading starts only after setRecyclerView and setupAdapter have prepared the list.
        loadInitialMainFeed();

        // Registered here, then switched off and on by onHiddenChanged, and finally removed in
        // onDestroyView.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // If the fragment was hidden, onHiddenChanged has already unregistered it, and Otto throws
        // when asked to unregister an object it does not hold. The catch logs that, so
        // super.onDestroyView still runs.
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
        // Keeps the bus subscription in step with visibility, so onPostInfoChanged is not called
        // while the fragment is hidden.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Applies a post change delivered by Otto to the items shown in the list while the
        // fragment is registered.
        updatePost(event);
    }

    public static TrendingNewsFragment newInstance() {
        return new TrendingNewsFragment();
    }

    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new TrendingNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
