/*
 * Shows how many male and female survey samples are still needed, and lets the user start a survey
 * for a gender only while that gender's quota is unmet. onCreate reads the survey settings and
 * sample counts from the launching Intent into fields and binds the views. The two bind methods
 * then compute remaining = minimum − collected and give each start button its look and click
 * handler. Picking a gender passes every setting plus a gender code to SurveyRegisterActivity and
 * closes this screen. The saved localization locale is applied in attachBaseContext, before the
 * base context is attached.
 */
package com.miberen.local.video.survey;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;

import java.util.Locale;

public class SurveyGenderSelectionActivity extends AppCompatActivity {

    @BindView(R.id.back_btn)
    ImageButton backButtonView;
    @BindView(R.id.remaining_male_samples)
    TextView remainingMaleSamplesView;
    @BindView(R.id.remaining_female_samples)
    TextView remainingFemaleSamplesView;
    @BindView(R.id.male_start_survey_layout)
    RelativeLayout maleStartSurveyLayout;
    @BindView(R.id.male_start_survey_bt)
    TextView maleStartSurveyBt;
    @BindView(R.id.female_start_survey_layout)
    RelativeLayout femaleStartSurveyLayout;
    @BindView(R.id.female_start_survey_bt)
    TextView femaleStartSurveyBt;

    /**
     * Survey and sub-location identifiers; this screen does not read them itself and only forwards
     * them to the register screen.
     */
    private String surveyId, subLocationId, subLocationName;
    private boolean isAudioRecordEnabled = false;
    private int recordMaxDuration;
    private boolean communityInputEnabled;
    private int minQuestionsToAnswer;
    private boolean uploadMedia;
    private int mediaFilesCount;
    /**
     * Each collected count is paired with a minimum, and the bind methods subtract one from the
     * other to decide whether that gender can still be surveyed.
     */
    private int maleSamplesCollected;
    private int minMaleSamplesCollected;
    private int femaleSamplesCollected;
    private int minFemaleSamplesCollected;

    /**
     * Request code given to startActivityForResult when the register screen is launched.
     */
    public static final int REQ_CODE_SURVEY_SUCCESS = 103;

