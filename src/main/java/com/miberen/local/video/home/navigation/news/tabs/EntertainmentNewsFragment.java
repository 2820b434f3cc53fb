/*
 * Supplies the entertainment tab's request settings to the shared recycler-view fragment base. It
 * builds the main-feed and pull-to-refresh URLs for article posts of genre "3", picks small cards,
 * and opts out of a header feed, buffer loading and next-batch loading on refresh. onCreateView
 * binds the layout, resets state, prepares the list and adapter, and starts the first main-feed
 * load. It then registers on the Otto bus so that PostInfoChangedEvent updates reach updatePost,
 * and that registration follows visibility through onHiddenChanged and ends in onDestroyView.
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

public class EntertainmentNewsFragment extends DefaultRecyclerViewFragment {

    /**
     * Sent as the pagename query value on pull-to-refresh through getPageName; the initial main
     * feed sends "news-home" instead.
     */
    public static final String PAGE_NAME = "news_entertainment";
    private static final String TAG = EntertainmentNewsFragment.class.getSimpleName();

    public EntertainmentNewsFragment() {
    }

    public static EntertainmentNewsFragment newInstance() {
        EntertainmentNewsFragment fragment = new EntertainmentNewsFragment();
        return fragment;
    }

    /**
     * Rebuilds mainFeedQParams from scratch on each call, so parameters from an earlier main-feed
     * or refresh request never pile up. The header timestamp becomes the etag parameter, and
     * mainFeedTimestamp is handed to Util.buildUrl along with the base endpoint.
     */
    @Override
    public String getPullToRequestUrl(String headerFeedTimestamp, String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", headerFeedTimestamp));
        mainFeedQParams.add(Util.getNameValuePair("genre", "3"));

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        // The endpoint is also kept in the inherited mainFeedUrl field, and the same literal is
        // passed to buildUrl below, so both must be edited together.
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", mainFeedTimestamp, mainFeedQParams);
    }

    @Override
    public void addCustomViews(int start, int adapterItemRemovedCount) {

    }

    /**
     * Starts a fresh parameter list like the refresh URL does, but the etag comes from the
     * inherited etagOfMainFeed field; the argument is what buildUrl receives as its second value.
     */
    @Override
    public String getMainFeedUrl(String etagOfHeaderFeed) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("genre", "3"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", etagOfHeaderFeed, mainFeedQParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Returning false opts this tab out of fetching the next batch after a pull-to-refresh;
     * ForYouFragment returns true.
     */
    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        // Binding has to come before the font call, because scrolltotop is a bound view that is
        // used right after.
        ButterKnife.bind(this, view);

        // Reset the atomic booleans
        resetAtomicBooleans();

        // Set fonts
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        setRecyclerView();

        setupAdapter();

        // The first feed request starts only after the list and the adapter have been set up
        // above.
        loadInitialMainFeed();

        // Registers for all posts to pick up changes.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // The tab may already be unregistered after onHiddenChanged(true), so any failure here is
        // only logged and super.onDestroyView still runs.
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
        // A hidden tab stops receiving PostInfoChangedEvent; showing it again registers it again.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getCardType() {
        return "small";
    }

    /**
     * Returning null means this tab provides no header feed URL.
     */
    @Override
    public String getHeaderFeedUrl(String etagOfMainFeed) {
        return null;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Stores the language id in the arguments under "extra.lang.id"; the no-argument newInstance
     * leaves the arguments unset.
     */
    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new EntertainmentNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
