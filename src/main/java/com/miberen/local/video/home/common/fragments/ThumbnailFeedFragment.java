/*
 * Shows a feed of thumbnail templates for one orientation group and hands the chosen template to
 * the thumbnail editor. The newInstance factories put creation arguments in a Bundle. onCreateView
 * reads them back into public fields, and those fields then shape both the feed request URLs and
 * the extras sent on click. The base recycler fragment drives loading through the hooks overridden
 * here: payload, request type, response class and URL builders. Post changes arrive over the
 * shared event bus, which the fragment joins on view creation and leaves or rejoins as it is
 * hidden or shown.
 */
package com.miberen.local.video.home.common.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.question.video.NextBatch;
import com.miberen.local.video.community.question.video.TemplatesResponse;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.thumbnailmaker.CustomUiActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ThumbnailFeedFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = ThumbnailFeedFragment.class.getSimpleName();

    /**
     * Sent as the pagename query parameter on every feed request built here.
     */
    public static final String PAGE_NAME = "local_reporter_latest_feed_tab";

    /**
     * The editor is started from the hosting activity, not from this fragment, so the result for
     * this code is delivered to the activity's onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 5674;
    /**
     * Read from the selected.group argument. It is sent as the group query parameter and compared
     * with portrait and landscape to pick the editor orientation.
     */
    public String group;
    /**
     * Passed to the editor unchanged under video.file.path.
     */
    public String videoFilePath;
    /**
     * Only set by the five-argument factory; otherwise it stays null and is forwarded as a null
     * extra.
     */
    public String streamingUrl;
    /**
     * Chooses the live template feed type and the layout thumbnail_type extra. It is false when
     * the fragment was created without arguments.
     */
    public boolean isLiveTemplate;
    public String streamType;
    /**
     * Creates the fragment with no arguments, so group, the path and the stream fields stay null
     * and isLiveTemplate stays false.
     */
    public static ThumbnailFeedFragment newInstance() {
        ThumbnailFeedFragment thumbnailFeedFragment = new ThumbnailFeedFragment();
        return thumbnailFeedFragment;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.default_small_card_fragment, container, false);
        ButterKnife.bind(this, view);
        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance()
                .getLanguageId());
        // Arguments must be read before setRecyclerView and loadInitialMainFeed, because the URL
        // builders depend on group and isLiveTemplate.
        if (getArguments() != null) {
            group = getArguments().getString("selected.group");
            videoFilePath = getArguments().getString("video.file.path");
            streamingUrl = getArguments().getString("streaming_url");
            streamType = getArguments().getString("live_stream_type");
            isLiveTemplate = getArguments().getBoolean("is_live_template");
        }
        setRecyclerView();
        setupAdapter();
        loadInitialMainFeed();
        // Subscribes onPostInfoChanged to the bus; onHiddenChanged later removes this subscription
        // and restores it.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public JSONObject getMainFeedAPIPayload(NextBatch nextBatch) {
        JSONObject jsonBody = new JSONObject();
        try {
            // A null batch means the first page, requested with id 0. Later pages send back the
            // id, seqId and rank of the previous batch.
            if (nextBatch == null) {
                jsonBody.put("id", "0");
            } else {
                jsonBody.put("id", nextBatch.getId());
                jsonBody.put("seqId", nextBatch.getSeqId());
                jsonBody.put("rank", nextBatch.getRank());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonBody;
    }

    @Override
    public String getMainFeedRequestType() {
        return "post";
    }

    @Override
    public Class getResponseType() {
        return TemplatesResponse.class;
    }

    @Override
    public boolean isTemplateGroupResponse() {
        return false;
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public int getHeaderPosition() {
        return 0;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    @Override
    public String getMainFeedUrl(String nextBatchId) {

        // The query list and mainFeedUrl are inherited fields rebuilt on each call, so the last
        // URL builder called decides their contents.
        mainFeedQParams = new ArrayList<>();
        // The first page always sends etag 0, while the pull-to-refresh URL uses the caller's
        // etag.
        mainFeedQParams.add(Util.getNameValuePair("etag", "0"));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        // Live templates request type 12 and all others type 6; for example, isLiveTemplate true
        // yields type=12.
        if(isLiveTemplate)
            mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6+6)));
        else
            mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6)));

        mainFeedQParams.add(Util.getNameValuePair("group", group));


        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates";

        // nextBatchId is not used in this URL; the batch fields travel in the body from
        // getMainFeedAPIPayload.
        return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates", mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String etag, String nextBatchId) {

        mainFeedQParams = new ArrayList<>();
        // Same query as the first page, except that the etag comes from the caller.
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", PAGE_NAME));
        if(isLiveTemplate)
            mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6+6)));
        else
            mainFeedQParams.add(Util.getNameValuePair("type", String.valueOf(6)));
        mainFeedQParams.add(Util.getNameValuePair("group", group));
        mainFeedUrl = "https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates";

        return Util.buildUrl("https://api.feedhost.example/pvrest-2/restapi/dimlabels/templates", mainFeedQParams);
    }

    @Override
    public void onItemClicked(int thumbNailMediaVersionId, String templateUrl) {
        // The base class handling runs first, even when no activity is attached.
        super.onItemClicked(thumbNailMediaVersionId, group);
        // A detached fragment has no activity to start from, so the click then only reaches the
        // base class.
        if (getActivity()!=null) {
            Intent intent = new Intent(getActivity(), CustomUiActivity.class);
            intent.putExtra("template_url", templateUrl);
            intent.putExtra("video.file.path", videoFilePath);
            // thumbnail_type is added only for live templates; otherwise the extra is absent.
            if (isLiveTemplate)
                intent.putExtra("thumbnail_type", "type_layout");

            intent.putExtra("streaming_url", streamingUrl);
            intent.putExtra("live_stream_type", streamType);

            // Any group other than portrait or landscape, including null, adds no orientation
            // extra.
            if ("portrait".equals(group)) {
                intent.putExtra("orientation", "portrait");
            } else if ("landscape".equals(group)) {
                intent.putExtra("orientation", "landscape");
            }
            getActivity().startActivityForResult(intent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
        }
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unregisters while hidden so bus events are not handled by an invisible tab, and registers
     * again when shown.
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
    public void onStop() {
        super.onStop();
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Factory without streaming details; streaming_url and live_stream_type are then read back as
     * null.
     */
    public static ThumbnailFeedFragment newInstance(String group, String videoFilePath, boolean isLiveTemplate) {
        Bundle args = new Bundle();

        args.putString("selected.group", group);
        args.putString("video.file.path", videoFilePath);
        args.putBoolean("is_live_template", isLiveTemplate);
        ThumbnailFeedFragment fragment = new ThumbnailFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory for the live stream case. All five values are kept in the fragment arguments, so
     * they are available again when the fragment is re-created.
     */
    public static ThumbnailFeedFragment newInstance(String group, String videoFilePath, boolean isLiveTemplate, String streamingUrl, String streamType) {
        Bundle args = new Bundle();

        args.putString("selected.group", group);
        args.putString("video.file.path", videoFilePath);
        args.putString("streaming_url", streamingUrl);
        args.putString("live_stream_type", streamType);
        args.putBoolean("is_live_template", isLiveTemplate);
        ThumbnailFeedFragment fragment = new ThumbnailFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
