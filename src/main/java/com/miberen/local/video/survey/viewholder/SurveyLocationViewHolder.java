/*
 * Renders one survey location row in a RecyclerView and starts that location's survey when the
 * user asks. bind passes the location to bindData, which fills the place, sample-count and
 * distance text, styles the start button from the location's enabled flag, and shows a directions
 * icon when coordinates are positive. Tapping an enabled start button runs fetchReporterStatus, a
 * Volley GET whose response decides whether redirectToSurveyGenderSelection opens the next screen.
 * That screen is started for a result, with the location's survey settings and sample counts as
 * extras. The host activity supplies strings, colours and toasts, and launches every screen opened
 * from here.
 */
package com.miberen.local.video.survey.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.survey.SurveyGenderSelectionActivity;
import com.miberen.local.video.survey.model.SurveyLocation;
import com.miberen.local.video.survey.model.SurveyReporterStatus;
import com.miberen.local.video.utils.Util;

public class SurveyLocationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Host screen used for string and colour lookups, toasts, and starting the map and
     * gender-selection activities.
     */
    public Activity activity;
    public final String pageName;
    public final OnNewsItemClickListener newsItemClickListener;
    public final String screenLocation;

    @BindView(R.id.start_survey_layout)
    RelativeLayout startSurveyLayoutView;

    @BindView(R.id.start_survey_bt)
    TextView startSurveyBt;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.location_name)
    TextView locationName;

    @BindView(R.id.sub_location_name)
    TextView subLocationName;

    @BindView(R.id.sample_size)
    TextView sampleSize;

    @BindView(R.id.distance_name)
    TextView distanceName;

    @BindView(R.id.img_directions)
    ImageView directionsImageView;

    @BindView(R.id.start_survey_hint)
    TextView startSurveyHint;

    public SurveyLocationViewHolder(View itemView, Activity activity, String pageName, OnNewsItemClickListener newsItemClickListener, String screenLocation) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.pageName = pageName;
        this.newsItemClickListener = newsItemClickListener;
        this.screenLocation = screenLocation;
    }

    /**
     * A null location changes nothing, and the row keeps whatever it showed before.
     */
    private void bindData(SurveyLocation location) {
        if (location != null) {

            // The sub-location line takes no space at all when there is no sub-location name,
            // because it is set to GONE rather than blank text.
            if (!TextUtils.isEmpty(location.getSubLocationName())) {
                subLocationName.setText(location.getSubLocationName());
                subLocationName.setVisibility(View.VISIBLE);
            } else {
                subLocationName.setVisibility(View.GONE);
            }
            // Null parts become empty strings before joining. Constituency "A", district "B" and
            // state "C" are joined with the bullet string resource, padded by one space on each
            // side.
            String dname = location.getConstituencyName() == null ? "" : location.getConstituencyName();
            String tehsil = location.getDistrictName() == null ? "" : location.getDistrictName();
            String state = location.getStateName() == null ? "" : location.getStateName();
            String bulletDot = activity.getString(R.string.bullet);
            String locationStr = Util.getDelimitedString(new String[]{dname, tehsil, state}, " " + bulletDot + " ");
            locationName.setText(locationStr);
            // Visibility is taken from the view's text after setting it, so an empty joined result
            // hides the line.
            locationName.setVisibility(TextUtils.isEmpty(locationName.getText()) ? View.GONE : View.VISIBLE);

            // With 12 of 50 samples, 5 of at least 20 male and 7 of at least 20 female, this reads
            // "<label> 12/50; Male: 5/20; Female: 7/20".
            String sampleSizeStr = activity.getString(R.string.sample_collected_so_far) + " " + location.getSampleSize() + "/" + location.getSampleSizePerLocation() + "; Male: "
                    + location.getMaleSamplesCollected() + "/" + location.getMinMaleSamplesToBeCollected() + "; Female: " + location.getFemaleSampleSCollected() + "/" +
                    location.getMinFemaleSamplesToBeCollected();

            sampleSize.setText(sampleSizeStr);

            // %.1f rounds to one decimal in the default locale, so 3.46 becomes "3.5 km away ".
            String distance = String.format("%.1f", location.getDistance()) + " km away ";
            distanceName.setText(distance);

            // Both branches replace the button's click listener, so a recycled row never keeps the
            // action of the location it showed before.
            if (location.isEnabled()) {
                startSurveyLayoutView.setEnabled(true);
                startSurveyLayoutView.setBackgroundResource(R.drawable.start_survey_button_bg_shape);
                startSurveyBt.setTextColor(activity.getResources().getColor(R.color.white));
                startSurveyHint.setVisibility(View.GONE);
                // An enabled location asks the server for the reporter's status before the survey
                // opens, and does not open it directly.
                startSurveyBt.setOnClickListener(view -> {
                    fetchReporterStatus(location);
                });
            } else {
                startSurveyLayoutView.setEnabled(false);
                startSurveyBt.setTextColor(activity.getResources().getColor(R.color.app_gray_three));
                startSurveyLayoutView.setBackgroundResource(R.drawable.start_survey_button_disabled_bg_shape);
                // A disabled location is still clickable. It repeats its comment as a long toast,
                // or does nothing if there is no comment.
                startSurveyBt.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(location.getComment())) {
                        Toast.makeText(activity, location.getComment(), Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Runs after the enabled check, so a non-empty comment shows the hint even for an
            // enabled location, overriding the GONE set above.
            if (!TextUtils.isEmpty(location.getComment())) {
                startSurveyHint.setVisibility(View.VISIBLE);
                startSurveyHint.setText(location.getComment());
            } else {
                startSurveyHint.setVisibility(View.GONE);
            }

            // The icon shows only when both latitude and longitude are strictly positive. Zero or
            // any negative value hides it.
            if (location.getLatitude() > 0.0 && location.getLongitude() > 0.0) {
                directionsImageView.setVisibility(View.VISIBLE);
                directionsImageView.setOnClickListener(v -> {
                    // Opens a maps URL with the coordinates as the destination, handled by
                    // whichever app resolves an ACTION_VIEW of that URI.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + location.getLatitude() + "," + location.getLongitude()));
                    activity.startActivity(intent);
                });
            } else {
                directionsImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the spinner, sends the status request for this survey id, and always hides the spinner
     * again in either callback. Every path opens the survey except a parsed status below 1.
     */
    private void fetchReporterStatus(SurveyLocation surveyLocation) {
        // The progress bar is null after unbind clears the bindings, so each use is guarded.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The query holds the survey id followed by Util's default parameters, and
        // Util.appendApiKey then adds the key to the finished URL.
        String url = "https://api.survey-service.example/pvrest-2/restapi/politicalvibe/survey/reporterstatus?surveyid=" + surveyLocation.getSurveyId() +
                "&" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                response -> {
                    // Volley delivers this callback on the main thread, so views can be touched
                    // directly.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    try {
                        // The whole JSON object is mapped to SurveyReporterStatus with Gson. A
                        // malformed body throws and is handled in the catch below.
                        SurveyReporterStatus reporterStatus = new Gson().fromJson(response.toString(), SurveyReporterStatus.class);
                        if (reporterStatus != null) {
                            // A status of 1 or more opens the survey. A status of 0 or less blocks
                            // it and shows the server's message if one is present.
                            if (reporterStatus.getStatus() >= 1) {
                                redirectToSurveyGenderSelection(surveyLocation);
                            } else {
                                if (!TextUtils.isEmpty(reporterStatus.getMessage())) {
                                    Toast.makeText(activity, reporterStatus.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            // A body that parses to nothing is treated as permission to continue.
                            redirectToSurveyGenderSelection(surveyLocation);
                        }
                    } catch (Exception e) {
                        // A parse failure also lets the reporter proceed rather than blocking the
                        // survey.
                        redirectToSurveyGenderSelection(surveyLocation);
                        e.printStackTrace();
                    }
                },
                error -> {
                    // A network or server error falls back to opening the survey, the same as a
                    // failed parse.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    redirectToSurveyGenderSelection(surveyLocation);
                    error.printStackTrace();
                }
        );

        // Add the request to the RequestQueue.
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Copies the survey id, sub-location, recording and media settings, and the male and female
     * sample counts and minimums into extras, each under its own key string.
     */
    private void redirectToSurveyGenderSelection(SurveyLocation surveyLocation) {
        Intent intent = new Intent(activity, SurveyGenderSelectionActivity.class);
        intent.putExtra("id", surveyLocation.getSurveyId());
        intent.putExtra("sub.location.id", surveyLocation.getSubLocationId());
        intent.putExtra("location.name", surveyLocation.getSubLocationName());
        intent.putExtra("audio_record_enabled", surveyLocation.isAudioRecordingEnabled());
        intent.putExtra("record.max.duration", surveyLocation.getMaxRecordDuration());
        intent.putExtra("community.input.enabled", surveyLocation.isCommunityInputEnabled());
        intent.putExtra("min.questions.to.answer", surveyLocation.getMinQuestionsToAnswer());
        intent.putExtra("upload.media", surveyLocation.isUploadMedia());
        intent.putExtra("media.files.count", surveyLocation.getMediaFilesCount());

        intent.putExtra("male.samples.collected", surveyLocation.getMaleSamplesCollected());
        intent.putExtra("min.male.samples.collected", surveyLocation.getMinMaleSamplesToBeCollected());
        intent.putExtra("female.samples.collected", surveyLocation.getFemaleSampleSCollected());
        intent.putExtra("min.female.samples.collected", surveyLocation.getMinFemaleSamplesToBeCollected());

        // Started for a result with request code 102, so the host activity's onActivityResult
        // receives the outcome under that code.
        activity.startActivityForResult(intent, 102);
        // The custom open and close animation is applied only on devices Util does not report as
        // having a notch.
        if (!Util.isNotchDevice(activity)) {
            activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * Entry point from the adapter; all rendering is done in bindData.
     */
    public void bind(SurveyLocation location, int position, int pagePosition) {
        bindData(location);
    }
}
