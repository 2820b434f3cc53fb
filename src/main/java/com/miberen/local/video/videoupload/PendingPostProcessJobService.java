/*
 * Runs a post's media uploads in the background for work enqueued through enqueueWork.
 * onHandleWork promotes the service to the foreground, reads the post JSON, video path and image
 * list from the intent, and branches. A video link is upserted directly, while a local video goes
 * either through a tus resumable upload run by UploadTask or through a multipart upload request.
 * Images are split into reused, re-hosted and local ones, and all three feed one shared URL list
 * that the pendingImageReplies counter flushes into a single images upsert. Fields such as post,
 * context, client, fileUri and the notification builders are written per work item and read later
 * by Volley and AsyncTask callbacks, so a newer work item changes what still-pending callbacks
 * see.
 */
package com.miberen.local.video.videoupload;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.NavDBProvider;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.oldSdkPackage.callback.ICompressVideoCallback;
import com.miberen.local.video.oldSdkPackage.manager.CompressConfiguration;
import com.miberen.local.video.oldSdkPackage.manager.VideoMetadataRetriever;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.events.NotificationActions;
import com.miberen.local.video.videoupload.events.UploadReceiver;
import com.miberen.local.video.videoupload.tus_android_client.TusAndroidUpload;
import com.miberen.local.video.videoupload.tus_android_client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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

public class PendingPostProcessJobService extends JobIntentService implements ResponseHandler.ResponseHandlerListener {
    /**
     * Passed to every PendingVideo and upload id built here. In UploadTask.onError, type 1 sends
     * the failed-post report instead of bumping a stored retry count, so failures from this
     * service take the report branch.
     */
    private static int UPLOAD_TYPE_ID = 1;
    /**
     * localVideoFilePath starts as the "file.path" extra and is replaced by the compressed file's
     * path once compression reports a non-empty output.
     */
    private String localVideoFilePath, compressedVideoPath, videoFilePath;
    /**
     * Progress callbacks received since export began. Only the fifth one posts the uploading
     * notification, because later ones have already passed 5. Export and completion both reset it
     * to zero.
     */
    private int count;
    /**
     * Set to this service at the start of onHandleWork. Export progress, the FileProvider lookup
     * and UploadTask notifications read it, so they rely on onHandleWork having run first.
     */
    private Context context;
    /**
     * Audio file taken from the "google.audio.file.path" extra. The outer submitPost deletes it
     * once the upsert returns a non-null reply.
     */
    private String googleAudioFilePath;
    /**
     * Post for the current work item, deserialized from the "post.object" extra. Payload builders
     * and failure reports read it when their request is built or their callback fires, not when
     * the work item started.
     */
    private CommunityPost post;
    /**
     * Raw image entries from the "local.images" extra. Each one is a hosted URL, a remote URL or a
     * local path, sorted in onHandleWork.
     */
    private ArrayList<String> localImages;
    /**
     * Manager and builder for the compression progress notification. They are created on the fifth
     * progress callback and are not used elsewhere.
     */
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Handed to the multipart video request as its fixed-length streaming setting.
     */
    public static final boolean FIXED_LENGTH_STREAMING_MODE = true;
    /**
     * Built in resumableUploadVideo(Uri, PendingVideo) and read by resumeUpload. That overload
     * must run first, or resumeUpload passes whatever client the previous upload left, or null.
     */
    private TusClient client;
    private UploadTask uploadTask;
    /**
     * Content URI of the video for the tus upload. It is set just before resumeUpload reads it.
     */
    private Uri fileUri;
    /**
     * Created lazily by UploadTask on its first progress update or on cancellation, then reused
     * for every later update of UPLOAD_NOTIFICATION_ID.
     */
    private NotificationCompat.Builder uploadNotificationBuilder;
    private NotificationManager uploadNotificationManager;
    /**
     * Read from the "retry.video.upload" extra and defaults to false when the extra is absent.
     */
    private boolean retryVideoUpload;
    /**
     * Path given to the retry action of the failure notification. It starts as the intent's path
     * and becomes the compressed path after a successful compression.
     */
    private String originalVideoFilePath;
    private static final String TAG = PendingPostProcessJobService.class.getSimpleName();

    /**
     * Hosted image URLs for the current post, gathered from reused links, re-host replies and the
     * local multipart reply. It is cleared when a new image batch starts and after a successful
     * images upsert.
     */
    private ArrayList<String> responseImageUrls = new ArrayList<>();

    /**
     * Image replies the current post still waits for: one per re-hosted link, and one until its
     * local files are uploaded. The reply that brings it to zero sends the upsert.
     */
    private final AtomicInteger pendingImageReplies = new AtomicInteger();

    /**
     * Shared by the startForeground notification and the compression progress notification, so
     * posting or cancelling on this id acts on the foreground notification itself.
     */
    private final int FOREGROUND_NOTIFICATION_ID = 32;

    /**
     * Id of the tus progress and failure notifications, kept separate from the foreground one so
     * both can be shown at once.
     */
    private final int UPLOAD_NOTIFICATION_ID = 61;

