/*
 * Shows one tab of the video feed in a recycler view and answers the base recycler fragment's
 * requests for URLs, a page name and offline cache hooks. The tab key comes from the fragment
 * arguments in onCreateView. It then decides the page name, the endpoint and genre used by
 * getMainFeedUrl and getPullToRequestUrl, whether a header feed exists, and whether the feed is
 * cached and shown offline. onCreateView must read the tab before building the adapter and before
 * choosing the first load, because both read selectedTab. The fragment also listens on the event
 * bus for post changes while it is visible.
 */
package com.miberen.local.video.home.navigation.videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.home.views.main.adapters.MainFeedRecyclerViewAdapter;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.IFragmentManager;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class VideosDefaultFragment extends DefaultRecyclerViewFragment implements IFragmentManager {

    private static final String TAG = VideosDefaultFragment.class.getSimpleName();

    public static final String PAGE_NAME = "videos";
    /**
     * Tab key read from the tab.selection argument. Null or empty means the generic videos page.
     * Only videos_latest turns on the header feed and the offline cache.
     */
    private String selectedTab;

    public static VideosDefaultFragment newInstance() {
        return new VideosDefaultFragment();
    }

    /**
     * Clears the recycled view pool first so holders made for an earlier adapter are not reused
     * with this one. The adapter shares masterList and receives the page name, so it must be built
     * after selectedTab is set.
     */
    public MainFeedRecyclerViewAdapter getAdapter(IFragmentManager iFragmentManager) {
        mRecyclerView.getRecycledViewPool().clear();

        MainFeedRecyclerViewAdapter mainFeedRecyclerViewAdapter = new MainFeedRecyclerViewAdapter(getActivity(), masterList, getPageName(), toString(), iFragmentManager);
        mainFeedRecyclerViewAdapter.setNewsItemClickListener(this);
        mainFeedRecyclerViewAdapter.setCardType(getCardType());
        return mainFeedRecyclerViewAdapter;
    }

    /**
     * Both alternate-feed builders store their URL and query list in inherited fields before
     * building. The query carries only the page name, and the caller's etag goes straight to
     * buildUrl.
     */
    @Override
    public String getAlternateFeedList1Url(String etag) {
        alternateFeedList1Url = "https://api.feedhost.example/pvrest-2/restapi/stories/interleavelist/batch/";
        alternateFeedList1QParams = new ArrayList<>();
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(alternateFeedList1Url, etag, alternateFeedList1QParams);
    }

    @Override
    public String getAlternateFeedList2Url(String etag) {
        alternateFeedList2Url = "https://api.feedhost.example/pvrest-2/restapi/stories/interleaveslider/batch/";
        alternateFeedList2QParams = new ArrayList<>();
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(alternateFeedList2Url, etag, alternateFeedList2QParams);
    }

    /**
     * Returns null for every tab except videos_latest. The etag query value comes from
     * etagOfHeaderFeed while buildUrl gets a fixed "0". The user id comes from getUserId_2, not
     * the member id the main feed uses.
     */
    @Override
    public String getHeaderFeedUrl(String etag) {
        if (!"videos_latest".equals(selectedTab)) {
            return null;
        }

        headerFeedQParams = new ArrayList<>();
        headerFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        headerFeedQParams.add(Util.getNameValuePair("etag", etagOfHeaderFeed));
        headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        headerFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/posts/trending/batch/";
        return Util.buildUrl(headerFeedUrl, "0", headerFeedQParams);
    }

    @Override
    public int getHeaderPosition() {
        return Util.getNewsHeaderFeedPosition();
    }

    @Override
    public int getAdPlacement() {
        return 7;
    }

    /**
     * Starts from the latest endpoint with no genre, which covers videos_latest, a null tab and
     * any unmatched key. The trending tab swaps in the trending endpoint, and each genre tab keeps
     * the latest endpoint and adds one genre pair. Example: for videos_politics the query becomes
     * newstype=video, etag, pagename=videos_politics, userid and genre=2 on the latest endpoint.
     */
    @Override
    public String getMainFeedUrl(String etag) {
        // A fresh list on each call, so genre pairs from an earlier tab or call cannot pile up.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag",etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl="https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";

        if("videos_trending".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/trending/batch/";
        }else if("videos_lol".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","26"));
        }else if("videos_politics".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","2"));
        }else if("videos_entertainment".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","3"));
        }else if("videos_technology".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","5"));
        }else if("videos_sports".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","6"));
        }

        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }
    /**
     * Repeats the main-feed tab choice, with two differences: the etag query value is
     * pullToRequestNumber, and pageToken takes the buildUrl slot that getMainFeedUrl fills with
     * etag. Both builders overwrite mainFeedQParams and mainFeedUrl, so whichever ran last decides
     * what those shared fields hold.
     */
    @Override
    public String getPullToRequestUrl(String pullToRequestNumber, String pageToken) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        mainFeedQParams.add(Util.getNameValuePair("etag",pullToRequestNumber));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl="https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";

        if("videos_trending".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/trending/batch/";
        }else if("videos_lol".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","26"));
        }else if("videos_politics".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","2"));
        }else if("videos_entertainment".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","3"));
        }else if("videos_technology".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","5"));
        }else if("videos_sports".equals(selectedTab)){
            mainFeedUrl= "https://api.feedhost.example/pvrest-2/restapi/posts/latest/batch/";
            mainFeedQParams.add(Util.getNameValuePair("genre","6"));
        }
        return Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams);
    }

    /**
     * Parses the JSON last stored by saveOfflineData. Gson returns null for a null string, so a
     * caller must handle an empty cache.
     */
    @Override
    public PostResponse getOfflineData() {
        return new Gson().fromJson(CommunitySharedPref.getInstance().getVideosOfflineData(), PostResponse.class);
    }

    /**
     * Caches only the videos_latest tab, which matches onCreateView showing offline data only for
     * that tab. The write also clears the first-time-request flag.
     */
    @Override
    public void saveOfflineData(PostResponse postResponse) {
        if ("videos_latest".equals(selectedTab)) {
            String offlineResponse = new Gson().toJson(postResponse);
            CommunitySharedPref.getInstance().putVideosOfflineData(offlineResponse);
            CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
        }
    }

    /**
     * Example: tab videos_sports gives "videos_sports"; a null or empty tab gives "videos".
     */
    @Override
    public String getPageName() {
        if(!TextUtils.isEmpty(selectedTab)) {
            return selectedTab;
        }
        return PAGE_NAME;
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.videos_default_fragment, container, false);

        ButterKnife.bind(this, view);
        // Resets the inherited atomic flags before this view starts any load.
        resetAtomicBooleans();
        // Without arguments, selectedTab keeps its current value, which is null on a first view,
        // and the page name falls back to videos.
        if (getArguments() != null) {
            selectedTab = getArguments().getString("tab.selection");
        }

        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        // The recycler must be set up before setupAdapter, which attaches the adapter only when
        // mRecyclerView is not null.
        setRecyclerView();
        setupAdapter(this);

        // Shows the cached feed only when the device is offline and the tab is videos_latest. Any
        // other tab, and every online case, starts a network load.
        if (!Util.isConnectedToNetwork(getActivity()) && "videos_latest".equals(selectedTab)) {
            displayOfflineData();
        } else {
            loadInitialMainFeed();
        }

        //noinspection ConstantConditions
        BusHandler.getInstance().getBus().register(this);
        return view;
    }


    /**
     * The unregister call is guarded because Otto throws when the object is not registered, as
     * happens when onHiddenChanged unregistered it before the view was destroyed. The error is
     * only logged so teardown continues.
     */
    @Override
    public void onDestroyView() {
        try{
            //noinspection ConstantConditions
            BusHandler.getInstance().getBus().unregister(this);
        }catch (Exception e){
            Log.e(TAG,"Exception in unregistering from BUS "+e);
        }
        super.onDestroyView();
    }

    /**
     * Ties the bus subscription to visibility, so a hidden tab receives no post updates. These
     * calls are unguarded, so an unregister here throws if the fragment is not registered at that
     * moment.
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
    public void onPause() {
        super.onPause();
    }

    /**
     * The bus calls this for each PostInfoChangedEvent posted while the fragment is registered,
     * and the event is passed to the inherited updatePost.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The adapter is built once per fragment object and attached only if the recycler has none. A
     * recreated view therefore gets the existing adapter.
     */
    public void setupAdapter(IFragmentManager iFragmentManager) {
        if (mAdapter == null) {
            mAdapter = getAdapter(iFragmentManager);
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Stores the id under extra.lang.id. onCreateView reads only tab.selection, so a fragment made
     * here keeps selectedTab null and uses the videos page name.
     */
    public static Fragment newInstance(String id) {

        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", id);
        VideosDefaultFragment fragment = new VideosDefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
