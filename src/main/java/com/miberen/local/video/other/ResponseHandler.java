/*
 * Sends one network request and enriches the parsed result before passing it to a
 * ResponseHandlerListener along with the caller's integer type. Callers configure the handler
 * through the setters, then call makeRequest, which registers this object as both the success and
 * the error callback. For a non-null result, onResponse collects post ids, answer ids and bucket
 * numbers from a CommunityPost, PostResponse, BucketResponse or CommentResponse. It then POSTs a
 * stats request, merges the returned stats through copyStatsToPost or copyStatsToAnswers and, for
 * posts, runs a duplicates lookup in copyBucketStats. Each non-null path ends in one listener call
 * with the object passed through prefillEmptyParams, so default You and reaction entries are
 * present.
 */
package com.miberen.local.video.other;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.detailed.BucketResponse;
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

public class ResponseHandler implements ResponseListener {

    /**
     * Initial socket timeout for GET requests, in milliseconds (5 seconds).
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 5 * 1000;
    /**
     * Headers handed to GsonRequest on the GET path; starts as an empty map, so a GET without
     * setHeader sends no extra headers.
     */
    private Map<String, String> params = new HashMap<>();
    /**
     * Request body used only when requestType is "post".
     */
    private JSONObject payload;
    /**
     * Only the exact, case-sensitive string "post" selects a POST; any other value, including
     * null, makes makeRequest issue a GET.
     */
    private String requestType;
    /**
     * Returned unchanged with every listener callback, so one listener can tell several handlers'
     * results apart.
     */
    private int type;
    /**
     * Class the response body is parsed into; the instanceof branches in onResponse and
     * prefillEmptyParams decide what enrichment that class receives.
     */
    private Class clazz;
    private Context context;
    /**
     * Dereferenced without a null check on every delivery path, so it must be set before
     * makeRequest.
     */
    private ResponseHandlerListener listener;
    /**
     * When false, onResponse skips both stats requests and the duplicates lookup and delivers the
     * result with defaults filled in.
     */
    private boolean findStats = true;

    public ResponseHandler(Context context) {
        this.context = context;
    }

    /**
     * Copies views, answer count, You and reactions from answer stats onto a comment; null stats
     * leave the comment unchanged.
     */
    private void copyAnswerStats(Comment comment, CommentStatsDetail stats) {
        if (stats == null) return;
        comment.setViews(stats.getViews());
        comment.setAnswerCount(stats.getAnswers());
        // A missing You is created on the stats object first, so the comment always ends up with a
        // non-null You.
        if (stats.getYou() == null)
            stats.setYou(new You());
        if (stats.getYou() != null) {
            comment.setYou(stats.getYou());
        }
        if (stats.getReactions() != null) {
            comment.setReactions(stats.getReactions());
        }
    }

