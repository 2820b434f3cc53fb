/*
 * Shows the current member's latest stories from a remote batch feed whose path embeds the member
 * id from AppContext. The initial request URL is built first and stored in the mainFeedUrl and
 * mainFeedQParams fields. A pull-to-refresh URL is only produced after that, since that method
 * returns null while mainFeedUrl is empty. Post-change events on the Otto bus refresh matching
 * cards, and each resume logs a "posts" screen view.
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

public class MemberPostsActivity extends SimpleRecyclerViewActivity {

    public static final  String PAGE_NAME = "posts";
    private static final String TAG = MemberPostsActivity.class.getSimpleName();

    @Override
    public String getHeaderTitle() {
        return getString(R.string.questions);
    }

    @Override
    public String getMainFeedUrl(String etag) {
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/latest/user/"
                + AppContext.getMemberId() + "/batch/";
        mainFeedQParams = new ArrayList<>();
        // etagOfMainFeed, not the etag argument, supplies the query parameter; the argument is
        // handed to Util.buildUrl.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        return Util.buildUrl(mainFeedUrl, etag, mainFeedQParams);
    }

    @Override
    public String getPullToRequestUrl(String oldEtag, String newEtag) {
        // Refresh needs the main feed to have been requested at least once.
        if (TextUtils.isEmpty(mainFeedUrl))
            return null;
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("etag", oldEtag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.feedservice.example/pvrest-2/restapi/stories/latest/user/"
                + AppContext.getMemberId() + "/batch/";
        return Util.buildUrl(mainFeedUrl,  newEtag, mainFeedQParams);
    }

    @Override
    public void onDestroy() {
        try {
            // Otto throws if this activity was never registered, so the failure is swallowed to
            // let super.onDestroy still run.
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
