/*
 * Reacts to upload-service broadcasts for a single video upload and turns the outcome into local
 * database changes and server calls. Each broadcast override first records the Context, finds the
 * matching PendingVideo, and then hands off to a private handler. For upload type 1, an existing
 * post gets its video link updated, or is reported as failed to the server. For any other type, a
 * new post is published, or the local retry count is incremented on failure. The server calls are
 * Volley JSON requests whose callbacks either clear the local records or fall back to the failure
 * handling.
 */
package com.miberen.local.video.videoupload.events;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoupload.PendingVideo;
import com.miberen.local.video.videoupload.ServerResponse;
import com.miberen.local.video.videoupload.UploadInfo;
import com.miberen.local.video.videoupload.UploadServiceBroadcastReceiver;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadReceiver extends UploadServiceBroadcastReceiver {

    String uploadId;
    Context context;

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }


    @Override
    public void onProgress(Context context, final UploadInfo uploadInfo) {
        super.onProgress(context, uploadInfo);
        // The Context is kept in a field because the private completion path passes it to
        // updateVideoUrl and submitPost, whose callbacks use it later for toasts.
        this.context = context;
    }

    @Override
    public void onError(Context context,
                        final UploadInfo uploadInfo,
                        ServerResponse serverResponse,
                        Exception exception) {
        super.onError(context, uploadInfo, serverResponse, exception);
        this.context = context;
        // The lookup can fall back to a saved pending video that is not keyed by this upload id,
        // so the private handler checks the upload id prefix again before doing anything.
        PendingVideo pendingVideo = getPendingVideo(uploadInfo.getUploadId());
        Toast.makeText(context, context.getString(R.string.video_upload_error), Toast.LENGTH_SHORT).show();
        onError(pendingVideo, uploadInfo);
    }

    @Override
    public void onCompleted(Context context,
                            final UploadInfo uploadInfo,
                            ServerResponse serverResponse) {
        super.onCompleted(context, uploadInfo, serverResponse);
        this.context = context;
        // The body is expected to hold the stored video URL, possibly followed by further
        // ';'-separated entries.
        String videoUrl = serverResponse.getBodyAsString();
        if (!TextUtils.isEmpty(videoUrl)) {
            // the response body is a ';'-separated list; only the first entry is used as the video url
            String[] imageManager = videoUrl.split(";");
            if (imageManager != null && imageManager.length > 0) {
                String videoPath = imageManager[0];
                if (!videoPath.toLowerCase().startsWith("http")) {
                    videoPath = null;
                }
                videoUrl = videoPath;
            } else {
                videoUrl = null;
            }
        } else {
            videoUrl = null;
        }
        // With no usable URL the completion is only logged by the superclass, and neither the
        // success nor the failure path runs.
        if (!TextUtils.isEmpty(videoUrl)) {
            Log.e("video.upload.status", "uploaded video url " + videoUrl);
            onCompleted(videoUrl, uploadInfo);
        }

    }

    @Override
    public void onCancelled(Context context, final UploadInfo uploadInfo) {
        super.onCancelled(context, uploadInfo);
        this.context = context;
        Toast.makeText(context, context.getString(R.string.video_upload_cancelled), Toast.LENGTH_SHORT).show();
        // The pending video is looked up after the toast, so the toast shows even when no pending
        // video is found.
        PendingVideo pendingVideo = getPendingVideo(uploadInfo.getUploadId());
        onCancelled(pendingVideo, uploadInfo);
    }

    /**
     * A cancel is handled like a failure, with the same upload-id prefix check that the other
     * path does.
     */
    private void onCancelled(PendingVideo pendingVideo, final UploadInfo uploadInfo) {
        if (pendingVideo == null) {
            Log.e("video.upload.status", "pending video is null");
            return;
        }
        Log.e("video.upload.status", "video uploading is cancelled");
        onError(pendingVideo, uploadInfo);
    }

    private void onError(PendingVideo pendingVideo, final UploadInfo uploadInfo) {
        if(pendingVideo == null) {
            Log.e("video.upload.status", "failed to upload - Pending Video is null");
            return;
        }
        // The expected prefix is the upload type followed by "0". For type 1 this builds the
        // string "10", so an upload id "10abc" matches and "20abc" does not.
        String pendingVideoUploadId = pendingVideo.getUploadTypeId() + "0";
        String uploadInfoUploadId = uploadInfo.getUploadId();
        // A mismatch means the broadcast belongs to an upload of another type, so nothing is
        // reported or counted.
        if (!TextUtils.isEmpty(uploadInfoUploadId) && uploadInfoUploadId.startsWith(pendingVideoUploadId)) {
            Log.e("video.upload.status", "failed to upload video " + (pendingVideo != null ? pendingVideo.getTitle() : ""));
            // Type 1 uploads belong to an existing server post, so the server is told the post
            // failed. Other types are local saved videos whose retry count is raised, but only
            // when a video id exists.
            if (pendingVideo.getUploadTypeId() == 1) {
                reportPostFailedStatus(pendingVideo.getPostId());
            } else if (!TextUtils.isEmpty(pendingVideo.getVideoId())) {
                NavDBProvider.getInstance().incrementRetryCount(pendingVideo.getVideoId());
            }
        } else {
            Log.e("video.upload.status", "Deadlock in upload. expected upload type " + pendingVideo.getUploadTypeId() + " is different from" + uploadInfoUploadId);
        }
    }

    /**
     * This is the same failure handling without the upload id prefix check. The network error
     * callbacks use it because they have no UploadInfo to compare.
     */
    private void onError(PendingVideo pendingVideo) {
        if(pendingVideo == null) {
            Log.e("video.upload.status", "failed to upload - Pending Video is null");
            return;
        }
        Log.e("video.upload.status", "failed to upload video " + (pendingVideo != null ? pendingVideo.getTitle() : ""));
        if (pendingVideo.getUploadTypeId() == 1) {
            reportPostFailedStatus(pendingVideo.getPostId());
        } else if (!TextUtils.isEmpty(pendingVideo.getVideoId())) {
            NavDBProvider.getInstance().incrementRetryCount(pendingVideo.getVideoId());
        }
    }

    private void onCompleted(String videoUrl, UploadInfo uploadInfo) {
        // The pending video is looked up again from the upload id instead of being passed in from
        // the broadcast override.
        PendingVideo pendingVideo = getPendingVideo(uploadInfo.getUploadId());
        if(pendingVideo == null) {
            Log.e("video.upload.status", "failed to upload - Pending Video is null");
            return;
        }
        String pendingVideoUploadId = pendingVideo.getUploadTypeId() + "0";
        String uploadInfoUploadId = uploadInfo.getUploadId();
        if (!TextUtils.isEmpty(uploadInfoUploadId) && uploadInfoUploadId.startsWith(pendingVideoUploadId)) {
            // Type 1 first stores the new URL in the local post record, then sends it to the
            // server. The local source file is deleted only when its path is not already a remote
            // http URL.
            if (pendingVideo.getUploadTypeId() == 1) {
                NavDBProvider.getInstance().updateVideoPostDetails(pendingVideo.getPostId(), NavDBProvider.VIDEO_FILE_PATH, videoUrl);
                updateVideoUrl(videoUrl, context, pendingVideo);
                String pendingVideoPath = pendingVideo.getFilePath();
                if (!TextUtils.isEmpty(pendingVideoPath)) {
                    if (!pendingVideoPath.toLowerCase().startsWith("http")) {
                        // The file is removed right after the request is queued, before the server
                        // has confirmed the update.
                        deleteFile(pendingVideoPath);
                    }
                }
            } else {
                // Every other upload type creates a new post that carries the uploaded video URL.
                submitPost(videoUrl, pendingVideo, context);
            }
        } else {
            Log.e("video.upload.status", "Deadlock in upload. expected upload type " + pendingVideo.getUploadTypeId() + " is different from" + uploadInfoUploadId);
        }
        return;
    }

    /**
     * Any exception from File.delete is printed and swallowed, and the method returns true
     * whatever the outcome.
     */
    public boolean deleteFile(String path){
        try {
            File deleteVideo = new File(path);
            deleteVideo.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    private void updateVideoUrl(final String videoUrl, final Context context,
                                final PendingVideo pendingVideo) {
        JSONObject jsonObject = null;
        try {
            // The default parameters are appended to the query string before the API key is added
            // by Util.appendApiKey.
            String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/vposts/upsertvideo?" + Util.getDefaultParamsOld());
            jsonObject = getUpdateVideoUrlPayload(videoUrl, pendingVideo);
            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, url,
                    jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A null response ends the callback before the success toast, so nothing is
                    // deleted locally.
                    if(response == null) {
                        return;
                    }
                    try {
                        Toast.makeText(context, context.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();
                        // The response is parsed as a CommunityPost. The local uploaded-video
                        // record is deleted only when the parsed post carries a non-empty post id.
                        CommunityPost communityPost = new Gson().fromJson(response.toString(), CommunityPost.class);
                        if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                            String status = "updated video url successfully to post - " + communityPost.getPostId();
                            NavDBProvider navDBProvider = new NavDBProvider();
                            navDBProvider.deleteUploadedVideoPost(communityPost.getPostId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    Log.e("video.upload.status", "Failed to update video url to post - " + (pendingVideo != null ? pendingVideo.getPostId() : ""));
                    // A network failure takes the unchecked failure path, which for a type 1
                    // upload reports the post as failed to the server.
                    onError(pendingVideo);
                }
            });
            AppContext.getInstance().addToRequestQueue(objectRequest);
        } catch (JSONException e) {
            // A JSONException while building the payload is handled the same way as a network
            // failure.
            onError(pendingVideo);
        }

    }

    private void submitPost(final String videoUrl, final PendingVideo pendingVideo, final Context context) {
        try {
            // Unlike updateVideoUrl, this request is queued with addToRequestQueueWithNoRetry.
            String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/vposts/upsert?" + Util.getDefaultParamsOld());
            JSONObject jsonObject = getPostPayload(videoUrl, pendingVideo);
            JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.POST, url,
                    jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        try {
                            CommunityPost communityPost = new Gson().fromJson(response.toString(), CommunityPost.class);
                            if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                String status = "post is published successfully. VideoId-" + pendingVideo.getVideoId() + ";PostId-" + communityPost.getPostId();
                                // Saved video details are removed by the pending video's id only
                                // after the server returns a post id. Without one, the local
                                // record stays in place.
                                NavDBProvider.getInstance().deleteSavedVideoDetails(pendingVideo.getVideoId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failure here goes to the unchecked onError, so a non-type-1 video gets its
                    // retry count incremented.
                    Log.e("video.upload.status", "Failed to publish post. VideoId - " + pendingVideo.getVideoId() + ";error-" + error.getMessage());
                    onError(pendingVideo);
                }
            });
            AppContext.getInstance().addToRequestQueueWithNoRetry(objectRequest);
        } catch (Exception e) {
            // Every exception, including a JSONException from getPostPayload, is only printed
            // here, and the failure handler is not called.
            e.printStackTrace();
        }
    }


    /**
     * The payload identifies the post by its id and news type and sends both the pending video's
     * member id and the current user id from AppContext.
     */
    private JSONObject getUpdateVideoUrlPayload(final String videoUrl, final PendingVideo pendingVideo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("postId", pendingVideo.getPostId());
        jsonObject.put("newsTypeId", pendingVideo.getNewsTypeId());
        jsonObject.put("userId", pendingVideo.getMemberId());
        jsonObject.put("originalMemberId", AppContext.getUserId_2());
        jsonObject.put("link", videoUrl);
        // Only the first small image URL is sent, wrapped in a one-element "images" array.
        if (!CollectionUtils.isEmpty(pendingVideo.getImageUrlSmall())) {
            String imageUrlSmall = pendingVideo.getImageUrlSmall().get(0);
            JSONArray thumbnailUrlArray = new JSONArray();
            thumbnailUrlArray.put(imageUrlSmall);
            jsonObject.put("images", thumbnailUrlArray);
        }
        return jsonObject;
    }

    private JSONObject getPostPayload(final String videoUrl, final PendingVideo pendingVideo) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The single uploaded video URL is sent as a one-element "videos" array.
        jsonArray.put(videoUrl);
        jsonObject.put("videos", jsonArray);
        jsonObject.put("postType", "saved_video");
        jsonObject.put("userId", pendingVideo.getMemberId());
        jsonObject.put("languageId", pendingVideo.getLanguageId());
        // An empty title is left out of the payload rather than sent as an empty string.
        if (!TextUtils.isEmpty(pendingVideo.getTitle())) {
            jsonObject.put("title", pendingVideo.getTitle());
        }
        // A location is added only when both latitude and longitude are non-empty, as a
        // one-element "locations" array of a latitude/longitude object.
        if (!TextUtils.isEmpty(pendingVideo.getLatitude()) && !TextUtils.isEmpty(pendingVideo.getLongitude())) {
            JSONObject location = new JSONObject();
            location.put("latitude", pendingVideo.getLatitude());
            location.put("longitude", pendingVideo.getLongitude());
            JSONArray locationArray = new JSONArray();
            locationArray.put(location);
            jsonObject.put("locations", locationArray);
        }
        return jsonObject;
    }

    private void reportPostFailedStatus(String postId) {
        // The post id is placed in the URL path, and the failure reason is passed as a query
        // parameter.
        String url = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/vposts/" + postId + "/failed?reason=failed to upload video");
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response is only logged. If the response is null, the resulting
                    // exception is caught and printed.
                    Log.e("Response", response.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed report is only printed and is not retried or recorded locally.
                error.printStackTrace();
            }
        });
        AppContext.getInstance().addToRequestQueueWithNoRetry(objectRequest);
    }

    private PendingVideo getPendingVideo(String uploadId) {
        // The session cache's map of uploads in progress is checked first.
        Map<String, PendingVideo> uploadingVideos = SessionCache.getInstance().getUploadingVideos();
        PendingVideo pendingVideo = null;
        if (uploadingVideos != null && !CollectionUtils.isEmpty(Collections.singleton(uploadingVideos))) {
            pendingVideo = SessionCache.getInstance().getPendingVideo(uploadId);
        }
        // When the cache has no entry, the pending video saved as JSON in preferences is used
        // instead. This fallback does not depend on uploadId.
        if (pendingVideo == null) {
            String currentPendingVideo = CountrySharedPreference.getInstance().getCurrentPendingVideo();
            if (!TextUtils.isEmpty(currentPendingVideo)) {
                // Gson rebuilds the PendingVideo from the stored JSON string. An empty or missing
                // string leaves the result null.
                pendingVideo = new Gson().fromJson(currentPendingVideo, PendingVideo.class);
            }
        }
        return pendingVideo;
    }

    private void clearFromDrafts(String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        // Only ids starting with "offline" are removed from the local community post table. Any
        // other id is left untouched.
        if (postId.startsWith("offline")) {
            NavDBProvider db = new NavDBProvider();
            db.removeCommunityPost(postId);
        }
    }
}
