/*
 * Uploads recorded survey audio in a WorkManager worker: doWork sends the recording given in its
 * input data, then each other pending record from TrackSurveyDBProvider still under the retry
 * limit. A local file goes up as a multipart POST; the first URL in the reply is saved on the
 * record, posted to an upsert endpoint and the local file deleted, while a path starting with
 * "http" goes straight to the upsert. A positive "count" in the upsert reply deletes the record;
 * each failure raises the record's failure count and sets a fail state. Records are keyed by
 * sample id plus epoch time, and Volley runs every callback after doWork has returned.
 */
package com.miberen.local.video.survey.worker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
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
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.survey.error.AudioUploadException;
import com.miberen.local.video.survey.trackaudio.TrackRecordedAudio;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class TrackSurveyAudioWorker extends Worker {

    /**
     * Fetched in doWork and read by every upload and upsert callback; while it is null, all state
     * and failure-count updates are skipped and nothing is deleted.
     */
    private TrackSurveyDBProvider trackSurveyDBProvider;
    /**
     * Left null when the provider is null, which the null-or-empty check before the loop treats as
     * nothing to do.
     */
    private ArrayList<TrackRecordedAudio> trackRecordedAudios;

    public TrackSurveyAudioWorker(@NonNull Context context,
                                  @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // The input upload uses the separate sample id, survey id and epoch keys, not the fields
        // inside the decoded recording, while the loop's skip test compares against the decoded
        // recording's own epoch and sample id; a missing epoch reads as 0.
        String encoded = getInputData().getString("track_recorded_audio_data");
        String sampleId = getInputData().getString("sample_id");
        String surveyId = getInputData().getString("survey_id");
        long epochTime = getInputData().getLong("sample.epoch.time", 0);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, which skips the input upload and leaves
        // every pending record eligible in the loop.
        TrackRecordedAudio trackRecordedAudio = gson.fromJson(encoded, TrackRecordedAudio.class);

        trackSurveyDBProvider = TrackSurveyDBProvider.getInstance();
        if (trackRecordedAudio != null) {
            String string = " audio path = " + trackRecordedAudio.getAudioFilePath();

            // The input recording is sent without checking its failure count; only records from
            // the pending list are held to the retry limit.
            uploadAudioFile(sampleId, surveyId, trackRecordedAudio.getAudioFilePath(), epochTime);
        }
        if (trackSurveyDBProvider != null) {
            trackRecordedAudios = trackSurveyDBProvider.getAllPendingAudioRecords();
        }
        if (!CollectionUtils.isEmpty(trackRecordedAudios)) {
            String string = " Pending audio list size = " +
                    trackRecordedAudios.size();
            for (TrackRecordedAudio t : trackRecordedAudios) {
                // the audio passed in the input data has already been handled above
                if (trackRecordedAudio == null || t == null
                        || t.getEpochTime() != trackRecordedAudio.getEpochTime()
                        || !t.getSampleId().equals(trackRecordedAudio.getSampleId())) {

                    if (trackSurveyDBProvider != null) {
                        // The count is read fresh from the database for each record: with a limit
                        // of 3, records at counts 0, 1 and 2 are uploaded and one at 3 is skipped.
                        int count = trackSurveyDBProvider.getAudioUploadFailureCount(t.getSampleId(), t.getEpochTime());
                        if (count < Util.getMaxRetriesForUploadSurveyAudio()) {
                            uploadAudioFile(t.getSampleId(), t.getSurveyId(), t.getAudioFilePath(), t.getEpochTime());
                            String string1 = "upload audio file path = " + t.getAudioFilePath();

                        } else {
                            String string1 = "upload audio file EXCEEDED max retries = " + t.getAudioFilePath() +
                                    " participant id = " + sampleId;
                        }
                    }
                }
            }
        }
        // Success is returned as soon as requests are queued; outcomes reach only the database
        // through the callbacks, so a failed upload waits for a later periodic run rather than a
        // WorkManager retry.
        return ListenableWorker.Result.success();
    }

    /**
     * Upload Audio file for recorded Audio
     *
     * @param samplId
     * @param surveyId
     * @param filePath
     */
    private void uploadAudioFile(String samplId, String surveyId, String filePath, final long epoch) {
        // Nothing is sent and neither state nor failure count changes, so the record stays pending
        // without its count growing.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // already uploaded files only need their url posted
        if (filePath.startsWith("http")) {
            postUploadedAudioFileUrl(filePath, samplId, surveyId, epoch);
        } else {
            uploadAudio(samplId, surveyId, filePath, epoch);
        }
    }


    /**
     * The query carries file type, relative path, sample id, survey id and member id, and Util
     * appends the API key to the finished URL.
     */
    private void uploadAudio(String samplId, String surveyId, final String filePath, final long epoch) {
        try {
            StringBuilder path = new StringBuilder();
            path.append("https://api.survey-backend.example/pvrest-2/restapi/upload/files/list?");
            path.append("" + "filetype=audio&relativepath=publicpulse" + "&sampleid=" + samplId + "&surveyid=" + surveyId + "&userid=" + UserSharedPref.getInstance().getMemberId());

            String baseUrl = Util.appendApiKey(path.toString());
            Log.v("TrackAudio", "uploadAudio  url = " + baseUrl);
            // UPLOAD_START is written before the request is queued, so the record shows an upload
            // under way until a callback replaces the state.
            updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_START, samplId, epoch);

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                    baseUrl, response -> handleUploadAudioFileResponse(response, samplId, epoch, filePath, surveyId), error -> handleUploadAudioFileError(error, samplId, epoch, filePath, surveyId)) {

                @Override
                protected Map<String, List<DataPart>> getByteData() {
                    Map<String, List<VolleyMultipartRequest.DataPart>> params = new HashMap<>();
                    List<VolleyMultipartRequest.DataPart> fileList = new ArrayList<>();
                    // A read failure marks the record failed here. The files list is still put in
                    // the request, empty, and its answer or error counts the failure.
                    try {
                        // The part's file name is the text after the last '/': "/data/rec/a1.mp3"
                        // gives "a1.mp3"; with no '/' the index is -1 and the whole path is used.
                        int index = filePath.lastIndexOf("/");
                        String name = filePath.substring(index + 1);
                        VolleyMultipartRequest.DataPart datePart = new VolleyMultipartRequest.DataPart(name, getBytesFromFile(filePath), "audio/mpeg");
                        fileList.add(datePart);

                    } catch (IOException e) {
                        updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, samplId, epoch);
                        e.printStackTrace();
                        AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl AUDIO upload failed IOException " +
                                e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException
                                (audioUploadException);
                    }

                    params.put("files", fileList);
                    return params;
                }
            };
            // Volley's DefaultRetryPolicy with an 80,000 ms timeout and one retry; the backoff
            // multiplier of 1.0 grows the retry's timeout by 100% to 160,000 ms.
            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(80000, 1, (float) 1.0));
            AppContext.getInstance().getRequestQueue().add(multipartRequest);
        } catch (Exception e) {
            // Catches failures while building or queueing the request, before any network call;
            // these count a failure and mark UPLOAD_FAIL at once.
            updateFailureCount(samplId, epoch);
            updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, samplId, epoch);
            AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl AUDIO upload failed Exception " +
                    e.getMessage());
            FirebaseCrashlytics.getInstance().recordException
                    (audioUploadException);
            e.printStackTrace();
        }
    }


    private void postUploadedAudioFileUrl(final String audioFileUrl, String sampleId, String surveyId, final long epoch) {


        try {
            StringBuilder path = new StringBuilder();

            path.append("https://api.survey-backend.example/pvrest-2/restapi/vposts/upsertpublicpulseaudiourl?");

            path.append(Util.getDefaultParamsOld());
            JSONObject jsonObject = getAudioFilePayload(audioFileUrl, sampleId, surveyId);
            String baseUrl = path.toString();
            baseUrl = Util.appendApiKey(baseUrl);

            String string1 = "postUploadedAudioFileUrl request url = " + baseUrl + " payload = " + jsonObject;

            upsertAudioFileUrl(baseUrl, jsonObject, sampleId, epoch);
        } catch (Exception e) {
            Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + e.getMessage());
            updateFailureCount(sampleId, epoch);
            updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, sampleId, epoch);
            AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl UPSERT failed Exception " +
                    e.getMessage());
            FirebaseCrashlytics.getInstance().recordException
                    (audioUploadException);
            e.printStackTrace();
        }
    }

    /**
     * Error path of the multipart upload: counts the failure, reports it to Crashlytics and marks
     * UPLOAD_FAIL before a message is built only for the debug log.
     */
    private void handleUploadAudioFileError(VolleyError error, final String samplId, final long epoch, final String uploadedFile, String surveyId) {
        Log.e("TrackAudio", "uploadAudio  failed " + error.getMessage());
        updateFailureCount(samplId, epoch);
        AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl AUDIO upload failed Error Response " +
                error.getMessage());
        FirebaseCrashlytics.getInstance().recordException
                (audioUploadException);
        updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, samplId, epoch);

        NetworkResponse networkResponse = error.networkResponse;
        String errorMessage = "Unknown error";
        if (networkResponse == null) {
            // Exact class comparison, so only TimeoutError and NoConnectionError themselves get a
            // specific message; any other error without a response keeps "Unknown error".
            if (error.getClass().equals(TimeoutError.class)) {
                errorMessage = "Request timeout";
            } else if (error.getClass().equals(NoConnectionError.class)) {
                errorMessage = "Failed to connect server";
            }
        } else {
            // With a response, the raw body bytes are decoded in the platform default charset and
            // logged as the message.
            String result = new String(networkResponse.data);
            errorMessage = result;
        }
        Timber.d("failed to upload audio" + errorMessage);

    }

    /**
     * A reply counts as a success only when its first entry is non-blank; then the record is
     * marked UPLOADED, its path is replaced by that URL, the URL is upserted and the local file
     * removed.
     */
    private void handleUploadAudioFileResponse(NetworkResponse response, final String samplId, final long epoch, final String uploadedFile, String surveyId) {

        if (null != response) {
            String resultResponse = new String(response.data);
            String string2 = "uploadAudio  success response= " + response;
            // the response lists the uploaded file urls separated by ';'
            String[] filePaths = resultResponse.split(";");
            // "".split(";") gives [""] (length 1), so an empty first URL counts as a failure too.
            if (filePaths.length > 0 && !TextUtils.isEmpty(filePaths[0].trim())) {
                // For a reply "u1;u2" the split gives two entries and only "u1" is kept; later
                // entries are ignored.
                updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOADED, samplId, epoch);
                if (trackSurveyDBProvider != null) {
                    // Storing the URL before the upsert means that if the upsert fails and the URL
                    // starts with "http", later runs retry only the upsert instead of re-reading
                    // the deleted local file.
                    trackSurveyDBProvider.updateAudioFilePath(filePaths[0], samplId, epoch);
                }
                String string1 = "uploadAudio  success response URL= " + filePaths[0];

                postUploadedAudioFileUrl(filePaths[0], samplId, surveyId, epoch);
                if (!TextUtils.isEmpty(uploadedFile)) {
                    // The file is deleted while the upsert is still only queued, before its result
                    // is known.
                    deleteFile(uploadedFile);
                }
            } else {
                updateFailureCount(samplId, epoch);
                updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, samplId, epoch);
                Log.e("TrackAudio", "success response url is null");
                AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl AUDIO Success Url is null ");
                FirebaseCrashlytics.getInstance().recordException
                        (audioUploadException);
            }

        } else {
            Log.e("TrackAudio", "uploadAudio  success response is null");
            updateFailureCount(samplId, epoch);
            updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, samplId, epoch);
            AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl AUDIO Success Response is null");
            FirebaseCrashlytics.getInstance().recordException
                    (audioUploadException);
        }

    }


    /**
     * File.delete reports failure by returning false, which is not checked, so only thrown
     * exceptions such as SecurityException reach Crashlytics.
     */
    private void deleteFile(String path) {
        try {
            String s = "file delete  " + path;
            Log.w("TrackAudio", s);
            File file = new File(path);
            if (file.exists()) {
                file.delete();

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /**
     * On Android's org.json, putting a null value removes the key, so a null sample or survey id
     * is left out of the payload; a put failure returns the object filled so far.
     */
    private JSONObject getAudioFilePayload(String audioFileUrl, String sampleId, String surveyId) {
        JSONObject params = new JSONObject();
        try {
            params.put("audioUrl", audioFileUrl);
            params.put("sampleId", sampleId);
            params.put("surveyId", surveyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Queued through AppContext.addToRequestQueue; a Volley error counts a failure and marks
     * UPLOAD_FAIL, while a reply that reports nothing written is marked UPSERT_FAIL by
     * handleUpsertAudioLinkResponse.
     */
    private void upsertAudioFileUrl(String baseUrl, final JSONObject params, final String sampleId, final long epoch) {
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, baseUrl, params,
                response -> handleUpsertAudioLinkResponse(response, sampleId, epoch),
                error -> {
                    Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + error.getMessage());
                    updateFailureCount(sampleId, epoch);
                    updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_FAIL, sampleId, epoch);
                    AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl UPSERT failed Error response - " + error.getMessage());
                    FirebaseCrashlytics.getInstance().recordException
                            (audioUploadException);
                    error.printStackTrace();
                });

        AppContext.getInstance().addToRequestQueue(request);
    }

    @NonNull
    private byte[] getBytesFromFile(String filePath) throws IOException {
        File file = new File(filePath);
        Uri source = Uri.fromFile(file);
        byte[] bytes = new byte[0];
        // The file Uri is opened through the ContentResolver and closed by try-with-resources; a
        // null stream gives an empty array, and a missing file throws FileNotFoundException, an
        // IOException, to the caller.
        try (InputStream iStream = getApplicationContext().getContentResolver().openInputStream(source)) {
            if (iStream != null)
                bytes = Utils.getBytesFromStream(iStream);
        }
        return bytes;
    }

    private void handleUpsertAudioLinkResponse(JSONObject response, String sampleId, long epoch) {
        try {
            String s = "postUploadedAudioFileUrl response " + response;
            if (response == null) {
                updateFailureCount(sampleId, epoch);
                updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPSERT_FAIL, sampleId, epoch);
                AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl UPSERT failed Response Null");
                FirebaseCrashlytics.getInstance().recordException
                        (audioUploadException);
                return;
            }
            // optInt gives 0 when "count" is missing or not numeric, so only a positive count is
            // taken as success and removes the record for this sample id and epoch.
            int count = response.optInt("count");
            if (count > 0) {
                if (trackSurveyDBProvider != null) {
                    trackSurveyDBProvider.deleteAudioRecordsData(sampleId, epoch);
                }
            } else {
                updateFailureCount(sampleId, epoch);
                updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPSERT_FAIL, sampleId, epoch);
                AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl UPSERT failed Response count is < 0, count = " +
                        count);
                FirebaseCrashlytics.getInstance().recordException
                        (audioUploadException);
            }
        } catch (Exception e) {
            Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + e.getMessage());
            AudioUploadException audioUploadException = new AudioUploadException("AudioFileUrl UPSERT failed " +
                    e.getMessage());
            FirebaseCrashlytics.getInstance().recordException
                    (audioUploadException);

            updateFailureCount(sampleId, epoch);
            updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState.UPSERT_FAIL, sampleId, epoch);

            e.printStackTrace();
        }
    }

    /**
     * Does nothing while the provider is null.
     */
    private void updateRecordTrackState(TrackSurveyDBProvider.TrackAudioState trackAudioState, final String sampleId, final long epoch) {
        if (trackSurveyDBProvider != null) {
            trackSurveyDBProvider.updateAudioFileTrackState(trackAudioState, sampleId, epoch);
        }
    }

    /**
     * Read-then-write increment in the database: a stored 2 becomes 3.
     */
    private void updateFailureCount(String sampleId, final long epochTime) {
        if (trackSurveyDBProvider != null) {
            int count = trackSurveyDBProvider.getAudioUploadFailureCount(sampleId, epochTime);
            trackSurveyDBProvider.updateAudioUploadFailureCount(sampleId, epochTime, count + 1);
        }
    }
}
