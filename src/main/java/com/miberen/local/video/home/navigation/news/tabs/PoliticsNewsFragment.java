/*
 * Shows the politics news list as small cards. It sets the page name and builds the article feed
 * URLs for genre "2" on the shared latest-posts batch endpoint. Loading, paging and rendering come
 * from DefaultRecyclerViewFragment. onCreateView inflates, sets up the list, starts the first load
 * and registers on the event bus. While registered, post change events go to the base class's
 * updatePost. The fragment leaves the bus while hidden and rejoins when shown again.
 */
package com.miberen.local.video.home.navigation.news.tabs;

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

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class PoliticsNewsFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME = "news_politics";
    private static final String TAG = PoliticsNewsFragment.class.getSimpleName();

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        // Returning false means a pull-to-refresh does not also fetch the next batch.
        return false;
    }
    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public String getCardType() {
        // Uses the "small" card type for every item.
        return "small";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getMainFeedUrl(String lastTimeUuid) {
        // Builds a new list each call so earlier parameters are not reused. The main feed sends
        // pagename "news-home" rather than PAGE_NAME, which only the pull-to-refresh URL uses.
        mainFeedQParams = new ArrayList();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("genre", "2"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", "news-home"));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/posts/latest/batch/";
        // No API key is appended; the result is buildUrl's output as is.
        return Util.buildUrl(mainFeedUrl, lastTimeUuid,mainFeedQParams);
    }

    @Override
    public String getHeaderFeedUrl(String lastTimeUUId) {
        // Returning null means this tab has no header feed.
        return null;
    }

    @Override
    public String getPullToRequestUrl(String lastMaxtimeuuid, String mintimeuuid) {
        mainFeedQParams = new ArrayList();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        // Pull-to-refresh sends the newest known time uuid as the etag and passes mintimeuuid to
        // buildUrl as the position.
        mainFeedQParams.add(Util.getNameValuePair("etag", lastMaxtimeuuid));
        mainFeedQParams.add(Util.getNameValuePair("genre", "2"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl(mainFeedUrl, mintimeuuid, mainFeedQParams);
    }

    @Override
    public void addCustomViews(int viewType, int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        // Views are bound before the list setup, and the adapter exists before the first load
        // starts.
        ButterKnife.bind(this, view);
        this.resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        this.setRecyclerView();
        this.setupAdapter();
        this.loadInitialMainFeed();
        // Registration lets onPostInfoChanged receive events.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            // Wrapped because Otto throws when the fragment is not registered, which can happen
            // after onHiddenChanged has unregistered it.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Keeps event delivery tied to visibility: a hidden tab leaves the bus and a shown tab
        // rejoins.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        }else {
            BusHandler.getInstance().getBus().register(this);
        }

    }

    /**
     * Stores only the language id under "extra.lang.id". The feed URLs do not read it.
     */
    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", languageId);
        Fragment fragment = new PoliticsNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        // The base class applies the changed post to the list.
        this.updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static PoliticsNewsFragment newInstance() {
        return new PoliticsNewsFragment();
    }
}
