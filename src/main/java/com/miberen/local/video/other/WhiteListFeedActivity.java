package com.miberen.local.video.other;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

/**
 * A feed of a fixed set of posts, loaded from vposts/latest with the whitelist parameter, shown as
 * small cards under the title from the intent. Shared by WhiteListActivity (ids from the intent)
 * and feed.BucketNumActivity (ids of a duplicate bucket). Back from a list opened by a
 * notification goes to the stories tab of HomeActivity.
 */
public abstract class WhiteListFeedActivity extends SimpleRecyclerViewActivity {

    private static final String LATEST_URL = "https://api.feedhost.example/pvrest-2/restapi/vposts/latest/batch/";

    /** Comma-joined ids of the posts to show. */
    protected String whiteList;
    /** Comma-joined ids to leave out, or null. */
    protected String blackList;
    /** Where the screen was opened from ("notification", "unknown", ...). */
    protected String sourcePage;

    protected String buildUrl(String etag, String batchId) {
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("whitelist", whiteList));
        if (!TextUtils.isEmpty(blackList)) {
            mainFeedQParams.add(Util.getNameValuePair("blackList", blackList));
        }
        mainFeedQParams.add(Util.getNameValuePair("userid", AppContext.getUserId_2()));
        mainFeedQParams.add(Util.getNameValuePair("etag", etag));
        mainFeedQParams.add(Util.getNameValuePair("pagename", getPageName()));
        mainFeedUrl = LATEST_URL;
        return Util.buildUrl(mainFeedUrl, batchId, mainFeedQParams);
    }

    @Override
    public String getMainFeedUrl(String nextBatchId) {
        return buildUrl(etagOfMainFeed, nextBatchId);
    }

    @Override
    public String getPullToRequestUrl(String etag, String batchId) {
        return buildUrl(etag, batchId);
    }

    @Override
    public String getCardType() {
        return "small";
    }

    @Override
    public String getHeaderTitle() {
        return title;
    }

    @Override
    public void onBackPressed() {
        if ("notification".equalsIgnoreCase(sourcePage) || "unknown".equalsIgnoreCase(sourcePage)) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("tab.selection", "stories.tab");
            startActivity(intent);
        }
        finish();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        onBackPressed();
    }
}
