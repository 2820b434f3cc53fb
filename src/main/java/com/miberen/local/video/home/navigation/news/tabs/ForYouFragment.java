/*
 * Configures the personalised news tab on top of the shared recycler-view fragment base. Main and
 * refresh requests go to a per-member batch endpoint for articles and videos, and an interleaved
 * slider feed comes from a second stories endpoint. Unlike the entertainment and job tabs, it
 * reads from the buffer and loads the next batch after a pull-to-refresh. onCreateView prepares
 * the bindings, the list and the adapter, starts the first main-feed load and registers on the
 * Otto bus; onHiddenChanged and onDestroyView then manage that registration.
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

public class ForYouFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "news_foryou";
    private static final String TAG = TrendingNewsFragment.class.getSimpleName();

    public ForYouFragment() {
    }

    public static ForYouFragment newInstance() {
        ForYouFragment fragment = new ForYouFragment();
        return fragment;
    }

    /**
     * Only the second alternate feed is configured, since getAlternateFeedList1Url returns null.
     * The parameter list is rebuilt on each call and carries just the page name, while the etag
     * goes to buildUrl as its second argument.
     */
    @Override
    public String getAlternateFeedList2Url(String etagOfAlternateFeed) {
        alternateFeedList2Url = "https://api.newsfeed.example/pvrest-2/restapi/stories/interleaveslider/batch/";

        alternateFeedList2QParams = new ArrayList<>();

        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList2Url, etagOfAlternateFeed,
                alternateFeedList2QParams);
    }

    @Override
    public String getAlternateFeedList1Url(String etagOfAlternateFeed) {
        return null;
    }

    @Override
    public void addCustomViews(int start, int adapterItemRemovedCount) {

    }

    /**
     * The member id is used twice, once as a path segment and once as the userid query value, and
     * both are read from AppContext at call time. mainFeedQParams is rebuilt here, which replaces
     * whatever the refresh URL left behind.
     */
    @Override
    public String getMainFeedUrl(String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "article,video"));

        // The etag comes from the inherited etagOfMainFeed field, not from the argument; the
        // argument is passed to buildUrl instead.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));

        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/nyml/user/" + AppContext.getMemberId() + "/batch/";

        return Util.buildUrl(mainFeedUrl, mainFeedTimestamp, mainFeedQParams);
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
     * Returning true means a pull-to-refresh is followed by loading the next batch, unlike the
     * entertainment, job and latest tabs.
     */
    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return true;
    }

    /**
     * Uses the same endpoint and parameters as getMainFeedUrl, except that the etag is the header
     * timestamp argument rather than the stored main-feed etag.
     */
    @Override
    public String getPullToRequestUrl(String headerFeedTimestamp, String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article,video"));
        mainFeedQParams.add(Util.getNameValuePair("etag", headerFeedTimestamp));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/nyml/user/" + AppContext.getMemberId() + "/batch/";

        return Util.buildUrl(mainFeedUrl, mainFeedTimestamp, mainFeedQParams);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        // The setup order is bind views, reset flags, style scrolltotop, then the list, the
        // adapter and the first load; the font call needs the bound view.
        ButterKnife.bind(this, view);

        // Reset the atomic booleans
        resetAtomicBooleans();

        // Set fonts
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();

        // Registers for all posts to pick up changes.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    /**
     * Returning true lets this tab read from the buffer; the entertainment and job tabs return
     * false.
     */
    @Override
    public boolean loadFromBuffer() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // An unregister that fails, for example after onHiddenChanged(true) already unregistered,
        // is only logged so super.onDestroyView still runs.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getHeaderFeedUrl(String etagOfMainFeed) {
        return null;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Stores the language id under "extra.lang.id" in a new arguments bundle; the no-argument
     * newInstance sets no arguments.
     */
    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment fragment = new ForYouFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