    /**
     * Removes a post from local drafts only when its id starts with "offline". For example,
     * "offline42" is deleted from the database, while a server id such as "8731" or an empty id
     * does nothing.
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
     * Reads height, width and bit rate from the file, configures the compressor, then starts
     * export, in that order, because export uses the configuration set just before. Missing
     * metadata makes Integer.parseInt throw; the catch then reports the post as failed. The bit
     * rate is converted from bits per second to millions, so 2500000 becomes 2.5.
     */
    private void compressVideo(String videoFilePath) {
        try {

            VideoMetadataRetriever mMetadataRetriever = new VideoMetadataRetriever();
            mMetadataRetriever.setDataSource(videoFilePath);

            String height = mMetadataRetriever
                    .extractMetadata(VideoMetadataRetriever.METADATA_KEY_HEIGHT);
            String width = mMetadataRetriever
                    .extractMetadata(VideoMetadataRetriever.METADATA_KEY_WIDTH);
            String bitrate = mMetadataRetriever
                    .extractMetadata(VideoMetadataRetriever.METADATA_KEY_BIT_RATE);


            int mVideoHeight = Integer.parseInt(height);
            int mVideoWidth = Integer.parseInt(width);
            double mVideoBitrate = Integer.parseInt(bitrate) / 1000.0 / 1000.0;

            String workFolder = Utils.getAppRootDirectory(null, "LocalStar Videos");
            initCompressConfig(workFolder, mVideoWidth, mVideoHeight, videoFilePath, mVideoBitrate);
            export(videoFilePath);

        } catch (Exception ex) {
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Creates a "compressed" folder under workFolder. mkdirs returns false when the folder already
     * exists, and that result is ignored.
     */
    public static void createCompressDir(String workFolder, String savePath) {
        File compressRoot = new File(workFolder + File.separator + "compressed");
        compressRoot.mkdirs();
    }

    /**
     * JobIntentService expects one job id per service class, so every enqueue of this service must
     * keep using 322. An exception from the enqueue is printed and swallowed, so the caller gets
     * no signal that the work was not queued.
     */
    public static void enqueueWork(Context context, Intent intent) {
        try {
            JobIntentService.enqueueWork(context, PendingPostProcessJobService.class, 322, intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts compression through the SDK. When compression completes with a non-empty path, that
     * path replaces the local video, the source file is deleted, the stored post is repointed, and
     * the upload starts. Unlike uploadVideo, this path picks the resumable route from
     * Util.shouldCallResumableService alone.
     */
    private void export(final String videoFilePath) {
        count = 0;
        SdkEntry.onCompressVideo(this, videoFilePath, false,
                new ICompressVideoCallback() {
                    @Override
                    public void onCompressStart() {
                    }

                    @Override
                    public void onProgress(int progress, int max) {
                        // The notification is posted once, on exactly the fifth callback. If fewer
                        // than five progress callbacks arrive, no progress notification appears.
                        count++;
                        if (count == 5) {
                            notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                            // Notification channels exist only from Android O on. Below that, the
                            // builder gets an empty channel id.
                            String channelId = "";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                channelId = NotificationUtils.createNotificationChannel(notificationManager);
                            }

                            notificationBuilder = new NotificationCompat.Builder(context, channelId);
                            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                            notificationBuilder.setProgress(0, 0, true);

                            final Notification notification = notificationBuilder
                                    .setOngoing(true)
                                    .setContentTitle(getString(R.string.app_name))
                                    .setSmallIcon(R.drawable.pnotification)
                                    .setContentText(getString(R.string.uploading))
                                    .setAutoCancel(true)
                                    .build();


                            // Posting on FOREGROUND_NOTIFICATION_ID replaces the foreground
                            // notification's content with this auto-cancel one.
                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notificationManager != null) {
                                notificationManager.notify(FOREGROUND_NOTIFICATION_ID, notification);
                            }

                        }
                    }

                    @Override
                    public void onCompressComplete(String compressedFilePath) {
                        try {
                            // An empty compressed path leaves both path fields as they were, and
                            // the block at 213 then skips deletion, the database update and the
                            // upload entirely.
                            if (!TextUtils.isEmpty(compressedFilePath)) {
                                localVideoFilePath = compressedFilePath;
                                PendingPostProcessJobService.this.originalVideoFilePath = compressedFilePath;
                            }
                            count = 0;

                            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notificationManager != null) {
                                // Cancels the shared foreground-id notification before the upload
                                // begins; the upload paths post their own notifications.
                                notificationManager.cancel(FOREGROUND_NOTIFICATION_ID);
                            }

                            if (!TextUtils.isEmpty(compressedFilePath)) {
                                // the uncompressed source is no longer needed
                                deleteFile(videoFilePath);

                                // The stored post is repointed at the compressed file because the
                                // source it named was just deleted.
                                if (post != null && !TextUtils.isEmpty(post.getPostId())) {
                                    NavDBProvider navDbProvider = new NavDBProvider();
                                    navDbProvider.updateVideoPostDetails(post.getPostId(), NavDBProvider.VIDEO_FILE_PATH, compressedFilePath);
                                }

                                if (Util.shouldCallResumableService()) {
                                    resumableUploadVideo(compressedFilePath);
                                } else {
                                    uploadCompressedVideo(compressedFilePath);
                                }


                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompressError(String error) {
                        try {
                            // Leaves the foreground state and removes the notification, then logs
                            // the SDK's error text; this callback starts no upload.
                            stopForeground(true);
                            NotificationManager notificationManagerl = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (notificationManagerl != null) {
                                notificationManagerl.cancel(FOREGROUND_NOTIFICATION_ID);
                            }

                            Log.e("Video compress", "error - " + error);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Sends a GET that marks the post as failed, with a fixed reason in the query. An empty or
     * null id sends nothing. The request goes through the no-retry queue, the reply is ignored,
     * and errors are only printed.
     */
    private void fireVideoUploadFailApi(String postId) {
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        String url = Util.appendApiKey("https://api.example/pvrest-2/restapi/vposts/" + postId
                + "/failed?reason=failed to upload video");
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * Builds the images-upsert body from the post's ids and the given URLs. The "images" key is
     * left out when the list is empty, and a null post yields an empty object. A JSONException
     * stops filling, so the object holds only the keys put before it.
     */
    private JSONObject getPayLoad(List<String> responseImageUrls) {
        JSONObject payload = new JSONObject();

        if (post != null) {
            try {
                payload.put("postId", post.getPostId());
                payload.put("newsTypeId", post.getNewsTypeId());
                payload.put("userId", post.getWho().getId());

                if (!CollectionUtils.isEmpty(responseImageUrls)) {
                    JSONArray imagesArr = new JSONArray();
                    for (String responseImageUrl : responseImageUrls) {
                        imagesArr.put(responseImageUrl);
                    }
                    payload.put("images", imagesArr);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return payload;
    }

    /**
     * Builds the upsert body from the post: its ids, the member id from AppContext, the post's
     * small image URLs, and url as a one-element "audios" array. submitAudioLink and
     * submitVideoLink both call it, so the video link is also placed under "audios". A null post
     * gives an empty object.
     */
    private JSONObject getPayload(String url) throws JSONException {

        JSONObject payload = new JSONObject();
        if (post != null) {
            payload.put("postId", post.getPostId());
            payload.put("newsTypeId", post.getNewsTypeId());
            payload.put("userId", post.getWho().getId());
            payload.put("originalMemberId", AppContext.getUserId_2());

            if (!CollectionUtils.isEmpty(post.getImageUrlSmall())) {
                JSONArray imagesArr = new JSONArray();
                for (String responseImageUrl : post.getImageUrlSmall()) {
                    imagesArr.put(responseImageUrl);
                }
                payload.put("images", imagesArr);
            }

            if (!TextUtils.isEmpty(url)) {
                JSONArray audioArr = new JSONArray();
                audioArr.put(url);
                payload.put("audios", audioArr);
            }
        }

        return payload;
    }

    private void initCompressConfig(String workFolder, int mVideoWidth, int mVideoHeight, String videoFilePath, double mVideoBitrate) {
        // A non-zero percentage scales the source bit rate. For example, 4.0 with 0.5 gives 2.0,
        // while 0 keeps the source rate.
        double percentage = Util.getVideoCompressionBitRate();
        if (percentage != 0) {
            mVideoBitrate = mVideoBitrate * percentage;
        }

        SdkService instance = SdkEntry.getSdkService();
        // Without an SDK service, the configuration is skipped silently, and compressVideo still
        // calls export afterwards.
        if (instance == null) return;
        instance.initCompressConfiguration(new CompressConfiguration.Builder()
                .enableHWCode(true)
                .setBitRate(mVideoBitrate)
                .setVideoSize(mVideoWidth, mVideoHeight)
                .setSavePath(workFolder)
                .get());
    }

    /**
     * Records the video as pending: a PendingVideo copied from post goes into SessionCache under a
     * fresh random upload id, and its JSON is saved as the current pending video. The file is then
     * turned into a FileProvider content URI for the tus upload. FileProvider throws for files
     * outside its configured paths; the catch turns that into a failed-post report.
     */
    private void resumableUploadVideo(String videoFilePath) {
        try {
            Gson gson = new Gson();

            PendingVideo pendingVideo = new PendingVideo(UPLOAD_TYPE_ID);

            pendingVideo.setPostId(post.getPostId());
            pendingVideo.setTitle(post.getTitle());
            pendingVideo.setImageUrlSmall(post.getImageUrlSmall());
            pendingVideo.setNewsTypeId(post.getNewsTypeId());
            if (post.getWho() != null) {
                pendingVideo.setMemberId(post.getWho().getId());
            }

            pendingVideo.setFilePath(videoFilePath);

            String uploadId = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);

            SessionCache.getInstance().uploadingVideo(uploadId, pendingVideo);

            String pendingVideoDetails = gson.toJson(pendingVideo);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingVideoDetails);

            // The authority is the package name plus ".fileprovider" and must match the provider
            // declared for this app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider",
                    new File(videoFilePath));

            resumableUploadVideo(uri, pendingVideo);

        } catch (Exception ex) {
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Posts the audio link to the audio upsert endpoint. A JSONException while building the body
     * is swallowed, and nothing is sent.
     */
    private void submitAudioLink(String url) {

        try {
            submitPost("https://api.example/pvrest-2/restapi/vposts/upsertaudio?" + Util.getDefaultParamsOld(), getPayload(url));
        } catch (JSONException ex) {
        }

    }

    /**
     * Posts the body through the default retrying queue. A non-null reply deletes the audio file
     * and passes the returned post id to clearFromDrafts, which only acts on "offline" ids. Errors
     * are only printed.
     */
    private void submitPost(String urlParam, JSONObject payload) {
        String url = Util.appendApiKey(urlParam);

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        try {

                            if (!TextUtils.isEmpty(googleAudioFilePath)) {
                                deleteFile(googleAudioFilePath);
                            }
                            Gson gson = new Gson();
                            // The reply is parsed as a CommunityPost just to get the server's post
                            // id; a parse failure is caught and skips the draft cleanup.
                            CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);
                            clearFromDrafts(communityPost.getPostId());

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Sends an already hosted video link through the video upsert. If the body cannot be built,
     * the post is reported as failed instead.
     */
    private void submitVideoLink(String url, final Context context) {

        try {
            submitVideoPost(context, "https://api.example/pvrest-2/restapi/vposts/upsertvideo?" + Util.getDefaultParamsOld(), getPayload(url));
        } catch (JSONException ex) {
            if (post != null && !TextUtils.isEmpty(post.getPostId())) {
                fireVideoUploadFailApi(post.getPostId());
            }
        }

    }

    /**
     * Posts the video upsert. On a reply, it shows the success toast and deletes the local
     * uploaded-video record named by the returned post id. On error, it reports the post held in
     * the field when the error arrives.
     */
    private void submitVideoPost(final Context context, String urlParam, JSONObject payload) {
        String url = Util.appendApiKey(urlParam);

        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response == null) {
                            return;
                        }
                        try {
                            Toast.makeText(context, context.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();
                            Gson gson = new Gson();
                            CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);

                            if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                NavDBProvider navDbProvider = new NavDBProvider();
                                navDbProvider.deleteUploadedVideoPost(communityPost.getPostId());
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                if (post != null && post != null && !TextUtils.isEmpty(post.getPostId())) {
                    fireVideoUploadFailApi(post.getPostId());
                }
            }
        });
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Uploads the audio file as a multipart "files" part with a five-character random name prefix.
     * The reply body is split on ';' and its first entry is sent as the audio link; for example
     * "a.amr;b.amr" submits "a.amr".
     */
    private void uploadAudio(final String googleAudioFilePath) {
        String uploadUrl_new = Util.appendApiKey("https://api.example/pvrest-2/restapi/upload/files/list?filetype=audio&relativepath=question");

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, uploadUrl_new,
                new com.android.volley.Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        if (response != null) {
                            // new String(byte[]) decodes with the platform default charset.
                            String audioPath = new String(response.data);
                            String tempAudios[] = audioPath.split(";");
                            if (tempAudios != null && tempAudios.length > 0) {
                                submitAudioLink(tempAudios[0]);
                            }
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkResponse response = error.networkResponse;
                        String errorMsg = "Unknown error";
                        // Without a network response, only timeouts and failed connections get
                        // their own message. Any server response uses its body as the message, and
                        // the result is only logged.
                        if (response == null) {
                            if (error.getClass().equals(TimeoutError.class)) {
                                errorMsg = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                errorMsg = "Failed to connect server";
                            }
                        } else {
                            String result = new String(response.data);
                            errorMsg = result;
                        }
                        Timber.d("failed to upload audio" + errorMsg);
                    }
                }) {

            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<String, List<DataPart>>();
                List<DataPart> arrList = new ArrayList<>();
                try {
                    // Runs when Volley builds the request body. If reading the file throws
                    // IOException, the "files" list goes out empty and the request is still sent.
                    String imageName = Utils.getRandomString(5) + "AppAudioRecording.amr";

                    arrList.add(new DataPart(
                            imageName,
                            Util.convert(googleAudioFilePath),
                            "audio/amr"));

                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.put("files", arrList);
                return params;
            }
        };


        // A 50 second socket timeout with Volley's default retry count and backoff, since whole
        // files go up in one body.
        int MY_SOCKET_TIMEOUT_MS = 50000;
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppContext.getInstance().getRequestQueue().add(multipartRequest);

    }

    /**
     * Registers the video as pending, the same way the resumable path does, then hands it to a
     * multipart upload request. The request uses POST with UTF-8, the host rewritten through
     * ApiHosts, at most two retries and fixed-length streaming. The method returns right after
     * startUpload and does not wait for the upload to finish.
     */
    private void uploadCompressedVideo(String compressedVideoPath) {
        String uploadUrl = Util.appendApiKey("https://api.example/pvrest-2/restapi/upload/files/list?filetype=video&relativepath=question");

        try {

            Gson gson = new Gson();
            PendingVideo pendingVideo = new PendingVideo(UPLOAD_TYPE_ID);

            pendingVideo.setPostId(post.getPostId());
            pendingVideo.setTitle(post.getTitle());
            pendingVideo.setImageUrlSmall(post.getImageUrlSmall());
            pendingVideo.setNewsTypeId(post.getNewsTypeId());
            if (post.getWho() != null) {
                pendingVideo.setMemberId(post.getWho().getId());
            }

            pendingVideo.setFilePath(compressedVideoPath);

            String uploadId = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);

            SessionCache.getInstance().uploadingVideo(uploadId, pendingVideo);

            String pendingVideoDetails = gson.toJson(pendingVideo);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingVideoDetails);

            // The notification config is tied to the same upload id as the SessionCache entry, so
            // progress and the pending record share one key.
            UploadNotificationConfig config = Utils.getNotificationConfig(this, uploadId, R.string.video_upload, compressedVideoPath);
            new UploadReceiver().setUploadId(uploadId);

            final MultipartUploadRequest request = (MultipartUploadRequest) new MultipartUploadRequest(
                    this,
                    uploadId,
                    ApiHosts.rewrite(uploadUrl))
                    .setMethod("POST")
                    .setUtf8Charset()
                    .setNotificationConfig(config)
                    .setMaxRetries(2)
                    .setUsesFixedLengthStreamingMode(FIXED_LENGTH_STREAMING_MODE);

            // The part name "files" matches the field the other upload endpoints here use.
            request.addFileToUpload(compressedVideoPath, "files");
            request.startUpload();

        } catch (Exception ex) {
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Asks the server to fetch and host a remote image, with the address URL-encoded into the
     * query and no retries. Each reply or error uses up one awaited reply from
     * pendingImageReplies.
     */
    private void uploadImageViaPVUrl(String imageUrl) {
        String url = "https://api.example/pvrest-2/restapi/upload/url?url=" + Uri.encode(imageUrl);
        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // optString returns an empty string when the reply has no "url", and
                            // that empty string is still added to the list.
                            String imageUrl = response.optString("url");
                            // The hosted URL is added to the list; the last awaited reply sends
                            // the upsert.
                            responseImageUrls.add(imageUrl);
                            if (pendingImageReplies.decrementAndGet() == 0) {
                                upsertImagesUploadPost(responseImageUrls);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A failed re-host still counts down so the batch can finish. The upsert then goes
                // out only if at least one URL was gathered.
                if (pendingImageReplies.decrementAndGet() == 0 && !CollectionUtils.isEmpty(responseImageUrls)) {
                    upsertImagesUploadPost(responseImageUrls);
                }
            }
        });
        // Adding request to request queue
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }

    /**
     * Posts the gathered URLs as the post's images, with no retries. Success leaves the foreground
     * state and clears the shared list, so the next batch starts empty. Failure leaves the
     * foreground state, shows a toast and keeps the list.
     */
    private void upsertImagesUploadPost(List<String> responseImageUrls) {

        String urlParam = "https://api.example/pvrest-2/restapi/vposts/upsertimages?" + Util.getDefaultParamsOld();

        JSONObject payLoad = getPayLoad(responseImageUrls);

        String url_new = Util.appendApiKey(urlParam);

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url_new, payLoad,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            stopForeground(true);
                            PendingPostProcessJobService.this.responseImageUrls.clear();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    error.printStackTrace();
                    stopForeground(true);
                    Toast.makeText(getApplicationContext(), "Failed to upload post", Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);
    }


    /**
     * Overrides the Context method, which normally takes a name inside the app's private folder,
     * and instead treats the argument as a full path. It returns true whether or not the file
     * existed or was removed.
     */
    @Override
    public boolean deleteFile(String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Builds the foreground notification, an ongoing and indeterminate one without auto-cancel.
     * The added flags mark it as a foreground-service, no-clear, ongoing notification that the
     * user cannot swipe away.
     */
    public Notification getNotification(Context context, String title, String text) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = NotificationUtils.createNotificationChannel(notificationManager);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setProgress(0, 0, true);

        Notification notification = notificationBuilder
                .setOngoing(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.pnotification)
                .setContentText(text)
                .setAutoCancel(false)
                .build();
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on JobIntentService's worker thread and returns as soon as requests are queued; results
     * arrive later in callbacks. startForeground comes first, so the service is in the foreground
     * before any upload starts.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        startForeground(FOREGROUND_NOTIFICATION_ID, getNotification(this, getString(R.string.app_name), getString(R.string.uploading)));

        // context is set before any branch, because uploadVideo's toast and the FileProvider
        // lookup read it.
        this.context = PendingPostProcessJobService.this;
        String CommunityPostObject = intent.getStringExtra("post.object");
        // A missing extra gives Gson a null string, and fromJson then returns null, so post is
        // null.
        post = new Gson().fromJson(CommunityPostObject, CommunityPost.class);

        googleAudioFilePath = intent.getStringExtra("google.audio.file.path");
        localVideoFilePath = intent.getStringExtra("file.path");
        originalVideoFilePath = localVideoFilePath;
        retryVideoUpload = intent.getBooleanExtra("retry.video.upload", false);
        localImages = intent.getStringArrayListExtra("local.images");

        if (!TextUtils.isEmpty(localVideoFilePath)) {
            // Links starting with "http", in any letter case, are treated as already hosted and
            // submitted as they are; anything else is a local path.
            if (localVideoFilePath.toLowerCase().startsWith("http")) {
                submitVideoLink(localVideoFilePath, this);
            } else {
                uploadVideo(localVideoFilePath);
            }
        }

        if (!CollectionUtils.isEmpty(localImages)) {
            responseImageUrls.clear();
            // Starting the count at one before any re-host request goes out means a reply that
            // arrives during the loop cannot reach zero while later images are still being sorted.
            pendingImageReplies.set(1);
            ArrayList<String> filPathImages = new ArrayList<>();
            for (String image : localImages) {
                if (!TextUtils.isEmpty(image)) {
                    // already hosted images are reused, other remote images are re-hosted, the rest are local files
                    if (image.contains("media.example")) {
                        responseImageUrls.add(image);
                    } else if (image.startsWith("http")) {
                        pendingImageReplies.incrementAndGet();
                        uploadImageViaPVUrl(image);
                    } else {
                        filPathImages.add(image);
                    }
                }
            }

            // Local files go through uploadImages, whose reply counts as one awaited reply.
            // Without local files that count is dropped here. Re-hosted URLs join the list as
            // each uploadImageViaPVUrl reply arrives; whichever reply comes last sends the upsert.
            if (!CollectionUtils.isEmpty(filPathImages)) {
                // Example: [hosted A, remote B, local C]. B raises the count to 2 and C goes to
                // uploadImages. B's reply brings it to 1, and C's reply brings it to 0 and sends
                // A, B's new URL and C's URL together.
                uploadImages(filPathImages);
            } else if (pendingImageReplies.decrementAndGet() == 0 && !CollectionUtils.isEmpty(responseImageUrls)) {
                upsertImagesUploadPost(responseImageUrls);
            }
        }

    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    /**
     * Wraps fileUri in a TusAndroidUpload and runs a new UploadTask with the current client. If
     * the file cannot be opened, the exception is printed and no task starts.
     */
    public void resumeUpload(PendingVideo pendingVideo) {
        try {
            final TusUpload upload = new TusAndroidUpload(fileUri, this);

            uploadTask = new UploadTask(this, client, upload, pendingVideo);
            uploadTask.execute();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uploads the local images in one multipart request. The reply is a ';'-separated list of
     * hosted URLs that join the shared list and use up the one reply reserved in onHandleWork. The
     * error path leaves the foreground state and logs the message and stack trace.
     */
    void uploadImages(ArrayList<String> paths) {
        final ArrayList<String> localImages = paths;

        String uploadUrl = Util.appendApiKey("https://api.example/pvrest-2/restapi/upload/files/list?filetype=image&relativepath=topic");
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, uploadUrl,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        try {
                            // Leaves the foreground state as soon as the local upload answers,
                            // before the images upsert is sent.
                            stopForeground(true);
                            List<String> responseImageUrls = new ArrayList<>();
                            if (response != null) {
                                String temp = new String(response.data);
                                // Example: the body "x.jpg;y.jpg" adds two URLs. Arrays.asList is
                                // fixed-size but is only read here, by addAll.
                                responseImageUrls = Arrays.asList(temp.split(";"));
                                PendingPostProcessJobService.this.responseImageUrls.addAll(responseImageUrls);
                                if (pendingImageReplies.decrementAndGet() == 0
                                        && !CollectionUtils.isEmpty(PendingPostProcessJobService.this.responseImageUrls)) {
                                    upsertImagesUploadPost(PendingPostProcessJobService.this.responseImageUrls);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            stopForeground(true);
                            NetworkResponse response = error.networkResponse;
                            String errorMsg = "Unknown error";
                            if (response == null) {
                                if (error.getClass().equals(TimeoutError.class)) {
                                    errorMsg = "Request timeout";
                                } else if (error.getClass().equals(NoConnectionError.class)) {
                                    errorMsg = "Failed to connect server";
                                }
                            } else {
                                String result = new String(response.data);
                                errorMsg = result;
                            }
                            Timber.d(" upLoadImages " + error.getMessage());
                            Log.i(TAG, errorMsg);
                            error.printStackTrace();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }) {

            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<String, List<DataPart>>();
                List<DataPart> arrList = new ArrayList<>();
                // The counter moves on for every entry, including skipped empty ones, so part
                // names follow list positions. For example, ["", "a"] names a's part
                // "file_cover2_<millis>.jpg".
                int imageCounter = 1;
                for (String eachImage : localImages) {
                    try {
                        if (!TextUtils.isEmpty(eachImage)) {
                            Uri uri;
                            // paths containing the package name are already content URIs
                            if (eachImage.contains(getPackageName())) {
                                uri = Uri.parse(eachImage);
                            } else {
                                uri = Uri.fromFile(new File(eachImage));
                            }

                            // If the resolver returns a null stream, a zero-byte part is still
                            // added, while an IOException from opening or reading skips this image
                            // only.
                            byte[] data1 = new byte[0];
                            try (InputStream iStream = getContentResolver().openInputStream(uri)) {
                                if (iStream != null) {
                                    data1 = Utils.getBytesFromStream(iStream);
                                }
                            }
                            arrList.add(new DataPart("file_cover" + imageCounter + "_" + Util.getCurrentTimeInMillis() + ".jpg",
                                    data1, "image/jpeg"));
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    imageCounter++;
                }
                params.put("files", arrList);
                return params;
            }
        };


        int MY_SOCKET_TIMEOUT_MS = 50000;
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppContext.getInstance().getRequestQueue().add(multipartRequest);

    }

    /**
     * Callbacks required by ResponseHandlerListener; nothing here routes requests through
     * ResponseHandler, and both do nothing.
     */
    @Override
    public void onResponse(Object response, int method) {

    }

    @Override
    public void onErrorResponse(VolleyError error, int method) {

    }

    /**
     * Uploads an existing local video. The resumable route needs both the remote switch and the
     * user's resume-upload setting, and anything else goes multipart. A missing file shows a toast
     * with the path and sends no failure report.
     */
    public void uploadVideo(String videoFilePath) {
        try {
            if (!TextUtils.isEmpty(videoFilePath) && FileUtils.isExist(videoFilePath)) {
                if (Util.shouldCallResumableService() && CountrySharedPreference.getInstance().isResumeUploadEnabled()) {
                    resumableUploadVideo(videoFilePath);
                } else {
                    uploadCompressedVideo(videoFilePath);
                }
            } else {
                Toast.makeText(context, "File doesn't exist - " + videoFilePath, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            fireVideoUploadFailApi(post.getPostId());
        }
    }

    /**
     * Builds the tus creation URL from the resumable root, the member id, relativepath=videos and
     * the default params, then rewrites its host through ApiHosts. It stores the client and URI,
     * then calls resumeUpload, which needs both. A malformed URL is only printed, and no upload or
     * report follows.
     */
    private void resumableUploadVideo(Uri filePath, PendingVideo pendingVideo) {

        try {
            String root = Util.getResumableUploadRootUrl() + "?" +
                    "userid" + "=" + AppContext.getMemberId() +
                    "&" +
                    "relativepath=videos" +
                    "&" + Util.getDefaultParamsOld();

            // The URL store lets resumeOrCreateUpload continue an earlier
            // partial upload of the same file instead of starting over.
            SharedPreferences pref = getSharedPreferences("tus", Context.MODE_PRIVATE);
            client = new TusClient();
            client.setUploadCreationURL(new URL(ApiHosts.rewrite(root)));
            client.enableResuming(new TusPreferencesURLStore(pref));

            fileUri = filePath;
            resumeUpload(pendingVideo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Runs one tus upload off the main thread. doInBackground sends chunks, onProgressUpdate
     * drives the upload notification, and onPostExecute turns the upload URL into a media link for
     * the video upsert. Any failure cancels the task, which routes to onCancelled for the failure
     * notice and report.
     */
    private class UploadTask extends AsyncTask<Void, Long, URL> {

        private TusClient client;
        private TusUpload upload;
        private Context activity;
        private PendingVideo pendingVideo;

        public UploadTask(Context activity, TusClient client, TusUpload upload, final PendingVideo pendingVideo) {
            this.activity = activity;
            this.client = client;
            this.upload = upload;
            this.pendingVideo = pendingVideo;
        }


        @Override
        protected void onPreExecute() {

        }

        /**
         * Builds a saved-video upsert body: a one-element "videos" array, postType "saved_video",
         * the member and language ids, and the title when it is non-empty. The one-element
         * "locations" array with latitude and longitude is added under the same title check.
         */
        private JSONObject getPostPayload(String videoFileName, PendingVideo pendingVideo) throws JSONException {

            JSONObject payload = new JSONObject();

            JSONArray videosArr = new JSONArray();
            videosArr.put(videoFileName);
            payload.put("videos", videosArr);
            payload.put("postType", "saved_video");
            payload.put("userId", pendingVideo.getMemberId());
            payload.put("languageId", pendingVideo.getLanguageId());

            if (!TextUtils.isEmpty(pendingVideo.getTitle())) {
                payload.put("title", pendingVideo.getTitle());
            }

            if (!TextUtils.isEmpty(pendingVideo.getTitle()) && !TextUtils.isEmpty(pendingVideo.getTitle())) {
                JSONObject location = new JSONObject();
                location.put("latitude", pendingVideo.getLatitude());
                location.put("longitude", pendingVideo.getLongitude());

                JSONArray locationArr = new JSONArray();
                locationArr.put(location);

                payload.put("locations", locationArr);
            }


            return payload;
        }

        /**
         * Builds the video upsert body that attaches the uploaded link to the post. Only the first
         * small image URL is sent, and "images" is left out when there are none.
         */
        private JSONObject getUpdateVideoUrlPayload(String videoFileName, PendingVideo pendingVideo) throws JSONException {

            JSONObject payload = new JSONObject();

            payload.put("postId", pendingVideo.getPostId());
            payload.put("newsTypeId", pendingVideo.getNewsTypeId());
            payload.put("userId", pendingVideo.getMemberId());
            payload.put("originalMemberId", AppContext.getUserId_2());
            payload.put("link", videoFileName);
            if (!CollectionUtils.isEmpty(pendingVideo.getImageUrlSmall())) {
                JSONArray imagesArr = new JSONArray();
                imagesArr.put(pendingVideo.getImageUrlSmall().get(0));
                payload.put("images", imagesArr);
            }

            return payload;
        }


        /**
         * Reports a failed post for type 1 uploads. Other types instead bump the stored retry
         * count for their video id when there is one. A null pendingVideo does nothing.
         */
        private void onError(final PendingVideo pendingVideo) {
            if (pendingVideo == null) {
                return;
            }
            if (pendingVideo.getUploadTypeId() == 1) {
                reportPostFailedStatus(pendingVideo.getPostId());
            } else {
                if (!TextUtils.isEmpty(pendingVideo.getVideoId())) {
                    NavDBProvider.getInstance().incrementRetryCount(pendingVideo.getVideoId());
                }
            }
        }

        /**
         * Sends the same failed-post GET as fireVideoUploadFailApi, through the no-retry queue,
         * but it has no empty-id check.
         */
        private void reportPostFailedStatus(String postId) {
            String url = Util.appendApiKey("https://api.example/pvrest-2/restapi/vposts/" + postId
                    + "/failed?reason=failed to upload video");
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });

            AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
        }

        /**
         * Posts a saved-video upsert, with no retries. A reply carrying a post id deletes the
         * saved-video record by the pending video's id. An error goes to onError, and a failure
         * while building the body is only printed.
         */
        private void submitPost(String videoUrl, final PendingVideo pendingVideo) {
            try {
                String urlParam = "https://api.example/pvrest-2/restapi/vposts/upsert?" + Util.getDefaultParamsOld();
                String url = Util.appendApiKey(urlParam);

                JSONObject payload = getPostPayload(videoUrl, pendingVideo);

                final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, payload,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {
                                    try {
                                        Gson gson = new Gson();
                                        CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);

                                        /**
                                         * If not Exception, just delete from DB
                                         */
                                        if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                            NavDBProvider.getInstance().deleteSavedVideoDetails(pendingVideo.getVideoId());
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        onError(pendingVideo);
                    }
                });
                // Adding request to request queue
                AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjReq);

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        /**
         * Attaches the uploaded link to the post through the video upsert, using the default
         * retrying queue. Success shows a toast and deletes the uploaded-video record named by the
         * returned post id. Both a request error and a body-building failure go to onError.
         */
        private void updateVideoUrl(String videoUrl, final Context context, final PendingVideo pendingVideo) {
            try {
                String url = "https://api.example/pvrest-2/restapi/vposts/upsertvideo?" + Util.getDefaultParamsOld();
                url = Util.appendApiKey(url);

                JSONObject payload = getUpdateVideoUrlPayload(videoUrl, pendingVideo);

                final JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, payload,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response == null) {
                                    return;
                                }
                                try {
                                    Toast.makeText(context, context.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();
                                    Gson gson = new Gson();
                                    CommunityPost communityPost = gson.fromJson(response.toString(), CommunityPost.class);

                                    if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                        NavDBProvider navDbProvider = new NavDBProvider();
                                        navDbProvider.deleteUploadedVideoPost(communityPost.getPostId());
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        onError(pendingVideo);
                    }
                });
                // Adding request to request queue
                AppContext.getInstance().addToRequestQueue(jsonObjReq);
            } catch (JSONException ex) {
                onError(pendingVideo);
            }
        }

        @Override
        protected void onCancelled() {
            if (uploadNotificationBuilder == null) {
                uploadNotificationManager =
                        (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                String channelId = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId = NotificationUtils.createNotificationChannel(uploadNotificationManager);
                }

                uploadNotificationBuilder = new NotificationCompat.Builder(context, channelId);
                uploadNotificationBuilder.setSmallIcon(R.drawable.pnotification);
            }

            // The builder was just created when it was null, so this check holds on every pass
            // that reaches it.
            if (uploadNotificationBuilder != null) {
                uploadNotificationBuilder.setSound(null);
                uploadNotificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                uploadNotificationBuilder.setContentTitle("Failed to upload video");
                uploadNotificationBuilder.setContentText("");
                uploadNotificationBuilder.addAction(R.drawable.ic_notification_action_share,
                        getString(R.string.retry), NotificationActions.getRetryFileUploadAction(activity, originalVideoFilePath, 10901, UPLOAD_NOTIFICATION_ID, post));
                uploadNotificationManager.notify(UPLOAD_NOTIFICATION_ID, uploadNotificationBuilder.build());
            }
            onError(pendingVideo);
            stopForeground(true);
            stopSelf();
        }

        @Override
        protected URL doInBackground(Void... params) {
            try {

                final TusUploader uploader = client.resumeOrCreateUpload(upload);
                final long totalBytes = upload.getSize();

                uploader.getOffset();

                int chunkSize = (int) Math.max(Util.getVideoUploadChunkSize(), (int) (totalBytes / Util.getVideoUploadChunkSizePercent()));
                uploader.setChunkSize(chunkSize);

                // Stops when the task is cancelled or uploadChunk returns no more bytes. Each
                // chunk publishes the new offset and the total for the notification.
                while (!this.isCancelled() && uploader.uploadChunk() > 0) {
                    publishProgress(uploader.getOffset(), totalBytes);
                }

                uploader.finish();
                return uploader.getUploadURL();
            } catch (Exception ex) {
                ex.printStackTrace();
                // Cancelling instead of returning normally sends the failure through onCancelled;
                // the null return is then never delivered to onPostExecute.
                cancel(true);
            }
            return null;
        }

        @Override
        protected void onPostExecute(URL url) {
            // Keeps the last path segment of the tus URL, slash included, and adds ".mp4" after
            // the fixed media prefix. For example, a URL ending in "/files/abc123" becomes the
            // prefix plus "/abc123.mp4".
            try {
                String videoFileUrl = url.toString();
                videoFileUrl = "https://media.example/community/topic/resumableuploads" + videoFileUrl.substring(videoFileUrl.lastIndexOf("/")) + ".mp4";
                updateVideoUrl(videoFileUrl, context, pendingVideo);

                // The local file is kept for premium, team, reporter and freemium users and
                // deleted for everyone else.
                if (!Util.amIPremiumMember() && !Util.amIPVTeam() && !Util.amIPVReporter() && !Util.amIPremiumPVReporter() && !Util.amIFreemiumUser()) {
                    deleteFile(pendingVideo.getFilePath());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(Long... updates) {
            double progress = (double) updates[0] / updates[1] * 100.0;
            int progressInt = (int) progress;

            if (uploadNotificationBuilder == null) {
                uploadNotificationManager =
                        (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);

                String channelId = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    channelId = NotificationUtils.createNotificationChannel(uploadNotificationManager);
                }
                uploadNotificationBuilder = new NotificationCompat.Builder(context, channelId);
                uploadNotificationBuilder.setSmallIcon(R.drawable.pnotification);
                uploadNotificationBuilder.setAutoCancel(false);
            }


            uploadNotificationBuilder.setProgress(100, progressInt, false);
            uploadNotificationBuilder.setSound(null);
            uploadNotificationBuilder.setPriority(Notification.PRIORITY_HIGH);
            uploadNotificationBuilder.setContentTitle(getString(R.string.video_upload));
            String dp = String.format("%.2f", progress);
            uploadNotificationBuilder.setContentText("Uploading " + dp + " %");
            uploadNotificationManager.notify(UPLOAD_NOTIFICATION_ID, uploadNotificationBuilder.build());

            // The notification is reposted on every chunk and removed once the integer progress
            // reaches 100.
            if (progressInt == 100) {
                uploadNotificationManager.cancel(UPLOAD_NOTIFICATION_ID);
            }
        }
    }
}
