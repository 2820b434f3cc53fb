/*
 * Publishes a post's video and images to the server from a WorkManager worker. doWork reads the
 * post JSON, a video path or link, an audio path and an image list from the input data. A video
 * link goes straight to upsertvideo. A local file goes either through a resumable tus upload,
 * whose finished URL updateVideoUrl then posts, or through a multipart upload request. Images are
 * sorted into URLs kept as they are, web links the server fetches, and local files; the shared
 * responseImageUrls list and the pendingImageFetches counter gather them before one upsertimages
 * call. Failures are recorded to Crashlytics and reported through onError, cancelUploadingVideo or
 * fireVideoUploadFailApi.
 */
package com.miberen.local.video.videoupload;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.VideoUploadFail;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.miberen.local.video.videoupload.events.UploadReceiver;
import com.miberen.local.video.videoupload.tus_android_client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * All state is per worker instance: doWork fills the fields from the input data, and the Volley
 * and tus callbacks started from it read and change them afterwards.
 */
public class VideoUploadWorker extends Worker implements ResponseHandler.ResponseHandlerListener {

    private static final String TAG = "VideoUploadWorker";

    /**
     * Given to every PendingVideo built here and to Util.getUploadId; onError compares an entry's
     * upload type with it to choose between telling the server the post failed and raising the
     * local retry count.
     */
    private static final int UPLOAD_TYPE_ID = 1;
    /**
     * Passed to setUsesFixedLengthStreamingMode on the multipart video upload in
     * uploadCompressedVideo.
     */
    public static final boolean FIXED_LENGTH_STREAMING_MODE = true;
    /**
     * Parsed from the "post.object" input in doWork; it stays null if that input is missing. The
     * payload builders and the failure paths read its id, type and author.
     */
    private CommunityPost post;
    /**
     * Either a local file path or an http link, chosen in doWork; after the server accepts an
     * uploaded link, updateVideoUrl deletes this file for members without any of the listed roles.
     */
    private String localVideoFilePath;
    /**
     * Collects final image URLs from three sources: entries kept as they are in doWork, server
     * fetches in uploadImageViaPVUrl and the multipart image response. Volley listeners append to
     * it, and the fetch listener locks on it while adding.
     */
    private final ArrayList<String> responseImageUrls = new ArrayList<>();
    /**
     * Number of server image fetches still unanswered. doWork sets it to the link count before
     * queuing any request, and each answer lowers it by one.
     */
    private final AtomicInteger pendingImageFetches = new AtomicInteger();
    /**
     * Local image files to upload once all fetches have answered; doWork assigns it before the
     * fetch requests start, because their callbacks read it.
     */
    private ArrayList<String> pendingLocalImagePaths;
    private boolean retryVideoUpload;
    private List<String> localImages;
    /**
     * Deleted by submitPost once its upsert request returns a non-null response.
     */
    private String googleAudioFilePath;
    /**
     * Copy of the input path, handed to the retry action of the failure notification so a retry
     * starts again from the same file.
     */
    private String originalVideoFilePath;

    /**
     * Progress and failure share this id, so the failure notification replaces the progress one in
     * place.
     */
    private final int UPLOAD_NOTIFICATION_ID = 61;
    /**
     * Created lazily by whichever of updateUploadProgress and cancelUploadingVideo runs first;
     * both reuse the manager and builder afterwards.
     */
    private NotificationManager uploadNotificationManager;
    private NotificationCompat.Builder uploadNotificationBuilder;

    /**
     * Turns the upload notification into a failure notice with a Retry action, then hands the
     * entry to onError so the failure is also reported or counted.
     */
    private void cancelUploadingVideo(@NonNull PendingVideo postEntity) {

        if (uploadNotificationBuilder == null) {

            uploadNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String CHANNEL_ID = "";
            // Channels exist only from Android O on; on older versions the empty channel id is
            // passed to the builder.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createNotificationChannel(uploadNotificationManager);
            }
            uploadNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
            uploadNotificationBuilder.setSmallIcon(R.drawable.pnotification);
        }

