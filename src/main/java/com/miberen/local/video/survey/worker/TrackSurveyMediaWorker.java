/*
 * Uploads a survey sample's local media from a background WorkManager job. Media paths are split
 * into images, which go out in one multipart POST whose reply lists the stored URLs, and .mp4
 * videos, which are compressed through SdkEntry when needed and then sent with a tus resumable
 * upload on a pool thread; each resulting URL is then upserted to the survey API. Every step
 * records a TrackMediaState in TrackSurveyDBProvider, keyed by sample id plus epoch time, and
 * rewrites the record's local-media and uploaded-URL lists as JSON, deleting the record once both
 * lists hold the same number of entries. doWork handles the sample in its input data first, then
 * retries other pending records still under the failure limit. Most work finishes later in Volley
 * callbacks and pool threads, after doWork has already returned.
 */
package com.miberen.local.video.survey.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.oldSdkPackage.SdkEntry;
import com.miberen.local.video.vesdk.api.SdkService;
import com.miberen.local.video.oldSdkPackage.callback.ICompressVideoCallback;
import com.miberen.local.video.oldSdkPackage.manager.CompressConfiguration;
import com.miberen.local.video.survey.error.ImageUploadException;
import com.miberen.local.video.survey.error.VideoUploadException;
import com.miberen.local.video.survey.trackmedia.TrackMediaFile;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.api.VideoUploadFail;
import com.miberen.local.video.videoupload.tus_android_client.TusPreferencesURLStore;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.base.lib.utils.FileUtils;
import com.vecore.base.lib.utils.ThreadPoolUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackSurveyMediaWorker extends Worker {

    /**
     * Set only in doWork; every helper skips database work while it is null, so helpers called
     * before doWork persist nothing.
     */
    private TrackSurveyDBProvider trackSurveyDBProvider;
    /**
     * Pending records loaded by doWork; read only there.
     */
    private ArrayList<TrackMediaFile> trackMediaFiles;

    public TrackSurveyMediaWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Setup errors thrown here synchronously end as COMPRESS_FAIL; failures during compression
     * itself arrive through the callback in exportVideo instead. uploadMultipleVideos treats any
     * path containing "compressed" as already compressed, so the output naming decides whether a
     * later run compresses again.
     */
    private void compressVideo(String filePath, String TAG, String surveyId, long epochTime) {
        try {
            String dirPath = Utils.getAppRootDirectory(null, "compressed");
            String message = " compressVideo starts, file path = " + filePath +" out dir "+dirPath;
            // Configuration must be applied before export so the SDK uses this bitrate and save
            // path.
            initCompressConfig(dirPath);
            exportVideo(filePath, TAG, surveyId, epochTime);
        } catch (Exception e) {
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.COMPRESS_FAIL, TAG,epochTime);
            e.printStackTrace();
        }
    }

    /**
     * Best effort: the result of delete is ignored and errors are only reported, so callers
     * continue either way.
     */
    private void deleteFile(String filePath) {
        try {
            Log.w("VideoUploadDebug", "file delete  " + filePath);
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * The callback reports start, progress, then either error or completion. On completion the
     * database entry is switched to the compressed file before the upload begins, so a failed
     * upload leaves a path that the next run uploads directly without compressing again.
     */
    private void exportVideo(String filePath, String TAG, String surveyId, long epochTime) {
        SdkEntry.onCompressVideo(getApplicationContext(), filePath, false, new ICompressVideoCallback() {
            @Override
            public void onCompressError(String msg) {
                updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.COMPRESS_FAIL, TAG,epochTime);
                Log.e("VideoUploadDebug", "compression failed " + msg);
            }

            @Override
            public void onCompressComplete(String outPath) {
                Log.v("VideoUploadDebug", "compression completed out path " + outPath);
                // The path swap comes first so the record never points at the original once that
                // file is deleted below.
                updateVideoFilePath(outPath, filePath, TAG,epochTime);
                updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.COMPRESS_END, TAG,epochTime);
                // The tus upload blocks on network I/O until finished, so it runs on a pool thread
                // rather than in the callback.
                ThreadPoolUtils.executeEx(() -> uploadSingleVideo(TAG, surveyId, outPath, epochTime));
                // Safe to remove now because the record already points at outPath; the upload
                // reads only outPath.
                deleteFile(filePath);
            }

            @Override
            public void onCompressStart() {
                updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.COMPRESS_START, TAG,epochTime);
            }

            @Override
            public void onProgress(int progress, int position) {
                Log.v("VideoUploadDebug", "compression Progress " + progress);
            }
        });
    }

    /**
     * Reads the whole file into memory through the content resolver using a file Uri. A null
     * stream yields an empty array, and IOException propagates to the caller; the stream is closed
     * by try-with-resources.
     */
    @NonNull
    private byte[] getBytesFromFile(String filePath) throws IOException {
        Uri uri = Uri.fromFile(new File(filePath));
        byte[] byteArray = new byte[0];
        try (InputStream iStream = getApplicationContext().getContentResolver().openInputStream(uri)) {
            if (iStream != null) {
                byteArray = Utils.getBytesFromStream(iStream);
            }
        }
        return byteArray;
    }

    /**
     * Extension match is case-sensitive on the listed spellings only, so "a.Jpg" is left out.
     * Entries that are already http URLs also pass when their extension matches; later steps
     * filter them.
     */
    private ArrayList<String> getImagesFromMedia(ArrayList<String> mediaFiles) {
        ArrayList<String> images = new ArrayList<>();
        for (String imgFileName : mediaFiles) {
            Log.w("VideoUploadDebug", " uploadImage file path = " + imgFileName);
            if (!TextUtils.isEmpty(imgFileName) && (imgFileName.endsWith(".jpg") || imgFileName.endsWith(".JPG")
                    || imgFileName.endsWith(".jpeg") || imgFileName.endsWith(".JPEG")
                    || imgFileName.endsWith(".png") || imgFileName.endsWith(".PNG"))) {
                images.add(imgFileName);
            }
        }
        return images;
    }

    /**
     * imageUrls is omitted when the list is empty, while sampleId and surveyId are always written.
     * A JSONException is only reported, so a partly filled object can be returned.
     */
    private JSONObject getImagesPayLoad(List<String> imageFiles, String TAG, String surveyId) {
        JSONObject jsonParams = new JSONObject();
        try {
            if (imageFiles.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String url : imageFiles) {
                    jsonArray.put(url);
                }
                jsonParams.put("imageUrls", jsonArray);
            }
            jsonParams.put("sampleId", TAG);
            jsonParams.put("surveyId", surveyId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return jsonParams;
    }


    /**
     * Same shape as the image payload but with one videoUrl; failures are printed and the partial
     * object is returned.
     */
    private JSONObject getVideoPayload(String videoUrl, String TAG, String surveyId) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("videoUrl", videoUrl);
            jsonParams.put("sampleId", TAG);
            jsonParams.put("surveyId", surveyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonParams;
    }

    /**
     * Only a lowercase ".mp4" suffix matches, so "clip.MP4" is ignored. Already-uploaded http URLs
     * ending in .mp4 are kept and later upserted without uploading again.
     */
    private ArrayList<String> getVideosFromMedia(ArrayList<String> mediaFiles) {
        ArrayList<String> videos = new ArrayList<>();
        for (String videoFileName : mediaFiles) {
            if (!TextUtils.isEmpty(videoFileName) && videoFileName.endsWith(".mp4")) {
                videos.add(videoFileName);
            }
        }
        return videos;
    }

    /**
     * This is the only image path that raises the failure count, which doWork checks before
     * retrying a record. With no network response, only the exact classes TimeoutError and
     * NoConnectionError get their own text; subclasses and other errors stay "Unknown error". With
     * a response, the raw body bytes become the message.
     */
    private void handleImageUploadFailureError(VolleyError error, String sampleId, long epochTime) {
        Log.e("VideoUploadDebug", "uploadAudio  failed " + error.getMessage());
        updateFailureCount(sampleId,epochTime);
        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, sampleId,epochTime);
        NetworkResponse response = error.networkResponse;
        String errorMessage = "Unknown error";
        if (response == null) {
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            errorMessage = new String(response.data);
        }
        FirebaseCrashlytics.getInstance().recordException(new ImageUploadException("Media upload failed Error Response " + errorMessage));
    }

    /**
     * The body is treated as a ";"-separated URL list. Example: body "u1;u2" with two existing
     * local images gives UPLOADED, deletes both files and upserts both URLs; one URL for two local
     * images skips the state change and deletion but still upserts that URL. A null response,
     * empty body or empty list gives UPLOAD_FAIL without raising the failure count.
     */
    private void handleImageUploadSuccessResponse(NetworkResponse response, ArrayList<String> imageFiles, String sampleId, String surveyId, long epochTime) {
        if(null != response) {
            String resultResponse = new String(response.data);
            String message = "uploadAudio  success response= " + response;
            if(!TextUtils.isEmpty(resultResponse)) {
                List<String> successImageUrls = Utils.splitAndConvertToList(resultResponse, ";");
                if (successImageUrls.size() > 0) {
                    // Local images are deleted and the record is marked UPLOADED only when the
                    // server returns as many URLs as there are local image files that were sent.
                    // Whatever URLs came back are upserted either way.
                    if (successImageUrls.size() == countLocalImages(imageFiles)) {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOADED, sampleId, epochTime);
                        for (String imgFileName : imageFiles) {
                            deleteFile(imgFileName);
                        }
                    }
                    upsertImagePaths(successImageUrls, sampleId, surveyId, epochTime);
                } else {
                    updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, sampleId, epochTime);
                    Log.v("VideoUploadDebug", "image upload success list empty ");
                }
            } else {
                updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, sampleId, epochTime);
                Log.e("VideoUploadDebug", "image upload success empty response");
            }
        } else {
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, sampleId, epochTime);
            Log.e("VideoUploadDebug", "image upload success empty response");
        }
    }

    /**
     * Counts only the entries that getByteData actually attaches: non-empty, not starting with
     * "http", and present on disk. Example: ["http…/x.jpg", "/a.jpg" present, "/b.jpg" missing]
     * gives 1. Existence is checked again at reply time, not when the request was built.
     */
    private int countLocalImages(List<String> imageFiles) {
        int count = 0;
        for (String fileName : imageFiles) {
            if (!TextUtils.isEmpty(fileName) && !fileName.startsWith("http") && FileUtils.isExist(fileName)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Bitrate comes from Util and hardware encoding is enabled. When the SDK service is null, no
     * configuration is applied here and compression is still started by the caller.
     */
    private void initCompressConfig(String outPath) {
        double bitRate = Util.getSurveyVideoCompressionBitRate();
        Log.v("VideoUploadDebug", "initCompressConfig bitrate = " + bitRate);
        SdkService sdkService = SdkEntry.getSdkService();
        if (sdkService != null) {
            sdkService.initCompressConfiguration(new CompressConfiguration.Builder()
                    .enableHWCode(true)
                    .setBitRate(bitRate)
                    .setSavePath(outPath)
                    .get());
        }
    }

    /**
     * Read-modify-write of the stored local list: the first matching entry is removed and the list
     * is written back whenever it is non-null, even if unchanged. A null list writes nothing.
     */
    private void removeFilePathFromMediaFiles(String filePath, String TAG, long epochTime) {
        if (null != trackSurveyDBProvider) {
            ArrayList<String> mediaFiles = trackSurveyDBProvider.getSurveyLocalMediaFiles(TAG, epochTime);
            if (!CollectionUtils.isEmpty(mediaFiles)) {
                if (mediaFiles.contains(filePath)) {
                    // indexOf removes only the first occurrence, so duplicates of the same path
                    // remain.
                    mediaFiles.remove(mediaFiles.indexOf(filePath));
                }
            }
            if (mediaFiles != null) {
                trackSurveyDBProvider.updateMediaFilePath(new Gson().toJson(mediaFiles), TAG, epochTime);
            }
        }
    }

    /**
     * Read, increment, write for one sample and epoch; doWork compares the stored value with
     * Util.getMaxRetriesForUploadSurveyMedia.
     */
    private void updateFailureCount(String TAG, long epochTime) {
        if (null != trackSurveyDBProvider) {
            int failureCount = trackSurveyDBProvider.getSurveyMediaUploadFailureCount(TAG, epochTime);
            Log.v("VideoUploadDebug", "updateFailureCount " + failureCount);
            trackSurveyDBProvider.updateSurveyMediaFailureCount(TAG, epochTime, ++failureCount);
        }
    }

    /**
     * Does nothing when the provider is not yet set.
     */
    private void updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState trackMediaState, String TAG, long epochTime) {
        if (null != trackSurveyDBProvider) {
            Log.v("VideoUploadDebug", "updateMediaTrackState  " + trackMediaState);
            trackSurveyDBProvider.updateMediaTrackState(trackMediaState, TAG, epochTime);
        }
    }

    private void updateUploadProgress(double percentage) {
        String message = "video upload percentage = " + percentage;
    }

    /**
     * Merges new URLs into the stored uploaded list without duplicates, saves it, and deletes the
     * whole record once the uploaded count equals the local-media count; only sizes are compared,
     * not the entries themselves. Example: 3 local entries, 2 uploaded, one new URL gives 3, so
     * the record is deleted.
     */
    private void updateUploadedMediaFileUrls(List<String> urlsList, String TAG, long epochTime) {
        if (null != trackSurveyDBProvider) {
            ArrayList<String> uploadedMediaList = trackSurveyDBProvider.getAllUploadedMediaUrls(TAG, epochTime);
            ArrayList<String> mediaFiles = trackSurveyDBProvider.getSurveyLocalMediaFiles(TAG, epochTime);
            // Already complete before merging: delete and stop without writing.
            if (uploadedMediaList != null && mediaFiles != null && uploadedMediaList.size() == mediaFiles.size()) {
                trackSurveyDBProvider.deleteSurveyMediaRecord(TAG, epochTime);
                return;
            }
            for (String url : urlsList) {
                if (uploadedMediaList != null && !uploadedMediaList.contains(url)) {
                    uploadedMediaList.add(url);
                }
                // Runs after the containment check, so a list created for the first URL does not
                // receive it twice; later URLs go through the first branch.
                if (uploadedMediaList == null) {
                    uploadedMediaList = new ArrayList<>();
                    uploadedMediaList.add(url);
                }
            }
            trackSurveyDBProvider.updateUploadedMediaFiles(new Gson().toJson(uploadedMediaList), TAG, epochTime);
            // Re-read so the completion check uses what the provider stored.
            uploadedMediaList = trackSurveyDBProvider.getAllUploadedMediaUrls(TAG, epochTime);
            if (uploadedMediaList != null && mediaFiles != null && uploadedMediaList.size() == mediaFiles.size()) {
                trackSurveyDBProvider.deleteSurveyMediaRecord(TAG, epochTime);
            }
        }
    }

    /**
     * Synchronized on this worker so compression callbacks and pool-thread uploads cannot
     * interleave this read-modify-write. After a tus upload it replaces the local path with the
     * final URL, so a later run upserts that URL instead of uploading again.
     */
    private synchronized void updateVideoFilePath(String outPath, String oldPath, String TAG, long epochTime) {
        if (null != trackSurveyDBProvider) {
            ArrayList<String> mediaFiles = trackSurveyDBProvider.getSurveyLocalMediaFiles(TAG, epochTime);
            if (!CollectionUtils.isEmpty(mediaFiles)) {
                if (mediaFiles.contains(oldPath)) {
                    // set keeps the entry's position; only the first occurrence is replaced.
                    mediaFiles.set(mediaFiles.indexOf(oldPath), outPath);
                }
            }
            if (mediaFiles != null) {
                trackSurveyDBProvider.updateMediaFilePath(new Gson().toJson(mediaFiles), TAG, epochTime);
            }
        }
    }

    /**
     * Images and videos are dispatched independently and both run asynchronously with no ordering
     * between them; paths with other extensions are never sent.
     */
    private void uploadMediaFiles(TrackMediaFile trackMediaFile) {
        final ArrayList<String> imageFiles = getImagesFromMedia(trackMediaFile.getMediaFiles());
        final ArrayList<String> videoFiles = getVideosFromMedia(trackMediaFile.getMediaFiles());
        if (!CollectionUtils.isEmpty(imageFiles)) {
            String msg = " uploadMediaFiles images size = " + imageFiles.size();
            uploadMultipleImages(trackMediaFile.getSampleId(), trackMediaFile.getSurveyId(), imageFiles, trackMediaFile.getEpochTime());
        }
        if (!CollectionUtils.isEmpty(videoFiles)) {
            String msg = " uploadMediaFiles videos size = " + videoFiles.size();
            uploadMultipleVideos(trackMediaFile.getSampleId(), trackMediaFile.getSurveyId(), videoFiles, trackMediaFile.getEpochTime());
        }
    }

    /**
     * Sends every local image in one multipart POST under the part key "files", after setting
     * UPLOAD_START. The body is built lazily in getByteData when Volley serializes the request, so
     * files are read then, not here.
     */
    private void uploadMultipleImages(String TAG, String surveyId, ArrayList<String> imageFiles, long epochTime) {
        String url = "https://api.survey-app.example/rest-2/restapi/upload/files/list?filetype=image&relativepath=topic";
        url = Util.appendApiKey(url);
        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_START, TAG, epochTime);
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                url,
                response -> {
                    // An exception in the handler gives UPLOAD_FAIL but does not raise the failure
                    // count.
                    try {
                        handleImageUploadSuccessResponse(response, imageFiles, TAG, surveyId, epochTime);
                    } catch (Exception e) {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, TAG, epochTime);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                },
                error -> {
                    try {
                        handleImageUploadFailureError(error, TAG, epochTime);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }) {

            @Override
            protected Map<String, List<VolleyMultipartRequest.DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> dpArray = new ArrayList<>();
                for (String fullFileName : imageFiles) {
                    try {
                        // http entries are already stored on the server; excluding them here
                        // matches countLocalImages.
                        if(TextUtils.isEmpty(fullFileName) || fullFileName.startsWith("http")) {
                            continue;
                        }
                        // A vanished file is dropped from the stored list so later runs stop
                        // looking for it.
                        if(!FileUtils.isExist(fullFileName)) {
                            removeFilePathFromMediaFiles(fullFileName, TAG, epochTime);
                            continue;
                        }
                        byte[] data = getBytesFromFile(fullFileName);
                        dpArray.add(new DataPart(fullFileName.substring(fullFileName.lastIndexOf("/") + 1), data, "image/jpeg"));
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
                params.put("files", dpArray);
                return params;
            }
        };
        // 80 * 1000 gives an 80-second timeout per attempt, with Volley's default retry count and
        // backoff multiplier.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(80 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppContext.getInstance().getRequestQueue().add(multipartRequest);
    }

    /**
     * Each path takes one route: empty is skipped; an http URL is only upserted; a missing file is
     * dropped from the stored list; a path containing "compressed" is uploaded on a pool thread;
     * any other path is compressed first, and the upload starts from the completion callback.
     */
    private void uploadMultipleVideos(String TAG, String surveyId, ArrayList<String> videoFiles, long epochTime) {
        for (String filePath : videoFiles) {
            if(TextUtils.isEmpty(filePath)) {
                continue;
            }
            if (filePath.startsWith("http")) {
                Log.w("VideoUploadDebug", " upload upsert Video file url = " + filePath);
                upsertVideoUrl(filePath, TAG, surveyId, epochTime);
                continue;
            }
            if(!FileUtils.isExist(filePath)) {
                removeFilePathFromMediaFiles(filePath, TAG, epochTime);
                continue;
            }

            if (filePath.contains("compressed")) {
                Log.w("VideoUploadDebug", " upload Compressed Video file path = " + filePath);
                ThreadPoolUtils.executeEx(() -> uploadSingleVideo(TAG, surveyId, filePath, epochTime));
            } else {
                Log.w("VideoUploadDebug", " uploadVideo file path = " + filePath);
                compressVideo(filePath, TAG, surveyId, epochTime);
            }
        }
    }

    /**
     * The creation URL joins the resumable root, member id and default params, then passes through
     * ApiHosts.rewrite. Resume data lives in the "tus" SharedPreferences, so an interrupted upload
     * of the same file can continue from the server's offset on a later run. Any failure that
     * escapes the executor ends as UPLOAD_FAIL.
     */
    private void uploadSingleVideo(String TAG, String surveyId, String outPath, long epochTime) {
        try {
            TusClient client;
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_START, TAG, epochTime);
            updateUploadProgress(0);
            final TusUpload upload;
            client = new TusClient();
            client.setUploadCreationURL(new URL(ApiHosts.rewrite(Util.getResumableUploadRootUrl() + "?userid=" + AppContext.getMemberId()
                    + "&relativepath=videos&" + Util.getDefaultParamsOld())));
            final SharedPreferences preferences = getApplicationContext().getSharedPreferences("tus", Context.MODE_PRIVATE);
            client.enableResuming(new TusPreferencesURLStore(preferences));
            String message = "tus resumable  upload video rootUrl = " + Util.getResumableUploadRootUrl();
            upload = new TusUpload(new File(outPath));
            final TusClient finalClient = client;
            // makeAttempts calls makeAttempt again after failures the tus library treats as
            // recoverable. The rethrow in the inner catch leaves that choice to the executor, so
            // UPLOAD_FAIL may be recorded by a failed attempt even when a later one succeeds.
            new TusExecutor() {
                @Override
                protected void makeAttempt() throws ProtocolException, IOException {
                    try {
                        TusUploader uploader = finalClient.resumeOrCreateUpload(upload);
                        long totalBytes = upload.getSize();
                        long minChunkSize = Util.getVideoUploadChunkSize();
                        // The chunk is the larger of the minimum size and the file size divided by
                        // Util.getVideoUploadChunkSizePercent(). Example: a 104,857,600-byte file
                        // with divisor 10 gives 10,485,760, which beats a 2 MB minimum.
                        long uploadChunkSize = Math.max(minChunkSize, (int) (totalBytes/Util.getVideoUploadChunkSizePercent()));
                        uploader.setChunkSize((int) uploadChunkSize);
                        String message = "step5-1 - TusExecutor makeAttempt chunk size " + uploadChunkSize;
                        // Progress is reported before each chunk; uploadChunk returns -1 once no
                        // bytes remain, which ends the loop.
                        do {
                            long totalUploadedBytes = uploader.getOffset();
                            // Example: offset 5,242,880 of 20,971,520 bytes gives 25.00.
                            double uploadingProgress = (totalUploadedBytes / (double) totalBytes) * 100.0D;
                            updateUploadProgress(uploadingProgress);
                            System.out.printf("VideoUploadDebug at %06.2f%%.\n", uploadingProgress);
                        } while (uploader.uploadChunk() > -1);
                        uploader.finish();
                        String uploadedVideoPathUrl = uploader.getUploadURL().toString();
                        // Keeps the last path segment with its leading "/", for example "/abc123",
                        // which is then placed between the media base and ".mp4".
                        String videoUrl = uploadedVideoPathUrl.substring(uploadedVideoPathUrl.lastIndexOf("/"));
                        videoUrl = "https://www.survey-media.example/community/topic/resumableuploads" + videoUrl + ".mp4";
                        String videoUploadSuccessMsg = " final uploaded video url = " + videoUrl;
                        // The stored path becomes the public URL before the upsert, so if the
                        // upsert fails the next run finds an http entry and only retries the
                        // upsert; the local file is removed last.
                        updateVideoFilePath(videoUrl, outPath, TAG, epochTime);
                        upsertVideoUrl(videoUrl, TAG, surveyId, epochTime);
                        deleteFile(outPath);                     //clean

                    } catch (Exception e) {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, TAG, epochTime);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                        throw e;
                    }

                }
            }.makeAttempts();
        } catch (Exception e) {
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPLOAD_FAIL, TAG, epochTime);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * Posts the returned image URLs with sample and survey ids after setting UPSERT_START, through
     * the queue variant without retries. Any successful reply merges the URLs into the uploaded
     * list; the reply's content is not inspected.
     */
    private void upsertImagePaths(List<String> imageUrls, String TAG, String surveyId, long epochTime) {
        String parentUrl, url;
        parentUrl = "https://api.survey-app.example/rest-2/restapi/pulse/upsertpulseimageurl?";
        url = parentUrl + Util.getDefaultParamsOld();
        JSONObject jsonParams = getImagesPayLoad(imageUrls, TAG, surveyId);
        url = Util.appendApiKey(url);
        String message = "images urls upload url = " + url + " payload = " + jsonParams;
        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_START, TAG, epochTime);
        JsonObjectRequest jsonObjectRequest =  new JsonObjectRequest(Request.Method.POST,
                url,
                jsonParams,
                response -> {
                    try {
                        String responseMessage = "image urls upload response " + response.toString();
                        updateUploadedMediaFileUrls(imageUrls, TAG, epochTime);
                    } catch (Exception e) {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                },
                error -> {
                    try {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
                        Log.e("TrackSavedVideo", "dimlabels/upsertImages failed " + error.getMessage());
                        error.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(error);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                }
        );
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    /**
     * Success requires a positive "count" in the reply; optInt yields 0 when the key is missing,
     * which gives UPSERT_FAIL. The request goes through addToRequestQueue rather than the no-retry
     * variant used for images.
     */
    private void upsertVideoUrl(String videoUrl, String TAG, String surveyId, long epochTime) {
        try {
            String message = "step7 - updateVideo url " + videoUrl;
            String url = "https://api.survey-app.example/rest-2/restapi/pulse/upsertpulsevideourl?" + Util.getDefaultParamsOld();
            url = Util.appendApiKey(url);
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_START, TAG, epochTime);
            JSONObject jsonParams = getVideoPayload(videoUrl, TAG, surveyId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    url,
                    jsonParams,
                    response -> {
                        try {
                            if (response == null) {
                                FirebaseCrashlytics.getInstance().recordException(new VideoUploadFail("upload success, but got empty post response"));
                                return;
                            }
                            int count = response.optInt("count");
                            if (count > 0) {
                                List<String> urls = new ArrayList<>();
                                urls.add(videoUrl);
                                updateUploadedMediaFileUrls(urls, TAG, epochTime);
                                Log.v("VideoUploadDebug", "step8 - videourl updated success");

                            } else {
                                updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
                                FirebaseCrashlytics.getInstance().recordException(new VideoUploadException("Video upsert fail Response count = " + count));
                            }
                        } catch (Exception e) {
                            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
                        FirebaseCrashlytics.getInstance().recordException(error);
                        Log.e("VideoUploadDebug", "step8 - videourl updated api error ");
                        error.printStackTrace();
                    }
            );
            AppContext.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            updateMediaTrackState(TrackSurveyDBProvider.TrackMediaState.UPSERT_FAIL, TAG, epochTime);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Input comes as JSON under "track_survey_media_data"; a missing key yields a null string,
     * which Gson turns into null, so only pending records are processed. Success is returned right
     * after dispatching, whatever the uploads do later, so failed media is picked up only by later
     * runs from the pending list.
     */
    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        String inputJson = inputData.getString("track_survey_media_data");
        TrackMediaFile data = new Gson().fromJson(inputJson, TrackMediaFile.class);
        // Must be set before uploadMediaFiles, since every database helper skips work while it is
        // null.
        trackSurveyDBProvider = TrackSurveyDBProvider.getInstance();
        if (null != data) {
            uploadMediaFiles(data);
        }
        if (null != trackSurveyDBProvider) {
            trackMediaFiles = trackSurveyDBProvider.getAllPendingSurveyMediaFiles();
        }
        if (!CollectionUtils.isEmpty(trackMediaFiles)) {
            String message = " Pending media list size = " + trackMediaFiles.size();
            for (TrackMediaFile trackMediaFile: trackMediaFiles) {
                // The record from the input data was just dispatched above; matching epoch time
                // and sample id skips it so it is not uploaded twice in one run.
                if(null != data && null != trackMediaFile && trackMediaFile.getEpochTime() == data.getEpochTime()
                        && trackMediaFile.getSampleId().equals(data.getSampleId())) {
                    continue;
                }
                // Only retry pending media that has not exceeded the allowed failure count
                if(null != trackSurveyDBProvider && null != trackMediaFile
                        && trackSurveyDBProvider.getSurveyMediaUploadFailureCount(trackMediaFile.getSampleId(), trackMediaFile.getEpochTime())
                        < Util.getMaxRetriesForUploadSurveyMedia()) {
                    uploadMediaFiles(trackMediaFile);
                    String audioFilePath = "upload audio file path = " + trackMediaFile.getMediaFiles();
                }
            }
        }
        return Result.success();
    }
}
