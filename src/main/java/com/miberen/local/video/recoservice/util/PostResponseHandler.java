/*
 * Runs one Volley GET or POST for a configured response class, then enriches the decoded result
 * before handing it to a ResponseHandlerListener. After decoding, onResponse collects post ids,
 * answer ids and duplicate-bucket numbers from whichever response shape arrived. It then chains
 * follow-up POSTs: post stats followed by duplicate buckets, or answer stats alone, or duplicate
 * buckets alone. Each stage merges its JSON result into the same response object in place. Apart
 * from a null or undecodable response, each path ends in exactly one listener.onResponse call
 * carrying the object after prefillEmptyParams, together with the stored type and status code.
 */
package com.miberen.local.video.recoservice.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.Comment;
import com.miberen.local.video.community.model.CommentResponse;
import com.miberen.local.video.community.model.CommentStats;
import com.miberen.local.video.community.model.CommentStatsDetail;
import com.miberen.local.video.community.model.CommentStatsResponse;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.CommunityPostStats;
import com.miberen.local.video.community.model.CommunityPostStatsResponse;
import com.miberen.local.video.community.model.DuplicateBucket;
import com.miberen.local.video.community.model.DuplicateBucketList;
import com.miberen.local.video.community.model.DuplicatePost;
import com.miberen.local.video.community.model.Option;
import com.miberen.local.video.community.model.PostResponse;
import com.miberen.local.video.community.model.PostStats;
import com.miberen.local.video.community.model.Reaction;
import com.miberen.local.video.community.model.You;
import com.miberen.local.video.community.util.PostStatsAppender;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
import com.miberen.local.video.other.ResponseListener;
import com.miberen.local.video.other.VollySingleTon;
import com.miberen.local.video.recoservice.model.PostResponseV2;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.GsonRequest;
import com.miberen.local.video.volleyrequest.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Acts as both the success and the error callback of the request it builds, so one instance holds
 * the state of one request: configure it with the setters, then call makeRequest.
 */
public class PostResponseHandler implements ResponseListener {

    /**
     * Applied only to the GET branch of makeRequest; the POST branch is queued with no retry
     * policy set here.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 5000;
    /**
     * Called without a null check on every path, so it must be set before makeRequest.
     */
    private ResponseHandlerListener listener;
    /**
     * Opaque caller value passed back unchanged on every listener callback.
     */
    private int type;
    /**
     * Only the exact, case-sensitive string "post" selects a POST; null or any other value sends a
     * GET.
     */
    private String requestType;
    private JSONObject payload;
    /**
     * Sent as request headers on the GET branch only; starts as an empty map so a GET works
     * without setHeader.
     */
    private Map<String, String> params = new HashMap<>();
    private Context context;
    /**
     * Target type for Gson decoding of a raw NetworkResponse, and also handed to both request
     * classes.
     */
    private Class clazz;
    /**
     * Written in onResponse and read later by the asynchronous stats and duplicate callbacks, so
     * those report the code from the most recent onResponse.
     */
    private int statusCode;
    /**
     * When false, onResponse skips all three follow-up requests and notifies the listener at once.
     */
    private boolean findStats = true;

    public PostResponseHandler(Context context) {
        this.context = context;
    }

