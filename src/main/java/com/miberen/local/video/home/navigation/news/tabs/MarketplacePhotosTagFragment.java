/*
 * Shows the marketplace photos that carry one tag in a grid, optionally narrowed by start and end
 * timestamps and a language, by filling in the hooks of DefaultRecyclerViewFragment. onCreateView
 * copies the tag, both timestamps, the language and the selection mode from the arguments, then
 * prepares the list and adapter, starts the first load and joins the event bus. The URL methods
 * read these fields at call time and return null until a tag with a non-empty id is present, and
 * each optional filter goes into the query only when it is non-empty. The public setters change
 * the filters used by the next URL that is built.
 */
package com.miberen.local.video.home.navigation.news.tabs;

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
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.home.MarketplacePhotosActivity;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MarketplacePhotosTagFragment extends DefaultRecyclerViewFragment {

    public static final String PAGE_NAME                            = "tag_feed";
    private static final String TAG                                 = MarketplacePhotosTagFragment.class.getSimpleName();
    /**
     * Parcelable read from the "tag" argument; both URL methods need its id to be non-empty.
     */
    private Tag tag;
    /**
     * Null when absent from the arguments; a null or empty value drops the matching query
     * parameter.
     */
    public String startTs , endTs , languageId;


    public static MarketplacePhotosTagFragment newInstance() {
        return new MarketplacePhotosTagFragment();
    }

    /**
     * This writes "extra.lang.id" and "language.id". onCreateView also reads "tag", "start.ts"
     * and "end.ts", which this factory does not set.
     */
    public static Fragment newInstance(String langId) {
        Bundle bundle = new Bundle();
        bundle.putString("extra.lang.id", langId);
        bundle.putString("language.id", langId);
        Fragment fragment = new MarketplacePhotosTagFragment();
        fragment.setArguments(bundle);
        return fragment;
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
            // When arguments exist, all four fields are overwritten from them, with null for
            // missing keys, which discards any values set earlier through the setters.
            tag = getArguments().getParcelable("tag");
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");
            isPhotoSingleSelection = getArguments().getBoolean("is.single.selection",false);
        }

        ButterKnife.bind(this , rootView);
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

        // Example: tag id "t1", startTs "s", endTs null and languageId "l" give etag,
        // pagename=tag_feed, id=t1, startdt=s and language=l, with enddt left out.
        if(tag == null || TextUtils.isEmpty(tag.getId())){
            return null;
        }

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("id", this.tag.getId()));
        if(!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt",startTs));
        }
        if(!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt",endTs));
        }
        if(!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language",languageId));
        }

        // The base URL is fixed; the tag and filters travel only as query parameters, and the
        // result is not passed through Util.appendApiKey.
        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/taggedphotos/batch/";
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }


    @Override
    public String getPullToRequestUrl(String lastEtag, String pageToken) {
        // Same guard and filters as getMainFeedUrl; here lastEtag fills the etag parameter and
        // pageToken goes to buildUrl.
        if(tag == null || TextUtils.isEmpty(tag.getId())){
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", lastEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("id", this.tag.getId()));
        if(!TextUtils.isEmpty(startTs)) {
            mainFeedQParams.add(Util.getNameValuePair("startdt",startTs));
        }
        if(!TextUtils.isEmpty(endTs)) {
            mainFeedQParams.add(Util.getNameValuePair("enddt",endTs));
        }
        if(!TextUtils.isEmpty(languageId)) {
            mainFeedQParams.add(Util.getNameValuePair("language",languageId));
        }
        mainFeedUrl = "https://api.sampleapp.example/pvrest-2/restapi/marketplace/taggedphotos/batch/";
        return Util.buildUrl(mainFeedUrl, pageToken, mainFeedQParams);
    }

    @Override
    public int getLastVisibleItemPosition() {
        // The cast relies on setRecyclerViewLayoutManager installing a GridLayoutManager; any
        // other manager would throw ClassCastException.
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
        // A three-column grid, which keeps the cast in getLastVisibleItemPosition valid.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mRecyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public int getItemCount() {
        // The layout manager reports the adapter's item count, not the number of visible cells.
        return mRecyclerView.getLayoutManager().getItemCount();
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        try {
            // Otto throws IllegalArgumentException when unregistering an object that is not
            // registered; logging it lets super.onDestroyView still run.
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
     * Requires the host to be MarketplacePhotosActivity, otherwise the cast throws; the arguments
     * are passed through unchanged.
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

    /**
     * These getters return the current filters, any of which may be null.
     */
    public String getEndTs() {
        return endTs;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getStartTs() {
        return startTs;
    }

    /**
     * Setters take effect on the next URL built, since both URL methods read the fields at call
     * time; calls made before onCreateView are overwritten when arguments exist.
     */
    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }
}
