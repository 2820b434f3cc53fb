/*
 * Shows the current member's posts from a remote batch feed whose path is built around the member
 * id. getMainFeedUrl sets the shared mainFeedUrl and mainFeedQParams fields, and
 * getPullToRequestUrl depends on that having run, returning null while mainFeedUrl is still empty.
 * Post changes arriving on the Otto bus update cards in place, and each resume logs a screen view
 * as "myOOHPosts".
 */
package com.miberen.local.video.profile.questions;

import android.text.TextUtils;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MemberOOHPostsActivity extends SimpleRecyclerViewActivity {

    public static final  String PAGE_NAME = "myOOHPosts";
    private static final String TAG = MemberOOHPostsActivity.class.getSimpleName();

    @Override
    public String getHeaderTitle() {
        return getString(R.string.questions);
    }

    @Override
    public String getMainFeedUrl(String etag) {
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/locad/member/" + AppContext.getMemberId() + "/batch/";
        mainFeedQParams = new ArrayList<>();
        // The etag query parameter comes from the stored etagOfMainFeed field, while the etag
        // argument goes to Util.buildUrl separately.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String oldEtag, String newEtag) {
        // An empty mainFeedUrl means no main feed request has been built yet, so there is no
        // refresh URL to offer.
        if (TextUtils.isEmpty(mainFeedUrl))
            return null;
        mainFeedQParams = new ArrayList<>();
        // For a refresh the old etag is sent as the query parameter and the new one is passed to
        // Util.buildUrl; both fields are rebuilt, so later calls see these values.
        mainFeedQParams.add(Util.getNameValuePair("etag", oldEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/locad/member/" + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl,  newEtag, mainFeedQParams);
    }

    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
            //Ignore
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe
    @Override
    public void onPostInfoChanged(PostInfoChangedEvent postInfoChangedEvent) {
        updatePost(postInfoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME,null);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
