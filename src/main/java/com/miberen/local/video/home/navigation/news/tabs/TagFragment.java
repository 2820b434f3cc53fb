/*
 * Shows a recycler-view feed of stories for one tag, optionally limited by a start timestamp, an
 * end timestamp and a language. The tag and the filters come from the fragment arguments read in
 * onCreateView, which then prepares the list and starts the first load. The inherited loading code
 * calls getMainFeedUrl and getPullToRequestUrl, and each call rebuilds the shared query-parameter
 * list from these fields. The fragment stays registered on the app's Otto bus from view creation
 * to view destruction, so post changes reach the list while the view exists.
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

import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Tag;
import com.miberen.local.video.home.common.fragments.DefaultRecyclerViewFragment;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TagFragment extends DefaultRecyclerViewFragment {
    private static final String TAG = TagFragment.class.getSimpleName();

    /**
     * Parcelable read from the "tag" argument; while it is null or its id is empty, both URL
     * builders return null instead of a URL.
     */
    private Tag tag;

    public static final String PAGE_NAME = "tag_feed";
    /**
     * Optional filters sent as startdt, enddt and language, where null and empty both mean the
     * parameter is left out. When arguments exist, onCreateView replaces any values given through
     * the setters, and Bundle.getString yields null for a key that is absent.
     */
    public String startTs;
    public String endTs;

    /**
     * blank means no specific language id
     */
    public String languageId;

    public static TagFragment newInstance() {

        return new TagFragment();
    }

    public String getEndTs() {
        return endTs;
    }

    public String getLanguageId() {
        return languageId;
    }

    @Override
    public String getMainFeedUrl(String etagToUse) {
        // No request can be formed without a tag id, so the caller gets null here.
        if (tag == null || TextUtils.isEmpty(tag.getId())) {
            return null;
        }

        // A fresh list replaces the inherited field on every call, so parameters from an earlier
        // call never carry over. Example: id "42", startTs null, endTs "e1" and languageId "" give
        // etag, pagename=tag_feed, id=42 and enddt=e1; startdt and language are skipped because
        // TextUtils.isEmpty is true for both null and "".
        mainFeedQParams = new ArrayList<>();
        // The etag query value is the inherited etagOfMainFeed, while etagToUse is passed
        // separately as the second argument to Util.buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("id", tag.getId()));
        if (!TextUtils.isEmpty(startTs))
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        if (!TextUtils.isEmpty(endTs))
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        if (!TextUtils.isEmpty(languageId))
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));

        // The inherited field is updated as well, and the same endpoint string is passed to
        // buildUrl below.
        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/stories/tagged/batch/";

        return Util.buildUrl("https://api.videofeed.example/pvrest-2/restapi/stories/tagged/batch/", etagToUse,
                mainFeedQParams);

    }

    @Override
    public String getPullToRequestUrl(String etag, String etagToUse) {
        if (tag == null || TextUtils.isEmpty(tag.getId())) {
            return null;
        }

        // Builds the same parameter set as the main feed, except that the etag value comes from
        // the etag argument instead of etagOfMainFeed.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedQParams.add(Util.getNameValuePair("id", tag.getId()));
        if (!TextUtils.isEmpty(startTs))
            mainFeedQParams.add(Util.getNameValuePair("startdt", startTs));
        if (!TextUtils.isEmpty(endTs))
            mainFeedQParams.add(Util.getNameValuePair("enddt", endTs));
        if (!TextUtils.isEmpty(languageId))
            mainFeedQParams.add(Util.getNameValuePair("language", languageId));

        mainFeedUrl = "https://api.videofeed.example/pvrest-2/restapi/stories/tagged/batch/";

        return Util.buildUrl("https://api.videofeed.example/pvrest-2/restapi/stories/tagged/batch/", etagToUse,
                mainFeedQParams);
    }

    @Override
    public String getCardType() {
        return "large";
    }

    /**
     * Both flags are off for this feed: no loading from the buffer, and a pull-to-refresh does not
     * also fetch the next batch.
     */
    @Override
    public boolean loadFromBuffer() {
        return false;
    }

    @Override
    public boolean shouldLoadNextBatchOnPullToRefresh() {
        return false;
    }

    public String getStartTs() {
        return startTs;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tag_default_fragment, container, false);

        // Arguments are read before loadInitialMainFeed, because the URL builders that the first
        // load relies on depend on tag and the filters.
        if (getArguments() != null) {
            tag = getArguments().getParcelable("tag");
            startTs = getArguments().getString("start.ts");
            endTs = getArguments().getString("end.ts");
            languageId = getArguments().getString("language.id");

        }

        // Binding has to come before scrolltotop is styled, since ButterKnife fills that inherited
        // view field.
        ButterKnife.bind(this, view);

        resetAtomicBooleans();
        TypefaceUtils.setFontRegular(scrolltotop, getActivity(), AppContext.getInstance().getLanguageId());

        // The list and its adapter are prepared before loadInitialMainFeed starts the first
        // request.
        setRecyclerView();
        setupAdapter();

        loadInitialMainFeed();

        // Pairs with the unregister in onDestroyView, so a recreated view registers again after
        // the old one was removed.
        BusHandler.getInstance().getBus().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Otto's unregister throws for an object it does not hold; the catch logs that and lets
        // super.onDestroyView still run.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception in unregistering from BUS " + e);
        }
        super.onDestroyView();
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called by Otto for each PostInfoChangedEvent posted while registered; updatePost applies the
     * change to the list.
     */
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public static Fragment newInstance(String languageId) {
        Bundle args = new Bundle();
        args.putString("language.id", languageId);
        Fragment fragment = new TagFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
