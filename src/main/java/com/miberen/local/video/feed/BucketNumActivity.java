/*
 * Feed screen for one bucket of grouped posts, loaded in two steps. The first loadInitialMainFeed
 * posts the bucket number to the dupitems endpoint and collects the returned post ids into the
 * comma-joined whiteList, then runs the base feed load. buildUrl returns null while whiteList is
 * empty, which the base class shows as no posts. bucketRequested makes sure the dupitems call is
 * made at most once per activity.
 */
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
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.DuplicateBucket;
import com.miberen.local.video.community.model.DuplicateBucketList;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.messaging.event.PostInfoChangedEvent;
import com.miberen.local.video.other.WhiteListFeedActivity;
import com.miberen.local.video.utils.Util;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * "More sources" of a story: every post the server grouped into the same bucket as the tapped
 * card ("bucket.number", title in "key.title"). The bucket's post ids come from vposts/dupitems;
 * those posts are then loaded as a whitelist feed from vposts/latest. The page name "bucket" makes
 * the cards here leave out their own duplicate-source row.
 */
public class BucketNumActivity extends WhiteListFeedActivity {

    public static final String PAGE_NAME = "bucket";
    private static final String DUP_ITEMS_URL = "https://api.feedhost.example/pvrest-2/restapi/vposts/dupitems?";

    private String bucketNum;
    /** Whether dupitems was asked; whiteList stays null until it answers. */
    private boolean bucketRequested;

    @Override
    public void BuildParcelData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // These are read from the launching intent's extras. title and sourcePage are
            // inherited fields, filled here for the base class and for analytics.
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
        // All conditions must hold to make the request. With no network, no bucket number or a
        // request already made, the base load runs directly, and a null whiteList then makes
        // buildUrl return null.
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
            // The server takes a list of bucket numbers, and this screen always sends exactly one.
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
                        // Success and failure both end in the base feed load.
                        // BucketNumActivity.super calls it directly, skipping this class's
                        // override.
                        whiteList = collectPostIds(response);
                        BucketNumActivity.super.loadInitialMainFeed();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed request leaves an empty id list, so buildUrl returns null and
                        // the no-posts hint shows.
                        whiteList = "";
                        BucketNumActivity.super.loadInitialMainFeed();
                    }
                });
        // The request is sent without retries, so one failed attempt goes straight to the error
        // branch.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    private String collectPostIds(JSONObject response) {
        // A LinkedHashSet drops repeated ids while keeping first-seen order, so buckets giving p1,
        // p2 and p1 yield "p1,p2".
        Set<String> ids = new LinkedHashSet<>();
        if (response != null) {
            // A parse failure is caught, and any ids already collected are still returned. A null
            // response gives an empty string.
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
    @Override
    protected String buildUrl(String etag, String batchId) {
        // An empty whiteList covers both null (dupitems not answered or never asked) and "" (no
        // ids or a failed request).
        return TextUtils.isEmpty(whiteList) ? null : super.buildUrl(etag, batchId);
    }

    @Override
    public String getPageName() {
        return PAGE_NAME;
    }

    @Override
    @Subscribe
    public void onPostInfoChanged(PostInfoChangedEvent event) {
        // The method is redeclared with @Subscribe so the event bus delivers post changes to this
        // screen. The base class's updatePost does the work.
        super.updatePost(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        bundle.putString("dim1", title);
        // This is logged on every resume, with the bucket number as the second dimension.
        bundle.putString("dim2", bucketNum);
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }
}
