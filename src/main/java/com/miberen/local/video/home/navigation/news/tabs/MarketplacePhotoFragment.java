/*
 * Shows the photos of one marketplace photo category in a two- or three-column grid by filling in
 * the hooks of DefaultRecyclerViewFragment. onCreateView reads the group id and the selection mode
 * from the arguments, builds the grid, starts the first load and only then joins the event bus.
 * Both URL methods rebuild the shared mainFeedQParams and mainFeedUrl fields on every call and
 * return null while no group id is set. Between bus registration and onDestroyView, post changes
 * arrive through onPostInfoChanged, and multi-photo clicks are forwarded to the hosting
 * MarketplacePhotosActivity.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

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

public class MarketplacePhotoFragment extends DefaultRecyclerViewFragment  {

    public static final String PAGE_NAME                            = "tag_feed";
    private static final String TAG                                 = MarketplacePhotoFragment.class.getSimpleName();
    /**
     * Read only from the "group_id" argument; while it is null or empty both URL methods return
     * null.
     */
    private String groupId;

    Activity activity;


    public interface ItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Stores langId under "extra.lang.id"; the group id that the URL methods need comes from a
     * separate "group_id" argument.
     */
    public static Fragment newInstance(String langId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", langId);
        Fragment fragment = new MarketplacePhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MarketplacePhotoFragment newInstance() {
        return new MarketplacePhotoFragment();
    }


    @Override
    public String getCardType() {
        return "photolist";
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tag_default_fragment, container, false);
        if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
            isPhotoSingleSelection = getArguments().getBoolean("is.single.selection",false);
        }

        ButterKnife.bind(this , rootView);

        activity = getActivity();

        // Without an activity the method returns before any view lookup or bus registration, so
        // onDestroyView later unregisters an object that never registered.
        if (activity == null) {
            return null;
        }

        // ButterKnife.bind may already have filled this field; the lookup by id only runs as a
        // fallback, and noPostsData below is handled the same way.
        if (mRecyclerView == null) {
            mRecyclerView = rootView.findViewById(R.id.recyclerView);
        }

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(activity,
                R.dimen.genre_gridspacing);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        if (noPostsData == null) {
            noPostsData = rootView.findViewById(R.id.tv_no_postData);
        }
        // Flags are reset and the list and adapter set up before loadInitialMainFeed runs; the bus
        // is joined only after all of this.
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

        // A null or empty groupId gives a null URL, so there is no request for this fragment.
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();
        // The query etag comes from the etagOfMainFeed field, while the etag argument goes to
        // buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        // Example: groupId "g1" gives the base .../photocategory/g1/list/batch/ with query etag
        // and pagename=tag_feed.
        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/photocategory/" + groupId + "/list/batch/";
        // Only this fragment's URLs go through Util.appendApiKey; the genre and tag fragments
        // return what buildUrl gives.
        return Util.appendApiKey(Util.buildUrl(mainFeedUrl, etag, mainFeedQParams));
    }


    @Override
    public String getPullToRequestUrl(String lastEtag, String pageToken) {

        if (TextUtils.isEmpty(groupId)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();
        // Pull-to-refresh puts lastEtag in the query and passes pageToken to buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", lastEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/photocategory/" + groupId + "/list/batch/";
        return Util.appendApiKey(Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams));
    }

    @Override
    public int getLastVisibleItemPosition() {
        // The cast relies on the grid installed by onCreateView and setRecyclerViewLayoutManager;
        // any other layout manager would throw ClassCastException here.
        GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findLastVisibleItemPosition();
        return position;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setRecyclerViewLayoutManager() {
        // Three columns here, while onCreateView sets two before calling setRecyclerView.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public int getItemCount() {
        // The layout manager reports the adapter's item count, not the number of visible cells.
        return mRecyclerView.getLayoutManager().getItemCount();
    }

    @Override
    public Class getResponseType() {
        return MusicListResponse.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        try {
            // Otto throws IllegalArgumentException when unregistering an object that is not
            // registered, as after the early null return in onCreateView; the catch logs it so
            // super.onDestroyView still runs.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
         // Otto calls this for each posted PostInfoChangedEvent while the fragment is registered;
         // the event goes on unchanged to the inherited updatePost.
         updatePost(event);
    }

    /**
     * Requires the host to be MarketplacePhotosActivity, otherwise the cast throws; position, URL
     * and removal flag are passed through unchanged.
     */
    @Override
    public void onMultiPhotoItemClicked(int position, String photoUrl, boolean isImageRemoved) {
        ((MarketplacePhotosActivity)getActivity()) .updateMultipleImageCount(position, photoUrl,isImageRemoved);
    }

    /**
     * This flag, isAdsEnabledOnPage and loadFromBuffer are fixed at false for this fragment.
     */
    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public boolean isAdsEnabledOnPage() {
        return false;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }
}
