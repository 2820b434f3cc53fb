/*
 * Lists the current member's posts as large cards under a pending-posts header, using the base
 * recycler fragment for loading and display. onCreateView builds the list, starts the first load
 * and subscribes to the shared event bus for post changes. The feed URLs are built from the member
 * id held by AppContext. The pull-to-refresh URL depends on the first-page builder having run.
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
import com.miberen.local.video.headers.PendingPostsHeader;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class UserPostsFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = UserPostsFragment.class.getSimpleName();

    public static final String PAGE_NAME = "posts";


    /**
     * Stores the language id in the arguments under extra.lang.id and returns the plain Fragment
     * type.
     */
    public static Fragment newInstance(String langId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        Fragment fragment = new UserPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This factory sets no arguments.
     */
    public static UserPostsFragment newInstance() {
        UserPostsFragment feedFragment = new UserPostsFragment();
        return feedFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance()
                .getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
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
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    /**
     * Supplies a pending-posts header object to the base class, while getHeaderPosition returns 0.
     */
    @Override
    public Object getQuestionPostHeader() {
        return new PendingPostsHeader();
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Leaves the bus while hidden and rejoins when shown, so post changes are only applied to a
     * visible list.
     */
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
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getMainFeedUrl(String nextBatchId) {

        // Rebuilt on each call. The etag here comes from the inherited etagOfMainFeed rather than
        // a fixed value.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The path ends in /batch/ and the batch id is passed to buildUrl separately; for example,
        // member 42 with batch 7 gives buildUrl the path .../user/42/batch/ together with 7.
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/stories/latest/user/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl, nextBatchId, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String user) {

        // Returns null until getMainFeedUrl has set mainFeedUrl, so pull-to-refresh yields no URL
        // before the first load.
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/stories/latest/user/" + AppContext.getMemberId() + "/batch/";
        // The second parameter, named user here, fills the same buildUrl slot that nextBatchId
        // fills in getMainFeedUrl.
        return Util.buildUrl(mainFeedUrl, user, mainFeedQParams);
    }
}
