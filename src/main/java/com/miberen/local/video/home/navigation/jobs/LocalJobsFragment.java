/*
 * Supplies the local-jobs tab's feed to DefaultRecyclerViewFragment, choosing a state or district
 * endpoint from the user's saved community location. onCreateView resolves stateId or districtId
 * before it sets up the list and starts the first load, and both URL builders then read those
 * fields, rebuilding the inherited query list and feed URL on each call. Like the all-jobs tab it
 * fixes card type, ad and header positions, and takes post-change events from the Otto bus while
 * not hidden.
 */
package com.miberen.local.video.home.navigation.jobs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class LocalJobsFragment extends DefaultRecyclerViewFragment {
    public static final String PAGE_NAME = "local_jobs";
    //region Declarations
    private static final String TAG = LocalJobsFragment.class.getSimpleName();
    /**
     * Set in onCreateView; falls back to "1" whenever the location yields no district, even when a
     * state id was found.
     */
    String districtId = null;
    /**
     * Non-empty only for a location of community type "2"; when set it takes priority over
     * districtId in both URL builders.
     */
    String stateId = null;
    //endregion

    //region Public Methods
    public static LocalJobsFragment newInstance() {
        return new LocalJobsFragment();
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
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // A state id wins: for stateId "7" the state endpoint for 7 is used even though districtId
        // holds "1"; otherwise the district endpoint is used.
        if (!TextUtils.isEmpty(stateId)) {
            mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/state/" + stateId + "/batch/";
        } else {
            mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/district/" + districtId + "/batch/";
        }
        return Util.buildUrl(mainFeedUrl, lastItem, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String lastItem) {

        // getting etag and pagename
        mainFeedQParams = new ArrayList<>();
        // Pull-to-refresh uses the caller's etag, not etagOfMainFeed, but makes the same
        // state-or-district choice.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        if (!TextUtils.isEmpty(stateId)) {
            mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/state/" + stateId + "/batch/";
        } else {
            mainFeedUrl = "https://api.newsnook.example/pvrest-2/restapi/jobs/latest/district/" + districtId + "/batch/";
        }
        return Util.buildUrl(mainFeedUrl, lastItem, mainFeedQParams);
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
        ButterKnife.bind(this, v);
        // Type "10" supplies the location id as the district, type "2" supplies it as the state,
        // and any other type uses the location's district id if present.
        CommunityLocation location = UserSharedPref.getInstance().getCommunityLocation();

        if (location != null) {
            if ("10".equals(location.getCommunityTypeId())) {
                districtId = location.getId();
            } else if ("2".equals(location.getCommunityTypeId())) {
                stateId = location.getId();
            } else if (!TextUtils.isEmpty(location.getDistrictId())) {
                districtId = location.getDistrictId();
            }
        }
        // No saved location, or one with neither a matching type nor a district id, leaves
        // districtId null and it becomes "1", so the district endpoint never gets an empty id.
        if (TextUtils.isEmpty(districtId)) {
            districtId = "1";
        }
        // The ids are resolved before the list is set up and the first load starts, so any feed
        // URL built from here on sees them.
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();

        // Joins the bus only after the list is ready; onHiddenChanged then unregisters on hide and
        // registers on show, so those calls must stay paired.
        BusHandler.getInstance().getBus().register(this);
        return v;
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
        // The post change is applied to the list by the base class.
        updatePost(event);
    }
    //endregion

    public static Fragment newInstance(String defaultSelectedLangId) {
        Bundle args = new Bundle();
        // The language id is only stored under this key; this class never reads it.
        args.putString("extra.lang.id", defaultSelectedLangId);
        Fragment fragment = new LocalJobsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public int getAdStartPosition() {
        // Ads begin at position 8 and the premium ad sits at 4; the base class places them.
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
        // A pull-to-refresh reloads only the first batch.
        return false;
    }

}
