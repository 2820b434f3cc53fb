/*
 * Shows the latest marketplace photos for one genre in a grid by filling in the hooks of
 * DefaultRecyclerViewFragment. onCreateView reads the genre id and the selection mode from the
 * arguments, prepares the list and adapter, starts the first load and joins the event bus. Both
 * URL methods rebuild the shared mainFeedQParams and mainFeedUrl with the same five query
 * parameters and differ only in which etag fills the query and what goes to buildUrl. Bus
 * membership follows both the view lifecycle and visibility, since onHiddenChanged leaves the bus
 * while hidden and rejoins when shown.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MarketplacePhotosGenreFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME                            = "genre_home";
    private static final String TAG                                 = MarketplacePhotosGenreFragment.class.getSimpleName();
    /**
     * Value that getHeaderPosition reports; 0 is the first adapter position.
     */
    public static final int HEADER_FEED_POSITION                    = 0;
    /**
     * Set from the "id" argument, which newInstance(String) writes, and sent as the genre query
     * parameter.
     */
    public String genreId;

    public static MarketplacePhotosGenreFragment newInstance() {
        return new MarketplacePhotosGenreFragment();
    }

    @Override
    public String getCardType() {
        return "photolist";
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.default_small_card_fragment, container, false);

        ButterKnife.bind(this , rootView);
        // Arguments are read after ButterKnife.bind; a missing "is.single.selection" leaves
        // isPhotoSingleSelection false.
        if (getArguments() != null) {
            genreId = getArguments().getString("id");
            isPhotoSingleSelection = getArguments().getBoolean("is.single.selection",false);
        }

        clearBottomSpace();
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop,
                getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();

        setupAdapter();
        loadInitialMainFeed();
        BusHandler.getInstance().getBus().register(this);
        return rootView;
    }


    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getMainFeedUrl(String etag) {

        // Unlike the group and tag fragments there is no early null return, so a URL is built even
        // when genreId is unset. Example query: newstype=article, genre=genreId, etag from
        // etagOfMainFeed, pagename=genre_home, userid from AppContext.getMemberId().
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/latestphotos/batch/";
        // The result is not passed through Util.appendApiKey.
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }


    @Override
    public String getPullToRequestUrl(String firstEtag, String pageToken) {
        // Same parameters as getMainFeedUrl, except that firstEtag fills the etag parameter and
        // pageToken goes to buildUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", firstEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/latestphotos/batch/";
        return Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams);
    }

    @Override
    public int getLastVisibleItemPosition() {
        // The cast relies on setRecyclerViewLayoutManager installing a GridLayoutManager; any
        // other manager would throw ClassCastException.
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        return layoutManager.findLastVisibleItemPosition();
    }

    @Override
    public void setRecyclerViewLayoutManager() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public int getItemCount() {
        // The layout manager reports the adapter's item count, not the visible cells.
        return mRecyclerView.getLayoutManager().getItemCount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        try {
            // If the fragment was hidden when its view is destroyed, onHiddenChanged has already
            // unregistered it; Otto then throws IllegalArgumentException, which is logged so
            // super.onDestroyView still runs.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }




    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // Otto calls this for each posted PostInfoChangedEvent while registered and hands it to
        // the inherited updatePost.
        updatePost(event);
    }


    /**
     * This method, getAlternateFeedList2Url and getHeaderFeedUrl all return null; only the main
     * feed and pull-to-refresh URLs are built here.
     */
    @Override
    public String getAlternateFeedList1Url(String pageToken) {
        return null;
    }

    @Override
    public String getAlternateFeedList2Url(String pageToken) {
        return null;
    }

    @Override
    public String getHeaderFeedUrl(String pageToken) {
        return null;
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Leaving the bus while hidden keeps onPostInfoChanged from running for a fragment that is
        // not shown; showing it again registers it anew.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    /**
     * Requires the host to be MarketplacePhotosActivity, otherwise the cast throws; the arguments
     * are passed through unchanged.
     */
    @Override
    public void onMultiPhotoItemClicked(int position, String photoUrl, boolean isImageRemoved) {
        ((MarketplacePhotosActivity)getActivity()) .updateMultipleImageCount(position, photoUrl,isImageRemoved);
    }

    @Override
    public int getHeaderPosition() {
        return HEADER_FEED_POSITION;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    /**
     * Stores param1 under "id", the key onCreateView reads into genreId; the no-argument
     * newInstance leaves genreId null.
     */
    public static MarketplacePhotosGenreFragment newInstance(String param1) {
        Bundle bundle = new Bundle();
        bundle.putString("id", param1);
        MarketplacePhotosGenreFragment fragment = new MarketplacePhotosGenreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
