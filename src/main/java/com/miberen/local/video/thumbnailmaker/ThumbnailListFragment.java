/*
 * Loads template cards into a recycler list through DefaultRecyclerViewFragment. It supplies the
 * base class with the initial and pull-to-refresh URLs for the template endpoint, the
 * TemplatesResponse type, the card type "thumbnail" and the page name. onCreateView sets up views,
 * state, recycler and adapter, starts the first load, then registers on the Otto bus. Post-info
 * change events then go to updatePost. Registration is dropped while the fragment is hidden and
 * restored when it is shown.
 */
package com.miberen.local.video.thumbnailmaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class ThumbnailListFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = ThumbnailListFragment.class.getSimpleName();
    public static final String PAGE_NAME = "thumbnail_list";
    /**
     * Base endpoint; the query parameters are appended by Util.buildUrl.
     */
    private static final String TEMPLATE_API_URL = "https://api.video-app.example/pvrest-2/restapi/dimlabels/templates";


    public static ThumbnailListFragment newInstance() {
        return new ThumbnailListFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public String getMainFeedUrl(String pageId) {
        // The inherited mainFeedQParams is replaced on each call, so the base class holds the most
        // recently built list. The first load always sends etag "0".
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", "0"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6)));
        // The initial load's watermark is the template download timestamp from AppMetrics.
        mainFeedQParams.add(Util.getNameValuePair("watermark",Long.toString(AppMetrics.getInstance().getTemplateDownloadTs())));

        String urlReq = Util.buildUrl(TEMPLATE_API_URL, mainFeedQParams);

        return urlReq;
    }

    @Override
    public String getPullToRequestUrl(String etag, String pageId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        // Type "6" is sent by both the initial and the refresh request.
        mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6)));
        // Refresh uses the template request timestamp, not the download timestamp, and the etag
        // passed in by the caller.
        mainFeedQParams.add(Util.getNameValuePair("watermark",Long.toString(AppMetrics.getInstance().getTemplateRequestTs()) ));

        // Also overwrites the inherited mainFeedUrl with the base endpoint.
        mainFeedUrl = TEMPLATE_API_URL;

        return Util.buildUrl(mainFeedUrl, mainFeedQParams);
    }

    @Override
    public String getCardType() {
        return "thumbnail";
    }

    @Override
    public Class getResponseType() {
        return TemplatesResponse.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        // Order matters: flags are reset and views bound before the recycler, adapter and first
        // load are set up, and scrolltotop exists only after the bind above.
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Registration happens after the first load has started.
        BusHandler.getInstance().getBus().register(this);
        return view;
    }

    /**
     * Otto calls this only while the fragment is registered on the bus.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment gets no bus events; showing it registers again.
        if (hidden) {
            BusHandler.getInstance().getBus().unregister(this);
        } else {
            BusHandler.getInstance().getBus().register(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * The pageId is stored under the "type" argument; the no-argument factory sets no arguments.
     */
    public static ThumbnailListFragment newInstance(String pageId) {
        Bundle args = new Bundle();
        args.putString("type", pageId);
        ThumbnailListFragment fragment = new ThumbnailListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        // Tells the base class not to fetch the next page after a pull-to-refresh.
        return false;
    }

    @Override
    public int getHeaderPosition() {
        // The header sits at adapter position 0.
        return 0;
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
