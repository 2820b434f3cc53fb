/*
 * A screen listing the latest posts for one second-level genre, built on
 * SimpleRecyclerViewActivity's feed loading. BuildParcelData reads the genre id and title from the
 * intent extras, falling back to the label name looked up by id when no title is given. The main
 * and pull-to-refresh URLs request the latest-posts endpoint with user id, genre, etag and page
 * name. PostInfoChangedEvent updates arrive through the Otto bus, the activity unregisters in
 * onDestroy, and each resume logs a screen view.
 */
package com.miberen.local.video.detailed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLabelInfo;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class Level2GenreActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME = "level2_genre";

    private static final String TAG = Level2GenreActivity.class.getSimpleName();

    /**
     * Set in BuildParcelData and sent as the "genre" parameter.
     */
    String level2GenreId;


    @Override
    public void BuildParcelData(Intent intent) {
        Bundle extras = intent.getExtras();
        level2GenreId = extras.getString("level2.genre.id");
        title = extras.getString("key.title");
        // If the lookup also returns null, the title stays null or empty.
        if(TextUtils.isEmpty(title)){
            CommunityLabelInfo level2Genre = LabelHelper.getCommunityLabel(CommunityTypeEnum.LEVEL2GENRE,level2GenreId);
            if(level2Genre!=null){
                title = level2Genre.getName();
            }
        }
    }

    @Override
    public String getHeaderTitle() {
        return title;
    }

    /**
     * Sends getUserId_2 as "userid", unlike the genre fragments, which send getMemberId, and uses
     * the etagOfMainFeed field.
     */
    @Override
    public String getMainFeedUrl(String cursor) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("genre",level2GenreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";
        return Util.buildUrl(mainFeedUrl,cursor,mainFeedQParams);
    }

    /**
     * The etag parameter shadows the inherited field, so the caller's etag is sent.
     */
    @Override
    public String getPullToRequestUrl(String etagOfMainFeed, String cursor) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("genre",level2GenreId));
        mainFeedQParams.add(Util.getNameValuePair("etag", etagOfMainFeed));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));

        mainFeedUrl = "https://api.newsapp.example/pvrest-2/restapi/posts/latest/batch/";

        return Util.buildUrl(mainFeedUrl,cursor,mainFeedQParams);
    }

    @Override
    public void onDestroy() {
        // Otto throws when the object is not registered, and that failure is ignored here.
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Otto calls this for each posted PostInfoChangedEvent while the activity is registered.
     */
    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs on every resume, so returning to this screen records another view.
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }
}
