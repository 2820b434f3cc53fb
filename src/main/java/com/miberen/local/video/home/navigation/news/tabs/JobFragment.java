/*
 * Shows the job listing for one category, held in type, using large cards, and puts that category
 * into the path of both the initial and the refresh URLs. type can arrive through the "type"
 * argument from newInstance(String), through setType, or from saved state under "job_type".
 * onCreateView must set type before loadInitialMainFeed builds the first URL. Ads start at
 * position 8, with a premium ad at position 4 and a header at position 0, and the ad interval
 * comes from Util.
 */
package com.miberen.local.video.home.navigation.news.tabs;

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

public class JobFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "other_jobs";
    private static final String TAG = JobFragment.class.getSimpleName();

    /**
     * Public and mutable, and read each time a URL is built, so a change made through setType
     * affects the next request.
     */
    public String type;

    public JobFragment() {
    }

    public static JobFragment newInstance() {
        JobFragment fragment = new JobFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the saved category only when nothing has set type yet, so a value given to
        // setType before onCreate is kept.
        if (savedInstanceState != null && type == null) {
            type = savedInstanceState.getString("job_type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when it is null; onCreate then reads null back and leaves type null.
        outState.putString("job_type", type);
    }

    @Override
    public int getAdInterval() {
        return Util.getNewsListViewAdInterval();
    }

    @Override
    public int getAdStartPosition() {
        return 8;
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public int getPremiumAdPosition() {
        return 4;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    /**
     * Only the etag and the page name are sent, with no userid or newstype for jobs. The header
     * timestamp becomes the etag, and mainFeedTimestamp goes to buildUrl.
     */
    @Override
    public String getPullToRequestUrl(String headerFeedTimestamp, String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", headerFeedTimestamp));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        // With type "engineering", the path ends in jobs/engineering/batch/.
        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/jobs/" + type + "/batch/";
        return Util.buildUrl(mainFeedUrl, mainFeedTimestamp, mainFeedQParams);
    }

    public String getType() {
        return type;
    }

    @Override
    public String getMainFeedUrl(String mainFeedTimestamp) {

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.newsfeed.example/pvrest-2/restapi/jobs/" + type + "/batch/";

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        ButterKnife.bind(this, view);

        // Reset the atomic booleans
        resetAtomicBooleans();

        // Set fonts
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        // When arguments exist they override a restored or setType value. A fragment made with
        // newInstance("engineering") gets "engineering" again after being recreated, while an
        // arguments bundle without "type" sets type to null. A fragment made with the no-argument
        // newInstance keeps its setType value.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        setRecyclerView();
        setupAdapter();
        // This runs after type is set above, because getMainFeedUrl puts type into the path.
        loadInitialMainFeed();

        // Registers for all posts to pick up changes.
        BusHandler.getInstance().getBus().register(this);

        return view;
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

    public void setType(String type) {
        this.type = type;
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
     * Uses large cards, unlike the small cards of the news tabs.
     */
    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public static JobFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        JobFragment fragment = new JobFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
