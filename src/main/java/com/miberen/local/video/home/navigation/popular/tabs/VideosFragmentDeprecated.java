/*
 * Videos feed screen on DefaultRecyclerViewFragment, with the same structure as the popular
 * screen. Its feed URLs carry newstype "video", the interleaved feeds use the stories endpoints,
 * and the header comes from a trending endpoint that is not scoped to a member. onCreateView binds
 * the default layout, prepares the recycler and adapter, then either loads the first main batch or
 * displays offline data. Post changes arrive on the shared bus while the view exists and the
 * fragment is not hidden. The offline response is stored as JSON under the videos key of
 * CommunitySharedPref.
 */
package com.miberen.local.video.home.navigation.popular.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.util.CommunitySharedPref;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class VideosFragmentDeprecated extends DefaultRecyclerViewFragment {
    /**
     * Used by newInstance callers as the page id; getPageName returns the same "videos" literal,
     * which is the pagename sent on every URL.
     */
    public static final String PAGE_NAME = "videos";
    private static final String TAG = VideosFragmentDeprecated.class.getSimpleName();
    private String tabSelcted;

    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        // The language id goes into the arguments under "extra.lang.id"; the no-argument
        // newInstance leaves arguments unset.
        bundle.putString("extra.lang.id", languageId);
        DefaultRecyclerViewFragment videosFragment = new VideosFragmentDeprecated();
        videosFragment.setArguments(bundle);
        return videosFragment;
    }

    public static VideosFragmentDeprecated newInstance() {
        return new VideosFragmentDeprecated();
    }

    public String getAlternateFeedList1Url(String nextBatchId) {
        // Every builder resets the inherited url and params fields it uses, so they hold only the
        // last URL built of that kind.
        this.alternateFeedList1Url = "https://api.feeds.example/pvrest-2/restapi/stories/interleavelist/batch/";
        this.alternateFeedList1QParams = new ArrayList();
        this.alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The batch id reaches Util.buildUrl unchanged, together with the base URL and the params.
        return Util.buildUrl(this.alternateFeedList1Url, nextBatchId, this.alternateFeedList1QParams);
    }

    public String getAlternateFeedList2Url(String nextBatchId) {
        this.alternateFeedList2Url = "https://api.feeds.example/pvrest-2/restapi/stories/interleaveslider/batch/";
        this.alternateFeedList2QParams = new ArrayList();
        this.alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(this.alternateFeedList2Url, nextBatchId, this.alternateFeedList2QParams);
    }

    public String getHeaderFeedUrl(String nextBatchId) {
        this.headerFeedQParams = new ArrayList();
        // The header carries newstype "video", the header etag, and the id from getUserId_2 as
        // userid.
        this.headerFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        this.headerFeedQParams.add(Util.getNameValuePair("etag", this.etagOfHeaderFeed));
        this.headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        this.headerFeedUrl = "https://api.feeds.example/pvrest-2/restapi/posts/trending/batch/";
        // The header is always requested as batch "0"; nextBatchId is ignored.
        return Util.buildUrl(this.headerFeedUrl, "0", this.headerFeedQParams);
    }

    public int getHeaderPosition() {
        // The header's slot comes from Util's news header setting, not a videos-specific one.
        return Util.getNewsHeaderFeedPosition();
    }

    public String getMainFeedUrl(String nextBatchId) {
        this.mainFeedQParams = new ArrayList();
        this.mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", this.etagOfMainFeed));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // The main feed sends getMemberId as its userid, while the header sends getUserId_2 under
        // the same name.
        this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        this.mainFeedUrl = "https://api.feeds.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl(this.mainFeedUrl, nextBatchId, this.mainFeedQParams);
    }

    public PostResponse getOfflineData() {
        // With nothing stored, a null JSON string makes Gson return null instead of an empty
        // response.
        return new Gson().fromJson(CommunitySharedPref.getInstance().getVideosOfflineData(), PostResponse.class);
    }

    public String getPageName() {
        return "videos";
    }

    /**
     * Builds the same params as getMainFeedUrl, but with the caller's etag and no timestamp. It
     * also replaces mainFeedQParams and mainFeedUrl, so later reads of those fields see these
     * values.
     */
    public String getPullToRequestUrl(String etag, String nextBatch) {
        this.mainFeedQParams = new ArrayList();
        this.mainFeedQParams.add(Util.getNameValuePair("newstype", "video"));
        this.mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        this.mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        this.mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        this.mainFeedUrl = "https://api.feeds.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl(this.mainFeedUrl, nextBatch, this.mainFeedQParams);
    }

    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.default_fragment, viewGroup, false);
        ButterKnife.bind(this, inflate);
        // Runs before the adapter and any load are set up, so the inherited flags start fresh for
        // this view.
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(this.scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        // The recycler is prepared before the adapter, and both before any data is requested or
        // displayed.
        setRecyclerView();
        setupAdapter();
        // Online starts a first main-feed load; offline calls displayOfflineData and makes no
        // network request.
        if (Util.isConnectedToNetwork(getActivity())) {
            loadInitialMainFeed();
        } else {
            displayOfflineData();
        }
        // Registered last, after the list is set up, so updatePost has a recycler to work on.
        BusHandler.getInstance().getBus().register(this);
        return inflate;
    }

    public void onDestroyView() {
        try {
            // Otto throws when unregistering an object that is not registered, for example after
            // onHiddenChanged(true). The exception is logged so super.onDestroyView still runs.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Exception in unregistering from BUS ");
            stringBuilder.append(e);
            Log.e(TAG, stringBuilder.toString());
        }
        super.onDestroyView();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike the popular screen, showing the tab again only re-registers and logs no
        // analytics.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    public void onPause() {
        super.onPause();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        // Every bus event of this type is forwarded to the inherited updatePost.
        updatePost(postInfoChangedEvent);
    }

    public void onResume() {
        super.onResume();
    }

    public void saveOfflineData(PostResponse postResponse) {
        String toJson = new Gson().toJson(postResponse);
        CommunitySharedPref.getInstance().putVideosOfflineData(toJson);
        // Every save also clears the first-time-request flag in CountrySharedPreference.
        CountrySharedPreference.getInstance().setIsFirstTimeRequest(false);
    }
}
