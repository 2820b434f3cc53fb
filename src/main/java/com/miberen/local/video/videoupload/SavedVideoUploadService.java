/*
 * Uploads saved videos in a background job and then tells the REST backend where each upload
 * landed. onHandleWork either wraps the one video named in the intent or, when the path or id
 * extra is missing, walks the stored pending list, deleting rows that fail validation. uploadVideo
 * marks a row as processing and picks either a multipart upload or a resumable tus upload; the tus
 * path sets the shared client and fileUri fields before resumeUpload starts an UploadTask. The
 * task streams the file in chunks and posts the resulting link through updateVideoUrl, whose
 * success callback removes the saved row, while failures go through onError.
 */
package com.miberen.local.video.videoupload;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import com.android.volley.Response;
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
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoupload.events.UploadReceiver;
import com.miberen.local.video.videoupload.tus_android_client.TusAndroidUpload;
import com.miberen.local.video.videoupload.tus_android_client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedVideoUploadService extends JobIntentService {
    /**
     * Passed to setUsesFixedLengthStreamingMode in the multipart branch of uploadVideo.
     */
    public static final boolean FIXED_LENGTH_STREAMING_MODE = true;
    /**
     * Fixed id that enqueueWork hands to JobIntentService, so every enqueue joins the same job.
     */
    private static final int JOB_ID = 31231;
    private static final int MAX_NUMBER_VIDEOS_PER_RUN = 10;
    /**
     * Stamped on every video by uploadVideo and passed to Util.getUploadId; because onError treats
     * type 1 differently, failures of this service's videos take the retry-count branch.
     */
    private static final int UPLOAD_TYPE_ID = 2;
    private static final String TAG = SavedVideoUploadService.class.getSimpleName();
    /**
     * Created anew for each resumable upload by resumableUploadVideo(Uri, PendingVideo) and read
     * by resumeUpload, so the two must run in that order.
     */
    private TusClient client;
    NavDBProvider dbProvider;
    /**
     * Set just before resumeUpload, which builds the TusAndroidUpload from it.
     */
    private Uri fileUri;
    private String postId;
    private UploadTask uploadTask;
    private String videoId;
    private String videoPath;
    int processCount = 0;

    /**
     * Runs one tus upload off the main thread: doInBackground sends the chunks, onPostExecute
     * hands the final link to updateVideoUrl, and any failure cancels the task so onCancelled
     * records it.
     */
    private class UploadTask extends AsyncTask<Void, Long, URL> {

        private Context activity;
        private TusClient client;
        private PendingVideo pendingVideo;
        private TusUpload upload;

        public UploadTask(Context activity, TusClient client, TusUpload upload, PendingVideo pendingVideo) {
            this.activity = activity;
            this.client = client;
            this.upload = upload;
            this.pendingVideo = pendingVideo;
        }


        /**
         * Builds the body for submitPost: the uploaded link as a one-element videos array, a fixed
         * postType, and the user and language ids.
         */
        private JSONObject getPostPayload(String videoUrl, PendingVideo video) throws JSONException {
            JSONObject payload = new JSONObject();
            JSONArray videos = new JSONArray();
            videos.put(videoUrl);
            payload.put("videos", videos);
            payload.put("postType", "saved_video");
            payload.put("userId", video.getMemberId());
            payload.put("languageId", video.getLanguageId());
            // The title is sent only when non-empty, so a null or blank title leaves the key out
            // entirely.
            if (!TextUtils.isEmpty(video.getTitle())) {
                payload.put("title", video.getTitle());
            }

            // A location is sent only when both coordinates are non-empty, as a single object
            // inside a locations array.
            if (!TextUtils.isEmpty(video.getLatitude()) && !TextUtils.isEmpty(video.getLongitude())) {
                JSONObject location = new JSONObject();
                location.put("latitude", video.getLatitude());
                location.put("longitude", video.getLongitude());
                JSONArray locations = new JSONArray();
                locations.put(location);
                payload.put("locations", locations);
            }

            return payload;
        }


        /**
         * Builds the body for updateVideoUrl, tying the uploaded link to the existing post id, the
         * news type and both member ids.
         */
        private JSONObject getUpdateVideoUrlPayload(String videoUrl, PendingVideo video) throws JSONException {
            JSONObject payload = new JSONObject();
            payload.put("postId", video.getPostId());
            payload.put("newsTypeId", video.getNewsTypeId());
            payload.put("userId", video.getMemberId());
            payload.put("originalMemberId", AppContext.getUserId_2());
            payload.put("link", videoUrl);
            // Only the first small image is sent; a null or empty list leaves the images key out.
            if (!CollectionUtils.isEmpty(video.getImageUrlSmall())) {
                JSONArray images = new JSONArray();
                images.put(video.getImageUrlSmall().get(0));
                payload.put("images", images);
            }

            return payload;
        }

        /**
         * Shared failure path for the Volley error callbacks, a payload that cannot be built and a
         * cancelled task. Type 1 videos are reported to the server as failed posts; other types
         * with a video id get their stored retry count raised, so isValidVideo eventually drops
         * them.
         */
        private void onError(PendingVideo pendingVideo) {
            if (pendingVideo == null) {
                Log.e("video.upload.status", "failed to upload - Pending Video is null");
            } else {
                Log.e("video.upload.status", "failed to upload video " + (pendingVideo != null ? pendingVideo.getTitle() : ""));
                if (pendingVideo.getUploadTypeId() == 1) {
                    this.reportPostFailedStatus(pendingVideo.getPostId());
                } else if (!TextUtils.isEmpty(pendingVideo.getVideoId())) {
                    NavDBProvider.getInstance().incrementRetryCount(pendingVideo.getVideoId());
                }

            }
        }

        /**
         * Sends a GET (Volley method 0) that marks the post as failed, with a fixed reason in the
         * query string; the response is only logged, and the request goes through the no-retry
         * queue.
         */
        private void reportPostFailedStatus(String postId) {
            String failedUrl = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/" + "vposts/" + postId + "/failed?" + "reason=failed to upload video");
            JsonObjectRequest request = new JsonObjectRequest(0, failedUrl, (JSONObject)null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("Response", response.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
            AppContext.getInstance().addToRequestQueueWithNoRetry(request);
        }

        /**
         * Publishes a new post for the uploaded link with a POST (method 1). Only a response that
         * parses into a CommunityPost with a post id deletes the saved row; a Volley error goes to
         * onError, and a payload exception is only printed.
         */
        private void submitPost(String url, PendingVideo pendingVideo) {
            try {
                String postUrl = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/" + "vposts/upsert?" + Util.getDefaultParamsOld());
                JSONObject payload = getPostPayload(url, pendingVideo);
                Log.e("video.upload.payload", payload.toString());
                JsonObjectRequest uploadStatus = new JsonObjectRequest(1, postUrl, payload,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {
                                    try {
                                        Log.e("Post response", response.toString());
                                        CommunityPost communityPost = new Gson().fromJson(response.toString(), CommunityPost.class);
                                        if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                            Log.e("video.upload.status", "post is published successfully. " +
                                                    "VideoId-" + pendingVideo.getVideoId() + ";PostId-" + communityPost.getPostId());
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
                        Log.e("video.upload.status", "Failed to publish post. VideoId - " + pendingVideo.getVideoId() + ";error-" + error.getMessage());
                        onError(pendingVideo);
                    }
                });
                AppContext.getInstance().addToRequestQueueWithNoRetry(uploadStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Attaches the uploaded link to an existing post. A payload that cannot be built goes
         * straight to onError; otherwise the outcome is decided in the Volley callbacks below.
         */
        private void updateVideoUrl(String url, Context activity, PendingVideo pendingVideo) {
            try {
                String baseUrl = "https://api.app.example/pvrest-2/restapi/" + "vposts/upsertvideo?" + Util.getDefaultParamsOld();
                String postUrl = Util.appendApiKey(baseUrl);
                JSONObject payload = getUpdateVideoUrlPayload(url, pendingVideo);
                // Logged without the API key
                Log.e("video.upsert", "url -> " + baseUrl + "\n payload -> " + payload.toString());
                JsonObjectRequest uploadStatus = new JsonObjectRequest(1, postUrl, payload,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    if (response == null) {
                                        return;
                                    }
                                    // The success toast shows for any non-null response, before
                                    // the body is checked for a post id.
                                    Toast.makeText(activity, activity.getString(R.string.video_upload_success), Toast.LENGTH_SHORT).show();
                                    CommunityPost communityPost = new Gson().fromJson(response.toString(), CommunityPost.class);
                                    if (communityPost != null && !TextUtils.isEmpty(communityPost.getPostId())) {
                                        NavDBProvider dbProvider = new NavDBProvider();
                                        // Both the uploaded-post row and the saved-video row are
                                        // removed only when the response carries a post id.
                                        dbProvider.deleteUploadedVideoPost(communityPost.getPostId());
                                        // the saved video is published, so it is not uploaded again
                                        dbProvider.deleteSavedVideoDetails(pendingVideo.getVideoId());
                                        // The local file is deleted only for users in none of
                                        // these five member categories; a user in any of them
                                        // keeps the file on the device.
                                        if (!Util.amIPremiumMember() && !Util.amIPVTeam() && !Util.amIPVReporter()
                                                && !Util.amIPremiumPVReporter() && !Util.amIFreemiumUser()) {
                                            new File(pendingVideo.getFilePath()).delete();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        onError(pendingVideo);
                    }
                });
                // Unlike the other two requests, this one is queued with addToRequestQueue rather
                // than the no-retry variant.
                AppContext.getInstance().addToRequestQueue(uploadStatus);
            } catch (JSONException e) {
                // A payload that cannot be built counts as a failed upload and takes the same path
                // as a network error.
                onError(pendingVideo);
            }
        }

        /**
         * AsyncTask calls this instead of onPostExecute once the task is cancelled, including by
         * the cancel(true) in doInBackground's catch; the failure is recorded and the whole
         * service is stopped.
         */
        @Override
        protected void onCancelled() {
            Log.e("resumable.video.upload", "OnCancelledCalled");
            onError(pendingVideo);
            SavedVideoUploadService.this.stopForeground(true);
            SavedVideoUploadService.this.stopSelf();
        }

        @Override
        protected void onPreExecute() {
            Log.e("resumable.video.upload", "OnPreExecute");
        }

        /**
         * Runs on a worker thread. With resuming enabled on the client, resumeOrCreateUpload
         * continues from a stored offset when the URL store holds one for this upload, and
         * otherwise creates a new upload at the creation URL.
         */
        protected URL doInBackground(Void... params) {
            try {
                TusUploader uploader = client.resumeOrCreateUpload(upload);

                long totalBytes = upload.getSize();
                uploader.getOffset();

                // Chunk size is the larger of a configured minimum and the file size divided by a
                // configured divisor: with a minimum of 1,000,000 and a divisor of 20, a
                // 50,000,000-byte file goes in 2,500,000-byte chunks, while a 10,000,000-byte file
                // stays at 1,000,000.
                uploader.setChunkSize(Math.max(Util.getVideoUploadChunkSize(), (int) (totalBytes / Util.getVideoUploadChunkSizePercent())));

                // Stops when uploadChunk reports no more bytes sent or the task is cancelled; each
                // chunk publishes the new offset and the total size to onProgressUpdate.
                while (!isCancelled() && uploader.uploadChunk() > 0) {
                    publishProgress(uploader.getOffset(), totalBytes);
                }

                // The upload is finished before its URL is read; after a cancellation the URL is
                // still returned, but AsyncTask delivers it to onCancelled, not onPostExecute.
                uploader.finish();

                // The url for the uploaded resource will be returned
                URL uploadURL = uploader.getUploadURL();
                return uploadURL;
            } catch (Exception e) {
                e.printStackTrace();
                // Cancelling here means the null returned below never reaches onPostExecute.
                cancel(true);
            }
            return null;
        }

        /**
         * Runs on the main thread with the tus upload URL and rewrites it into the public media
         * link.
         */
        protected void onPostExecute(URL url) {
            try {
                Log.e("Video upload url", url.toString());
                String url_s = url.toString();
                // Keeps the last path segment with its leading slash and appends .mp4, so an
                // upload URL ending in /abc becomes the media base followed by /abc.mp4.
                String updateUrl = "https://www.media.example/community/topic/resumableuploads" + url_s.substring(url_s.lastIndexOf("/")) + ".mp4";
                updateVideoUrl(updateUrl, SavedVideoUploadService.this.getApplicationContext(), pendingVideo);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * values[0] is the uploaded offset and values[1] the total size, both from doInBackground;
         * 2,500,000 of 10,000,000 logs 25.00.
         */
        protected void onProgressUpdate(Long... values) {
            double percent = (double)values[0] / (double)values[1] * 100.0D;
            String progress = String.format("%.2f", percent);
            Log.e("upload.video.progress", progress);
        }
    }

    /**
     * Entry point for callers; an enqueue failure is logged and swallowed, so the caller gets no
     * exception.
     */
    public static void enqueueWork(Context context, Intent work) {
        try {
            enqueueWork(context, SavedVideoUploadService.class, JOB_ID, work);
        } catch (Exception e) {
            Log.e(TAG, "Failed to enqueue saved video upload work", e);

        }
    }

    /**
     * Reads savedTimestamp as epoch milliseconds. An empty, unparsable or zero value counts as not
     * expired, so such videos are never dropped for age.
     */
    private boolean isExpired(String savedTimestamp) {
        if (TextUtils.isEmpty(savedTimestamp)) {
            return false;
        }
        long savedTimestampInMillis = 0L;
        try {
            savedTimestampInMillis = Long.parseLong(savedTimestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedTimestampInMillis == 0) {
            return false;
        }

        long currentTimeInMills = Util.getCurrentTimeInMillis();
        // Age is compared in seconds: with an expiration of 24 hours the limit is 86,400 s, so a
        // video saved 90,000,000 ms ago (90,000 s) is expired, while one saved 80,000,000 ms ago
        // is not.
        long diffInSeconds = (currentTimeInMills - savedTimestampInMillis) / 1000;
        long savedVideoExpirationHours = Util.getSavedVideoExpirationHours() * 60 * 60;
        if (diffInSeconds > savedVideoExpirationHours) {
            return true;
        }
        return false;
    }

    /**
     * A video is uploadable only with a file path, a video id, a retry count at or below the limit
     * (a limit of 3 still accepts 3 and rejects 4) and an age within the expiration window.
     */
    private boolean isValidVideo(PendingVideo pendingVideo) {
        return !TextUtils.isEmpty(pendingVideo.getFilePath()) && !TextUtils.isEmpty(pendingVideo.getVideoId()) &&
                pendingVideo.getRetryCount() <= Util.getMaxSavedVideoRetryLimit() && !isExpired(pendingVideo.getSavedTimestamp());
    }

    /**
     * Resumable path from uploadVideo: records the path on the video, registers it under another
     * fresh upload id, stores its JSON again, then turns the file into a content URI for the tus
     * client.
     */
    private void resumableUploadVideo(PendingVideo pendingVideo, String videoPath) {
        try {
            Gson gson = new Gson();
            pendingVideo.setFilePath(videoPath);
            String fileUploadId = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);
            SessionCache.getInstance().uploadingVideo(fileUploadId, pendingVideo);
            String pendingPostStr = gson.toJson(pendingVideo);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingPostStr);
            Log.e("video.upload.status", "uploading video. PostId-" + pendingVideo.getPostId() + ";title-" + pendingVideo.getTitle());
            // The FileProvider authority is the package name plus .fileprovider; a file outside
            // the provider's configured paths makes getUriForFile throw, which ends in the catch
            // below with no upload started.
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(videoPath));
            resumableUploadVideo(contentUri, pendingVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the provider on first use; this method and updateStatus share the same dbProvider
     * field.
     */
    private void updateProcessingVideosToPendingVideos() {
        if (dbProvider == null) {
            dbProvider = new NavDBProvider();
        }
        dbProvider.updateProcessingVideosToPendingVideos();
    }

    private void updateStatus(String videoId, String status) {
        if (dbProvider == null) {
            dbProvider = new NavDBProvider();
        }
        dbProvider.updateSavedVideoDetails(videoId, status);
    }

    /**
     * Drains the stored saved videos when the intent names none: valid ones are uploaded one by
     * one, and invalid ones are deleted with their reasons logged. A null or empty batch ends the
     * run at once.
     */
    private void uploadPendingVideos() {
        // Runs before getNextPendingVideos, so the provider updates rows that uploadVideo left
        // marked UPLOAD_PROCESSING before the next batch is read.
        updateProcessingVideosToPendingVideos();
        List<PendingVideo> pendingVideos = NavDBProvider.getInstance().getNextPendingVideos();
        if (CollectionUtils.isEmpty(pendingVideos)) {
            return;
        }
        String videosCountFound = "Number of pending videos - " + pendingVideos.size();

        for (PendingVideo pendingVideo : pendingVideos) {
            if (isValidVideo(pendingVideo)) {
                try {
                    uploadVideo(pendingVideo);
                    // A one-second pause after each started upload spaces out the uploads in the
                    // batch; it blocks only the job's worker thread.
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Rebuilds each failing condition of isValidVideo into a reason string; a retry
                // count of 5 over a limit of 3, for example, logs Exceeded max retries - 5; and
                // the row is then deleted, not retried.
                StringBuilder errorMessage = new StringBuilder();
                if (TextUtils.isEmpty(pendingVideo.getFilePath())) {
                    errorMessage.append("File not found;");
                }
                if (TextUtils.isEmpty(pendingVideo.getVideoId())) {
                    errorMessage.append("VideoId not found;");
                }
                if (pendingVideo.getRetryCount() > Util.getMaxSavedVideoRetryLimit()) {
                    errorMessage.append("Exceeded max retries - " + pendingVideo.getRetryCount() + ";");
                }
                if (isExpired(pendingVideo.getSavedTimestamp())) {
                    errorMessage.append("Video is expired;");
                }
                Log.e("video.upload.status", "deleting video. error - " + errorMessage);
                NavDBProvider.getInstance().deleteSavedVideoDetails(pendingVideo.getVideoId());
            }

        }

    }

    /**
     * Starts one upload: forces this service's upload type, marks the row as processing, caches
     * the video in SessionCache and the shared preference, then picks the transport.
     */
    private void uploadVideo(PendingVideo pendingVideo) {
        pendingVideo.setUploadTypeId(UPLOAD_TYPE_ID);
        updateStatus(pendingVideo.getVideoId(), NavDBProvider.UPLOAD_PROCESSING);
        final String UPLOAD_URL = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/upload/files/list?" + "filetype=video&relativepath=question");
        try {
            String fileUploadId = Util.getUploadId(UUID.randomUUID().toString(), UPLOAD_TYPE_ID);

            SessionCache.getInstance().uploadingVideo(fileUploadId, pendingVideo);
            Gson gson = new Gson();
            String pendingPostStr = gson.toJson(pendingVideo);
            CountrySharedPreference.getInstance().setCurrentPendingVideo(pendingPostStr);
            Log.e("video.upload.status", "uploading video. VideoId-" + pendingVideo.getVideoId() + ";title-" + pendingVideo.getTitle());
            // Resumable tus uploads run only when both the switch in Util and the local preference
            // allow them; otherwise the file goes as a multipart POST.
            if (Util.shouldCallResumableService() && CountrySharedPreference.getInstance().isResumeUploadEnabled()) {
                resumableUploadVideo(pendingVideo, pendingVideo.getFilePath());
            } else {
                UploadReceiver uploadReceiver = new UploadReceiver();
                uploadReceiver.setUploadId(fileUploadId);
                // The multipart request uses the same fileUploadId as the UploadReceiver and the
                // SessionCache entry, sends its URL through ApiHosts.rewrite first, and allows 2
                // retries.
                MultipartUploadRequest multipartUploadRequest =
                        new MultipartUploadRequest(this, fileUploadId, ApiHosts.rewrite(UPLOAD_URL))
                                .setMethod("POST")
                                .setUtf8Charset()
                                .setMaxRetries(2)
                                .setUsesFixedLengthStreamingMode(FIXED_LENGTH_STREAMING_MODE);
                multipartUploadRequest.addFileToUpload(pendingVideo.getFilePath(), "files");
                multipartUploadRequest.startUpload();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting counts as one failed attempt on the stored row.
            NavDBProvider.getInstance().incrementRetryCount(pendingVideo.getVideoId());
        }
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
     * Runs on JobIntentService's background thread for each queued intent. Without both a
     * file.path and a video_id extra it falls back to the stored queue; with them it builds a new
     * PendingVideo from the intent and the current user, language and location.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        processCount = 0;
        try {
            videoPath = intent.getStringExtra("file.path");
            videoId = intent.getStringExtra("video_id");
            String title = intent.getStringExtra("key.title");
            if (TextUtils.isEmpty(videoPath) || TextUtils.isEmpty(videoId)) {
                uploadPendingVideos();
                return;
            }
            PendingVideo pendingVideo = new PendingVideo(videoId, videoPath, title);
            pendingVideo.setMemberId(UserSharedPref.getInstance().getMemberId());
            pendingVideo.setLanguageId(CountrySharedPreference.getInstance().getMultiAppLanguageId());
            LocationResults location = LocationResults.getInstance();
            // Coordinates are copied only when both are known, which matches getPostPayload's rule
            // of sending both or neither.
            if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                pendingVideo.setLatitude(location.getLatitude());
                pendingVideo.setLongitude(location.getLongitude());
            }
            uploadVideo(pendingVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depends on fileUri and client having been set by resumableUploadVideo(Uri, PendingVideo); it
     * wraps the file in a TusAndroidUpload and starts a new UploadTask, replacing the uploadTask
     * field.
     */
    public void resumeUpload(PendingVideo pendingVideo) {
        try {
            TusAndroidUpload upload = new TusAndroidUpload(fileUri, this);
            uploadTask = new UploadTask(this, client, upload, pendingVideo);
            uploadTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh TusClient for each resumable upload. The creation URL carries the member id
     * and the default params, and upload URLs are kept in the tus shared preferences so an
     * interrupted upload can resume.
     */
    private void resumableUploadVideo(Uri fileUri, PendingVideo pendingVideo) {
        try {
            SharedPreferences pref = getSharedPreferences("tus", Context.MODE_PRIVATE);
            // Create a new TusClient instance
            client = new TusClient();

            // Endpoint where new uploads are created
            client.setUploadCreationURL(new URL(ApiHosts.rewrite("https://203.0.113.10:8080/pvrestservices/file/upload?userid=" +
                    AppContext.getMemberId() + "&relativepath=videos&" + Util.getDefaultParamsOld())));
            // Store upload URLs in SharedPreferences so uploads can be resumed
            client.enableResuming(new TusPreferencesURLStore(pref));
            // fileUri must be stored before resumeUpload runs, because that method reads the field
            // rather than taking it as an argument.
            this.fileUri = fileUri;
            resumeUpload(pendingVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
