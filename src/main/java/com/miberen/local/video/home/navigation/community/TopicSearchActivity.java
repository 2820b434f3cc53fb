/*
 * Shows a feed of posts that match a keyword, reusing the list screen of
 * SimpleRecyclerViewActivity. BuildParcelData reads the keyword, title and source page from the
 * launching intent. The two URL methods combine that keyword with the user id, an etag and the
 * page name to build request URLs for the first load and for pull-to-refresh paging. Post changes
 * arrive through the event bus. Back navigation reopens the home screen when the source page is
 * marked unknown.
 */
package com.miberen.local.video.home.navigation.community;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class TopicSearchActivity extends SimpleRecyclerViewActivity {

    private static final String TAG = TopicSearchActivity.class.getSimpleName();
    /**
     * Sent as the pagename query value and also used as the analytics screen name.
     */
    public static final String PAGE_NAME = "memes";
    private String keyword;
    /**
     * Read in onBackPressed, where the value "unknown" makes back navigation open HomeActivity.
     */
    public String sourcePage;


    @Override
    public void BuildParcelData(Intent intent)
    {
        // A null intent leaves keyword, title and sourcePage unchanged.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            keyword = extras.getString("keyword");
            title = extras.getString("key.title");
            sourcePage = extras.getString("source.page");
            // A missing or empty title falls back to "Topic".
            if(TextUtils.isEmpty(title))
                title = "Topic";
        }

    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    public String getCardType() {
        return "large";
    }

    @Override
    public String getHeaderTitle() {
        return title;
    }

    @Override
    public String getMainFeedUrl(String mainFeedIndicator)
    {
        // The parameter list is rebuilt on every call so that no pairs from an earlier request
        // remain. Util.decode is applied to the keyword before it is added.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("topictype","customgenre"));
        mainFeedQParams.add(Util.getNameValuePair("keyword", Util.decode(keyword)));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        // Uses the stored etag of the main feed, whereas getPullToRequestUrl receives its etag as
        // an argument.
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/posts/searchtopic/batch/";
        // mainFeedIndicator goes to Util.buildUrl in the same position that getPullToRequestUrl
        // uses for its pagination value.
        return Util.buildUrl(mainFeedUrl, mainFeedIndicator, mainFeedQParams);
    }

    @Override
    public String  getPullToRequestUrl(String etag, String pagination)
    {
        // Builds the same parameters as getMainFeedUrl, except that the etag comes from the
        // caller. Both methods overwrite mainFeedQParams and mainFeedUrl.
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("topictype","customgenre"));
        mainFeedQParams.add(Util.getNameValuePair("keyword", Util.decode(keyword)));
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = "https://api.localfeed.example/pvrest-2/restapi/posts/searchtopic/batch/";
        return Util.buildUrl(mainFeedUrl, pagination, mainFeedQParams);
    }

    @Override
    public void onBackPressed() {

        if(!TextUtils.isEmpty(sourcePage)) {
            // The comparison ignores case, so a source.page of "Unknown" also matches. The
            // new-task and clear-task flags clear the existing back stack, and HomeActivity opens
            // on the stories tab.
            if (sourcePage.equalsIgnoreCase("unknown")) {
                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("tab.selection", "stories.tab");
                this.startActivity(intent);
            }
        }
        this.finish();
        // The scale-and-translate transition is skipped on notch devices, which keep the default
        // animation.
        if(!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        try {
            // Otto throws when asked to unregister an object that is not registered. The exception
            // is swallowed so that onDestroy still reaches super.
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ex) {

        }
        super.onDestroy();
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(final PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from other screens, not only on
        // the first display.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }
}