    /**
     * Final stage for post results: each branch calls the listener exactly once. With no bucket
     * numbers, or with duplicate posts turned off in Util, it delivers at once. Otherwise it POSTs
     * the bucket numbers, applies the returned duplicates and then delivers. For example, bucket
     * numbers b1 and b2 produce the body {"bucketNumbers":["b1","b2"]}.
     */
    private void copyBucketStats(List<String> bucketNumbers, Object object) {

        if (CollectionUtils.isEmpty(bucketNumbers)) {
            listener.onResponse(prefillEmptyParams(object), this.type);
        } else if (!Util.isDuplicatePostsEnabled()) {
            listener.onResponse(prefillEmptyParams(object), this.type);
        } else {
            // Default query parameters are appended here and the API key afterwards, so the key
            // follows them in the URL.
            String uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/dupitems?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                JSONArray bucketsJson = new JSONArray();
                for (int i = 0; i < bucketNumbers.size(); i++) {
                    bucketsJson.put(i, bucketNumbers.get(i));
                }
                jsonObject.put("bucketNumbers", bucketsJson);

                uri = Util.appendApiKey(uri);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, uri,
                        jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null) {
                                DuplicateBucketList bucketList = new Gson().fromJson(response.toString(), DuplicateBucketList.class);
                                if (bucketList != null && !CollectionUtils.isEmpty(bucketList.getBucketsResponse())) {
                                    Map<String, List<DuplicatePost>> duplicatesMap = new HashMap<>();
                                    for (DuplicateBucket bucket : bucketList.getBucketsResponse()) {
                                        // If two returned buckets share a number, the later one
                                        // replaces the earlier in the map.
                                        duplicatesMap.put(bucket.getBucketNum(), bucket.getBucketItems());
                                    }
                                    copyDuplicatesToPost(duplicatesMap, object);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged; control still reaches the delivery
                            // below, so the listener never waits forever.
                            Timber.e(e, "Exception parsing and assigning the duplicate items");
                        }
                        listener.onResponse(prefillEmptyParams(object), ResponseHandler.this.type);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error, "Error fetching the duplicate items");
                        // On a network error the posts are delivered with only the stats merged
                        // earlier, and with no duplicates.
                        listener.onResponse(prefillEmptyParams(object), ResponseHandler.this.type);
                    }
                });
                // Queued on AppContext's queue rather than the VollySingleTon queue used for GET
                // requests.
                AppContext.getInstance().addToRequestQueue(request);
            } catch (JSONException e) {
                Timber.e(e, "JSONException fetching the stats");
                listener.onResponse(prefillEmptyParams(object), ResponseHandler.this.type);
            }
        }
    }

    /**
     * Overwrites views, answers, shares, links, rating and resolved state in every case. It
     * replaces You, reactions and tags only when the stats supply them, and ensures the post keeps
     * a non-null You.
     */
    private void copyStats(CommunityPost post, PostStats stats) {
        if (stats == null) return;
        post.setViews(stats.getViews());
        post.setAnswers(stats.getAnswers());
        post.setShares(stats.getShares());
        post.setLinks(stats.getLinks());
        if (stats.getYou() != null) {
            post.setYou(stats.getYou());
        }
        if (post.getYou() == null)
            post.setYou(new You());

        if (stats.getReactions() != null) {
            post.setReactions(stats.getReactions());
        }

        // Poll options are matched by id: each stats option updates the first post option with the
        // same id, and unmatched options on either side are left alone. For example, stats [a:
        // count 3] against post options [a, b] sets a's count to 3 and leaves b untouched.
        if (post.getOptions() != null && post.getOptions().size() > 0 && stats.getOptions() != null && stats.getOptions().size() > 0) {
            for (Option statsOption : stats.getOptions()) {
                for (Option option : post.getOptions()) {
                    if (statsOption.getId().equals(option.getId())) {
                        option.setCount(statsOption.getCount());
                        option.setResult(statsOption.getResult());
                        option.setTotalCount(statsOption.getTotalCount());
                        break;
                    }
                }
            }
        }
        if (stats.getTags() != null && !CollectionUtils.isEmpty(stats.getTags().getTags())) {
            post.setTags(stats.getTags().getTags());
        }
        post.setOverallRating(stats.getOverallRating());
        post.setResolved(stats.isResolved());
    }

    /**
     * Ensures a comment has a You and a reaction list. If the list does not hold exactly two
     * entries, it appends Reaction(i, 0) for ids 1 and 2 whenever contains() does not find
     * Reaction(i).
     */
    private void prefillAnswerParams(Comment comment) {
        if (comment == null) return;
        if (comment.getYou() == null)
            comment.setYou(new You());
        if (comment.getReactions() == null) {
            comment.setReactions(new ArrayList<Reaction>(1));
        }
        // The size alone decides whether filling runs, so any list of exactly two entries is kept
        // as is. A list holding only reaction 2 has size 1 and becomes [2, 1]; new entries are
        // appended, not sorted.
        if (comment.getReactions().size() != 2) {
            for (int i = 1; i < 3; i++) {
                if (!comment.getReactions().contains(new Reaction(i))) {
                    comment.getReactions().add(new Reaction(i, 0));
                }
            }
        }
    }

    /**
     * Post counterpart of prefillAnswerParams, aiming at four reactions with ids 1 to 4. An empty
     * list becomes reactions 1, 2, 3 and 4, each with count 0.
     */
    private void prefillParams(CommunityPost post) {
        if (post == null) return;
        if (post.getYou() == null)
            post.setYou(new You());
        if (post.getReactions() == null) {
            post.setReactions(new ArrayList<Reaction>(1));
        }
        if (post.getReactions().size() != 4) {
            for (int i = 1; i < 5; i++) {
                if (!post.getReactions().contains(new Reaction(i))) {
                    post.getReactions().add(new Reaction(i, 0));
                }
            }
        }
    }


    /**
     * Sets each post's duplicates to the map entry for its bucket number. A post whose number is
     * absent gets null, which replaces any duplicates it had. Unhandled types are ignored, and
     * buckets with a null post list are skipped.
     */
    public void copyDuplicatesToPost(Map<String, List<DuplicatePost>> dupsMap, Object myPosts) {
        if (dupsMap == null || CollectionUtils.isEmpty(Collections.singleton(dupsMap))) return;
        if (myPosts instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) myPosts;
            post.setDuplicates(dupsMap.get(post.getBucketNum()));
        } else if (myPosts instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) myPosts;
            if (postResponse != null && postResponse.getPosts() != null) {
                for (CommunityPost post : postResponse.getPosts()) {
                    post.setDuplicates(dupsMap.get(post.getBucketNum()));
                }
            }
        } else if (myPosts instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) myPosts;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel bucketModel : bucketResponse.getBuckets()) {
                    if (bucketModel.getPostBuckets() == null) continue;
                    for (CommunityPost post : bucketModel.getPostBuckets()) {
                        post.setDuplicates(dupsMap.get(post.getBucketNum()));
                    }
                }
            }
        }
    }

    /**
     * For each stats entry, only the first comment with an equal answer id receives
     * copyAnswerStats. An empty stats list returns at once, and types other than Comment and
     * CommentResponse are ignored.
     */
    public void copyStatsToAnswers(List<CommentStats> answerStatsList, Object myPosts) {
        if (CollectionUtils.isEmpty(answerStatsList)) return;
        if (myPosts instanceof Comment) {
            Comment answerPost = (Comment) myPosts;
            for (CommentStats stats : answerStatsList) {
                // The stats entry's answer id is the receiver of equals, so it must be non-null.
                if (stats.getAnswerId().equals(answerPost.getAnswerId())) {
                    copyAnswerStats(answerPost, stats.getAnswerStats());
                    break;
                }
            }
        } else if (myPosts instanceof CommentResponse) {
            CommentResponse commentResponse = (CommentResponse) myPosts;
            if (commentResponse != null && commentResponse.getPosts() != null && commentResponse.getPosts().size() > 0) {
                for (CommentStats stats : answerStatsList) {
                    for (Comment answerPost : commentResponse.getPosts()) {
                        if (stats.getAnswerId().equals(answerPost.getAnswerId())) {
                            copyAnswerStats(answerPost, stats.getAnswerStats());
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * For each stats entry, copyStats is applied to the first post whose id matches. Posts without
     * a matching entry keep their values.
     */
    public void copyStatsToPost(List<CommunityPostStats> statsList, Object myPosts) {
        if (CollectionUtils.isEmpty(statsList)) return;
        if (myPosts instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) myPosts;
            for (CommunityPostStats stats : statsList) {
                if (stats.getPostId().equals(post.getPostId())) {
                    copyStats(post, stats.getPostStats());
                    break;
                }
            }
        } else if (myPosts instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) myPosts;
            if (postResponse != null && postResponse.getPosts() != null && postResponse.getPosts().size() > 0) {
                for (CommunityPostStats stats : statsList) {
                    for (CommunityPost post : postResponse.getPosts()) {
                        if (stats.getPostId().equals(post.getPostId())) {
                            copyStats(post, stats.getPostStats());
                            // This break stops at the first match, so when a post id appears twice
                            // in a PostResponse only the earlier post gets the stats.
                            break;
                        }
                    }
                }
            }
        } else if (myPosts instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) myPosts;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (CommunityPostStats stats : statsList) {
                    for (BucketModel bucketModel : bucketResponse.getBuckets()) {
                        if (bucketModel.getPostBuckets() == null) continue;
                        for (CommunityPost post : bucketModel.getPostBuckets()) {
                            if (stats.getPostId().equals(post.getPostId())) {
                                copyStats(post, stats.getPostStats());
                                // Here break leaves only the current bucket's loop, so a post id
                                // that appears in several buckets receives the stats in each of
                                // them.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, String> getHeader() {
        return this.params;
    }

    public JSONObject getPayload() {
        return this.payload;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Appends the API key on both paths. A POST sends the payload, parses into clazz and is queued
     * without retries. A GET sends the headers and uses a retry policy of one retry with backoff
     * multiplier 1.0, so Volley doubles the timeout: 5000 ms on the first try, then 10000 ms. This
     * object serves as both listeners, so results return to onResponse and onErrorResponse below.
     */
    public void makeRequest(String uri) {
        if ("post".equals(requestType)) {
            uri = Util.appendApiKey(uri);
            PostRequest postRequest = new PostRequest(Request.Method.POST, uri, getPayload(), this, this, clazz);
            AppContext.getInstance().addToRequestQueueWithNoRetry(postRequest);
        } else {
            uri = Util.appendApiKey(uri);
            GsonRequest gsonReq = new GsonRequest(uri, clazz, this.params, this, this);
            DefaultRetryPolicy policy = new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1, 1.0f);
            gsonReq.setRetryPolicy(policy);
            VollySingleTon.getInstance(context).addQueue(gsonReq);
        }
    }

    /**
     * Errors are forwarded without enrichment. Only a 400 with a body also logs that body's
     * "message" field, which is null when the body is not JSON or lacks the key.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;

        if( response != null && response.data != null ) {
            if(  response.statusCode == 400 ) {
                Timber.e(error,trimMessage(new String(response.data),"message"));
            }
        }
        listener.onErrorResponse(error, this.type);
    }

    @Override
    public void onResponse(Object response) {
        // A null result is forwarded as is, without prefilling.
        if (response == null) {
            listener.onResponse(response, this.type);
            return;
        }
        List<Object> postIds = new ArrayList<>();
        List<Object> answerIds = new ArrayList<>();
        List<String> bucketNumbers = new ArrayList<>();

        // Post stats is the default endpoint; only a non-empty CommentResponse switches to the
        // answer stats endpoint.
        String uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/stats";
        if (response instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) response;
            if (post != null) {
                postIds.add(post.getPostId());
                // Blank bucket numbers are skipped so they never reach the duplicates lookup.
                if (!TextUtils.isEmpty(post.getBucketNum()))
                    bucketNumbers.add(post.getBucketNum());
            }
            uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/stats";
        } else if (response instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) response;
            if (postResponse != null && postResponse.getPosts() != null && postResponse.getPosts().size() > 0) {
                for (CommunityPost post : postResponse.getPosts()) {
                    postIds.add(post.getPostId());
                    if (!TextUtils.isEmpty(post.getBucketNum()))
                        bucketNumbers.add(post.getBucketNum());
                }
            }
            uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/stats";
        } else if (response instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) response;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel bucketModel : bucketResponse.getBuckets()) {
                    List<CommunityPost> posts = bucketModel.getPostBuckets();
                    if (posts != null && posts.size() > 0)
                        for (CommunityPost post : posts) {
                            postIds.add(post.getPostId());
                            if (!TextUtils.isEmpty(post.getBucketNum()))
                                bucketNumbers.add(post.getBucketNum());
                        }
                }
            }
            uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/stats";
        } else if (response instanceof CommentResponse) {
            CommentResponse commentResponse = (CommentResponse) response;
            if (commentResponse != null && commentResponse.getPosts() != null && commentResponse.getPosts().size() > 0) {
                for (Comment answerPost : commentResponse.getPosts()) {
                    answerIds.add(answerPost.getAnswerId());
                }
                uri = "https://api.videoapp.example/pvrest-2/restapi/answers/stats";
            } else {
                uri = "https://api.videoapp.example/pvrest-2/restapi/vposts/stats";
            }
        }

        // The response types are mutually exclusive, so at most one id list is filled and at most
        // one stats request is made.
        if (!CollectionUtils.isEmpty(postIds) && findStats) {
            String memberId = AppContext.getMemberId();
            // A separate variable is needed because the callback's own parameter, also called
            // response, hides the outer one inside the anonymous class.
            final Object myPosts = response;
            String url = uri + "?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                // The body has the form {"memberId": id, "items": [post ids]}; for posts p1 and p2
                // the items are ["p1", "p2"], in collection order.
                jsonObject.put("memberId", memberId);
                JSONArray items = new JSONArray();
                for (int i = 0; i < postIds.size(); i++) {
                    items.put(i, postIds.get(i));
                }
                jsonObject.put("items", items);

                url = Util.appendApiKey(url);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,
                        jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null) {
                                CommunityPostStatsResponse statsResponse = new Gson().fromJson(response.toString(), CommunityPostStatsResponse.class);
                                if (statsResponse != null && !CollectionUtils.isEmpty(statsResponse.getPosts())) {
                                    copyStatsToPost(statsResponse.getPosts(), myPosts);
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Exception parsing and assigning the stats");
                        }
                        // Duplicates lookup delivers the final result to the listener
                        copyBucketStats(bucketNumbers, myPosts);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error, "Error fetching the stats");
                        // If the stats request fails, the duplicates lookup is skipped as well and
                        // the posts are delivered with defaults only.
                        listener.onResponse(prefillEmptyParams(myPosts), ResponseHandler.this.type);
                    }
                });
                AppContext.getInstance().addToRequestQueue(request);
            } catch (JSONException e) {
                Timber.e(e, "JSONException fetching the stats");
                // Reached when building the JSON body throws, before any request is queued, so
                // delivery still happens once.
                listener.onResponse(prefillEmptyParams(myPosts), ResponseHandler.this.type);
            }
        } else if (!CollectionUtils.isEmpty(answerIds) && findStats) {
            String memberId = AppContext.getMemberId();
            final Object myPosts = response;
            String url = uri + "?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                jsonObject.put("memberId", memberId);
                JSONArray items = new JSONArray();
                for (int i = 0; i < answerIds.size(); i++) {
                    items.put(i, answerIds.get(i));
                }
                jsonObject.put("items", items);

                url = Util.appendApiKey(url);
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url,
                        jsonObject, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The instanceof check limits answer stats to a CommentResponse, the
                            // only type that fills answerIds.
                            if (response != null && myPosts instanceof CommentResponse) {
                                CommentStatsResponse statsResponse = new Gson().fromJson(response.toString(), CommentStatsResponse.class);
                                if (statsResponse != null && !CollectionUtils.isEmpty(statsResponse.getAnswers())) {
                                    copyStatsToAnswers(statsResponse.getAnswers(), myPosts);
                                }
                            }
                        } catch (Exception e) {
                            Timber.e(e, "Exception parsing and assigning the stats");
                        }
                        // Comments have no duplicates stage, so delivery happens here straight
                        // after the stats merge.
                        listener.onResponse(prefillEmptyParams(myPosts), ResponseHandler.this.type);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error, "Error fetching the stats");
                        listener.onResponse(prefillEmptyParams(myPosts), ResponseHandler.this.type);
                    }
                });
                AppContext.getInstance().addToRequestQueue(request);
            } catch (JSONException e) {
                Timber.e(e, "JSONException fetching the stats");
                listener.onResponse(prefillEmptyParams(myPosts), ResponseHandler.this.type);
            }
        } else {
            // Reached when no ids were collected, when findStats is false, or when the type is
            // unhandled, such as a single Comment.
            listener.onResponse(prefillEmptyParams(response), this.type);
        }
    }

    /**
     * Mutates the given object in place and returns that same reference. Null and unhandled types
     * are returned untouched because every instanceof test fails.
     */
    public Object prefillEmptyParams(Object myObject) {
        if (myObject instanceof CommunityPost) {
            CommunityPost post = (CommunityPost) myObject;
            prefillParams(post);
        } else if (myObject instanceof PostResponse) {
            PostResponse postResponse = (PostResponse) myObject;
            if (postResponse != null && postResponse.getPosts() != null && postResponse.getPosts().size() > 0) {
                for (CommunityPost post : postResponse.getPosts()) {
                    prefillParams(post);
                }
            }
        } else if (myObject instanceof BucketResponse) {
            BucketResponse bucketResponse = (BucketResponse) myObject;
            if (bucketResponse != null && bucketResponse.getBuckets() != null && bucketResponse.getBuckets().size() > 0) {
                for (BucketModel bucketModel : bucketResponse.getBuckets()) {
                    List<CommunityPost> posts = bucketModel.getPostBuckets();
                    if (posts != null && posts.size() > 0)
                        for (CommunityPost post : posts) {
                            prefillParams(post);
                        }
                }
            }
        } else if (myObject instanceof Comment) {
            Comment answerPost = (Comment) myObject;
            prefillAnswerParams(answerPost);
        } else if (myObject instanceof CommentResponse) {
            CommentResponse commentResponse = (CommentResponse) myObject;
            if (commentResponse != null && commentResponse.getPosts() != null && commentResponse.getPosts().size() > 0) {
                for (Comment comment : commentResponse.getPosts()) {
                    prefillAnswerParams(comment);
                }
            }
        }
        return myObject;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    /**
     * Must be called before the response arrives, since onResponse reads the flag then.
     */
    public void setFindStats(boolean findStats) {
        this.findStats = findStats;
    }

    public void setHeader(Map<String, String> params) {
        this.params = params;
    }


    /**
     * Required before makeRequest; every callback path dereferences the listener.
     */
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
     * Reads one string field from a JSON text. Invalid JSON, or a missing key (getString throws
     * for it), prints the stack trace and returns null. For example, {"message":"bad id"} with key
     * "message" yields "bad id".
     */
    public String trimMessage(String json, String key){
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
     * Callback for the enriched result; type is the value given to setType, and response may be
     * null when the server body parsed to null.
     */
    public interface ResponseHandlerListener {
        public void onErrorResponse(VolleyError error, int type);

        public void onResponse(Object response, int type);
    }
}
