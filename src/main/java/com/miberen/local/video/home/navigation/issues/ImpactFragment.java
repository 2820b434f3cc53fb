/*
 * Loads and shows a paged feed, optionally limited to one state and to a date range. onCreateView
 * reads the state from the saved community location and the date range from the arguments, then
 * sets up the list and starts the first load. getMainFeedUrl and getPullToRequestUrl both rebuild
 * the shared query list and feed URL from these fields. Bus registration follows visibility, so
 * post-change events update the list only while the fragment is shown.
 */
package com.miberen.local.video.home.navigation.issues;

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
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ImpactFragment extends LocalIssuesFeedFragment {
    public static final String PAGE_NAME = "impact";
    private static final String TAG = ImpactFragment.class.getSimpleName();
    /**
     * Start and end bounds of the date filter; null or empty means that bound is not sent.
     */
    public String startTs;
    public String endTs;
    /**
     * Set only in onCreateView; when it stays null the feed is not scoped to a state.
     */
    private String stateId;

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    @Override
    public String getMainFeedUrl(String nextpageToken) {
        // A new list is created on each call so parameters from an earlier request are not carried
        // over into this one.
        mainFeedQParams = new ArrayList<>();
        // Uses the stored etag of the main feed, whereas the pull-to-refresh URL takes the etag as
        // an argument.
        mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("genre", "28"));

        // Each bound is added independently, so a range with only a start sends only startdt.
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }

        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        // stateId selects the state-scoped path; otherwise the unscoped batch path is used with
        // the same query parameters.
        if (!TextUtils.isEmpty(stateId)) {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/impact/latest/state/" + stateId + "/batch/";
        } else {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/impact/latest/batch/";
        }
        // The next-page token and query list are combined with the base URL here, so paging keeps
        // the same filters.
        return Util.buildUrl(mainFeedUrl, nextpageToken, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String nextPageToken) {

        // Same rules as getMainFeedUrl, and it overwrites the same shared fields.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("genre", "28"));
        if (!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        }
        if (!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        }
        if (!TextUtils.isEmpty(stateId)) {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/impact/latest/state/" + stateId + "/batch/";
        } else {
            mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/impact/latest/batch/";
        }
        return Util.buildUrl(mainFeedUrl, nextPageToken, mainFeedQParams);
    }

    @Override
    public void onActivityResult(int requestcode, int resulcode, Intent data) {
        super.onActivityResult(requestcode, resulcode, data);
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
        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        if (communityLocation != null) {
            // When the location's community type id is "2", its own id is taken as the state;
            // otherwise its state id is used if non-empty, else stateId stays null.
            if ("2".equals(communityLocation.getCommunityTypeId())) {
                stateId = communityLocation.getId();
            } else if (!TextUtils.isEmpty(communityLocation.getStateId())) {
                stateId = communityLocation.getStateId();
            }
        }
        // The loading flags are reset before a new first load so leftover state from an earlier
        // view does not block it.
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        // Dates are read before loadInitialMainFeed so the very first request already carries the
        // range.
        if (getArguments() != null) {
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
        }
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens after setup so events never reach a list without an adapter;
        // onHiddenChanged later toggles it.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }


    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public String getCardType() {
        return "large";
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
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding unregisters and showing registers again, keeping registration in step with
        // visibility.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        // Returning false keeps a pull-to-refresh from also loading the next batch.
        return false;
    }

    @Subscribe
    @Override
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChanged) {
        updatePost(postInfoChanged);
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

    public static Fragment newInstance(String langId) {
        Fragment fragment = new ImpactFragment();
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        fragment.setArguments(args);

        return fragment;
    }

    public static ImpactFragment newInstance() {
        ImpactFragment fragment = new ImpactFragment();
        return fragment;
    }

    /**
     * Stores the bounds under the same keys onCreateView reads, so the fragment opens already
     * filtered to that range.
     */
    public static ImpactFragment newInstance(String startTs, String endTs) {
        final Bundle args = new Bundle();
        args.putString("start.ts", startTs);
        args.putString("end.ts", endTs);
        ImpactFragment f = new ImpactFragment();
        f.setArguments(args);
        return f;
    }


}
