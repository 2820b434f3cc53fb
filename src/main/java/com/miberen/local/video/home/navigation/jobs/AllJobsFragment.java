/*
 * Supplies the all-jobs tab's feed to DefaultRecyclerViewFragment, which owns the list, adapter,
 * ad placement and paging. The base class calls back into the two URL builders, which rebuild the
 * inherited query list and feed URL fields on every call, and into the hooks that fix card type,
 * ad positions and header slot. onCreateView wires the list and starts the first load, and the
 * fragment gets post-change events from the Otto bus only while registered, which follows its
 * hidden state.
 */
package com.miberen.local.video.home.navigation.jobs;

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
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class AllJobsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "all_jobs";
    //region Declarations
    private static final String TAG = AllJobsFragment.class.getSimpleName();
    //endregion

    //region Public Methods
    public static AllJobsFragment newInstance() {
        return new AllJobsFragment();
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    //endregion

    @Override
    public String getMainFeedUrl(String lastItem) {

        // getting etag and pagename
        mainFeedQParams = new ArrayList<>();
        // The list is replaced rather than cleared, so no parameter from an earlier request
        // carries over; the etag here is the field holding the main feed's last etag.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/batch/";

        // Same endpoint as pull-to-refresh; only the source of the etag differs.
        return Util.buildUrl(mainFeedUrl , lastItem, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String lastItem) {

        // getting etag and pagename
        mainFeedQParams = new ArrayList<>();
        // Pull-to-refresh uses the etag passed in by the caller, not etagOfMainFeed.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/batch/";
        return Util.buildUrl(mainFeedUrl , lastItem, mainFeedQParams);

    }

    //region Fragment Methods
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        // Views must be bound before scrolltotop is styled and the list is set up below.
        ButterKnife.bind(this, v);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        // The first load starts only after the adapter exists, and the bus is joined last, so
        // post-change events arrive only once the list is ready.
        loadInitialMainFeed();

        BusHandler.getInstance().getBus().register(this);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding unregisters and showing registers again, so events reach the fragment only while
        // it is visible; each call here relies on the opposite one having run before.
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

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    //endregion

    //region Event Callbacks
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }
    //endregion

    public static Fragment newInstance(String defaultSelectedLangId) {
            Bundle args = new Bundle();
            // The language id is only stored in the arguments under this key; nothing in this
            // class reads it back.
            args.putString("extra.lang.id", defaultSelectedLangId);
            Fragment fragment = new AllJobsFragment();
            fragment.setArguments(args);
            return fragment;
    }


    @Override
    public String getCardType() {
        return "large";
    }

    /**
     * Ads begin at list position 8, the premium ad sits at 4 and the header at 0; the base class
     * places them.
     */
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

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        // A pull-to-refresh reloads only the first batch and does not also fetch the next one.
        return false;
    }
}
