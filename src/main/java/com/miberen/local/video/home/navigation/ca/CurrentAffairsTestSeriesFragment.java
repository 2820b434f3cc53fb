/*
 * Shows a feed of test-series tags fetched from one fixed endpoint, built on
 * DefaultRecyclerViewFragment, which calls the hooks here for request URLs, the response class and
 * ad slots. onCreateView binds the views, prepares the recycler and adapter, starts the first load
 * and registers with the Otto bus. Bus registration follows visibility through onHiddenChanged.
 * PostInfoChangedEvent messages are passed to the inherited updatePost, so changes made elsewhere
 * to a post show up in this list.
 */
package com.miberen.local.video.home.navigation.ca;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CurrentAffairsTestSeriesResponse;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class CurrentAffairsTestSeriesFragment extends DefaultRecyclerViewFragment {

    private static final String TAG = CurrentAffairsTestSeriesFragment.class.getSimpleName();
    public static final String PAGE_NAME = "ca_test_series";

    public static CurrentAffairsTestSeriesFragment newInstance() {
        return new CurrentAffairsTestSeriesFragment();
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    /**
     * The paginationIdentifier argument is ignored, so every page request goes to the same
     * address. Each call replaces the inherited mainFeedQParams and mainFeedUrl fields, and the
     * query is limited to the stored etag and the page name.
     */
    @Override
    public String getMainFeedUrl(String paginationIdentifier){
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.app.example/rest-2/restapi/tags/testseries";

        return  Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    /**
     * Matches getMainFeedUrl except that the caller's afterEtag replaces the stored
     * etagOfMainFeed. The pagination identifier is again ignored.
     */
    @Override
    public String getPullToRequestUrl(String afterEtag,String currPaginationIndetifer) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", afterEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.app.example/rest-2/restapi/tags/testseries";

        return  Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    @Override
    public Class getResponseType() {
        return CurrentAffairsTestSeriesResponse.class;
    }

    /**
     * Returning false means the base class does not use its buffer when loading this feed.
     */
    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    /**
     * A pull-to-refresh here does not trigger loading of the next batch.
     */
    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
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
        // Runs before the recycler setup and the first load, so the base class flags start reset
        // for each newly created view.
        resetAtomicBooleans();

        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        // The recycler and adapter are set up before loadInitialMainFeed so the adapter is in
        // place when the first request is made.
        setRecyclerView();
        setupAdapter();

        loadInitialMainFeed();

        // Registering lets onPostInfoChanged receive PostInfoChangedEvent messages from the bus.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    /**
     * Hiding the fragment unregisters it from the bus and showing it registers it again, so a
     * hidden tab does not process post updates.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Stores tabLangId in the arguments under "extra.lang.id". The no-argument newInstance sets no
     * arguments.
     */
    public static Fragment newInstance(String tabLangId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", tabLangId);
        Fragment fragment = new CurrentAffairsTestSeriesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Ad placement 3, first ad at position 8, premium ad at position 4 and header at position 0
     * are fixed values passed to the base class.
     */
    @Override
    public int getAdPlacement() {return 3;}

    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