    /**
     * Posts {"memberId": ..., "items": [answerIds...]} to the answer stats URL, with default
     * params and the API key added to the URL. Whether the stats request succeeds, fails, or the
     * body cannot be built, the listener is called once with the prefilled response.
     */
    private void appendCommentStats(Object response, List<String> answerIds, String apiUrl) {
        final String memberId = AppContext.getMemberId();
        apiUrl += "?" + Util.getDefaultParamsOld();
        try {
            JSONObject payload = new JSONObject();
            payload.put("memberId", memberId);
            JSONArray items = new JSONArray();
            for (int i = 0; i < answerIds.size(); i++) {
                items.put(i, answerIds.get(i));
            }
            payload.put("items", items);
            // Captured as final so the anonymous callbacks can reach the original response,
            // because their own parameter shadows the name response.
            final Object mResponse = response;
            apiUrl = Util.appendApiKey(apiUrl);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, apiUrl,
                    payload, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Stats are merged only into a CommentResponse; onResponse only collects
                        // answer ids for that type.
                        if (response != null && mResponse instanceof CommentResponse) {
                            CommentStatsResponse statsResponse = new Gson().fromJson(response.toString(), CommentStatsResponse.class);
                            if (statsResponse != null && !CollectionUtils.isEmpty(statsResponse.getAnswers())) {
                                copyStatsToAnswers(statsResponse.getAnswers(), mResponse);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Exception parsing and assigning the stats");
                    }
                    // Sits outside the try so that a malformed stats body still delivers the
                    // unenriched response.
                    listener.onResponse(prefillEmptyParams(mResponse), type, statusCode);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Timber.e(error, "Error fetching the stats");
                    listener.onResponse(prefillEmptyParams(mResponse), type, statusCode);
                }
            });
            AppContext ac = AppContext.getInstance();
            ac.addToRequestQueue(request);
        } catch (JSONException je) {
            Timber.e(je, "JSONException fetching the stats");
            listener.onResponse(prefillEmptyParams(response), type, statusCode);
        }
    }

    /**
     * Posts {"memberId": ..., "items": [postIds...]} to the post stats URL and merges the result
     * into the response. On success it hands off to copyBucketStats, which then makes the single
     * listener call. For example, posts A (bucket "b1") and B (no bucket) send items ["A","B"],
     * then bucketNumbers ["b1"].
     */
    private void appendPostStats(Object response, List<String> postIds, String apiUrl, List<String> bucketNumbers) {
        final String memberId = AppContext.getMemberId();
        apiUrl += "?" + Util.getDefaultParamsOld();
        try {
            JSONObject payload = new JSONObject();
            payload.put("memberId", memberId);
            JSONArray items = new JSONArray();
            for (int i = 0; i < postIds.size(); i++) {
                items.put(i, postIds.get(i));
            }
            payload.put("items", items);
            final Object mResponse = response;
            apiUrl = Util.appendApiKey(apiUrl);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, apiUrl,
                    payload, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response != null) {
                            CommunityPostStatsResponse statsResponse = new Gson().fromJson(response.toString(), CommunityPostStatsResponse.class);
                            if (statsResponse != null && !CollectionUtils.isEmpty(statsResponse.getPosts())) {
                                copyStatsToPost(statsResponse.getPosts(), mResponse);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Exception parsing and assigning the stats");
                    }
                    // The listener is notified once the duplicate items have been fetched
                    copyBucketStats(bucketNumbers, mResponse);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Timber.e(error, "Error fetching the stats");
                    // A failed stats request skips the duplicate-bucket fetch and reports the
                    // response without stats or duplicates.
                    listener.onResponse(prefillEmptyParams(mResponse), type, statusCode);
                }
            });
            AppContext ac = AppContext.getInstance();
            ac.addToRequestQueue(request);
        } catch (JSONException je) {
            Timber.e(je, "JSONException fetching the stats");
            listener.onResponse(prefillEmptyParams(response), type, statusCode);
        }
    }

    /**
     * Views and answer count are copied unconditionally; reactions are copied only when present,
     * so existing reactions survive a stats entry without them.
     */
    private void copyAnswerStats(Comment answer, CommentStatsDetail statsDetail) {
        if (statsDetail == null) return;
        answer.setViews(statsDetail.getViews());
        answer.setAnswerCount(statsDetail.getAnswers());
        // Gives the stats a default You so the answer always ends up with a non-null one.
        if (statsDetail.getYou() == null) {
            statsDetail.setYou(new You());
        }
        if (statsDetail.getYou() != null) {
            answer.setYou(statsDetail.getYou());
        }
        if (statsDetail.getReactions() != null) {
            answer.setReactions(statsDetail.getReactions());
        }
    }

    /**
     * Fetches duplicate posts for the given bucket numbers and attaches them to the response. It
     * returns straight to the listener when there are no bucket numbers or the duplicate feature
     * is off, so callers can always hand off here to finish.
     */
    private void copyBucketStats(List<String> bucketNumbers, Object response) {
        if (CollectionUtils.isEmpty(bucketNumbers) || !Util.isDuplicatePostsEnabled()) {
            listener.onResponse(prefillEmptyParams(response), type, statusCode);
            return;
        }

        String apiUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/dupitems?" + Util.getDefaultParamsOld();
        try {
            JSONObject payload = new JSONObject();
            JSONArray items = new JSONArray();
            // Bucket numbers are sent as given; a number repeated by several posts appears in the
            // array more than once.
            for (int i = 0; i < bucketNumbers.size(); i++) {
                items.put(i, bucketNumbers.get(i));
            }
            payload.put("bucketNumbers", items);
            final Object mResponse = response;
            apiUrl = Util.appendApiKey(apiUrl);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, apiUrl,
                    payload, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        if (response != null) {
                            DuplicateBucketList bktList = new Gson().fromJson(response.toString(), DuplicateBucketList.class);
                            if (bktList != null && !CollectionUtils.isEmpty(bktList.getBucketsResponse())) {
                                // Keyed by bucket number; if the server returns the same bucket
                                // twice, the later entry replaces the earlier one.
                                Map<String, List<DuplicatePost>> duplicatesMap = new HashMap<>();
                                for (DuplicateBucket each : bktList.getBucketsResponse()) {
                                    duplicatesMap.put(each.getBucketNum(), each.getBucketItems());
                                }
                                copyDuplicatesToPost(duplicatesMap, mResponse);
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "Exception parsing and assigning the duplicate items");
                    }
                    listener.onResponse(prefillEmptyParams(mResponse), type, statusCode);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Timber.e(error, "Error fetching the duplicate items");
                    listener.onResponse(prefillEmptyParams(mResponse), type, statusCode);
                }
            });
            AppContext ac = AppContext.getInstance();
            ac.addToRequestQueue(request);
        } catch (JSONException je) {
            Timber.e(je, "JSONException fetching the stats");
            listener.onResponse(prefillEmptyParams(response), type, statusCode);
        }
    }

    /**
     * Counts, rating and resolved flag overwrite the post's values even when the stats hold
     * defaults. You, reactions and tags change only when the stats carry them.
     */
    private void copyStats(CommunityPost post, PostStats statsDetail) {
        if (statsDetail == null) return;
        post.setViews(statsDetail.getViews());
        post.setAnswers(statsDetail.getAnswers());
        post.setShares(statsDetail.getShares());
        post.setLinks(statsDetail.getLinks());
        if (statsDetail.getYou() != null) {
            post.setYou(statsDetail.getYou());
        }
        // Keeps the post's You non-null whether or not the stats supplied one.
        if (post.getYou() == null) {
            post.setYou(new You());
        }
        if (statsDetail.getReactions() != null) {
            post.setReactions(statsDetail.getReactions());
        }
        // Matches poll options by id, and only the first post option with that id is updated. For
        // example, stats option "o2" with count 7 sets count 7 on post option "o2"; post options
        // without a matching stats entry keep their old values.
        if(post.getOptions() != null && post.getOptions().size() > 0 &&  statsDetail.getOptions() != null && statsDetail.getOptions().size() > 0) {
            for(Option eachStatOption : statsDetail.getOptions()) {
                for(Option eachPostOption : post.getOptions()) {
                    if(eachStatOption.getId().equals(eachPostOption.getId())) {
                        eachPostOption.setCount(eachStatOption.getCount());
                        eachPostOption.setResult(eachStatOption.getResult());
                        eachPostOption.setTotalCount(eachStatOption.getTotalCount());
                        break;
                    }
                }
            }
        }

        // An empty or missing tag list in the stats leaves the post's tags untouched.
        if (statsDetail.getTags() != null && !CollectionUtils.isEmpty(statsDetail.getTags().getTags())) {
            post.setTags(statsDetail.getTags().getTags());
        }
        
        post.setOverallRating(statsDetail.getOverallRating());
        post.setResolved(statsDetail.isResolved());
    }

    /**
     * Ensures an answer has a non-null You and entries for reaction types 1 and 2. Missing types
     * are added with a zero count.
     */
    private void prefillAnswerParams(final Comment answer) {
        if (answer == null) return;
        if (answer.getYou() == null) {
            answer.setYou(new You());
        }
        if (answer.getReactions() == null) {
            answer.setReactions(new ArrayList<Reaction>(1));
        }
        // Runs only when the size is not 2, and membership uses Reaction equality. For example,
        // [Reaction(2, …)] gains Reaction(1, 0), giving two entries; a list already holding two
        // entries is not checked.
        if (answer.getReactions().size() != 2) {
            for (int i = 1; i < 3; i++) {
                if (!answer.getReactions().contains(new Reaction(i))) {
                    answer.getReactions().add(new Reaction(i, 0));
                }
            }
        }
    }

    /**
     * Same as prefillAnswerParams but for the four post reaction types 1 to 4.
     */
    private void prefillParams(final CommunityPost post) {
        if (post == null) return;
        if (post.getYou() == null) {
            post.setYou(new You());
        }
        if (post.getReactions() == null) {
            post.setReactions(new ArrayList<Reaction>(1));
        }
        // For example, a list holding types 1 and 3 gains Reaction(2, 0) and Reaction(4, 0); a
        // list of exactly four entries is left as is.
        if (post.getReactions().size() != 4) {
            for (int i = 1; i < 5; i++) {
                if (!post.getReactions().contains(new Reaction(i))) {
                    post.getReactions().add(new Reaction(i, 0));
                }
            }
        }
    }

    /**
     * Sets each post's duplicates to the map entry for its bucket number, across all four post
     * response shapes. A post whose bucket is not in the map has its duplicates set to null.
     */
    public void copyDuplicatesToPost(Map<String, List<DuplicatePost>> duplicatesMap, Object response) {
        if (duplicatesMap == null || CollectionUtils.isEmpty(Collections.singleton(duplicatesMap))) {
            return;
        }
        if (response instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) response;
            post.setDuplicates(duplicatesMap.get(post.getBucketNum()));
        } else if (response instanceof PostResponse) {
            PostResponse listresponse = (PostResponse) response;
            if (listresponse != null && listresponse.getPosts() != null) {
                for (CommunityPost post : listresponse.getPosts()) {
                    post.setDuplicates(duplicatesMap.get(post.getBucketNum()));
                }
            }
        } else if (response instanceof PostResponseV2) {
            PostResponseV2 listresponseV2 = (PostResponseV2) response;
            if (listresponseV2 != null && listresponseV2.getResponse() != null && listresponseV2.getResponse().getPosts() != null) {
                for (CommunityPost post : listresponseV2.getResponse().getPosts()) {
                    // A V2 post with children receives nothing itself; only its children get
                    // duplicates.
                    if (CollectionUtils.isEmpty(post.getChildren())) {
                        post.setDuplicates(duplicatesMap.get(post.getBucketNum()));
                    } else {
                        for (CommunityPost eachChild : post.getChildren()) {
                            eachChild.setDuplicates(duplicatesMap.get(eachChild.getBucketNum()));
                        }
                    }
                }
            }
        } else if (response instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) response;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel mBucketModel : bucketResponse.getBuckets()) {
                    for (CommunityPost each : mBucketModel.getPostBuckets()) {
                        each.setDuplicates(duplicatesMap.get(each.getBucketNum()));
                    }
                }
            }
        }
    }

    /**
     * For each stats entry, copies into the first answer with an equal answer id. Answers without
     * a matching entry are left unchanged.
     */
    public void copyStatsToAnswers(List<CommentStats> answerStats, Object response) {
        if (CollectionUtils.isEmpty(answerStats)) return;
        if (response instanceof Comment) {
            Comment post = (Comment) response;
            for (CommentStats stats : answerStats) {
                if (stats.getAnswerId().equals(post.getAnswerId())) {
                    copyAnswerStats(post, stats.getAnswerStats());
                    break;
                }
            }
        } else if (response instanceof CommentResponse) {
            CommentResponse listresponse = (CommentResponse) response;
            if (listresponse != null && listresponse.getPosts() != null && listresponse.getPosts().size() > 0) {
                for (CommentStats stats : answerStats) {
                    for (Comment post : listresponse.getPosts()) {
                        if (stats.getAnswerId().equals(post.getAnswerId())) {
                            copyAnswerStats(post, stats.getAnswerStats());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each stats entry into the post or posts with an equal post id in whichever response
     * shape is given. A null or empty stats list changes nothing.
     */
    public void copyStatsToPost(List<CommunityPostStats> postStats, Object response) {
        if (CollectionUtils.isEmpty(postStats)) return;
        if (response instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) response;
            for (CommunityPostStats stats : postStats) {
                if (stats.getPostId().equals(post.getPostId())) {
                    copyStats(post, stats.getPostStats());
                    break;
                }
            }
        } else if (response instanceof PostResponse) {
            PostResponse listresponse = (PostResponse) response;
            if (listresponse != null && listresponse.getPosts() != null && listresponse.getPosts().size() > 0) {
                for (CommunityPostStats stats : postStats) {
                    for (CommunityPost post : listresponse.getPosts()) {
                        if (stats.getPostId().equals(post.getPostId())) {
                            copyStats(post, stats.getPostStats());
                            break;
                        }
                    }
                }
            }
        } else if (response instanceof PostResponseV2) {
            PostResponseV2 listresponseV2 = (PostResponseV2) response;
            if (listresponseV2 != null && listresponseV2.getResponse() != null && listresponseV2.getResponse().getPosts() != null && listresponseV2.getResponse().getPosts().size() > 0) {
                for (CommunityPostStats stats : postStats) {
                    for (CommunityPost post : listresponseV2.getResponse().getPosts()) {
                        // In V2 every child matching the stats id is updated. The scan of
                        // top-level posts then continues until a top-level post with that id is
                        // found.
                        if (stats != null && !CollectionUtils.isEmpty(post.getChildren())) {
                            for (CommunityPost eachChild : post.getChildren()) {
                                if (stats.getPostId() != null && stats.getPostId().equals(eachChild.getPostId())) {
                                    copyStats(eachChild, stats.getPostStats());
                                }
                            }
                        }
                        // The break ends the search for this stats entry only after its top-level
                        // match, so children checked earlier in the loop may already have been
                        // filled.
                        if (stats != null && (stats.getPostId() != null && stats.getPostId().equals(post.getPostId()))) {
                            copyStats(post, stats.getPostStats());
                            break;
                        }
                    }
                }
            }
        } else if (response instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) response;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (CommunityPostStats stats : postStats) {
                    for (BucketModel mBucketModel : bucketResponse.getBuckets()) {
                        for (CommunityPost each : mBucketModel.getPostBuckets()) {
                            // The break only leaves the current bucket's posts, so a post id
                            // appearing in several buckets gets the stats in each.
                            if (stats.getPostId().equals(each.getPostId())) {
                                copyStats(each, stats.getPostStats());
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live map, so changes by the caller affect the headers of a later GET.
     */
    public Map<String, String> getHeader() {
        return params;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getRequestType() {
        return requestType;
    }

    public int getType() {
        return type;
    }

    /**
     * POST sends the payload and is queued on the AppContext queue without retries. GET sends the
     * headers, with a 5000 ms timeout and one retry, and is queued on the VollySingleTon queue.
     * Both append the API key to the URL.
     */
    public void makeRequest(String url) {
        if ("post".equals(requestType)) {
            String transformedUrl = Util.appendApiKey(url);
            PostRequest request = new PostRequest(Request.Method.POST, transformedUrl, getPayload(), this, this, clazz);
            AppContext ac = AppContext.getInstance();
            ac.addToRequestQueueWithNoRetry(request);
        } else {
            String transformedUrl = Util.appendApiKey(url);
            GsonRequest request = new GsonRequest(transformedUrl, clazz, params, this, this);
            // With a backoff multiplier of 1.0, Volley's DefaultRetryPolicy doubles the timeout
            // for the retry, so the attempts wait 5000 ms and then 10000 ms.
            request.setRetryPolicy(
                    new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS,
                            1,
                            1.0f));
            VollySingleTon.getInstance(context).addQueue(request);
        }
    }

    /**
     * Logs the "message" field of a 400 response body, then forwards every error to the listener
     * with the stored type.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        if (response != null && response.data != null) {
            if (response.statusCode == 400) {
                // Decodes with the platform default charset; trimMessage returns null if the body
                // is not JSON or has no "message" key.
                String errorResponse = new String(response.data);
                Timber.e(volleyError, trimMessage(errorResponse, "message"));
            }
        }
        listener.onErrorResponse(volleyError, type);
    }

    @Override
    public void onResponse(Object response) {
        // A null result reaches the listener as a null object with status 400 and skips
        // prefilling.
        if (response == null) {
            listener.onResponse(response, type, 400);
            return;
        }
        // statusCode is only replaced after decoding succeeds. If decoding throws, the listener
        // receives an error instead.
        statusCode = 200;
        if (response instanceof NetworkResponse) {
            NetworkResponse responseX = (NetworkResponse) response;
            String parsed;
            try {
                // Uses the charset from the response headers, falling back to UTF-8 when none is
                // declared.
                parsed = new String(responseX.data, HttpHeaderParser.parseCharset(responseX.headers, "utf-8"));
                // Logs the full decoded body at error level on every raw response.
                Log.e("reco.test", "apiresponse - " + parsed);
                Gson gson = new Gson();
                response = gson.fromJson(parsed, clazz);
                statusCode = responseX.statusCode;
            } catch (Exception e) {
                e.printStackTrace();
                listener.onErrorResponse(new VolleyError(e), type);
                return;
            }
        }
        List<String> statsIds = new ArrayList<>();
        List<String> answerIds = new ArrayList<>();
        List<String> bucketNumbers = new ArrayList<>();
        // Default stats endpoint; only a non-empty CommentResponse switches it to the answers
        // endpoint.
        String apiUrl = "https://api.localfeed.example/pvrest-2/restapi/vposts/stats";
        // Only the post id list is filled for single posts, post lists and buckets; bucket numbers
        // are added only when non-empty.
        if (response instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) response;
            if (post != null) {
                statsIds.add(post.getPostId());
                if (!TextUtils.isEmpty(post.getBucketNum())) {
                    bucketNumbers.add(post.getBucketNum());
                }
            }
        } else if (response instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) response;
            if (postResponse != null && postResponse.getPosts() != null && postResponse.getPosts().size() > 0) {
                for (CommunityPost post : postResponse.getPosts()) {
                    statsIds.add(post.getPostId());
                    if (!TextUtils.isEmpty(post.getBucketNum())) {
                        bucketNumbers.add(post.getBucketNum());
                    }
                }
            }
        } else if (response instanceof PostResponseV2) {
            PostResponseV2 postResponseV2 = (PostResponseV2) response;
            // Bucket numbers come only from top-level posts without children, and no post ids are
            // gathered, so a V2 response can only reach copyBucketStats.
            if (postResponseV2 != null && postResponseV2.getResponse() != null && !CollectionUtils.isEmpty(postResponseV2.getResponse().getPosts())) {
                // V2 posts carry their stats inline, so no separate stats request is made
                for (CommunityPost post : postResponseV2.getResponse().getPosts()) {
                    if (!CollectionUtils.isEmpty(post.getChildren())) {
                        for (CommunityPost eachChild : post.getChildren()) {
                            if (!TextUtils.isEmpty(eachChild.getPostId())) {
                                PostStatsAppender.appendPostStatsToPostObj(eachChild, eachChild.getStats());
                            }
                        }
                    } else if (!TextUtils.isEmpty(post.getPostId())) {
                        PostStatsAppender.appendPostStatsToPostObj(post, post.getStats());
                        if (!TextUtils.isEmpty(post.getBucketNum())) {
                            bucketNumbers.add(post.getBucketNum());
                        }
                    }
                }
            }
        } else if (response instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) response;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel mBucketModel : bucketResponse.getBuckets()) {
                    List<CommunityPost> posts = mBucketModel.getPostBuckets();
                    if (posts != null && posts.size() > 0) {
                        for (CommunityPost post : posts) {
                            statsIds.add(post.getPostId());
                            if (!TextUtils.isEmpty(post.getBucketNum())) {
                                bucketNumbers.add(post.getBucketNum());
                            }
                        }
                    }
                }
            }
        } else if (response instanceof CommentResponse) {
            CommentResponse commentResponse = (CommentResponse) response;
            if (commentResponse != null && commentResponse.getPosts() != null && commentResponse.getPosts().size() > 0) {
                for (Comment post : commentResponse.getPosts()) {
                    answerIds.add(post.getAnswerId());
                }
                apiUrl = "https://api.localfeed.example/pvrest-2/restapi/answers/stats";
            }
        }
        // The first non-empty list wins: post stats, then answer stats, then duplicates alone.
        // Post ids and answer ids never fill together, and bucket numbers still travel with post
        // stats through appendPostStats.
        if (!CollectionUtils.isEmpty(statsIds) && findStats) {
            appendPostStats(response, statsIds, apiUrl, bucketNumbers);
        } else if (!CollectionUtils.isEmpty(answerIds) && findStats) {
            appendCommentStats(response, answerIds, apiUrl);
        } else if (!CollectionUtils.isEmpty(bucketNumbers) && findStats) {
            copyBucketStats(bucketNumbers, response);
        } else {
            listener.onResponse(prefillEmptyParams(response), type, statusCode);
        }
    }

    /**
     * Fills missing You and reaction entries in place for every supported shape and returns the
     * same object. Other types pass through unchanged.
     */
    public Object prefillEmptyParams(Object response) {
        if (response instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) response;
            prefillParams(post);
        } else if (response instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) response;
            if (postResponse != null && postResponse.getPosts() != null && postResponse.getPosts().size() > 0) {
                for (CommunityPost post : postResponse.getPosts()) {
                    prefillParams(post);
                }
            }
        } else if (response instanceof PostResponseV2) {
            PostResponseV2 postResponseV2 = (PostResponseV2) response;
            // For V2 only top-level posts are prefilled; their children are not visited.
            if (postResponseV2 != null && postResponseV2.getResponse() != null && !CollectionUtils.isEmpty(postResponseV2.getResponse().getPosts())) {
                for (CommunityPost post : postResponseV2.getResponse().getPosts()) {
                    prefillParams(post);
                }
            }
        } else if (response instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) response;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel mBucketModel : bucketResponse.getBuckets()) {
                    List<CommunityPost> posts = mBucketModel.getPostBuckets();
                    if (posts != null && posts.size() > 0) {
                        for (CommunityPost post : posts) {
                            prefillParams(post);
                        }
                    }
                }
            }
        } else if (response instanceof Comment) {
            Comment post = (Comment) response;
            prefillAnswerParams(post);
        } else if (response instanceof CommentResponse) {
            CommentResponse commentResponse = (CommentResponse) response;
            if (commentResponse != null && commentResponse.getPosts() != null && commentResponse.getPosts().size() > 0) {
                for (Comment post : commentResponse.getPosts()) {
                    prefillAnswerParams(post);
                }
            }
        }
        return response;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * Turning this off sends the decoded response straight to the listener, prefilled but without
     * stats or duplicates.
     */
    public void setFindStats(final boolean findStats) {
        this.findStats = findStats;
    }

    /**
     * Replaces the default map rather than merging into it.
     */
    public void setHeader(Map<String, String> header) {
        this.params = header;
    }

    public void setListener(ResponseHandlerListener listener) {
        this.listener = listener;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the string stored under key, or null when json is not a JSON object or lacks the
     * key, because getString throws JSONException for a missing key.
     */
    public String trimMessage(String json, String key) {
        String trimmedString = null;

        try {
            JSONObject obj = new JSONObject(json);
            trimmedString = obj.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return trimmedString;
    }

    /**
     * Callback for the final result. The type passed back is the value from setType, so one
     * listener can tell several handlers apart; statusCode is 200 unless the raw response gave its
     * own, or 400 for a null response.
     */
    public interface ResponseHandlerListener {
        void onErrorResponse(VolleyError volleyError, int type);

        void onResponse(Object response, int type, int statusCode);
    }
}
