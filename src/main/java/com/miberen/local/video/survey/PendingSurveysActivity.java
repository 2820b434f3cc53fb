/*
 * Lists survey items that are still stored on the device and have not reached the server: forms,
 * recorded audio and media files. The user can resend forms and audio with one tap.
 * updatePendingList reads the three kinds from TrackSurveyDBProvider into one mixed list, and
 * ListAdapter renders that list by checking each item's runtime type. Retry-all sends each form as
 * a JSON POST. Each audio item is either uploaded as a multipart file and then has its returned
 * URL posted, or has an already stored URL posted directly. Every outcome goes to
 * responseCallback, whose counters are compared with pendingListCount to tell when the batch is
 * done; the list is then reloaded and the media job may start.
 */
package com.miberen.local.video.survey;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.error.AudioUploadException;
import com.miberen.local.video.survey.error.FormUploadException;
import com.miberen.local.video.survey.model.TrackSurveyForm;
import com.miberen.local.video.survey.trackaudio.TrackRecordedAudio;
import com.miberen.local.video.survey.trackmedia.TrackMediaFile;
import com.miberen.local.video.survey.worker.TrackSurveyMediaJob;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Screen state lives in the fields below. The lists are refilled by each updatePendingList call,
 * and the counters are reset by each retry-all click.
 */
