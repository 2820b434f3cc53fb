package com.miberen.local.video.feed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.DuplicateBucket;
import com.miberen.local.video.community.model.DuplicateBucketList;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.messaging.BusHandler;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.SimpleRecyclerViewActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * "More sources" of a story: every post the server grouped into the same bucket as the tapped
 * card ("bucket.number", title in "key.title"). The bucket's post ids come from vposts/dupitems;
 * those posts are then loaded as a whitelist feed from vposts/latest. The page name "bucket" makes
 * the cards here leave out their own duplicate-source row.
 */
public class BucketNumActivity extends SimpleRecyclerViewActivity {

    public static final String PAGE_NAME = "bucket";
    private static final String DUP_ITEMS_URL = "https://api.feedhost.example/pvrest-2/restapi/vposts/dupitems?";
    private static final String LATEST_URL = "https://api.feedhost.example/pvrest-2/restapi/vposts/latest/batch/";

    private String bucketNum;
    private String sourcePage;
    /** Comma-joined post ids of the bucket; null until dupitems has answered. */
    private String whiteList;
    private boolean bucketRequested;

    @Override
    public void BuildParcelData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            bucketNum = extras.getString("bucket.number");
            title = extras.getString("key.title");
            sourcePage = extras.getString("source.page");
        }
    }

    /**
     * The first load asks for the bucket's post ids, then loads the feed of those posts.
     */
    @Override
    public void loadInitialMainFeed() {
        if (whiteList == null && !bucketRequested && !TextUtils.isEmpty(bucketNum)
                && Util.isConnectedToNetwork(this)) {
            bucketRequested = true;
            if (progressbar != null) {
                progressbar.setVisibility(View.VISIBLE);
            }
            requestBucketItems();
            return;
        }
        super.loadInitialMainFeed();
    }

    private void requestBucketItems() {
        JSONObject body = new JSONObject();
        try {
            JSONArray numbers = new JSONArray();
            numbers.put(bucketNum);
            body.put("bucketNumbers", numbers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Util.appendApiKey(DUP_ITEMS_URL + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        whiteList = collectPostIds(response);
                        BucketNumActivity.super.loadInitialMainFeed();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        whiteList = "";
                        BucketNumActivity.super.loadInitialMainFeed();
                    }
                });
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    private String collectPostIds(JSONObject response) {
        Set<String> ids = new LinkedHashSet<>();
        if (response != null) {
            try {
                DuplicateBucketList list = new Gson().fromJson(response.toString(), DuplicateBucketList.class);
                if (list != null && !CollectionUtils.isEmpty(list.getBucketsResponse())) {
                    for (DuplicateBucket bucket : list.getBucketsResponse()) {
                        if (bucket == null || CollectionUtils.isEmpty(bucket.getBucketItems())) {
                            continue;
                        }
                        for (DuplicatePost post : bucket.getBucketItems()) {
                            if (post != null && !TextUtils.isEmpty(post.getPostId())) {
                                ids.add(post.getPostId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * No url (no bucket, or a bucket without posts) shows the no-posts hint.
     */
    private String buildUrl(String etag, String batchId) {
        if (TextUtils.isEmpty(whiteList)) {
            return null;
        }
        mainFeedQParams = new ArrayList<>();
        mainFeedQParams.add(Util.getNameValuePair("whitelist", whiteList));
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
    public String getPageName() {
        return PAGE_NAME;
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

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        super.updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("dim1", title);
        bundle.putString("dim2", bucketNum);
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }

    @Override
    public void onDestroy() {
        try {
            BusHandler.getInstance().getBus().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