        if (uploadNotificationBuilder != null) {
            uploadNotificationBuilder.setSound(null);
            uploadNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            uploadNotificationBuilder.setContentTitle("Failed to upload video");
            // Clearing the text removes the "Uploading x %" line left on the builder by
            // updateUploadProgress.
            uploadNotificationBuilder.setContentText("");

            // The action carries the original file path, the post and the notification id, so
            // tapping Retry can start the same upload again and refer to this notification.
            PendingIntent actionRetryFileUploadAction = NotificationActions.getRetryFileUploadAction(
                    getApplicationContext(), originalVideoFilePath, 10901, UPLOAD_NOTIFICATION_ID, post);

            uploadNotificationBuilder.addAction(
                    R.drawable.ic_notification_action_share,
                    getApplicationContext().getString(R.string.retry),
                    actionRetryFileUploadAction);

            // Posting under UPLOAD_NOTIFICATION_ID replaces any progress notification still
            // showing.
            uploadNotificationManager.notify(UPLOAD_NOTIFICATION_ID, uploadNotificationBuilder.build());
        }

        onError(postEntity);
    }

    /**
     * Removes a post from the local NavDBProvider store, but only when its id has the "offline"
     * prefix; empty ids and server ids are left alone.
     */
    private void clearFromDrafts(String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        if (postId.startsWith("offline")) {
            NavDBProvider navDBProvider = new NavDBProvider();
            navDBProvider.removeCommunityPost(postId);
        }
    }

    /**
     * Deletes the file when it exists and logs any exception to Crashlytics. The result is true in
     * every case, so it does not show whether anything was deleted.
     */
    private boolean deleteFile(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Runs the resumable upload synchronously on the worker thread. It shows 0% first, then
     * streams the file in chunks with tus and, on completion, posts the resulting URL through
     * updateVideoUrl.
     */
    private void doUploadTask(@NonNull PendingVideo postEntity) {
        try {
            updateUploadProgress(0d);
            final TusClient client = new TusClient();
            // The upload creation URL carries the member id and relativepath=videos plus the
            // default parameters, and is passed through ApiHosts.rewrite.
            URL resumableUrlV2 = new URL(ApiHosts.rewrite(Util.getResumableUploadRootUrl() + "?userid=" + AppContext.getMemberId() + "&relativepath=videos&" + Util.getDefaultParamsOld()));
            client.setUploadCreationURL(resumableUrlV2);
            SharedPreferences preferences = this.getApplicationContext().getSharedPreferences("tus", Context.MODE_PRIVATE);
            // Upload URLs are kept in the private "tus" preferences, so a later run for the same
            // file can resume from the server's offset instead of starting over.
            client.enableResuming(new TusPreferencesURLStore(preferences));
            final TusUpload upload = new TusUpload(new File(postEntity.filePath));
            new TusExecutor() {
                // Exceptions raised inside an attempt are caught here, recorded and turned into
                // the failure notification through cancelUploadingVideo.
                @Override
                protected void makeAttempt() {
                    try {
                        TusUploader uploader = client.resumeOrCreateUpload(upload);
                        long totalBytes = upload.getSize();
                        // The chunk is the file size divided by the configured divisor, raised to
                        // the configured minimum. With a divisor of 10, a 50,000,000-byte file
                        // gives 5,000,000-byte chunks; a 1,000,000-byte file gives 100,000, which
                        // is then lifted to the minimum if that is larger.
                        int chunkSizeBytes = (int) (totalBytes / Util.getVideoUploadChunkSizePercent());
                        if (chunkSizeBytes < Util.getVideoUploadChunkSize()) {
                            chunkSizeBytes = Util.getVideoUploadChunkSize();
                        }
                        uploader.setChunkSize(chunkSizeBytes);

                        String chunkMsg = "step5-1 - TusExecutor makeAttempt chunk size " + chunkSizeBytes;

                        // Progress is reported before each chunk from the server offset, and the
                        // loop ends when uploadChunk returns -1. For a 10,000,000-byte file with
                        // 4,000,000-byte chunks the offsets are 0, 4M, 8M and 10M, giving 0, 40,
                        // 80 and 100 percent; the final 100 makes updateUploadProgress cancel the
                        // notification.
                        do {
                            double totalUploadedBytes = uploader.getOffset();
                            double progressPercent = totalUploadedBytes / totalBytes * 100;
                            updateUploadProgress(progressPercent);
                            System.out.printf("VideoUploadDebug at %06.2f%%.\n", progressPercent);
                        } while (uploader.uploadChunk() > -1);

                        String finishMsg = "step6 - TusExecutor makeAttempt upload finish url = " + uploader.getUploadURL().toString();
                        uploader.finish();
                        String url = uploader.getUploadURL().toString();
                        // Keeps the last path segment together with its leading slash; an upload
                        // URL ending "/abc" produces ".../resumableuploads/abc.mp4".
                        String fileUrl = url.substring(url.lastIndexOf("/"));
                        String value = "https://www.videoshare.example/community/topic/resumableuploads" + fileUrl + ".mp4";
                        updateVideoUrl(value, getApplicationContext(), postEntity);
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                        cancelUploadingVideo(postEntity);
                    }
                }
            }.makeAttempts();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            cancelUploadingVideo(postEntity);
        }
    }

    public VideoUploadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Builds the upsertimages body from the given URLs. It holds only the post id, type and author
     * id, and an "images" array only when the list is non-empty. A null post gives an empty
     * object, and a JSONException leaves whatever fields were already put.
     */
    private JSONObject getPayLoad(List<String> uploadedUrls) {

        JSONObject postJSON = new JSONObject();
        if (post != null)
            try {
                postJSON.put("postId", post.getPostId());
                postJSON.put("newsTypeId", post.getNewsTypeId());
                postJSON.put("userId", post.getWho().getId());
                // The URLs are copied into a new JSONArray here, so clearing responseImageUrls
                // after the request does not change a payload already built.
                if (!CollectionUtils.isEmpty(uploadedUrls)) {
                    JSONArray images = new JSONArray();
                    for (String uploadedUrl : uploadedUrls) {
                        images.put(uploadedUrl);
                    }
                    postJSON.put("images", images);
                }
            } catch (JSONException ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        return postJSON;
    }

    /**
     * Builds the upsert body from the current post: ids, originalMemberId, the post's small image
     * URLs and, when link is non-empty, a one-element "audios" array. A null post gives an empty
     * object.
     */
    private JSONObject getPayload(String link) throws JSONException {

        JSONObject postJSON = new JSONObject();
        if (post != null) {
            postJSON.put("postId", post.getPostId());
            postJSON.put("newsTypeId", post.getNewsTypeId());
            postJSON.put("userId", post.getWho().getId());
            postJSON.put("originalMemberId", AppContext.getUserId_2());
            if (!CollectionUtils.isEmpty(post.getImageUrlSmall())) {
                JSONArray images = new JSONArray();
                for (String uploadedUrl : post.getImageUrlSmall()) {
                    images.put(uploadedUrl);
                }
                postJSON.put("images", images);
            }
            if (!TextUtils.isEmpty(link)) {
                final JSONArray audioArr = new JSONArray();
                audioArr.put(link);
                postJSON.put("audios", audioArr);
            }
        }
        return postJSON;
    }

    /**
     * Builds the upsertvideo body from the pending entry rather than the post, with the uploaded
     * URL under "link". Only the first small image URL is sent.
     */
    private JSONObject getUpdateVideoUrlPayload(String googleStorageUrl, PendingVideo postEntity) throws JSONException {

        JSONObject postJSON = new JSONObject();
        postJSON.put("postId", postEntity.getPostId());
        postJSON.put("newsTypeId", postEntity.getNewsTypeId());
        postJSON.put("userId", postEntity.getMemberId());
        postJSON.put("originalMemberId", AppContext.getUserId_2());
        postJSON.put("link", googleStorageUrl);

        if (!CollectionUtils.isEmpty(postEntity.getImageUrlSmall())) {
            JSONArray images = new JSONArray();
            images.put(postEntity.getImageUrlSmall().get(0));
            postJSON.put("images", images);
        }

        return postJSON;
    }


    /**
     * Records a VideoUploadFail first, before the null check. Entries of UPLOAD_TYPE_ID report the
     * post as failed to the server; others raise the stored retry count, and only when they carry
     * a video id.
     */
    private void onError(@NonNull PendingVideo postEntity) {
        FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("onError"));
        if (postEntity == null)
            return;

        if (postEntity.getUploadTypeId() == UPLOAD_TYPE_ID) {
            fireVideoUploadFailApi(postEntity.getPostId());
        } else {
            if (!TextUtils.isEmpty(postEntity.getVideoId())) {
                NavDBProvider.getInstance().incrementRetryCount(postEntity.getVideoId());
            }
        }
    }

    /**
     * Sends a GET to the post's failed endpoint with a reason and the API key, queued without
     * retries. A success response is ignored, and errors are only logged.
     */
    private void fireVideoUploadFailApi(String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        String apiUrl = "https://api.videoapp.example/pvrest-2/restapi/vposts/" + postId + "/failed";
        apiUrl += "?reason=failed to upload video";
        apiUrl = Util.appendApiKey(apiUrl);
        Response.Listener<JSONObject> response = response1 -> {
        };
        Response.ErrorListener errorListener = error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
        };
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, apiUrl, null, response, errorListener);
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * Copies the post's fields into a PendingVideo and registers it in SessionCache under a fresh
     * random upload id. It also saves it as JSON as the current pending video in
     * CountrySharedPreference, then runs doUploadTask. Any exception on the way shows the failure
     * notification.
     */
    private void resumableUploadVideo(@NonNull String videoPath) {

        PendingVideo postEntity = new PendingVideo(UPLOAD_TYPE_ID);
        try {
            String msg = "step3 - resumableUploadVideo videoFilePath " + videoPath;

            Gson gson = new Gson();
            postEntity.setPostId(post.getPostId());
            postEntity.setTitle(post.getTitle());
            postEntity.setImageUrlSmall(post.getImageUrlSmall());
            postEntity.setNewsTypeId(post.getNewsTypeId());
            if (post.getWho() != null) {
                postEntity.setMemberId(post.getWho().getId());
            }
            postEntity.setFilePath(videoPath);
            String pendingVideoKey = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);
            SessionCache sessionCache = SessionCache.getInstance();
            sessionCache.uploadingVideo(pendingVideoKey, postEntity);
            String pendingVideoStr = gson.toJson(postEntity);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingVideoStr);

            doUploadTask(postEntity);
        } catch (Exception ex) {
            String msg = "step3-1 - resumableUploadVideo exception " + ex.getMessage();

            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            cancelUploadingVideo(postEntity);
        }
    }

    /**
     * Posts the current post with the audio link to upsertaudio; a JSONException is only recorded,
     * and nothing is sent then.
     */
    private void submitAudioLink(String link) {
        try {
            String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/upsertaudio?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = getPayload(link);
            submitPost(url, jsonObject);
        } catch (JSONException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Queues the POST with the API key appended. On a non-null response it deletes the audio file
     * and, if the returned post id has the "offline" prefix, removes that draft. Errors are only
     * logged.
     */
    private void submitPost(@NonNull String url, JSONObject jsonObject) {

        url = Util.appendApiKey(url);

        Response.Listener<JSONObject> responseListener = responseJson -> {
            if (responseJson == null) {
                return;
            }
            try {
                if (!TextUtils.isEmpty(googleAudioFilePath)) {
                    deleteFile(googleAudioFilePath);
                }
                String json = responseJson.toString();
                Gson gson = new Gson();
                CommunityPost communityPost = gson.fromJson(json, CommunityPost.class);
                clearFromDrafts(communityPost.getPostId());
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        };

        Response.ErrorListener errorListener = error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
        };

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST, url, jsonObject, responseListener, errorListener);
        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * Handles a video that is already a web link: the link goes to upsertvideo with no file
     * upload. If the body cannot be built, the post is reported as failed.
     */
    private void submitVideoLink(String link, @NonNull Context appCtx) {

        try {
            String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/upsertvideo?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = getPayload(link);
            submitVideoPost(appCtx, url, jsonObject);
        } catch (JSONException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            if (post != null) {
                if (!TextUtils.isEmpty(post.getPostId())) {
                    fireVideoUploadFailApi(post.getPostId());
                }
            }
        }
    }

    /**
     * On success shows a toast and deletes the local uploaded-video row for the returned post id;
     * on a request error reports the post as failed, when it has an id.
     */
    private void submitVideoPost(@NonNull Context appCtx, @NonNull String url, JSONObject jsonObject) {

        url = Util.appendApiKey(url);

        Response.Listener<JSONObject> responseListener = responseJson -> {
            if (responseJson == null) {
                return;
            }
            try {
                Toast.makeText(appCtx, appCtx.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();

                String json = responseJson.toString();
                Gson gson = new Gson();
                CommunityPost communityPost = gson.fromJson(json, CommunityPost.class);
                if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                    NavDBProvider navDBProvider = new NavDBProvider();
                    navDBProvider.deleteUploadedVideoPost(communityPost.getPostId());
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        };

        Response.ErrorListener errorListener = error -> {
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            if (post != null) {
                if (post != null) {
                    if (!TextUtils.isEmpty(post.getPostId())) {
                        fireVideoUploadFailApi(post.getPostId());
                    }
                }
            }
        };

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST, url, jsonObject, responseListener, errorListener);
        AppContext.getInstance().addToRequestQueue(request);
    }

    /**
     * Creates the notification on first use, then redraws it for each progress value. The bar
     * takes the value cut down to an int, while the text keeps two decimals, so 42.876 draws 42
     * and reads "Uploading 42.88 %".
     */
    private void updateUploadProgress(double progress) {
        if (uploadNotificationBuilder == null) {
            uploadNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            String CHANNEL_ID = "";
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createNotificationChannel(uploadNotificationManager);
            }
            uploadNotificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
            uploadNotificationBuilder.setSmallIcon(R.drawable.pnotification);
            uploadNotificationBuilder.setAutoCancel(false);
        }

        uploadNotificationBuilder.setProgress(100, (int) progress, false);
        uploadNotificationBuilder.setSound(null);
        uploadNotificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        uploadNotificationBuilder.setContentTitle(getApplicationContext().getString(R.string.video_uploading));
        String note = String.format("%.2f", progress);
        uploadNotificationBuilder.setContentText("Uploading " + note + " %");
        Notification notification = uploadNotificationBuilder.build();
        // FLAG_NO_CLEAR and FLAG_ONGOING_EVENT keep the user from swiping the notification away
        // while the upload runs.
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
        uploadNotificationManager.notify(UPLOAD_NOTIFICATION_ID, notification);
        // Only an exact 100 removes the notification, right after it has been posted.
        if (progress == 100) {
            uploadNotificationManager.cancel(UPLOAD_NOTIFICATION_ID);
        }
    }

    /**
     * Posts the uploaded file's URL to upsertvideo. Success shows a toast, may delete the local
     * file and clears the uploaded-video row; a request error or a payload JSONException goes to
     * onError with the same entry.
     */
    private void updateVideoUrl(String googleStorageUrl, @NonNull Context appCtx, @NonNull PendingVideo postEntity) {

        try {
            String msg = "step7 - updateVideo url " + googleStorageUrl;
            String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/upsertvideo?" + Util.getDefaultParamsOld();
            url = Util.appendApiKey(url);
            JSONObject payload = getUpdateVideoUrlPayload(googleStorageUrl, postEntity);

            Response.Listener<JSONObject> responseListener = jsonObject -> {
                try {
                    if (jsonObject == null) {
                        FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("upload success, but got empty post response"));
                        return;
                    }
                    String msg1 = "step8 - videourl updated success";
                    Log.v("VideoUploadDebug", msg1);
                    Toast.makeText(appCtx, appCtx.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();
                    // The local copy is deleted only once the server has accepted the link.
                    if (!Util.amIPremiumMember() && !Util.amIPVTeam() && !Util.amIPVReporter() && !Util.amIPremiumPVReporter() && !Util.amIFreemiumUser()) {
                        // regular members don't keep the local copy after upload
                        deleteFile(localVideoFilePath);
                        // localVideoFilePath is the path given to doWork, which may differ from
                        // postEntity.filePath.
                        String msg2 = "step777 - delete uploaded local file " + localVideoFilePath;
                    }

                    String json = jsonObject.toString();
                    Gson gson = new Gson();
                    CommunityPost communityPost = gson.fromJson(json, CommunityPost.class);
                    if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                        NavDBProvider navDBProvider = new NavDBProvider();
                        navDBProvider.deleteUploadedVideoPost(communityPost.getPostId());
                    }
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    ex.printStackTrace();
                }
            };

            // A failed update reaches onError, which for this entry's upload type reports the post
            // as failed to the server.
            Response.ErrorListener errorListener = error -> {
                FirebaseCrashlytics.getInstance().recordException(error);
                String msg12 = "step8 - videourl updated api error ";
                Log.e("VideoUploadDebug", msg12);
                error.printStackTrace();
                onError(postEntity);
            };

            JsonObjectRequest request = new JsonObjectRequest(
                    Request.Method.POST, url, payload, responseListener, errorListener);

            AppContext.getInstance().addToRequestQueue(request);
        } catch (JSONException ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            onError(postEntity);
        }
    }

    /**
     * Does the same PendingVideo bookkeeping as resumableUploadVideo, then starts a multipart
     * upload whose notification and receiver share the same upload id. This method only starts the
     * upload; no result is handled here, and a setup exception reports the post as failed.
     */
    private void uploadCompressedVideo(@NonNull String fileToUpload) {

        String url = "https://api.videoapp.example/pvrest-2/restapi/upload/files/list?filetype=video&relativepath=question";
        url = Util.appendApiKey(url);
        try {
            Gson gson = new Gson();
            PendingVideo postEntity = new PendingVideo(UPLOAD_TYPE_ID);
            postEntity.setPostId(post.getPostId());
            postEntity.setTitle(post.getTitle());
            postEntity.setImageUrlSmall(post.getImageUrlSmall());
            postEntity.setNewsTypeId(post.getNewsTypeId());
            if (post.getWho() != null)
                postEntity.setMemberId(post.getWho().getId());
            postEntity.setFilePath(fileToUpload);
            String pendingVideoKey = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);
            SessionCache sessionCache = SessionCache.getInstance();
            sessionCache.uploadingVideo(pendingVideoKey, postEntity);
            String pendingVideoStr = gson.toJson(postEntity);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingVideoStr);

            UploadNotificationConfig notificationConfig =
                    Utils.getNotificationConfig(getApplicationContext(), pendingVideoKey,
                            R.string.video_upload, fileToUpload);
            UploadReceiver uploadReceiver = new UploadReceiver();
            uploadReceiver.setUploadId(pendingVideoKey);
            // The request is allowed two retries, and the file is sent under the "files" field to
            // the rewritten upload URL.
            MultipartUploadRequest request =
                    (MultipartUploadRequest) new MultipartUploadRequest(getApplicationContext(), pendingVideoKey, ApiHosts.rewrite(url))
                            .setMethod("POST")
                            .setUtf8Charset()
                            .setNotificationConfig(notificationConfig)
                            .setMaxRetries(2)
                            .setUsesFixedLengthStreamingMode(FIXED_LENGTH_STREAMING_MODE);

            request.addFileToUpload(fileToUpload, "files");
            request.startUpload();
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Asks the server to fetch a web image by URL, with the URL encoded into the query, in a
     * request queued without retries.
     */
    private void uploadImageViaPVUrl(@NonNull String url) {
        String imageUrlApi = "https://api.videoapp.example/pvrest-2/restapi/upload/url?url=" + Uri.encode(url);

        // The returned URL is added to responseImageUrls; once every fetch has answered, the
        // gathered images are sent on.
        Response.Listener<JSONObject> responseListener = jsonObject -> {
            // optString returns an empty string when the response has no "url", and that empty
            // entry is still added.
            try {
                String imageUrl = jsonObject.optString("url");
                synchronized (responseImageUrls) {
                    responseImageUrls.add(imageUrl);
                }
            } catch (Exception ex) {

                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
            onImageFetchDone();
        };

        // A failed fetch still counts down, so one bad link cannot keep the gathered images from
        // being sent.
        Response.ErrorListener errorListener = error -> {

            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            onImageFetchDone();

        };
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET, imageUrlApi, null, responseListener, errorListener);

        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * decrementAndGet is atomic, so exactly one callback sees zero and sends the images. With
     * three links the count goes 3, 2, 1, 0, and only the third answer calls uploadGatheredImages.
     */
    private void onImageFetchDone() {
        if (pendingImageFetches.decrementAndGet() == 0) {
            uploadGatheredImages();
        }
    }

    /**
     * Local files win: when there are any, the upsert waits for their upload response, which
     * appends its URLs to the gathered ones. Otherwise the gathered URLs are upserted directly,
     * and nothing is sent when both lists are empty.
     */
    private void uploadGatheredImages() {
        if (!CollectionUtils.isEmpty(pendingLocalImagePaths)) {
            uploadImages(pendingLocalImagePaths);
        } else if (!CollectionUtils.isEmpty(responseImageUrls)) {
            upsertImagesUploadPost(responseImageUrls);
        }
    }

    /**
     * Chooses the resumable tus path only when both the service switch and the stored preference
     * allow it, otherwise the multipart upload. A missing or empty path only records the failure
     * and shows a toast.
     */
    private void uploadVideo(String videoFilePath) {
        try {
            if (!TextUtils.isEmpty(videoFilePath) && FileUtils.isExist(videoFilePath)) {
                if (Util.shouldCallResumableService() && CountrySharedPreference.getInstance().isResumeUploadEnabled()) {
                    resumableUploadVideo(videoFilePath);
                } else {
                    uploadCompressedVideo(videoFilePath);
                }
            } else {

                FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("File doesn't exist " + videoFilePath));

                Toast.makeText(getApplicationContext(), "File doesn't exist - " + videoFilePath, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Sends the image URLs to upsertimages, queued without retries. Success clears
     * responseImageUrls; a failure shows a toast and keeps the list.
     */
    private void upsertImagesUploadPost(List<String> uploadedUrls) {
        String url = "https://api.videoapp.example/pvrest-2/restapi/vposts/upsertimages?" + Util.getDefaultParamsOld();
        JSONObject payload = getPayLoad(uploadedUrls);
        url = Util.appendApiKey(url);
        Response.Listener<JSONObject> listener = response -> {
            try {
                responseImageUrls.clear();
            } catch (Exception ex) {

                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        };

        Response.ErrorListener errorListener = error -> {
            try {
                error.printStackTrace();

                FirebaseCrashlytics.getInstance().recordException(error);

                Toast.makeText(getApplicationContext(), "Failed to upload post", Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {

                FirebaseCrashlytics.getInstance().recordException(ex);
                ex.printStackTrace();
            }
        };

        JsonObjectRequest listRequest = new JsonObjectRequest(
                Request.Method.POST, url, payload, listener, errorListener);
        AppContext.getInstance().addToRequestQueueWithNoRetry(listRequest);
    }

    /**
     * Reads every input key, starts the video branch, then sorts and sends the images. It returns
     * success once these steps are started, whatever the video and image requests do later.
     */
    @NonNull
    @Override
    public Result doWork() {
        String postStr = getInputData().getString("post.object");
        post = new Gson().fromJson(postStr, CommunityPost.class);
        googleAudioFilePath = getInputData().getString("google.audio.file.path");
        localVideoFilePath = getInputData().getString("file.path");
        originalVideoFilePath = localVideoFilePath;
        // A missing or unparsable "local.images" value leaves localImages null, so the image
        // section below is skipped.
        retryVideoUpload = getInputData().getBoolean("retry.video.upload", false);
        try {
            String localImagesStr = getInputData().getString("local.images");
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            localImages = new Gson().fromJson(localImagesStr, listType);
        } catch (Exception ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            ex.printStackTrace();
        }
        String msg = "step1-1 - Do work - video file path " + localVideoFilePath;

        if (!TextUtils.isEmpty(localVideoFilePath)) {
            if (localVideoFilePath.toLowerCase().startsWith("http")) {
                submitVideoLink(localVideoFilePath, getApplicationContext());
            } else {
                uploadVideo(localVideoFilePath);
            }
        } else {

            FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("video path empty"));

        }
        if (!CollectionUtils.isEmpty(localImages)) {
            // Clearing first drops URLs left in the list, since every image source appends to it.
            responseImageUrls.clear();
            ArrayList<String> filePathsLocal = new ArrayList<>();
            ArrayList<String> urlsToFetch = new ArrayList<>();
            for (String pathOrUrl : localImages) {
                if (!TextUtils.isEmpty(pathOrUrl)) {
                    // Entries containing "pvibe" go into the result list unchanged. Other http
                    // links are fetched by the server, and everything else counts as a local file
                    // path; empty entries are dropped.
                    if (pathOrUrl.contains("pvibe")) {
                        responseImageUrls.add(pathOrUrl);
                        continue;
                    }
                    if (pathOrUrl.startsWith("http")) {
                        urlsToFetch.add(pathOrUrl);
                    } else {
                        filePathsLocal.add(pathOrUrl);
                    }
                }
            }
            // Server fetches of web links finish first; then, when there are local files, the
            // upsert happens in their upload response together with the gathered URLs; otherwise
            // the gathered URLs are upserted directly.
            pendingLocalImagePaths = filePathsLocal;
            // With no links to fetch, the images are sent at once. For example, a list holding one
            // "pvibe" URL, one web link and one local file sets the counter to 1; when that fetch
            // answers, the local file is uploaded and all three URLs go out in one upsert.
            if (urlsToFetch.isEmpty()) {
                uploadGatheredImages();
            } else {
                // The counter is set before any request is queued, so an early answer cannot bring
                // it to zero while other fetches are still unsent.
                pendingImageFetches.set(urlsToFetch.size());
                for (String imageLink : urlsToFetch) {
                    uploadImageViaPVUrl(imageLink);
                }
            }
        }
        return Result.success();
    }

    /**
     * Error could be either server error or network error.
     */
    @Override
    public void onErrorResponse(VolleyError error, int requestId) {

        // Only records the error; no state changes.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    /**
     * Success responses on this listener are ignored.
     */
    @Override
    public void onResponse(Object responseObject, int requestId) {
    }

    /**
     * Uploads the local images in one multipart POST; the server's answer is a ";"-separated URL
     * list, which is appended to responseImageUrls before everything is upserted.
     */
    void uploadImages(ArrayList<String> localImages) {

        String url = "https://api.videoapp.example/pvrest-2/restapi/upload/files/list?filetype=image&relativepath=topic";
        url = Util.appendApiKey(url);
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url,
                response -> {
                    if (response != null) {
                        try {
                            String resultResponse = new String(response.data);
                            // Splitting "u1;u2" gives two URLs; an empty body gives one empty
                            // string, which is still appended and sent.
                            List<String> allUrls = Arrays.asList(resultResponse.split(";"));
                            responseImageUrls.addAll(allUrls);
                            if (!CollectionUtils.isEmpty(responseImageUrls)) {
                                upsertImagesUploadPost(responseImageUrls);
                            }
                        } catch (Exception ex) {

                            FirebaseCrashlytics.getInstance().recordException(ex);
                            ex.printStackTrace();
                        }
                    }
                },
                error -> {
                    // The failure message comes from the error type when there is no network
                    // response (timeout or no connection), otherwise from the response body; it is
                    // only logged, and no upsert follows.
                    try {

                        FirebaseCrashlytics.getInstance().recordException(error);

                        NetworkResponse networkResponse = error.networkResponse;
                        Timber.d(" upLoadImages " + error.getMessage());
                        String errorMessage = "Unknown error";
                        if (networkResponse == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                errorMessage = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                errorMessage = "Failed to connect server";
                            }
                        } else {
                            String result = new String(networkResponse.data);
                            errorMessage = result;
                        }
                        Log.i(TAG, errorMessage);
                        error.printStackTrace();
                    } catch (Exception ex) {

                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                    }
                }) {
            // Reads each image into a JPEG part under "files". Paths containing the app's package
            // name are parsed as URIs, and others are wrapped as file URIs.
            @Override
            protected Map<String, List<DataPart>> getByteData() {

                Map<String, List<DataPart>> params = new HashMap<>();
                int position = 1;
                List<DataPart> multipartUploads = new ArrayList<>();
                for (String localImagePath : localImages) {
                    try {
                        if (!TextUtils.isEmpty(localImagePath)) {
                            Uri myBitmapUri;
                            if (localImagePath.contains(getApplicationContext().getPackageName())) {
                                myBitmapUri = Uri.parse(localImagePath);
                            } else {
                                myBitmapUri = Uri.fromFile(new File(localImagePath));
                            }
                            // If the resolver yields no stream, the part is still added with zero
                            // bytes.
                            byte[] inputData = new byte[0];
                            try (InputStream iStream = getApplicationContext().getContentResolver().openInputStream(myBitmapUri)) {
                                if (iStream != null) {
                                    inputData = Utils.getBytesFromStream(iStream);
                                }
                            }
                            // Part names look like "file_cover2_<millis>.jpg" for the second
                            // entry.
                            multipartUploads.add(
                                    new DataPart("file_cover" + position + "_" + Util.getCurrentTimeInMillis() + ".jpg",
                                            inputData, "image/jpeg"));
                        }
                    } catch (IOException ex) {

                        FirebaseCrashlytics.getInstance().recordException(ex);
                        ex.printStackTrace();
                    }
                    // The position rises for every entry, including empty or skipped ones, so
                    // names keep the entry's place in the list.
                    position++;
                }
                params.put("files", multipartUploads);
                return params;
            }
        };

        // A 50,000 ms timeout leaves room for large bodies, with Volley's default retry count and
        // backoff; the request is added straight to the shared queue.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppContext.getInstance().getRequestQueue().add(multipartRequest);
    }

}
