/*
 * Shows the scripts feed as small cards in a recycler view by filling in hooks of
 * DefaultRecyclerViewFragment. getMainFeedUrl and getPullToRequestUrl build batch request URLs for
 * one endpoint from an etag, the page name and the member id, and both overwrite the inherited
 * mainFeedQParams and mainFeedUrl fields. onCreateView binds views, sets up the list and adapter,
 * starts the first load and then registers on the Otto bus. onHiddenChanged drops and restores
 * that registration, and onPostInfoChanged hands each received event to updatePost.
 */
package com.miberen.local.video.home.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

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

public class ScriptsFragment extends DefaultRecyclerViewFragment {


    private static final String TAG = ScriptsFragment.class.getSimpleName();

    /**
     * Sent as the pagename query parameter by both URL builders, so every request from this page
     * carries "scripts".
     */
    public static final String PAGE_NAME = "scripts";

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Setting an empty Bundle means getArguments() returns a non-null, empty Bundle instead of
     * null.
     */
    public static ScriptsFragment newInstance() {
        Bundle args = new Bundle();
        ScriptsFragment fragment = new ScriptsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Android recreates fragments through a public no-argument constructor, so this one has to
     * stay public and empty.
     */
    public ScriptsFragment() {

    }


    /**
     * Fetch next batch of posts
     * get url to request for more posts
     * add request params (etag, pageName, userid)
     */
    @Override
    public String getMainFeedUrl(String nextBatchId) {

        // A new list is made on each call, so parameters from an earlier request never pile up in
        // the shared field. For batch id "b2" the list holds etag=etagOfMainFeed, pagename=scripts
        // and userid=the current member id, in that order, and "b2" goes to buildUrl separately.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        // mainFeedUrl keeps only the endpoint base, without the batch id or the query parameters.
        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/vposts/ourscripts/batch/";
        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/vposts/ourscripts/batch/", nextBatchId, mainFeedQParams);
    }

    /**
     * On Pull-To-Refresh
     * get url to request for more posts
     * add request params (etag, pageName, userid)
     */
    @Override
    public String getPullToRequestUrl(String localEtag, String batchId) {
        // Builds the same three parameters as getMainFeedUrl, except that the etag comes from the
        // caller's localEtag instead of the etagOfMainFeed field.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", localEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.videoapp.example/pvrest-2/restapi/vposts/ourscripts/batch/";
        return Util.buildUrl("https://api.videoapp.example/pvrest-2/restapi/vposts/ourscripts/batch/", batchId, mainFeedQParams);
    }

    /**
     * This flag and the two that follow are fixed to false for every call on this page and do not
     * depend on feed state.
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
        // Fills annotated view fields from rootView before the steps below touch view fields such
        // as scrolltotop.
        ButterKnife.bind(this, rootView);

        resetAtomicBooleans();
        // Applies the regular font for the app's current language id to the scroll-to-top view.
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        //Set up the recycler view
        this.setRecyclerView();


        //Set up the recyler view adapter
        this.setupAdapter();

        //Fetch initial posts list
        this.loadInitialMainFeed();

        // Registration comes after the initial load has been started; from here until the fragment
        // is hidden, posted PostInfoChangedEvent objects reach onPostInfoChanged.
        BusHandler.getInstance().getBus().register(this);
        return rootView;
    }


    @Override
    public void setNoPostsHint(){
        // Replaces the empty-feed text with the script-specific string.
        noPostsData.setText(R.string.voice_over_script_not_found);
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
            // Becoming visible again registers once more, so post updates resume.
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Passes the event unchanged to the inherited updatePost.
        updatePost(event);
    }

    @Override
    public String getCardType() {
        //Type is Script cards
        return "script_type";
    }
}
