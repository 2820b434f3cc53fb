/*
 * Shows a business-news feed as small cards on top of the shared recycler view fragment. The
 * first-load and pull-to-refresh URLs both target the same batch endpoint with newstype article
 * and genre 4, and each call rebuilds the inherited mainFeedQParams and mainFeedUrl. onCreateView
 * prepares the list, starts the first load and registers on the Otto bus, and while registered
 * each PostInfoChangedEvent updates the matching post. Registration follows visibility: hiding
 * unregisters and showing registers again.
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

public class BusinessNewsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "news_business";
    private static final String TAG = BusinessNewsFragment.class.getSimpleName();


    public static BusinessNewsFragment newInstance() {
        return new BusinessNewsFragment();
    }

    @Override
    public void addCustomViews(int viewHolderType, int visibility) {

    }

    /**
     * Small cards, matching the default_small_card_fragment layout inflated in onCreateView.
     */
    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getMainFeedUrl(String mainFeedEtag) {
        // The etag parameter comes from the inherited etagOfMainFeed, while the mainFeedEtag
        // argument goes to buildUrl separately; pagename here is news-home, not PAGE_NAME.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("genre", "4"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", mainFeedEtag, mainFeedQParams);
    }

    /**
     * This tab has no header feed.
     */
    @Override
    public String getHeaderFeedUrl(String headerFeedEtag) {
        return null;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getPullToRequestUrl(String toshowEtag, String idParamKey) {
        // Same parameters as the main feed, except that etag is toshowEtag, pagename is PAGE_NAME,
        // and buildUrl receives idParamKey.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", toshowEtag));
        mainFeedQParams.add(Util.getNameValuePair("genre", "4"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl("https://api.newsfeed.example/pvrest-2/restapi/posts/latest/batch/", idParamKey, mainFeedQParams);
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
        // ButterKnife fills scrolltotop before it is styled, the recycler view and adapter are set
        // up before loadInitialMainFeed runs, and bus registration comes last.
        ButterKnife.bind(this, view);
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
        // If the fragment was hidden before its view is destroyed, it is already unregistered, and
        // Otto throws when unregistering an unknown object, so the error is logged rather than
        // raised.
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
        // Unregisters while hidden, so a hidden instance does not handle PostInfoChangedEvent.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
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

    /**
     * Stores the language id in the arguments under extra.lang.id.
     */
    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", languageId);
        Fragment newsFragment = new BusinessNewsFragment();
        newsFragment.setArguments(args);
        return newsFragment;
    }
}