public class PendingSurveysActivity extends AppCompatActivity {

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.btnBack)
    public ImageButton btnBack;
    @BindView(R.id.retry_all)
    public TextView retryAllTextView;
    @BindView(R.id.cnttitle)
    public TextView titleView;
    @BindView(R.id.no_pending_surveys)
    public TextView noPendingSurveys;
    @BindView(R.id.group_list)
    public RecyclerView recyclerView;
    /**
     * Set in onCreate before the first list load; the null checks in the network handlers guard
     * against it still being unset.
     */
    private TrackSurveyDBProvider trackSurveyDBProvider;
    /**
     * Snapshot of the forms still stored when the list was last loaded; its size feeds
     * pendingListCount.
     */
    private ArrayList<TrackSurveyForm> pendingSurveyForms;
    private ArrayList<TrackRecordedAudio> pendingSurveyAudios;
    private ArrayList<TrackMediaFile> pendingSurveyMedia;
    /**
     * Concatenation of forms, then audio, then media, in that order; the same list object is
     * handed to ListAdapter.
     */
    private ArrayList<Object> pendingList;
    /**
     * Results received in the current retry-all batch; reset to zero on each click.
     */
    private int successCount;
    private int failureCount;
    /**
     * Number of results the current batch waits for. It counts forms and audio only, because media
     * items are not sent from this screen.
     */
    private int pendingListCount;
    /**
     * Shared sink for the result of each send path. Each call bumps one counter and then runs the
     * completion check in updatePendingListView.
     */
    private SuccessFailureCallback responseCallback = new SuccessFailureCallback() {
        @Override
        public void onFailure() {
            failureCount++;
            updatePendingListView();
        }

        @Override
        public void onSuccess() {
            successCount++;
            updatePendingListView();
        }
    };

    /**
     * Removes a local file if it still exists. The boolean from delete is ignored, and any
     * exception is recorded to Crashlytics and swallowed, so the caller carries on.
     */
    private void deleteTheFile(String path) {
        try {
            Log.w("TrackAudio", "file delete  " + path);
            File tempFile = new File(path);
            if (tempFile.exists())
                tempFile.delete();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

    }

    /**
     * Builds the body for the URL post step. With org.json, putting a null value removes the key,
     * so a null id or URL is simply left out of the JSON.
     */
    private JSONObject getAudioFilePayload(String audioUrl, String sampleId, String surveyId) {
        JSONObject payload = new JSONObject();

        try {
            payload.put("audioUrl", audioUrl);
            payload.put("sampleId", sampleId);
            payload.put("surveyId", surveyId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payload;
    }
    /**
     * Reads a local file fully into memory through the content resolver using a file URI.
     * openInputStream throws FileNotFoundException, an IOException, when the file is gone; a null
     * stream yields an empty array.
     */
    @NonNull
    private byte[] getBytesFromFile(String path) throws IOException {
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        InputStream inputStream = getApplicationContext().getContentResolver().openInputStream(uri);
        byte[] audioBytes = new byte[0];
        if (inputStream != null) {
            audioBytes = Utils.getBytesFromStream(inputStream);
        }
        return audioBytes;
    }

    /**
     * Parses the form's stored payload string. Malformed JSON falls back to an empty object, so
     * the request is still sent rather than aborted.
     */
    private JSONObject getPayload(TrackSurveyForm form) {
        JSONObject payload = null;
        try {
            payload = new JSONObject(form.getPayload());
        } catch (JSONException e) {
            payload = new JSONObject();
        }
        return payload;
    }
    /**
     * Counts the failure first, then only logs. With no network response, the message is chosen by
     * exact class: TimeoutError, NoConnectionError, or "Unknown error" for anything else,
     * subclasses included. With a response, the raw body bytes are logged.
     */
    private void handleUploadAudioFileError(VolleyError error) {
        Log.e("TrackAudio", "uploadAudio  failed " + error.getMessage());
        FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl AUDIO upload failed Error Response " + error.getMessage()));
        responseCallback.onFailure();

        NetworkResponse response = error.networkResponse;
        String errorMessage = "Unknown error";
        Timber.d("failed to upload audio" + (response == null ? (error.getClass().equals(TimeoutError.class) ? "Request timeout" : (error.getClass().equals(NoConnectionError.class) ? "Failed to connect server" : errorMessage)) : new String(response.data)));
    }
    /**
     * Handles the multipart upload reply. The body is split on semicolons and the first entry is
     * taken as the uploaded file's URL; for a body "u1;u2" the URL is "u1". An empty body splits
     * to a single empty string, fails the trim check and counts as a failure.
     */
    private void handleUploadAudioFileResponse(NetworkResponse response, TrackRecordedAudio audioFile) {
        if (response != null) {
            String resp = new String(response.data);

            String urlArr[] = resp.split(";");

            if (urlArr.length > 0 && !TextUtils.isEmpty(urlArr[0].trim())) {
                if (trackSurveyDBProvider != null) {
                    // keep the local path so the uploaded file can be removed after the path is replaced by the URL
                    String localPath = audioFile.getAudioFilePath();
                    // The in-memory item and the database row are both switched to the URL. If the
                    // later URL post fails, the next retry then sees an "http" path in
                    // upsertSurveyAudio and skips the file upload.
                    audioFile.setAudioFilePath(urlArr[0]);
                    trackSurveyDBProvider.updateAudioFileTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOADED, audioFile.getSampleId(), audioFile.getEpochTime());
                    trackSurveyDBProvider.updateAudioFilePath(urlArr[0], audioFile.getSampleId(), audioFile.getEpochTime());
                    // The local file is deleted only after the database holds the remote URL, so
                    // the audio is never left with neither a file nor a URL.
                    deleteTheFile(localPath);
                }
                // Runs even when the database provider is null; this second request, not the
                // upload, produces the success or failure count for this audio item.
                postUploadedAudioFileUrl(urlArr[0], audioFile.getSampleId(), audioFile.getEpochTime(), audioFile.getSurveyId());
            } else {
                responseCallback.onFailure();
                Log.e("TrackAudio", "success response url is null");
                FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl AUDIO Success Url is null "));
            }
        } else {
            responseCallback.onFailure();
            Log.e("TrackAudio", "uploadAudio  success response is null");
            FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl AUDIO Success Response is null"));
        }
    }

    /**
     * Handles the reply to the URL post. optInt returns 0 when "count" is missing or not numeric,
     * so such a reply counts as a failure. Only a count above zero deletes the audio row, which
     * keeps failed items visible after the reload.
     */
    private void handleUpsertAudioLinkResponse(JSONObject response, String sampleId, long epochTime) {
        try {
            if (response == null) {
                responseCallback.onFailure();
                FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl UPSERT failed Response Null"));
                return;
            }

            int count = response.optInt("count");

            if (count > 0) {
                if (trackSurveyDBProvider != null) {
                    trackSurveyDBProvider.deleteAudioRecordsData(sampleId, epochTime);
                }
                responseCallback.onSuccess();
            } else {
                responseCallback.onFailure();
                FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl UPSERT failed Response count is < 0, count = " + count));
            }

        } catch (Exception e) {
            responseCallback.onFailure();
            Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl UPSERT failed " + e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Builds the URL post endpoint with the default query parameters and the API key, then hands
     * off to upsertAudioFileUrl. Any exception while building counts as a failure, so the batch
     * can still reach its total.
     */
    private void postUploadedAudioFileUrl(String audioUrl, String sampleId, long epochTime, String surveyId) {
        try {
            String url = "https://api.townfeed.example/pvrest-2/restapi/vposts/upsertpublicpulseaudiourl?" + Util.getDefaultParamsOld();
            JSONObject jsonObject = getAudioFilePayload(audioUrl, sampleId, surveyId);
            url = Util.appendApiKey(url);
            upsertAudioFileUrl(url, jsonObject, sampleId, epochTime);

        } catch (Exception e) {
            responseCallback.onFailure();
            Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl UPSERT failed Exception " + e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Reloads all three kinds from the database and builds a fresh adapter each time. It runs once
     * in onCreate and again when a batch finishes. Retry-all is shown only when the list is not
     * empty, and the empty-state text otherwise.
     */
    private void updatePendingList() {
        pendingSurveyAudios = trackSurveyDBProvider.getAllAudioRecords();
        pendingSurveyForms = trackSurveyDBProvider.getAllPendingSurveyForms();
        pendingSurveyMedia = trackSurveyDBProvider.getAllPendingSurveyMediaFiles();

        pendingList = new ArrayList<>();

        pendingList.addAll(pendingSurveyForms);
        pendingList.addAll(pendingSurveyAudios);
        pendingList.addAll(pendingSurveyMedia);

        progressBar.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListAdapter listAdapter = new ListAdapter(pendingList);

        if (!CollectionUtils.isEmpty(pendingList)) {
            retryAllTextView.setVisibility(View.VISIBLE);
            noPendingSurveys.setVisibility(View.GONE);
        } else {
            retryAllTextView.setVisibility(View.GONE);
            noPendingSurveys.setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Completion check, run after each result. For 2 forms and 1 audio, pendingListCount is 3.
     * After 2 successes and 1 failure the sum reaches 3, so the list reloads with no toast. After
     * 3 successes the toast is shown as well.
     */
    private void updatePendingListView() {
        if (pendingListCount == successCount + failureCount) {
            if (pendingListCount == successCount) {
                Toast.makeText(this, getString(R.string.pending_surveys_submitted_successfully), Toast.LENGTH_SHORT).show();
            }

            // The media job is started only once the whole form and audio batch has finished, and
            // only when media upload is enabled.
            if (Util.isSurveyMediaUploadEnabled())
                new TrackSurveyMediaJob().startWork(PendingSurveysActivity.this, new Data.Builder());

            updatePendingList();
        }
    }

    /**
     * First step for an audio item that is still on the device. It marks the row UPLOAD_START
     * before queuing. The query string carries the sample, survey and member ids, and the file
     * goes in a multipart part named "files".
     */
    private void uploadAudio(final TrackRecordedAudio audioFile) {
        try {
            String url = "https://api.townfeed.example/pvrest-2/restapi/upload/files/list?filetype=audio&relativepath=publicpulse&sampleid=" + audioFile.getSampleId() + "&surveyid=" + audioFile.getSurveyId()
                    + "&userid=" + UserSharedPref.getInstance().getMemberId();
            Log.v("TrackAudio", "uploadAudio  url = " + url);
            url = Util.appendApiKey(url);
            if (trackSurveyDBProvider != null) {
                trackSurveyDBProvider.updateAudioFileTrackState(TrackSurveyDBProvider.TrackAudioState.UPLOAD_START, audioFile.getSampleId(), audioFile.getEpochTime());
            }

            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, response -> {
                handleUploadAudioFileResponse(response, audioFile);
            }, this::handleUploadAudioFileError) {
                // Volley calls this when it builds the request body, so the file is read at that
                // point, not when the request is created. The part name is the last path segment,
                // so "/a/b/rec_12.mp3" is sent as "rec_12.mp3". On an IOException the error is
                // recorded and the part list stays empty.
                @Override
                protected Map<String, List<DataPart>> getByteData() {
                    Map<String, List<DataPart>> params = new HashMap<>();

                    List<DataPart> dataParts = new ArrayList<>();
                    try {
                        String path = audioFile.getAudioFilePath();
                        String audioName = path.substring(path.lastIndexOf("/") + 1);

                        DataPart audioFile = new DataPart(audioName, getBytesFromFile(path), "audio/mpeg");
                        dataParts.add(audioFile);
                    } catch (IOException e) {
                        e.printStackTrace();

                        FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl AUDIO upload failed IOException " + e.getMessage()));
                    }
                    params.put("files", dataParts);
                    return params;
                }
            };
            // The initial socket timeout is 80 seconds. DefaultRetryPolicy grows the timeout by
            // the backoff multiplier on each of its default retries.
            int socketTimeout = 80000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            multipartRequest.setRetryPolicy(policy);
            AppContext.getInstance().getRequestQueue().add(multipartRequest);
        } catch (Exception e) {
            responseCallback.onFailure();
            FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl AUDIO upload failed Exception " + e.getMessage()));
            e.printStackTrace();
        }
    }

    /**
     * Posts the uploaded URL with sample and survey ids. A reply goes to
     * handleUpsertAudioLinkResponse, and a Volley error counts as a failure. No custom retry
     * policy is set here, unlike the two upload requests.
     */
    private void upsertAudioFileUrl(String url, JSONObject requestBody, String sampleId, long epochTime) {

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, requestBody, response -> {
            handleUpsertAudioLinkResponse(response, sampleId, epochTime);
        }, error -> {
            responseCallback.onFailure();
            Log.e("TrackAudio", "postUploadedAudioFileUrl failed " + error.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new AudioUploadException("AudioFileUrl UPSERT failed Error response - " + error.getMessage()));
            error.printStackTrace();
        });

        AppContext.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Chooses the step for one audio item from its stored path. A path starting with "http" was
     * already uploaded by handleUploadAudioFileResponse, so only the URL post is repeated; a local
     * path needs the full upload. A null or empty path fails at once so the batch total is still
     * reached.
     */
    private void upsertSurveyAudio(TrackRecordedAudio audioFile) {
        String filePath = audioFile.getAudioFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.startsWith("http")) {
                postUploadedAudioFileUrl(audioFile.getAudioFilePath(), audioFile.getSampleId(), audioFile.getEpochTime(), audioFile.getSurveyId());
            } else {
                uploadAudio(audioFile);
            }
        } else {
            responseCallback.onFailure();
        }
    }

    /**
     * Sends one form's payload. The server reply must have "count" above zero before the form is
     * deleted from the database by sample id. A null reply, a zero count, an exception in the
     * handler or a Volley error each count as one failure.
     */
    private void upsertSurveyForm(TrackSurveyForm surveyForm) {
        String url = "https://api.townfeed.example/pvrest-2/restapi/vposts/upsertpublicpulsesample?" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);


        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, getPayload(surveyForm), response -> {
            try {
                if (response != null) {
                    int respCount = response.optInt("count");
                    if (respCount > 0) {
                        if (trackSurveyDBProvider != null) {
                            trackSurveyDBProvider.deleteSurveyForm(surveyForm.getSampleId());
                        }
                        responseCallback.onSuccess();
                    } else {
                        responseCallback.onFailure();
                        FirebaseCrashlytics.getInstance().recordException(new FormUploadException("Form Upload resp count < 0, respCount = " + respCount + " for sample = " + surveyForm.getSampleId()));
                    }

                } else {
                    responseCallback.onFailure();
                    FirebaseCrashlytics.getInstance().recordException(new FormUploadException("Form Upload Resp is null for sample = " + surveyForm.getSampleId()));
                }
            } catch (Exception e) {
                responseCallback.onFailure();
                FirebaseCrashlytics.getInstance().recordException(new FormUploadException("Form Upload Error Response for sample = " + surveyForm.getSampleId() + " " + e.getMessage()));
                e.printStackTrace();
            }

        }, error -> {
            responseCallback.onFailure();
            FirebaseCrashlytics.getInstance().recordException(new FormUploadException("Form Upload Exception for sample = " + surveyForm.getSampleId() + " " + error.getMessage()));

        });

        // 50-second initial timeout for form posts, with the default retry count and backoff.
        int socketTimeout2 = 50000;

        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout2, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(policy);

        AppContext.getInstance().getRequestQueue().add(jsonRequest);
    }

    /**
     * Applies the app's chosen language before the base context is attached. Setting the JVM
     * default locale also changes the month names from SimpleDateFormat in getDateFromMillis.
     * applyOverrideConfiguration has to run before the activity's resources are first used.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String localStr = Util.getLocalizationString();
        Locale locale = new Locale(localStr);
        Locale.setDefault(locale);
        Configuration configuration =
                AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up. A night mode value of 0 selects the day theme; any other value selects the
        // night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0)
            setTheme(R.style.AppMainTheme);
        else
            setTheme(R.style.AppMainThemeNight);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_survey_pending_list);
        // Binding must follow setContentView, otherwise the annotated view fields cannot be found.
        ButterKnife.bind(this);

        trackSurveyDBProvider = TrackSurveyDBProvider.getInstance();

        titleView.setText(getString(R.string.pending_surveys));

        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Initial load, which fills the lists that the retry-all click reads.
        updatePendingList();

        // Retry-all refuses to start when there is no network and shows a toast. Otherwise it
        // shows the progress bar, which updatePendingList hides again when the batch completes.
        retryAllTextView.setOnClickListener(v -> {
            if (!Util.isConnectedToNetwork(this)) {
                Toast.makeText(this, getString(R.string.no_network), Toast.LENGTH_SHORT).show();
                return;
            }

            if (progressBar != null){
                progressBar.setVisibility(View.VISIBLE);
            }

            successCount = 0;
            failureCount = 0;
            // Media items are left out of the total because the loop below sends only forms and
            // audio.
            pendingListCount = pendingSurveyForms.size() + pendingSurveyAudios.size();

            // Each item starts its own asynchronous request. Results arrive later through
            // responseCallback, not during this loop.
            for (Object obj : pendingList) {
                if (obj instanceof TrackSurveyForm) {
                    upsertSurveyForm((TrackSurveyForm) obj);
                } else if (obj instanceof TrackRecordedAudio) {
                    upsertSurveyAudio((TrackRecordedAudio) obj);
                }
            }

            // With only media items pending, for example 0 forms, 0 audio and 2 media, nothing is
            // sent and no result ever runs the completion check. The media job is therefore
            // started directly here.
            if (CollectionUtils.isEmpty(pendingSurveyForms) && CollectionUtils.isEmpty(pendingSurveyAudios) && !CollectionUtils.isEmpty(pendingSurveyMedia)) {
                if (Util.isSurveyMediaUploadEnabled())
                    new TrackSurveyMediaJob().startWork(PendingSurveysActivity.this, new Data.Builder());
            }

        });
    }

    /**
     * The two outcomes a send path reports; updatePendingListView compares their running total
     * with pendingListCount.
     */
    interface SuccessFailureCallback {
        void onFailure();

        void onSuccess();
    }
    /**
     * Renders the mixed pending list. It keeps a reference to the list it is given rather than a
     * copy, and every item kind uses the same row layout.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        ArrayList<Object> pendingList;
        int TYPE_FORM = 1;
        int TYPE_AUDIO = 2;
        int TYPE_MEDIA = 3;

        ListAdapter(ArrayList<Object> list) {
            pendingList = list;
        }


        @Override
        public int getItemCount() {
            return pendingList.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object obj = pendingList.get(position);

            if (obj instanceof TrackSurveyForm) {
                return TYPE_FORM;
            } else if (obj instanceof TrackRecordedAudio) {
                return TYPE_AUDIO;
            } else if (obj instanceof TrackMediaFile) {
                return TYPE_MEDIA;
            }
            return TYPE_FORM;
        }

        /**
         * Formats epoch milliseconds with the pattern abbreviated month, two-digit day, comma,
         * four-digit year and 24-hour time. It uses the default locale and time zone and creates a
         * new formatter on each call.
         */
        private String getDateFromMillis(long time) {
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");
            Date date = new Date(time);
            return sdf.format(date);
        }

        /**
         * Reads "subLocationId" from a form's stored JSON. optString gives "" when the key is
         * missing, and a null or unparsable payload also yields "".
         */
        @NonNull
        private String getLocationName(String payload) {
            if (payload != null) {
                try {
                    JSONObject payloadJson = new JSONObject(payload);
                    return payloadJson.optString("subLocationId");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return "";
        }
        /**
         * Fills the three text fields by item kind and builds a matching plain-text summary for
         * sharing. The cast holds because onCreateViewHolder creates only AudioRecordViewHolder.
         * Media entries show their file list serialized to JSON with Gson.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AudioRecordViewHolder viewHolder = ((AudioRecordViewHolder) holder);
            Object obj = pendingList.get(position);
            StringBuilder stringBuilder = new StringBuilder();
            if (obj instanceof TrackSurveyForm) {
                TrackSurveyForm form = (TrackSurveyForm) obj;
                viewHolder.sampleId.setText("SampleId: " + form.getSampleId());
                String subLocationId = getLocationName(form.getPayload());
                viewHolder.audioFilePath.setText("SubLocationId: " + subLocationId);
                viewHolder.time.setText("Time: " + getDateFromMillis(form.getEpochTime()) + "\n Failure count = " + form.getFailureCount());

                stringBuilder.append("SampleId : " + form.getSampleId());
                stringBuilder.append("\n ");
                stringBuilder.append("SubLocationId: " + subLocationId);
                stringBuilder.append("\n ");
                stringBuilder.append("Time: " + getDateFromMillis(form.getEpochTime()));
                stringBuilder.append("\n ");
                stringBuilder.append("Failure count = " + form.getFailureCount());

            } else if (obj instanceof TrackRecordedAudio) {
                TrackRecordedAudio audioFile = (TrackRecordedAudio) obj;

                viewHolder.sampleId.setText("SampleId: " + audioFile.getSampleId());
                viewHolder.audioFilePath.setText("Audio File: " + audioFile.getAudioFilePath());
                viewHolder.time.setText("Time: " + getDateFromMillis(audioFile.getEpochTime()) + "\n Failure count = " + audioFile.getFailureCount());



                stringBuilder.append("SampleId : " + audioFile.getSampleId());
                stringBuilder.append("\n ");
                stringBuilder.append("audioFilePath: " + audioFile.getAudioFilePath());
                stringBuilder.append("\n ");
                stringBuilder.append("Time: " + getDateFromMillis(audioFile.getEpochTime()));
                stringBuilder.append("\n ");
                stringBuilder.append("Failure count = " + audioFile.getFailureCount());

            } else if (obj instanceof TrackMediaFile) {
                TrackMediaFile mediaFile = (TrackMediaFile) obj;

                viewHolder.sampleId.setText("SampleId: " + mediaFile.getSampleId());

                Gson gson = new Gson();
                String json = gson.toJson(mediaFile.getMediaFiles());
                viewHolder.audioFilePath.setText("Media Files: " + json.toString());
                viewHolder.time.setText("Time: " + getDateFromMillis(mediaFile.getEpochTime()) + "\n Failure count = " + mediaFile.getFailureCount());


                stringBuilder.append("SampleId : " + mediaFile.getSampleId());
                stringBuilder.append("\n ");
                stringBuilder.append("Media Files : " + json.toString());
                stringBuilder.append("\n ");
                stringBuilder.append("Time: " + getDateFromMillis(mediaFile.getEpochTime()));
                stringBuilder.append("\n ");
                stringBuilder.append("Failure count = " + mediaFile.getFailureCount());
            }

            // The listener is replaced on every bind, so a recycled row shares the summary of the
            // item it currently shows. The system chooser offers the text to any app that accepts
            // ACTION_SEND with plain text.
            viewHolder.shareContent.setOnClickListener(view -> {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The same layout is inflated whatever viewType is requested.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_record_test, parent, false);
            return new AudioRecordViewHolder(view);
        }

        /**
         * Looks up the row's child views once so that each bind only sets text and the share
         * listener.
         */
        public class AudioRecordViewHolder extends RecyclerView.ViewHolder {
            public TextView sampleId, audioFilePath, state, time;

            public ImageView shareContent;

            public AudioRecordViewHolder(View view) {
                super(view);
                sampleId = view.findViewById(R.id.sampleId);
                audioFilePath = view.findViewById(R.id.audioFilePath);
                state = view.findViewById(R.id.state);
                time = view.findViewById(R.id.time);
                shareContent = view.findViewById(R.id.share_icon);
            }
        }
    }

}