    /**
     * Example: a minimum of 10 with 7 collected shows the label followed by 3 and enables the
     * button. If the extras were absent, both counts are 0, so remaining is 0 and the button is
     * disabled. If more were collected than required, the label shows the negative difference and
     * the button is disabled.
     */
    private void bindSurveyMaleSamplesData() {
        int remainingMaleSamples = minMaleSamplesCollected - maleSamplesCollected;
        String remainingMaleSamplesText = getString(R.string.remaining_samples_male) + " " + remainingMaleSamples;
        remainingMaleSamplesView.setText(remainingMaleSamplesText);
        // The click listener sits on the TextView, not on the layout, so disabling the layout
        // alone would not block taps. That is why the else branch swaps in a toast listener
        // instead.
        if (remainingMaleSamples > 0) {
            maleStartSurveyLayout.setEnabled(true);
            maleStartSurveyLayout.setBackgroundResource(R.drawable.start_survey_button_bg_shape);
            maleStartSurveyBt.setTextColor(getResources().getColor(R.color.white));
            // 1 = male
            maleStartSurveyBt.setOnClickListener(view -> {
                redirectToSurveyRegisterSelection(1);
            });
        } else {
            maleStartSurveyLayout.setEnabled(false);
            maleStartSurveyBt.setTextColor(getResources().getColor(R.color.app_gray_three));
            maleStartSurveyLayout.setBackgroundResource(R.drawable.start_survey_button_disabled_bg_shape);
            maleStartSurveyBt.setOnClickListener(view ->
                    Toast.makeText(SurveyGenderSelectionActivity.this,
                            "Already collected required male samples. Please collect female sample",
                            Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Mirrors the male method with the female counts and gender code 2; the two genders are bound
     * independently, so both, one or neither can be enabled.
     */
    private void bindSurveyFemaleSamplesData() {
        int remainingFemaleSamples = minFemaleSamplesCollected - femaleSamplesCollected;
        String remainingFemaleSamplesText = getString(R.string.remaining_samples_female) + " " + remainingFemaleSamples;
        remainingFemaleSamplesView.setText(remainingFemaleSamplesText);
        if (remainingFemaleSamples > 0) {
            femaleStartSurveyLayout.setEnabled(true);
            femaleStartSurveyLayout.setBackgroundResource(R.drawable.start_survey_button_bg_shape);
            femaleStartSurveyBt.setTextColor(getResources().getColor(R.color.white));
            // 2 = female
            femaleStartSurveyBt.setOnClickListener(view -> {
                redirectToSurveyRegisterSelection(2);
            });
        } else {
            femaleStartSurveyLayout.setEnabled(false);
            femaleStartSurveyBt.setTextColor(getResources().getColor(R.color.app_gray_three));
            femaleStartSurveyLayout.setBackgroundResource(R.drawable.start_survey_button_disabled_bg_shape);
            femaleStartSurveyBt.setOnClickListener(view ->
                    Toast.makeText(SurveyGenderSelectionActivity.this,
                            "Already collected required female samples. Please collect male sample",
                            Toast.LENGTH_LONG).show());
        }
    }

    /**
     * Forwards every value read in onCreate under the same extra keys, adding survey.gender (1
     * male, 2 female). Sample counts are not forwarded.
     */
    private void redirectToSurveyRegisterSelection(int surveyGender) {
        Intent intent = new Intent(SurveyGenderSelectionActivity.this, SurveyRegisterActivity.class);
        intent.putExtra("id", surveyId);
        intent.putExtra("sub.location.id", subLocationId);
        intent.putExtra("location.name", subLocationName);
        intent.putExtra("audio_record_enabled", isAudioRecordEnabled);
        intent.putExtra("record.max.duration", recordMaxDuration);
        intent.putExtra("community.input.enabled", communityInputEnabled);
        intent.putExtra("min.questions.to.answer", minQuestionsToAnswer);
        intent.putExtra("upload.media", uploadMedia);
        intent.putExtra("media.files.count", mediaFilesCount);
        intent.putExtra("survey.gender", surveyGender);
        startActivityForResult(intent, REQ_CODE_SURVEY_SUCCESS);
        // RESULT_OK is set before finish, so the activity that opened this screen sees success
        // whenever a gender was chosen.
        setResult(RESULT_OK);
        finish();
        // The slide and scale transition is applied only when Util.isNotchDevice reports false;
        // otherwise the default animation is used.
        if (!Util.isNotchDevice(SurveyGenderSelectionActivity.this)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        }
    }

    /**
     * applyOverrideConfiguration must run before super.attachBaseContext and before any resources
     * are read, or strings would resolve in the device locale instead of the stored one.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String localization_string = Util.getLocalizationString();
        Locale locale = new Locale(localization_string);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    /**
     * Closes without calling setResult, so the caller gets the default RESULT_CANCELED, unlike the
     * gender path. The reverse transition is again skipped on notch devices.
     */
    @Override
    public void onBackPressed() {
        finish();
        if (!Util.isNotchDevice(SurveyGenderSelectionActivity.this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored night mode of 0 selects the day theme; any other value selects the night theme.
        // setTheme must precede setContentView so the layout inflates with that theme.
        int nightMode = CountrySharedPreference.getInstance().getNightMode();
        if (nightMode == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_survey_gender_selection);
        // Must follow setContentView, because the binder throws if any required view id is not
        // present in the layout.
        ButterKnife.bind(this);

        // Missing extras fall back to null for strings, false for flags and 0 for numbers.
        if (getIntent() != null) {
            surveyId = getIntent().getStringExtra("id");
            subLocationId = getIntent().getStringExtra("sub.location.id");
            subLocationName = getIntent().getStringExtra("location.name");
            isAudioRecordEnabled = getIntent().getBooleanExtra("audio_record_enabled", false);
            recordMaxDuration = getIntent().getIntExtra("record.max.duration", 0);
            communityInputEnabled = getIntent().getBooleanExtra("community.input.enabled", false);
            minQuestionsToAnswer = getIntent().getIntExtra("min.questions.to.answer", 0);
            uploadMedia = getIntent().getBooleanExtra("upload.media", false);
            mediaFilesCount = getIntent().getIntExtra("media.files.count", 0);
            maleSamplesCollected = getIntent().getIntExtra("male.samples.collected", 0);
            minMaleSamplesCollected = getIntent().getIntExtra("min.male.samples.collected", 0);
            femaleSamplesCollected = getIntent().getIntExtra("female.samples.collected", 0);
            minFemaleSamplesCollected = getIntent().getIntExtra("min.female.samples.collected", 0);
        }

        backButtonView.setOnClickListener(view -> onBackPressed());

        // Called only after the counts are read from the Intent, since both methods compute from
        // those fields.
        bindSurveyMaleSamplesData();
        bindSurveyFemaleSamplesData();
    }

}
