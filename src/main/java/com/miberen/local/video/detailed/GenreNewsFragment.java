/*
 * A recycler-view fragment that shows one genre's posts. It supplies the URLs from which the
 * inherited DefaultRecyclerViewFragment loads a trending header feed, a latest-articles main feed
 * and two interleaved lists. Each URL getter replaces the matching inherited URL and parameter
 * fields before building, so those fields hold the last request made. onCreateView reads the genre
 * id from the "id" argument before loadInitialMainFeed runs, then registers with the Otto bus so
 * PostInfoChangedEvent updates reach the list. Registration is dropped while the fragment is
 * hidden or its view is destroyed, and restored when the fragment is shown again.
 */
package com.miberen.local.video.detailed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class GenreNewsFragment extends DefaultRecyclerViewFragment {

    public static final int HEADER_FEED_POSITION = 0;
    /**
     * Set from the "id" argument in onCreateView and null when there are no arguments. It is sent
     * as the "genre" parameter by every URL getter here and in the subclasses.
     */
    public String genreId;

    /**
     * Returned by getPageName and sent as the "pagename" parameter in every feed URL.
     */
    public static final String PAGE_NAME = "genre_home";

    private static final String TAG = GenreNewsFragment.class.getSimpleName();


    @Override
    public int getHeaderPosition() {
        return HEADER_FEED_POSITION;
    }

    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    public GenreNewsFragment() {
    }


    /**
     * The interleaved list carries only the genre and page name, with no etag or user id, and uses
     * the caller's cursor.
     */
    @Override
    public String getAlternateFeedList1Url(String cursor) {

        alternateFeedList1Url = "https://api.newsapp.example/pvrest-2/restapi/stories/interleavelist/batch/";
        alternateFeedList1QParams = new ArrayList<>();

        alternateFeedList1QParams.add(Util.getNameValuePair("genre", genreId));
        alternateFeedList1QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList1Url, cursor, alternateFeedList1QParams);
    }

    /**
     * Matches the first interleaved list except for the slider endpoint.
     */
    @Override
    public String getAlternateFeedList2Url(String cursor) {
        alternateFeedList2Url = "https://api.newsapp.example/pvrest-2/restapi/stories/interleaveslider/batch/";
        alternateFeedList2QParams = new ArrayList<>();

        alternateFeedList2QParams.add(Util.getNameValuePair("genre", genreId));
        alternateFeedList2QParams.add(Util.getNameValuePair("pagename", getPageName()));

        return Util.buildUrl(alternateFeedList2Url, cursor, alternateFeedList2QParams);
    }

    /**
     * The cursor argument is ignored and "0" is always passed, so the header always requests its
     * first batch. Unlike the main feed, it sends getUserId_2 as "userid" and asks for both
     * articles and videos.
     */
    @Override
    public String getHeaderFeedUrl(String cursor) {
        headerFeedQParams = new ArrayList<>();

        headerFeedQParams.add(Util.getNameValuePair("newstype", "article,video"));
        headerFeedQParams.add(Util.getNameValuePair("genre", genreId));
        headerFeedQParams.add(Util.getNameValuePair("etag", etagOfHeaderFeed));
        headerFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        headerFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));

        headerFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/trending/batch/";
        return Util.buildUrl(headerFeedUrl, "0", headerFeedQParams);
    }

    /**
     * Requests articles only, with the etag taken from the etagOfMainFeed field.
     */
    @Override
    public String getMainFeedUrl(String cursor) {
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl(mainFeedUrl, cursor, mainFeedQParams);
    }


    /**
     * Builds the same request as getMainFeedUrl, except that the etag parameter shadows the field,
     * so the caller's etag is sent.
     */
    @Override
    public String getPullToRequestUrl(String etagOfMainFeed, String cursor) {
        mainFeedQParams = new ArrayList<>();

        mainFeedQParams.add(Util.getNameValuePair("newstype", "article"));
        mainFeedQParams.add(Util.getNameValuePair("genre", genreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl(mainFeedUrl, cursor, mainFeedQParams);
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
        // Passing attachToRoot false leaves attaching the view to the fragment framework.
        // ButterKnife.bind must run before bound fields such as scrolltotop are used below.
        View v = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, v);

        // The genre id is read before the first feed load so that the initial request already
        // carries it.
        if (getArguments() != null) {
            genreId = getArguments().getString("id");
        }
        clearBottomSpace();

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();

        // Registering last means updatePost is only reached after the adapter has been set up.
        BusHandler.getInstance().getBus().register(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Otto's unregister throws when the object is not registered, which can happen if the
        // fragment was hidden first, so the failure is only logged.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }





    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // While hidden, the fragment is taken off the bus so it does not handle events, and it is
        // put back when shown.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }
    }


    /**
     * Otto calls this for each posted PostInfoChangedEvent while the fragment is registered.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    public static GenreNewsFragment newInstance() {
        return new GenreNewsFragment();
    }

    /**
     * Stores the genre id under "id", the key onCreateView reads.
     */
    public static GenreNewsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        GenreNewsFragment fragment = new GenreNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
