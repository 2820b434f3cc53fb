/*
 * Runs as a WorkManager job that turns saved videos into frame images and reports them to a REST
 * service. doWork reads one record from the input data as JSON and loads the pending records from
 * TrackSavedVideosDBProvider, then hands each record that has a video path to a thread pool. Each
 * record goes through these steps: extract up to three frames, store their local paths, upload
 * them as multipart, store the returned URLs, post a JSON upsert, and delete the row once the
 * server reports a positive count. Progress and failures are written as TrackState values. A
 * record that stopped midway is resumed from its stored frames on a later run: local paths restart
 * at the upload, and URLs restart at the upsert.
 */
package com.miberen.local.video.videoupload;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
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
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TrackSavedVideosDBProvider;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.survey.error.ImageUploadException;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.vesdk.publik.utils.BitmapUtils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;
import com.vecore.VirtualVideo;
import com.vecore.base.lib.utils.ThreadPoolUtils;
import com.vecore.models.Scene;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class TrackSavedVideosWorker extends Worker implements ResponseHandler.ResponseHandlerListener {
    private static final String TAG = TrackSavedVideosWorker.class.getSimpleName();

    /**
     * Set in doWork. While it is null, every database write in this class (state changes and frame
     * lists) does nothing.
     */
    private TrackSavedVideosDBProvider trackSavedVideosDBProvider;
    /**
     * Snapshot of pending rows read once in doWork, before any of the asynchronous processing
     * starts.
     */
    private ArrayList<TrackSavedVideoDao> trackSavedVideoList;

    public TrackSavedVideosWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Removes a local frame image once its upload has been confirmed. A missing file is ignored,
     * and other errors are only recorded to Crashlytics.
     */
    private void deleteFile(String filePath) {
        try {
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
     * Takes snapshots at the times from getFrameIntervals into one reused bitmap, saving each to a
     * PNG before the next snapshot overwrites it. It hands the saved paths to uploadFrames, or
     * marks FETCH_FRAMES_FAILED when none were saved.
     */
    private void extractFramesFromVideo(Scene scene, TrackSavedVideoDao trackSavedVideoDao) {
        Pair<Integer, Integer> frameSize = getWidthHeightPair(trackSavedVideoDao);

        int width = frameSize.first;
        int height = frameSize.second;

        ArrayList<Integer> frameIntervals = getFrameIntervals(scene, trackSavedVideoDao);

        if (!CollectionUtils.isEmpty(frameIntervals)) {
            List<String> imageFiles = new ArrayList<>();

            VirtualVideo virtualVideo = new VirtualVideo();
            virtualVideo.addScene(scene);

            // Bitmap size comes from the stored width and height, or from the aspect-ratio
            // defaults in getWidthHeightPair.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // getFrameIntervals always returns three entries, so this caps the loop at three
            // frames.
            for (int i = 0; i < Math.min(frameIntervals.size(), 3); i++) {
                // The name joins the template id, the 1-based frame index and the current millis,
                // so repeated runs for the same template do not overwrite earlier files.
                String imageFilePath = PathUtils.getRdFramesPath() + "/" + trackSavedVideoDao.getTemplateId() + "_" + "frame" + "_" + (i + 1) + "_" + System.currentTimeMillis() + ".png";

                try {
                    // A snapshot that returns false is skipped without changing state. An
                    // exception marks FETCH_FRAMES_FAILED but the loop continues, and if any later
                    // frame succeeds, uploadFrames then overwrites that state with FETCHED_FRAMES.
                    if (frameIntervals.size() > i && virtualVideo.getSnapshot(getApplicationContext(), frameIntervals.get(i), bitmap)) {
                        BitmapUtils.saveBitmapToFile(bitmap, imageFilePath, true);
                        imageFiles.add(imageFilePath);
                    }
                } catch (Exception e) {
                    updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.FETCH_FRAMES_FAILED);
                    e.printStackTrace();
                }
            }
            if (!CollectionUtils.isEmpty(imageFiles)) {
                uploadFrames(trackSavedVideoDao, imageFiles);
            } else {
                updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.FETCH_FRAMES_FAILED);
            }
        }
    }

    /**
     * Runs on ThreadPoolUtils, so doWork returns before this finishes. Any exception thrown inside
     * marks the record FETCH_FRAMES_FAILED.
     */
    private void extractFramesFromVideoFile(TrackSavedVideoDao trackSavedVideoDao) {
        ThreadPoolUtils.executeEx(() -> {
            try {
                List<String> existingFrames = trackSavedVideoDao.getFrames();

                if (!CollectionUtils.isEmpty(existingFrames)) {
                    // Local paths from an earlier run whose upload did not finish restart at the
                    // multipart upload. URLs mean the upload succeeded, so only the upsert is
                    // repeated. A first entry with neither prefix leads to no action.
                    if (existingFrames.get(0).startsWith("/storage")) {
                        uploadFrames(trackSavedVideoDao, existingFrames);
                    } else if (existingFrames.get(0).startsWith("http")) {
                        upsertImagesUploadPost(trackSavedVideoDao, existingFrames);
                    }
                } else {
                    // When no Scene can be built from the path, the record is left in its current
                    // state.
                    Scene scene = Util.getScene(trackSavedVideoDao.getVideoPath());
                    if (scene != null) {
                        extractFramesFromVideo(scene, trackSavedVideoDao);
                    }
                }
            } catch (Exception e) {
                updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.FETCH_FRAMES_FAILED);
                e.printStackTrace();
            }
        });
    }

    @NonNull
    private byte[] getBytesFromFile(String imagePath) throws IOException {
        Uri uri = Uri.fromFile(new File(imagePath));
        ContentResolver cr = getApplicationContext().getContentResolver();
        InputStream inputStream = cr.openInputStream(uri);
        byte[] byteArray = new byte[0];
        if (inputStream != null) {
            try {
                byteArray = Utils.getBytesFromStream(inputStream);
            } finally {
                inputStream.close();
            }
        }
        return byteArray;
    }

    /**
     * Picks three snapshot times from the stored duration, falling back to the Scene's duration
     * when the stored value is 0. For example, a duration of 10 gives 10/5 = 2, 10/2 - 1 = 4 and
     * (10*4)/5 = 8. A duration of 12.5 is truncated to 12 for the first two entries but not the
     * third, giving 2, 5 and 10.
     */
    private ArrayList<Integer> getFrameIntervals(Scene scene, TrackSavedVideoDao trackSavedVideoDao) {
        float videoDuration = 0;

        if (trackSavedVideoDao != null) {
            videoDuration = trackSavedVideoDao.getDuration();
        }

        if (videoDuration == 0 && scene != null) {
            videoDuration = scene.getDuration();
        }

        ArrayList<Integer> frameIntervals = new ArrayList<>();

        int videoDurationInt = (int) videoDuration;

        //first frame at 20% of duration
        frameIntervals.add(videoDurationInt / 5);
        //second frame at 50% of duration
        frameIntervals.add(videoDurationInt / 2 - 1);
        //third frame at 80% of duration
        frameIntervals.add((int) ((videoDuration * 4) / 5));

        return frameIntervals;
    }

    /**
     * Builds the upsert body. The "imageUrls" array is left out when the list is empty, and
     * epochTime is sent as a string. If a put throws, the exception is recorded and the partly
     * filled object is still returned.
     */
    private JSONObject getPayLoad(TrackSavedVideoDao trackSavedVideoDao, List<String> imageUrls) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (!CollectionUtils.isEmpty(imageUrls)) {
                JSONArray jsonArray = new JSONArray();
                for (String imageUrl : imageUrls) {
                    jsonArray.put(imageUrl);
                }

                jsonObject.put("imageUrls", jsonArray);
            }

            jsonObject.put("memberId", trackSavedVideoDao.getMemberId());
            jsonObject.put("handleName", trackSavedVideoDao.getHandleName());
            jsonObject.put("title", trackSavedVideoDao.getVideoTitle());
            jsonObject.put("epochTime", String.valueOf(trackSavedVideoDao.getEpochTime()));

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Uses the stored size where positive, otherwise defaults chosen by aspect ratio. For example,
     * a ratio of 1.78 gives 400x225, a ratio of 0.5 gives 225x400, and a ratio of exactly 1 gives
     * 225x225. An unset ratio of 0 counts as portrait. Each dimension falls back on its own, so a
     * stored width of 1080 with height 0 and ratio 0.5 gives 1080x400.
     */
    private Pair<Integer, Integer> getWidthHeightPair(TrackSavedVideoDao trackSavedVideoDao) {
        int defaultWidth = 400;
        int defaultHeight = 225;

        float videoAspectRatio = trackSavedVideoDao.getVideoAspectRatio();

        //landscape
        if (videoAspectRatio > 1) {
            defaultWidth = 400;
            defaultHeight = 225;
        } else if (videoAspectRatio < 1) {//portrait
            defaultWidth = 225;
            defaultHeight = 400;
        } else {//square
            defaultWidth = 225;
        }

        int width = trackSavedVideoDao.getWidth() > 0 ? trackSavedVideoDao.getWidth() : defaultWidth;
        int height = trackSavedVideoDao.getHeight() > 0 ? trackSavedVideoDao.getHeight() : defaultHeight;

        return new Pair<>(width, height);
    }

    /**
     * Sets UPLOAD_FAIL for every error. The frames stay stored as local paths, so a later run
     * re-enters the upload. The logged message uses the exact error class when there is no
     * response, so subclasses of the timeout or connection errors fall to "Unknown error".
     * Otherwise it uses the response body.
     */
    private void handleImageUploadFailureError(TrackSavedVideoDao trackSavedVideoDao, VolleyError error) {
        FirebaseCrashlytics.getInstance().recordException(error);
        final NetworkResponse networkResponse = error.networkResponse;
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
        updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.UPLOAD_FAIL);

    }

    /**
     * The server returns the uploaded URLs as one ';'-separated string. These replace the local
     * paths in the database before anything else, so a later run resumes at the upsert. Local
     * files are deleted and UPLOADED_FRAMES is set only when the counts match, for example 3 files
     * and 3 URLs. The upsert is posted in either case.
     */
    private void handleImageUploadSuccessResponse(TrackSavedVideoDao trackSavedVideosDAO, NetworkResponse response, List<String> imageFiles) {
        if (response != null) {
            String resultResponse = new String(response.data);
            String imageUploadResponse = "images upload response " + resultResponse;

            List<String> imageUrls = Arrays.asList(resultResponse.split(";"));
            if (!CollectionUtils.isEmpty(imageUrls)) {
                if (trackSavedVideosDAO != null && trackSavedVideosDBProvider != null) {
                    trackSavedVideosDBProvider.updateVideoFrames(imageUrls, trackSavedVideosDAO.getUuid());
                }

                if (imageFiles.size() == imageUrls.size()) {
                    updateTrackStateChange(trackSavedVideosDAO, TrackSavedVideosDBProvider.TrackState.UPLOADED_FRAMES);

                    for (String imageFile : imageFiles) {
                        deleteFile(imageFile);
                    }
                }

                upsertImagesUploadPost(trackSavedVideosDAO, imageUrls);
            }
        }
    }

    /**
     * Marks UPSERT_FAIL. The stored frames are already URLs, so a later run retries only the
     * upsert.
     */
    private void handleUpsertErrorResponse(TrackSavedVideoDao trackSavedVideoDao, VolleyError error) {
        try {
            Log.e("TrackSavedVideo", "dimlabels/upsertvideoframegrabs failed " + error.getMessage());

            error.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(error);
            updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.UPSERT_FAIL);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * A positive "count" in the reply deletes the row, so it is no longer returned as pending. A
     * missing or zero count leaves the row in UPSERT_START for a later run.
     */
    private void handleUpsertImageUrlsResponse(TrackSavedVideoDao trackSavedVideoDao, JSONObject jsonObject) {
        try {
            String imageUrlsUploadResponse = "image urls upload response " + jsonObject.toString();

            if (jsonObject == null) {
                FirebaseCrashlytics.getInstance().recordException(new ImageUploadException("upsert success, but got empty response"));
                updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.UPSERT_FAIL);
                return;
            }

            int count = jsonObject.optInt("count");
            if (count > 0 && trackSavedVideoDao != null && trackSavedVideosDBProvider != null) {
                trackSavedVideosDBProvider.deleteSavedVideoData(trackSavedVideoDao.getUuid());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.UPSERT_FAIL);
        }
    }

    /**
     * Every state change goes through here and is keyed by the record's uuid. It does nothing when
     * either the record or the provider is null.
     */
    private void updateTrackStateChange(TrackSavedVideoDao trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState state) {
        if (trackSavedVideoDao != null && trackSavedVideosDBProvider != null) {
            trackSavedVideosDBProvider.updateTrackState(state, trackSavedVideoDao.getUuid());
        }
    }

    /**
     * Stores the local paths first, so if the upload never completes a later run finds them and
     * retries the upload through extractFramesFromVideoFile.
     */
    private void uploadFrames(TrackSavedVideoDao trackSavedVideoDao, List<String> imageFiles) {
        if (trackSavedVideosDBProvider != null) {
            trackSavedVideosDBProvider.updateVideoFrames(imageFiles, trackSavedVideoDao.getUuid());
        }
        updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.FETCHED_FRAMES);

        uploadImageFiles(trackSavedVideoDao, imageFiles);

    }

    /**
     * Posts the frame URLs with the member, handle, title and epoch time from the record.
     * UPSERT_START is written before the request is queued, and the outcome arrives asynchronously
     * in one of the two handlers.
     */
    private void upsertImagesUploadPost(TrackSavedVideoDao trackSavedVideoDao, List<String> imageUrls) {
        String url = "https://api.service.example/pvrest-2/restapi/" + "dimlabels" + "/" + "upsertvideoframegrabs?" + Util.getDefaultParamsOld();
        JSONObject jsonObject = getPayLoad(trackSavedVideoDao, imageUrls);
        String videoFrameUrl = Util.appendApiKey(url);
        updateTrackStateChange(trackSavedVideoDao, TrackSavedVideosDBProvider.TrackState.UPSERT_START);
        String log = "images urls upload url = " + videoFrameUrl + " payload = " + jsonObject;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, videoFrameUrl, jsonObject, response -> {
            handleUpsertImageUrlsResponse(trackSavedVideoDao, response);
        }, error -> handleUpsertErrorResponse(trackSavedVideoDao, error)
        );
        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The input record arrives as a Gson JSON string under "track_saved_video_data". A missing
        // or empty string leaves it null, and then only the pending rows are processed.
        String trackSavedVideoDaoJson = getInputData().getString("track_saved_video_data");
        TrackSavedVideoDao trackSavedVideoDao = new Gson().fromJson(trackSavedVideoDaoJson, TrackSavedVideoDao.class);
        trackSavedVideosDBProvider = TrackSavedVideosDBProvider.getInstance();

        if (trackSavedVideosDBProvider != null) {
            trackSavedVideoList = trackSavedVideosDBProvider.getPendingTrackSavedData();
        }

        // The input record is started first. The pending-list loop skips it by uuid so it is not
        // processed twice.
        if (trackSavedVideoDao != null && !TextUtils.isEmpty(trackSavedVideoDao.getVideoPath())) {
            extractFramesFromVideoFile(trackSavedVideoDao);
        }

        String videoPathLog = "";
        if (!CollectionUtils.isEmpty(trackSavedVideoList)) {
            int count = 0;
            for (TrackSavedVideoDao videoDao : trackSavedVideoList) {
                // the video from the input data was already handled above
                if (trackSavedVideoDao != null && videoDao != null && videoDao.getUuid() != null && videoDao.getUuid().equals(trackSavedVideoDao.getUuid())) {
                    continue;
                }

                if (videoDao != null) {
                    String videoPath = videoDao.getVideoPath();
                    if (!TextUtils.isEmpty(videoPath)) {
                        extractFramesFromVideoFile(videoDao);
                    }

                    videoPathLog = " video path = " + videoPath + " count = " + count;
                }
                count++;
            }

            String listSizeLog = "trackSavedVideoList list size " + trackSavedVideoList.size();
        }
        // Returns success once all records are handed to the pool. Extraction and network outcomes
        // are recorded only as TrackState values in the database, not in this Result.
        return Result.success();
    }

    @Override
    public void onErrorResponse(VolleyError error, int apiCallId) {
        // Listener callback from ResponseHandler. Errors arriving here are only recorded to
        // Crashlytics.
        FirebaseCrashlytics.getInstance().recordException(error);
    }

    @Override
    public void onResponse(Object response, int apiCallId) {

    }

    /**
     * Posts all frame files in one multipart request under the field "files". The user id in the
     * URL comes from UserSharedPref, not from the record.
     */
    void uploadImageFiles(TrackSavedVideoDao trackSavedVideosDAO, List<String> imageFiles) {
        String url = "https://api.service.example/pvrest-2/restapi/" + "upload/files/list?filetype=image&relativepath=politicalvibe&templateid=" + trackSavedVideosDAO.getTemplateId() + "&userid=";
        url = url + UserSharedPref.getInstance().getMemberId();

        url = Util.appendApiKey(url);

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, response -> {
            try {
                handleImageUploadSuccessResponse(trackSavedVideosDAO, response, imageFiles);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
                updateTrackStateChange(trackSavedVideosDAO, TrackSavedVideosDBProvider.TrackState.UPLOAD_FAIL);
            }
        }, error -> {
            try {
                handleImageUploadFailureError(trackSavedVideosDAO, error);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }) {

            /*
             * Here we are passing image by renaming it with a unique name
             * */
            @Override
            protected Map<String, List<VolleyMultipartRequest.DataPart>> getByteData() {
                // Builds the parts lazily when the request is sent. A file that cannot be read is
                // recorded and skipped, but count still advances, so parts keep their original
                // positions (for example file_cover1 and file_cover3 when the second file fails).
                Map<String, List<VolleyMultipartRequest.DataPart>> params = new HashMap<>();
                List<VolleyMultipartRequest.DataPart> dataPartList = new ArrayList<>();
                int count = 1;
                for (String imageFile : imageFiles) {
                    try {
                        if (!TextUtils.isEmpty(imageFile)) {
                            byte[] byteArray = getBytesFromFile(imageFile);
                            dataPartList.add(new VolleyMultipartRequest.DataPart("file_cover" + count + "_" + Util.getCurrentTimeInMillis() + ".jpg", byteArray, "image/jpeg"));
                        }
                    } catch (IOException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        e.printStackTrace();
                    }
                    count++;
                }

                params.put("files", dataPartList);

                return params;
            }
        };

        // Volley's DefaultRetryPolicy takes a 50000 ms timeout, one retry and a backoff multiplier
        // of 1.0, so the retry also waits up to 50000 ms.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));

        AppContext.getInstance().

                getRequestQueue().

                add(multipartRequest);

    }
}
