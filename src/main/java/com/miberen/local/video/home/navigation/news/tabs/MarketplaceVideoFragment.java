/*
 * Shows a two-column grid of videos for one marketplace video category, picked by the "group_id"
 * fragment argument. Most of the list behaviour comes from DefaultRecyclerViewFragment. This class
 * supplies the page name, the card type, the response type and the feed URLs, and each URL embeds
 * the category id and ends with the API key. onCreateView reads the arguments, builds the grid and
 * starts the first load. It also registers on the event bus until onDestroyView, and while
 * registered, post updates are routed to the base class.
 */
package com.miberen.local.video.home.navigation.news.tabs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.MusicListResponse;
import com.miberen.local.video.customviews.ItemOffsetDecoration;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MarketplaceVideoFragment extends DefaultRecyclerViewFragment
{
    public static final String PAGE_NAME = "tag_feed";
    private static final String TAG = MarketplaceVideoFragment.class.getSimpleName();

    /**
     * Comes from the "group_id" argument. While it is null or empty, both feed URL builders return
     * null.
     */
    private String groupId;
    /**
     * Set in onCreateView and used there as the context for the item spacing decoration.
     */
    Activity activity;

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh()
    {
        return false;
    }

    @Override
    public boolean loadFromBuffer()
    {
        return false;
    }

    @Override
    public int getItemCount()
    {
        // Asks the layout manager, not the adapter. It fails if the RecyclerView has no layout
        // manager yet, so it is only meaningful after onCreateView.
        int itemCount = mRecyclerView.getLayoutManager().getItemCount();
        return itemCount;
    }

    @Override
    public int getLastVisibleItemPosition()
    {
        // The cast also holds for the GridLayoutManager set in onCreateView, because
        // GridLayoutManager extends LinearLayoutManager.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public String getCardType() {
        return "market_video_list";
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getMainFeedUrl(String lastTimeUuid) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        } else {
            // Builds a new list on every call, so parameters from an earlier page are not carried
            // into the next request.
            mainFeedQParams = new ArrayList();
            mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
            mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/marketplace/videocategory/" + groupId + "/list/batch/";
            // lastTimeUuid is the paging position handed to buildUrl, and the API key is appended
            // last. For example, groupId "12" gives ".../videocategory/12/list/batch/" plus the
            // etag and pagename parameters.
            String url = Util.buildUrl(mainFeedUrl, lastTimeUuid, mainFeedQParams);
            return Util.appendApiKey(url);
        }
    }

    @Override
    public String getPullToRequestUrl(String lastMaxtimeuuid, String mintimeuuid) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        } else {
            mainFeedQParams = new ArrayList();
            // For pull-to-refresh, the newest known time uuid is sent as the etag and mintimeuuid
            // is the position passed to buildUrl, unlike the main feed, which uses etagOfMainFeed.
            mainFeedQParams.add(Util.getNameValuePair("etag", lastMaxtimeuuid));
            mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
            mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/marketplace/videocategory/" + groupId + "/list/batch/";
            return Util.appendApiKey(Util.buildUrl(mainFeedUrl, mintimeuuid, mainFeedQParams));
        }
    }

    @Override
    public Class getResponseType() {
        // Feed responses for this tab are parsed as MusicListResponse.
        return MusicListResponse.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tag_default_fragment, container, false);
        // Arguments are optional. Missing keys leave groupId null and both boolean flags false.
        if (this.getArguments() != null) {
            this.groupId = this.getArguments().getString("group_id");
            isPhotoSingleSelection=getArguments().getBoolean("is.single.selection",false);
            isDownVideoTab=getArguments().getBoolean("is_video_download_tab",false);

        }
        ButterKnife.bind(this, view);
        activity = this.getActivity();
        // With no host activity, onCreateView returns before any list setup, loading or bus
        // registration, so the fragment has no view.
        if(activity == null)
            return null;
        // Looks up the view only when ButterKnife binding has not already filled the field.
        if (mRecyclerView == null) {
            mRecyclerView = view.findViewById(R.id.recyclerView);
        }
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this.activity, R.dimen.genre_gridspacing);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        // Two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (this.noPostsData == null) {
            this.noPostsData = (TextView) view.findViewById(R.id.tv_no_postData);
        }
        // Order matters: flags are reset and the adapter is created before loadInitialMainFeed, so
        // loaded items have somewhere to go.
        this.resetAtomicBooleans();
        TypefaceUtils.setFontRegular(this.scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        this.setRecyclerView();
        this.setupAdapter();
        this.loadInitialMainFeed();
        // Registration lets onPostInfoChanged receive events. onDestroyView undoes it.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    @Override
    public void setRecyclerViewLayoutManager()
    {
        // When the base class calls this, it replaces whatever layout manager is set with a
        // single-column vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroyView() {
        try {
            // Wrapped because the Otto bus throws when unregistering an object that is not
            // registered.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }

        super.onDestroyView();
    }

    /**
     * Stores only "extra.lang.id". Without a "group_id" argument, groupId stays null and no feed
     * URL is produced.
     */
    public static Fragment newInstance(String languageId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", languageId);
        Fragment fragment = new MarketplaceVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        // Hands the changed post to the base class, which updates the shown item.
        this.updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Assumes the host is a MarketplacePhotosActivity. Any other host causes a ClassCastException
     * here.
     */
    @Override
    public void onMultiPhotoItemClicked(int position, String url, boolean isChecked)
    {
        ((MarketplacePhotosActivity)getActivity()).updateMultipleImageCount(position,url,isChecked);
    }

    /**
     * Creates the fragment with no arguments, so groupId stays null.
     */
    public static MarketplaceVideoFragment newInstance() {
        return new MarketplaceVideoFragment();
    }

}
