/*
 * Configures a shared recycler-view feed base for a personalized video story feed, supplying the
 * request URLs, fixed ad positions, a large card type and a header kept at position 0.
 * onCreateView inflates and binds the layout, resets the base's flags, builds the list and
 * adapter, starts the first load and then registers on the event bus. Hiding the fragment
 * unregisters it and showing it registers it again, and each PostInfoChangedEvent received while
 * registered is passed to updatePost. Both URL builders overwrite the shared mainFeedQParams and
 * mainFeedUrl fields on every call.
 */
package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.headers.VibeHeader;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class RecommendedFragment extends DefaultRecyclerViewFragment {
    public RecommendedFragment() {
    }

    public static RecommendedFragment newInstance() {
        RecommendedFragment fragment = new RecommendedFragment();
        return fragment;
    }
    public static final String PAGE_NAME = "personalized_feed";

    private static final String TAG = RecommendedFragment.class.getSimpleName();

    /**
     * When the feed has no data, the header from getQuestionPostHeader is appended to masterList;
     * here that method builds a new VibeHeader on each call, so the object that is checked and the
     * one that is added are separate instances.
     */
    @Override
    public void addHeaderOnNoData() {
        if (getQuestionPostHeader() != null)
            masterList.add(getQuestionPostHeader());
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public String getMainFeedUrl(String postId) {
        // The query carries newstype=video, the etagOfMainFeed field, this page name and the
        // member id, and postId is handed to Util.buildUrl along with the path; for member "123"
        // the path ends in ".../personalizedfeed/123/batch".
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        String memberId = AppContext.getMemberId();
        // Falls back to member "2" when no member is signed in
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/stories/personalizedfeed/"
                + (TextUtils.isEmpty(memberId) ? "2" : memberId) + "/batch";
        return Util.buildUrl(mainFeedUrl, postId, mainFeedQParams);
    }

    /**
     * The base class reads these positions and the ad interval; only the interval varies, since it
     * comes from Util rather than a constant.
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
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public Object getQuestionPostHeader() {
        return new VibeHeader();
    }

    @Override
    public String getPullToRequestUrl(String etag, String postId) {
        // Builds the same query and path as getMainFeedUrl, except that the etag comes from the
        // argument instead of etagOfMainFeed; the same "2" fallback applies when no member id is
        // set.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        String memberId = AppContext.getMemberId();
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/stories/personalizedfeed/"
                + (TextUtils.isEmpty(memberId) ? "2" : memberId) + "/batch";
        return Util.buildUrl(mainFeedUrl, postId, mainFeedQParams);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before scrolltotop and the recycler are touched, and the list and
        // adapter are set up before the first load is started.
        View rootView = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, rootView);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // The first load starts before this registration, so an event posted in between is not
        // delivered to updatePost.
        BusHandler.getInstance().getBus().register(this);

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Being hidden...
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            // Being shown...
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

    public static Fragment newInstance(String langId) {
        // langId is stored in the arguments under "extra.lang.id"; the no-argument newInstance
        // sets no arguments at all.
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        RecommendedFragment fragment = new RecommendedFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
