/*
 * Sends follow and unfollow requests for a community entity through the app's Volley queue and
 * mirrors each answered request into the in-memory LabelCache and the LabelsDatabase. follow
 * builds a JSON body with getFollowObject and posts it; on a non-null reply it parses a
 * FollowResponse and stores it via saveToLocal. unfollow looks up the stored following id from the
 * ref id and type, issues a GET, and removes the entry locally on a non-null reply. Both record a
 * last-followed timestamp as soon as the request is queued, and errors are only logged.
 */
package com.miberen.local.video.utils;

import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityTypeEnum;
import com.miberen.local.video.community.model.FollowResponse;
import com.miberen.local.video.community.util.LabelCache;
import com.miberen.local.video.community.util.LabelHelper;
import com.miberen.local.video.dao.LabelsDatabase;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.rating.CountResponse;

import java.util.Locale;

import org.joda.time.DateTime;
import org.json.JSONObject;

import timber.log.Timber;

public class MemberUtils {
    private static final String TAG = "MemberUtils";

    public static void follow(final String refId, final CommunityTypeEnum communityTypeEnum, final String name, String imageUrl, String followTypeId) {
        // An empty or null followTypeId is sent as "1".
        JSONObject jsonBody = getFollowObject(refId, communityTypeEnum, name, imageUrl, TextUtils.isEmpty(followTypeId) ? "1" : followTypeId);
        String url = "https://api.backend.example/rest-2/restapi/member/" + AppContext.getMemberId() + "/follow" +
                String.format(Locale.US, "?language=%d&userid=%s&version=%d&devicetype=2&osversion=%d",
                        CountrySharedPreference.getInstance().getLanguageId(), AppContext.getUserId_2(), 86, Build.VERSION.SDK_INT);
        // The key is added only to urlWithAPI, which the request uses; url is kept for the debug
        // log line at the end.
        String urlWithAPI = Util.appendApiKey(url);
        JsonObjectRequest stringRequest = new JsonObjectRequest(com.android.volley.Request.Method.POST, urlWithAPI, jsonBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Local state changes only after the server has answered with a non-null
                        // body, so nothing is cached for a failed follow.
                        if (response != null) {
                            Gson gson = new Gson();
                            FollowResponse followResponse = gson.fromJson(response.toString(), FollowResponse.class);
                            saveToLocal(followResponse);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error.getMessage());
                    }
                });
        // Uses addToRequestQueueWithNoRetry, while unfollow uses addToRequestQueue.
        AppContext.getInstance().addToRequestQueueWithNoRetry(stringRequest);
        // The timestamp is taken when the request is queued, before any reply, so it is set even
        // if the follow later fails.
        AppMetrics.getInstance().setLastFollowedTs(Util.toFormat(DateTime.now(), "yyyyMMddHHmmss"));
        Timber.d("user follow request " + url);
    }

    /**
     * Builds the POST body; an exception stops filling, is logged, and the object is returned as
     * filled so far. name and imageUrl are omitted when empty.
     */
    private static JSONObject getFollowObject(String refId, CommunityTypeEnum communityTypeEnum, String name, String imageUrl, String followTypeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refIds", refId);
            String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
            // When LabelHelper has no id for the enum, a fixed id is used for the listed types;
            // any other type keeps the empty or null value it got.
            if (TextUtils.isEmpty(communityTypeId)) {
                if (communityTypeEnum == CommunityTypeEnum.GENRE) {
                    communityTypeId = "3";
                } else if (communityTypeEnum == CommunityTypeEnum.CHANNEL) {
                    communityTypeId = "4";
                } else if (communityTypeEnum == CommunityTypeEnum.CURRENTAFFAIRS) {
                    communityTypeId = "39";
                } else if (communityTypeEnum == CommunityTypeEnum.JOBS) {
                    communityTypeId = "27";
                } else if (communityTypeEnum == CommunityTypeEnum.ISSUES) {
                    communityTypeId = "29";
                } else if (communityTypeEnum == CommunityTypeEnum.DYNAMICTAB) {
                    communityTypeId = "40";
                } else if (communityTypeEnum == CommunityTypeEnum.TOPIC) {
                    communityTypeId = "14";
                } else if (communityTypeEnum == CommunityTypeEnum.INDUSTRY) {
                    communityTypeId = "16";
                } else if (communityTypeEnum == CommunityTypeEnum.COMPANY) {
                    communityTypeId = "17";
                } else if (communityTypeEnum == CommunityTypeEnum.PRODUCT) {
                    communityTypeId = "18";
                } else if (communityTypeEnum == CommunityTypeEnum.MUSIC) {
                    communityTypeId = "30";
                }
            }
            jsonObject.put("communityTypeId", communityTypeId);
            jsonObject.put("memberId", AppContext.getMemberId());
            if (!TextUtils.isEmpty(name))
                jsonObject.put("name", name);
            if (!TextUtils.isEmpty(imageUrl))
                jsonObject.put("imageUrl", imageUrl);
            jsonObject.put("anonymous", AppContext.getAnonymousStatus());
            jsonObject.put("notificationEnabled", true);
            jsonObject.put("followTypeId", followTypeId);
        } catch (Exception e) {
            Timber.e(e, "exception following the channel");
        }
        return jsonObject;
    }

    /**
     * The cache entry is removed by entity id, ref id and community type id, but the database row
     * by entity id alone.
     */
    public static void removeFromLocal(String entityId, String refId, CommunityTypeEnum communityTypeEnum) {
        String communityTypeId = LabelHelper.getCommunityTypeIdForEnum(communityTypeEnum);
        LabelCache.getInstance().removeFollowing(entityId, refId, communityTypeId);
        LabelsDatabase.getInstance().removeFollowing(entityId);
    }

    private static void saveToLocal(FollowResponse response) {
        LabelCache.getInstance().addFollowing(response);
        LabelsDatabase.getInstance().saveFollowing(response);
    }

    public static void unfollow(final String refId, final CommunityTypeEnum communityTypeEnum) {
        // Looked up locally from the ref id and type; the same id goes into the URL and is the
        // entity id removed from cache and database on success.
        final String followingId = LabelHelper.getFollowingId(refId, communityTypeEnum);
        String url = Util.appendApiKey("https://api.backend.example/rest-2/restapi/member/" + AppContext.getMemberId()
                + "/id/" + followingId + "/unfollow?" + Util.getDefaultParamsOld());

        final JsonObjectRequest stringRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, url, null,
                new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // As in follow, local removal happens only on a non-null reply; an error
                        // leaves the stored following in place.
                        if (response != null) {
                            Gson gson = new Gson();
                            CountResponse countResponse = gson.fromJson(response.toString(), CountResponse.class);
                            MemberUtils.removeFromLocal(followingId, refId, communityTypeEnum);
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error.getMessage());
                    }
                });
        AppContext.getInstance().addToRequestQueue(stringRequest);
        AppMetrics.getInstance().setLastFollowedTs(Util.toFormat(DateTime.now(), "yyyyMMddHHmmss"));
    }
}
