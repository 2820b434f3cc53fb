/*
 * Uploads survey forms in a WorkManager worker: doWork posts the form passed as JSON in its input
 * data, then each other pending form from TrackSurveyDBProvider whose failure count is under the
 * retry limit. Each post sends the form's stored payload string as a JSON body and is skipped
 * while the device has no network. The field trackSurveyForm selects which form upsertSurveyForm
 * and getPayload work on, so it is set before every call, and each request's callbacks keep their
 * own copy. A positive "count" in the reply deletes the form; any other outcome raises its failure
 * count by one.
 */
package com.miberen.local.video.survey.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.survey.error.FormUploadException;
import com.miberen.local.video.survey.model.TrackSurveyForm;
import com.miberen.local.video.utils.Util;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackSurveyFormUploadWorker extends Worker {

    private static final String TAG = "TrackSurveyFormUploadWorker";
    private TrackSurveyDBProvider trackSurveyDBProvider;
    /**
     * The form the next upsertSurveyForm call sends; overwritten with each pending form in the
     * loop.
     */
    private TrackSurveyForm trackSurveyForm;
    private ArrayList<TrackSurveyForm> trackSurveyForms;

    public TrackSurveyFormUploadWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        String surveyFormJson = getInputData().getString("track_survey_form_data");
        Gson gson = new Gson();
        // Gson gives null for a missing or empty value, which skips the direct upload and leaves
        // every pending form eligible below.
        trackSurveyForm = gson.fromJson(surveyFormJson, TrackSurveyForm.class);
        trackSurveyDBProvider = TrackSurveyDBProvider.getInstance();
        if (trackSurveyForm != null) {
            String string1 = " track survey form = " +
                    trackSurveyForm.getSampleId();
            // Offline, the form is left untouched, so the run neither sends it nor raises its
            // failure count.
            if (Util.isConnectedToNetwork(getApplicationContext())) {
                upsertSurveyForm();
            }
        }

        if (trackSurveyDBProvider != null) {
            trackSurveyForms = trackSurveyDBProvider.getAllPendingSurveyForms();
        }

        if (!CollectionUtils.isEmpty(trackSurveyForms)) {
            String  string1 = " Pending survey form size = " +
                    trackSurveyForms.size();
            final TrackSurveyForm inputForm = trackSurveyForm;
            for (TrackSurveyForm t : trackSurveyForms) {
                // the form passed in the input data has already been handled above
                if (inputForm == null || t == null || t.getSampleId() == null || !t.getSampleId().equals(inputForm.getSampleId())) {
                    trackSurveyForm = t;
                    if (trackSurveyDBProvider != null) {
                        // The limit is checked against the failure count loaded with the list, not
                        // a fresh read: with a limit of 5 a form at 4 is sent, while one at 5 is
                        // reported to Crashlytics on each run and not sent.
                        if (t.getFailureCount() < Util.getMaxRetriesForUploadSurveyForm()) {
                            if (Util.isConnectedToNetwork(getApplicationContext())) {
                                upsertSurveyForm();
                            }
                            String  string = "sampleId = " + trackSurveyForm.getSampleId();
                        } else {
                            FormUploadException formUploadException = new FormUploadException("Form Upload Failure count exceeded for sample id = " + trackSurveyForm.getSampleId());
                            FirebaseCrashlytics.getInstance().recordException
                                    (formUploadException);
                            String  string = "upload form EXCEEDED max retries = " + trackSurveyForm.getFailureCount() + " sample id = " +trackSurveyForm.getSampleId();
                        }
                    }
                }
            }
            String  string = "track survey form list size " +trackSurveyForms.size();
        }
        // Returned once requests are queued; upload outcomes land only in the database through the
        // callbacks.
        return ListenableWorker.Result.success();
    }


    private void upsertSurveyForm() {
        // the callbacks run later, after the field may point at another form
        final TrackSurveyForm form = trackSurveyForm;
        // Util adds the default query parameters and the API key to the fixed endpoint.
        final String baseUrl = Util.appendApiKey("https://api.survey-backend.example/pvrest-2/restapi/vposts/upsertpublicpulsesample?" + Util.getDefaultParamsOld());

        // getPayload runs here, synchronously, so it reads the form the field points at during
        // this call.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, baseUrl, getPayload(),
                response -> {
                    try {
                        if (response != null) {
                            int count = response.optInt("count");
                            // optInt gives 0 for a missing or non-numeric count, so only a
                            // positive count deletes the form by sample id.
                            if (count > 0) {
                                if (trackSurveyDBProvider != null) {
                                    trackSurveyDBProvider.deleteSurveyForm(form.getSampleId());
                                }
                            } else {
                                FormUploadException formUploadException = new FormUploadException("Form Upload resp count < 0, respCount = "+count +  " for sample = " + form.getSampleId());
                                FirebaseCrashlytics.getInstance().recordException
                                        (formUploadException);
                                updateFailureCount(form);
                            }
                        } else {
                            FormUploadException formUploadException = new FormUploadException("Form Upload Resp is null for sample = " + form.getSampleId());
                            FirebaseCrashlytics.getInstance().recordException
                                    (formUploadException);
                            updateFailureCount(form);
                        }
                    } catch (Exception e) {
                        FormUploadException formUploadException = new FormUploadException("Form Upload Error Response for sample = " + form.getSampleId() + " " +
                                e.getMessage());
                        FirebaseCrashlytics.getInstance().recordException
                                (formUploadException);
                        updateFailureCount(form);
                        e.printStackTrace();
                    }

                },
                error -> {
                    FormUploadException formUploadException = new FormUploadException("Form Upload Exception for sample = " + form.getSampleId() + " " +
                            error.getMessage());
                    FirebaseCrashlytics.getInstance().recordException
                            (formUploadException);
                    updateFailureCount(form);
                });

        // A 50,000 ms timeout with one retry; the multiplier of 1.0 lets the retry wait up to
        // 100,000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, (float) 1.0));
        AppContext.getInstance().getRequestQueue().add(request);
    }

    private JSONObject getPayload() {
        JSONObject result = null;
        try {
            // Text that is not valid JSON is replaced by an empty object, so the post goes out
            // with no fields.
            result = new JSONObject(trackSurveyForm.getPayload());
        } catch (JSONException e) {
            result = new JSONObject();
        }
        return result;
    }

    /**
     * Adds one to the count the form held when it was loaded, e.g. 1 becomes 2, rather than to the
     * current database value.
     */
    private void updateFailureCount(TrackSurveyForm form) {
        if (trackSurveyDBProvider != null) {
            int count = form.getFailureCount();
            trackSurveyDBProvider.updateSurveyFormUploadFailureCount(form.getSampleId(), count + 1);
        }
    }
}
