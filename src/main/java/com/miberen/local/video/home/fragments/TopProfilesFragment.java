/*
 * Shows trending profiles as small cards by filling in hooks of DefaultRecyclerViewFragment, with
 * card type "topic" and TopicResponse as the response type. Both URL builders rebuild the
 * inherited mainFeedQParams with only an etag and the page name, and they target the trending
 * profiles endpoint. onCreateView binds views, prepares the list and adapter, starts the first
 * load and registers on the Otto bus, and onHiddenChanged toggles that registration.
 * toggleScrollToTopButton always forwards zero deltas, whatever the scroll was.
 */
package com.miberen.local.video.home.fragments;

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
import com.miberen.local.video.community.model.TopicResponse;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TopProfilesFragment extends DefaultRecyclerViewFragment {


    private static final String TAG = TopProfilesFragment.class.getSimpleName();

    /**
     * Sent as the pagename query parameter, so requests from this page carry "top_profiles".
     */
    public static final String PAGE_NAME = "top_profiles";

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * No setArguments call is made, so getArguments() stays null for instances built here, unlike
     * those from newInstance(String).
     */
    public static TopProfilesFragment newInstance() {

        return new TopProfilesFragment();
    }

    /**
     * Android needs this public no-argument constructor to recreate the fragment.
     */
    public TopProfilesFragment() {
    }


    /**
     * Fetch next batch of posts
     * get url to request for more posts
     * add request params (etag, pageName)
     */
    @Override
    public String getMainFeedUrl(String nextBatchId) {

        // A new list is made per call, holding two entries, etag then pagename, with no userid;
        // this class does not assign mainFeedUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/stories/trendingprofiles/batch/", nextBatchId, mainFeedQParams);
    }

    /**
     * On Pull-To-Refresh
     * get url to request for more posts
     * add request params (etag, pageName)
     */
    @Override
    public String getPullToRequestUrl(String localEtag, String batchId) {
        // Same as getMainFeedUrl except that the etag comes from the localEtag argument rather
        // than the etagOfMainFeed field.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", localEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/stories/trendingprofiles/batch/", batchId, mainFeedQParams);
    }

    /**
     * This flag and the next two are constant false for this page.
     */
    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }


    /**
     * Setup up recycler view
     * Setup Recycler Adapter(view)
     * Set boolean status as false
     * Fetch initial posts list
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        // Binding runs before scrolltotop and the list setup are used below.
        ButterKnife.bind(this, rootView);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        //Set up the recycler view
        this.setRecyclerView();


        //Set up the recyler view adapter
        this.setupAdapter();

        //Fetch initial posts list
        this.loadInitialMainFeed();

        // From here until the fragment is hidden, PostInfoChangedEvent posts reach
        // onPostInfoChanged.
        BusHandler.getInstance().getBus().register(this);
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stop receiving bus events while hidden
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            // Showing again restores the registration so updates resume.
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public String getCardType() {
        // Uses the same card type string as the topic pages and is paired with the response type
        // below.
        return "topic";
    }

    @Override
    public Class getResponseType() {
        // Returns the class object TopicResponse, not an instance.
        return TopicResponse.class;
    }

    /**
     * Stores langId in the arguments under "extra.lang.id" and returns the fragment typed as a
     * plain Fragment.
     */
    public static Fragment newInstance(String langId) {
        Bundle args = new Bundle();
        args.putString("extra.lang.id", langId);
        Fragment fragment = new TopProfilesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Hands the event unchanged to the inherited updatePost.
        updatePost(event);
    }

    @Override
    public void toggleScrollToTopButton(int dx, int dy) {
        // Replaces dx and dy with 0 and 0; a scroll of dy=40, for example, reaches the base method
        // as dy=0.
        super.toggleScrollToTopButton(0,0);
    }
}
