/*
 * Configures the shared recycler-list screen of SimpleRecyclerViewActivity to list answer posts
 * for the member id held by AppContext. Both URL hooks rebuild the same member-specific batch
 * endpoint, with an etag and this page name as query parameters. The paging hook sends the etag
 * the base class holds, and the refresh hook sends the etag passed to it. Post-change bus events
 * are handed to the base class's updatePost, and each resume logs a screen view under the same
 * page name.
 */
package com.miberen.local.video.profile.answers;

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

public class MemberCommentsActivity extends SimpleRecyclerViewActivity {

    private static final String TAG = MemberCommentsActivity.class.getSimpleName();
    public static final String PAGE_NAME = "comments";

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getNoPostText() {
        return R.string.no_comments_found;
    }

    @Override
    public String getHeaderTitle() {
        return getString(R.string.comments);
    }

    @Override
    public String getMainFeedUrl(String batchId) {
        // Both URL builders replace the shared mainFeedQParams and mainFeedUrl fields, so
        // whichever ran last decides what the base class holds.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/answers/user/" + AppContext.getMemberId() + "/batch/";
        String url = Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
        return url;
    }

    @Override
    public String getPullToRequestUrl(String etag, String latestBatchId) {
        // While mainFeedUrl is still empty, for example before getMainFeedUrl has run, a refresh
        // builds no URL and returns null.
        if (TextUtils.isEmpty(mainFeedUrl)) {
            return null;
        }

        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/answers/user/" + AppContext.getMemberId() + "/batch/";
        String url = Util.buildUrl(mainFeedUrl, latestBatchId, mainFeedQParams);
        return url;
    }

    @Override
    public void onDestroy() {
        try {
            // A failure to unregister from the bus is swallowed so that super.onDestroy still
            // runs.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent infoChangedEvent) {
        // The event goes unchanged to the base class, which decides whether and how a listed post
        // is updated.
        updatePost(infoChangedEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
