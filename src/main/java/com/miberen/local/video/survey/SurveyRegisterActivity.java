/*
 * Runs one interview in stages. onCreate reads the survey settings from the intent extras, fills
 * the dropdowns, prepares the optional media strip and requests the questions. startSurvey
 * validates the respondent, gets microphone permission when recording is on, reveals the questions
 * and starts MediaRecorder. submitSurvey checks the answer and media minimums, stops the
 * recording, and hands the form, audio and media to the database and the upload jobs. The
 * surveyStarted flag gates both submitting and the leave confirmation on back. The per-instance
 * sampleId and epochTime tie every stored record and file name to this sample.
 */
package com.miberen.local.video.survey;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.appdb.TrackSurveyDBProvider;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;
import com.miberen.local.video.filterbean.InitialLanguageModel;
import com.miberen.local.video.location.LocationResults;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.CommunityModel;
import com.miberen.local.video.survey.model.CommunityResponse;
import com.miberen.local.video.survey.model.OccupationModel;
import com.miberen.local.video.survey.model.OccupationResponse;
import com.miberen.local.video.survey.model.QuestionModel;
import com.miberen.local.video.survey.model.QuestionsResponse;
import com.miberen.local.video.survey.model.TrackSurveyForm;
import com.miberen.local.video.survey.trackaudio.TrackRecordedAudio;
import com.miberen.local.video.survey.trackmedia.TrackMediaFile;
import com.miberen.local.video.survey.worker.TrackFormUploadJob;
import com.miberen.local.video.survey.worker.TrackSurveyAudiosJob;
import com.miberen.local.video.survey.worker.TrackSurveyMediaJob;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * One survey sample at a survey place: the respondent's details (name, phone, village, age,
 * language, occupation, religion and, when the survey asks for it, community), then the survey's
 * questions (politicalvibe/surveys/{id}/questions), optionally sound-recorded while the
 * interview runs and with photos or videos attached. "Submit" stores the sample (form, audio,
 * media) in TrackSurveyDBProvider under one sample id and starts the upload jobs, which send it
 * to vposts/upsertpublicpulsesample and the media endpoints; the screen then closes with
 * RESULT_OK. Extras come from SurveyGenderSelectionActivity. Views are bound by
 * SurveyRegisterActivity_ViewBinding.
 */
public class SurveyRegisterActivity extends LocalizedActivity implements ResponseHandler.ResponseHandlerListener,
        OnQuestionItemClickListener {

    /**
     * Used for the screen-view event and handed to the questions adapter.
     */
    public static final String PAGE_NAME = "survey_register";
    /**
     * Base of the questions request. loadQuestions appends the survey id, "/questions?" and the
     * default query parameters.
     */
    private static final String QUESTIONS_URL = "https://api.videoapp.example/pvrest-2/restapi/politicalvibe/surveys/";
    /**
     * Type tag given to ResponseHandler and checked again in onResponse, which ignores any other
     * type.
     */
    private static final int QUESTIONS_REQUEST = 1;
    /**
     * Request code for RECORD_AUDIO. onRequestPermissionsResult resumes startSurvey only for this
     * code.
     */
    private static final int AUDIO_PERMISSION_REQUEST = 111;
    /**
     * Passed to forResult. onActivityResult tags files from this request as type "2" and files
     * from the photo request as "1".
     */
    private static final int VIDEO_PICK = 103;
    private static final int PHOTO_PICK = 104;
    /**
     * The chosen label is sent as is in the "age" field.
     */
    private static final List<String> AGE_GROUPS = Arrays.asList("18-25", "26-35", "36-45", "46-60", "60+");
    private static final List<String> RELIGIONS = Arrays.asList("Hindu", "Muslim", "Christian", "Sikh", "Buddhist", "Jain", "Other");

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    ImageButton backButton;
    TextView surveyLocationTextView;
    TextView surveySampleTextView;
    TextView surveyheaderTitleTextView;
    EditText enterNameEditTextView;
    EditText enterPhoneNumberEditTextView;
    TextView enterPhoneNumberErrorHintTextView;
    CardView langaugeCardView;
    TextInputLayout languageTextInputLayout;
    AutoCompleteTextView languageAutoCompleteTextView;
    TextView languageErrorHintTextView;
    EditText enterVillageEditTextView;
    TextInputLayout ageTextInputLayout;
    AutoCompleteTextView ageAutoCompleteTextView;
    TextView ageErrorHintTextView;
    CardView occupationCardView;
    TextInputLayout occupationTextInputLayout;
    AutoCompleteTextView occupationAutoCompleteTextView;
    TextView occupationErrorHintTextView;
    TextInputLayout religionTextInputLayout;
    AutoCompleteTextView religionAutoCompleteTextView;
    CardView casteCardView;
    TextInputLayout casteTextInputLayout;
    AutoCompleteTextView casteAutoCompleteTextView;
    CardView photoOrVideoCardView;
    LinearLayout emptyView;
    RecyclerView photosOrVideoRecyclerView;
    RelativeLayout questionsLayoutView;
    TextView questionsTitleTextView;
    ProgressBar progressBar;
    TextView noQuestionsFound;
    RecyclerView recyclerView;
    RelativeLayout startSurveyLayoutView;
    TextView submitButtonView;

    private String surveyId;
    private String subLocationId;
    private String locationName;
    private boolean audioRecordEnabled;
    /**
     * Zero, the default, means no limit is set on the recorder.
     */
    private int recordMaxDuration;
    private boolean communityInputEnabled;
    /**
     * Capped at the number of loaded questions when checked in submitSurvey.
     */
    private int minQuestionsToAnswer;
    private boolean uploadMedia;
    /**
     * Upper bound on attached files. Values of 0 or less are treated as 1 wherever a limit is
     * computed.
     */
    private int mediaFilesCount;
    /**
     * 1 and 2 select the header labels "Male sample" and "Female sample"; any other value shows
     * "Survey sample".
     */
    private int surveyGender;

    /**
     * Random for each screen instance. It keys the form, audio and media records and names the
     * audio file and media copies.
     */
    private final String sampleId = UUID.randomUUID().toString();
    /**
     * Time this screen was created, not submit time. The same value goes into every stored record.
     */
    private final long epochTime = System.currentTimeMillis();
    /**
     * Shared with the questions adapter. Answers are read back from these same objects by
     * isAnswered.
     */
    private final List<QuestionModel> questions = new ArrayList<>();
    /**
     * Picked files plus, at most, one trailing add cell. The picker adapter shows this list and is
     * notified after every rebuild.
     */
    private final ArrayList<PostImage> media = new ArrayList<>();
    private PhotoAndVideoPickerAdapter mediaAdapter;
    private MediaRecorder recorder;
    /**
     * Null when no recording was made or when it was discarded. submitSurvey then sends no audio.
     */
    private File audioFile;
    /**
     * Set only in startSurvey. It gates submitSurvey and the confirmation dialog on back.
     */
    private boolean surveyStarted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so inflated views use it.
        useAppTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_register);
        // Runs before ButterKnife.bind, so the bind finds the status views even when the layout
        // lacks them.
        ensureStatusViews();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        surveyId = intent.getStringExtra("id");
        subLocationId = intent.getStringExtra("sub.location.id");
        locationName = intent.getStringExtra("location.name");
        audioRecordEnabled = intent.getBooleanExtra("audio_record_enabled", false);
        recordMaxDuration = intent.getIntExtra("record.max.duration", 0);
        communityInputEnabled = intent.getBooleanExtra("community.input.enabled", false);
        minQuestionsToAnswer = intent.getIntExtra("min.questions.to.answer", 0);
        uploadMedia = intent.getBooleanExtra("upload.media", false);
        mediaFilesCount = intent.getIntExtra("media.files.count", 0);
        surveyGender = intent.getIntExtra("survey.gender", 0);

        surveyLocationTextView.setText(locationName);
        surveyheaderTitleTextView.setText(surveyGender == 1 ? "Male sample" : surveyGender == 2 ? "Female sample" : "Survey sample");
        // The first 8 characters of the UUID, i.e. its first hex group.
        surveySampleTextView.setText("Sample " + sampleId.substring(0, 8));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setUpDropdowns();
        setUpMedia();
        // The questions and the submit button stay hidden until startSurvey succeeds.
        questionsLayoutView.setVisibility(View.GONE);
        submitButtonView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // This activity is the click listener, so each option tap reaches onQuestionOptionsClick
        // and refreshes the answered count.
        recyclerView.setAdapter(new QuestionsRecyclerViewAdapter(this, questions, PAGE_NAME, this));
        startSurveyLayoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSurvey();
            }
        });
        submitButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSurvey();
            }
        });
        // Questions load while the respondent details are being typed.
        loadQuestions();
    }

    /**
     * The loading and "no questions" views of the question list; made here when the layout does
     * not hold them, with the ids SurveyRegisterActivity_ViewBinding looks up.
     */
    private void ensureStatusViews() {
        ViewGroup questionsLayout = findViewById(R.id.questions_layout);
        // Without the questions container nothing is added, and binding relies on the layout
        // alone.
        if (questionsLayout == null) {
            return;
        }
        // Each view is added only when its id is absent, so one already in the layout is kept.
        if (findViewById(R.id.child_progressbar) == null) {
            ProgressBar loader = new ProgressBar(this);
            loader.setId(R.id.child_progressbar);
            questionsLayout.addView(loader, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (findViewById(R.id.tv_no_postData) == null) {
            TextView empty = new TextView(this);
            empty.setId(R.id.tv_no_postData);
            questionsLayout.addView(empty, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void setUpDropdowns() {
        List<String> languages = new ArrayList<>();
        for (InitialLanguageModel language : Util.getLanguagesList()) {
            languages.add(language.getName());
        }
        languageAutoCompleteTextView.setAdapter(new CustomDropdownAdapter(this, languages));
        ageAutoCompleteTextView.setAdapter(new CustomDropdownAdapter(this, new ArrayList<>(AGE_GROUPS)));
        religionAutoCompleteTextView.setAdapter(new CustomDropdownAdapter(this, new ArrayList<>(RELIGIONS)));

        List<String> occupations = new ArrayList<>();
        OccupationResponse occupationResponse = CountrySharedPreference.getInstance().getOccupationList();
        // When no occupation list is stored, the dropdown is left empty, which makes the
        // occupation check in validateRespondent impossible to pass by picking.
        if (occupationResponse != null && !CollectionUtils.isEmpty(occupationResponse.getBusinessTypes())) {
            for (OccupationModel model : occupationResponse.getBusinessTypes()) {
                occupations.add(model.getOccupation());
            }
        }
        occupationAutoCompleteTextView.setAdapter(new CustomDropdownAdapter(this, occupations));

        // The community adapter is set only when the field is shown. The click listener below is
        // still attached to the hidden field.
        casteCardView.setVisibility(communityInputEnabled ? View.VISIBLE : View.GONE);
        if (communityInputEnabled) {
            List<String> communities = new ArrayList<>();
            CommunityResponse communityResponse = CountrySharedPreference.getInstance().getCommunityList();
            if (communityResponse != null && !CollectionUtils.isEmpty(communityResponse.getBusinessTypes())) {
                for (CommunityModel model : communityResponse.getBusinessTypes()) {
                    communities.add(model.getCommunity());
                }
            }
            casteAutoCompleteTextView.setAdapter(new CustomDropdownAdapter(this, communities));
        }
        // A tap opens the full list even when the field already holds text that would filter it.
        for (AutoCompleteTextView field : new AutoCompleteTextView[]{languageAutoCompleteTextView, ageAutoCompleteTextView,
                religionAutoCompleteTextView, occupationAutoCompleteTextView, casteAutoCompleteTextView}) {
            final AutoCompleteTextView dropdown = field;
            dropdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dropdown.showDropDown();
                }
            });
        }
        // The hints start hidden, and validateRespondent shows the ones that fail.
        enterPhoneNumberErrorHintTextView.setVisibility(View.GONE);
        languageErrorHintTextView.setVisibility(View.GONE);
        ageErrorHintTextView.setVisibility(View.GONE);
        occupationErrorHintTextView.setVisibility(View.GONE);
    }

    private void setUpMedia() {
        photoOrVideoCardView.setVisibility(uploadMedia ? View.VISIBLE : View.GONE);
        // Without media upload, no adapter is created and the media card stays hidden.
        if (!uploadMedia) {
            return;
        }
        mediaAdapter = new PhotoAndVideoPickerAdapter(this, media);
        // The adapter limit is at least 1 even when the survey allows 0 files.
        mediaAdapter.setMaxSelectableMediaCount(Math.max(1, mediaFilesCount));
        mediaAdapter.setCallback(new PhotoAndVideoPickerAdapter.Callback() {
            @Override
            public void onRemoveCell(int position) {
                // The index is checked against the list, which may include the add cell, before
                // removing. The rebuild then re-adds or drops the add cell.
                if (position >= 0 && position < media.size()) {
                    media.remove(position);
                    refreshMedia();
                }
            }
        });
        photosOrVideoRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        photosOrVideoRecyclerView.setAdapter(mediaAdapter);
        refreshMedia();
    }

    /**
     * Keeps one "add" cell at the end while more files may be attached.
     */
    private void refreshMedia() {
        // Starts from the real files only, so a stale add cell is never copied forward.
        List<PostImage> files = picked();
        media.clear();
        media.addAll(files);
        // With a limit of 3 and two files, an add cell (type "3", no uri) is appended. Three files
        // or zero files get none; with zero files the empty box is shown instead.
        if (!files.isEmpty() && files.size() < Math.max(1, mediaFilesCount)) {
            media.add(new PostImage(null, "3"));
        }
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        photosOrVideoRecyclerView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
        mediaAdapter.notifyDataSetChanged();
    }

    private List<PostImage> picked() {
        List<PostImage> files = new ArrayList<>();
        for (PostImage image : media) {
            // Keeps only photos ("1") and videos ("2"), in their current order.
            if (image != null && ("1".equals(image.getType()) || "2".equals(image.getType()))) {
                files.add(image);
            }
        }
        return files;
    }

    /**
     * The empty media box asks whether to attach photos or videos.
     */
    public void emptyViewLayoutClicked() {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[]{"Photos", "Videos"}, (dialog, which) -> openPicker(which == 1))
                .show();
    }

    private void openPicker(boolean video) {
        // Slots left, at least 1. With a limit of 3 and one file it allows 2; with three files it
        // still allows 1, and onActivityResult trims the excess.
        int remaining = Math.max(1, mediaFilesCount - picked().size());
        // Photos are limited to JPEG and PNG and videos to MP4. showSingleMediaType keeps the grid
        // to the chosen kind.
        MediaSelection.from(this)
                .choose(video ? EnumSet.of(MimeType.MP4) : EnumSet.of(MimeType.JPEG, MimeType.PNG), false)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_authority), "SurveyMedia"))
                .maxSelectable(remaining)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .autoHideToolbarOnSingleTap(true)
                .forResult(video ? VIDEO_PICK : PHOTO_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current files untouched.
        if ((requestCode == PHOTO_PICK || requestCode == VIDEO_PICK) && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = MediaSelection.obtainResult(data);
            if (!CollectionUtils.isEmpty(uris)) {
                List<PostImage> files = picked();
                for (Uri uri : uris) {
                    // Stops once the limit is reached. With a limit of 3, two existing files and
                    // two returned uris, only the first uri is added.
                    if (files.size() >= Math.max(1, mediaFilesCount)) {
                        break;
                    }
                    files.add(new PostImage(uri, requestCode == VIDEO_PICK ? "2" : "1"));
                }
                // The list is replaced by the real files, and refreshMedia then re-adds the add
                // cell if room remains.
                media.clear();
                media.addAll(files);
                refreshMedia();
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Questions
    // ---------------------------------------------------------------------------------------

    private void loadQuestions() {
        // With no survey id or no network, no request is made. The message is "no network" when
        // offline and "no data" otherwise.
        if (TextUtils.isEmpty(surveyId) || !Util.isConnectedToNetwork(this)) {
            progressBar.setVisibility(View.GONE);
            noQuestionsFound.setText(Util.isConnectedToNetwork(this) ? getString(R.string.no_data_found) : getString(R.string.no_network));
            noQuestionsFound.setVisibility(View.VISIBLE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        noQuestionsFound.setVisibility(View.GONE);
        ResponseHandler handler = new ResponseHandler(this);
        handler.setClazz(QuestionsResponse.class);
        handler.setListener(this);
        handler.setType(QUESTIONS_REQUEST);
        handler.setFindStats(false);
        handler.makeRequest(QUESTIONS_URL + surveyId + "/questions?" + Util.getDefaultParamsOld());
    }

    @Override
    public void onResponse(Object response, int type) {
        // Responses for other request types are ignored.
        if (type != QUESTIONS_REQUEST) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        questions.clear();
        if (response instanceof QuestionsResponse && ((QuestionsResponse) response).getQuestions() != null) {
            for (QuestionModel question : ((QuestionsResponse) response).getQuestions()) {
                // Questions with empty text are dropped, so they count toward neither the total
                // nor the answered count.
                if (question != null && !TextUtils.isEmpty(question.getQus())) {
                    questions.add(question);
                }
            }
        }
        // The adapter holds the same list, so notifying is enough to show the new questions.
        recyclerView.getAdapter().notifyDataSetChanged();
        updateQuestionsTitle();
        // The text is reset because the offline path may have left the no-network message.
        noQuestionsFound.setText(R.string.no_data_found);
        noQuestionsFound.setVisibility(questions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorResponse(VolleyError error, int type) {
        // Any failed request ends with the "no data" message and an empty question list.
        progressBar.setVisibility(View.GONE);
        noQuestionsFound.setText(R.string.no_data_found);
        noQuestionsFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuestionOptionsClick(QuestionModel questionModel, int idx) {
        // Recounts all questions on every option tap, not only the one that was tapped.
        updateQuestionsTitle();
    }

    private boolean isAnswered(QuestionModel question) {
        // Free-text opinion alone counts as an answer, with no option checked.
        if (!TextUtils.isEmpty(question.getOtherOpinion())) {
            return true;
        }
        if (question.getOpinions() != null) {
            for (com.miberen.local.video.survey.model.OpinionsModel opinion : question.getOpinions()) {
                // Any one checked option is enough.
                if (opinion != null && opinion.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    private int answeredCount() {
        int count = 0;
        for (QuestionModel question : questions) {
            if (isAnswered(question)) {
                count++;
            }
        }
        return count;
    }

    private void updateQuestionsTitle() {
        // For example, "Questions (2/5 answered)". Locale.ENGLISH keeps the digits Latin whatever
        // the app locale.
        questionsTitleTextView.setText(String.format(Locale.ENGLISH, "Questions (%d/%d answered)", answeredCount(), questions.size()));
    }

    // ---------------------------------------------------------------------------------------
    // Start and submit
    // ---------------------------------------------------------------------------------------

    private String text(TextView view) {
        // Trimmed, so input of only spaces counts as empty.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private boolean validateRespondent() {
        // Each check runs, using &= rather than an early return, so every failing field shows its
        // hint at once. Village, religion and community are not checked.
        boolean ok = true;
        if (TextUtils.isEmpty(text(enterNameEditTextView))) {
            enterNameEditTextView.setError("Enter the name");
            ok = false;
        }
        String phone = text(enterPhoneNumberEditTextView);
        // The phone number is optional. When given, it must match Patterns.PHONE and hold at least
        // 10 digits: "555 012 3456" passes with 10 digits, and "12345" fails with 5.
        boolean phoneOk = TextUtils.isEmpty(phone) || (Patterns.PHONE.matcher(phone).matches() && phone.replaceAll("\\D", "").length() >= 10);
        enterPhoneNumberErrorHintTextView.setVisibility(phoneOk ? View.GONE : View.VISIBLE);
        ok &= phoneOk;
        boolean ageOk = !TextUtils.isEmpty(text(ageAutoCompleteTextView));
        ageErrorHintTextView.setVisibility(ageOk ? View.GONE : View.VISIBLE);
        ok &= ageOk;
        boolean languageOk = !TextUtils.isEmpty(text(languageAutoCompleteTextView));
        languageErrorHintTextView.setVisibility(languageOk ? View.GONE : View.VISIBLE);
        ok &= languageOk;
        boolean occupationOk = !TextUtils.isEmpty(text(occupationAutoCompleteTextView));
        occupationErrorHintTextView.setVisibility(occupationOk ? View.GONE : View.VISIBLE);
        ok &= occupationOk;
        return ok;
    }

    /**
     * Checks the respondent details, shows the questions and starts the sound recording when
     * the survey records interviews.
     */
    private void startSurvey() {
        if (!validateRespondent()) {
            return;
        }
        // Without the microphone permission it asks and stops here. onRequestPermissionsResult
        // calls startSurvey again once the permission is granted.
        if (audioRecordEnabled && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, AUDIO_PERMISSION_REQUEST);
            return;
        }
        // Set before recording starts, so the survey goes on even if the recorder fails to start.
        surveyStarted = true;
        startSurveyLayoutView.setVisibility(View.GONE);
        questionsLayoutView.setVisibility(View.VISIBLE);
        submitButtonView.setVisibility(View.VISIBLE);
        if (audioRecordEnabled) {
            startRecording();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AUDIO_PERMISSION_REQUEST) {
            // Reads the current permission state instead of grantResults. A grant runs validation
            // again before starting.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                startSurvey();
            } else {
                Toast.makeText(this, "This survey records the interview; allow the microphone to continue", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void startRecording() {
        try {
            // Uses the app's external files directory when available, otherwise internal storage.
            File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "survey_audio");
            // If the folder cannot be made, nothing is recorded and audioFile stays null.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // One file per sample, named after sampleId.
            audioFile = new File(dir, "survey_" + sampleId + ".m4a");
            recorder = new MediaRecorder();
            // MediaRecorder needs source, then format, then encoder and output file, all before
            // prepare().
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            if (recordMaxDuration > 0) {
                // The survey's limit is given in seconds.
                recorder.setMaxDuration(recordMaxDuration * 1000);
            }
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
            }
            recorder = null;
            audioFile = null;
        }
    }

    private void stopRecording() {
        // A no-op when recording never started or was already stopped, so calling it twice does
        // nothing.
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: nothing usable was recorded.
            if (audioFile != null && !audioFile.delete()) {
                // Deletion failed, so removal is deferred to VM exit.
                audioFile.deleteOnExit();
            }
            audioFile = null;
        }
        // Runs after both a normal stop and a failed stop.
        recorder.release();
        recorder = null;
    }

    private JSONObject buildPayload() throws JSONException {
        JSONObject payload = new JSONObject();
        payload.put("sampleId", sampleId);
        payload.put("surveyId", surveyId);
        payload.put("subLocationId", subLocationId);
        payload.put("locationName", locationName);
        payload.put("gender", surveyGender);
        payload.put("name", text(enterNameEditTextView));
        payload.put("mobileNumber", text(enterPhoneNumberEditTextView));
        payload.put("village", text(enterVillageEditTextView));
        payload.put("age", text(ageAutoCompleteTextView));
        payload.put("language", text(languageAutoCompleteTextView));
        payload.put("occupation", text(occupationAutoCompleteTextView));
        payload.put("religion", text(religionAutoCompleteTextView));
        // The community key is present only when the survey asks for it.
        if (communityInputEnabled) {
            payload.put("community", text(casteAutoCompleteTextView));
        }
        LocationResults location = LocationResults.getInstance();
        // Position is taken from the LocationResults singleton at submit time.
        payload.put("latitude", location.getLatitude());
        payload.put("longitude", location.getLongitude());
        payload.put("userId", AppContext.getUserId_2());
        payload.put("epochTime", epochTime);
        // Gson writes the question models, including their opinions and other-opinion text, which
        // are then parsed into a JSONArray to nest inside the payload.
        payload.put("questions", new JSONArray(new Gson().toJson(questions)));
        return payload;
    }

    /**
     * A picked photo or video as the media upload worker reads it: a file on the device (the media
     * store's path, or a copy in the app's files named after its type, .jpg or .mp4).
     */
    private String localPath(PostImage file, int index) {
        Uri uri = file.getUri();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : Utils.getPathFromUri(this, uri);
        // The path is used only if it names an existing file. Otherwise the content is copied.
        if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
            return path;
        }
        File dir = new File(getFilesDir(), "survey_media");
        // For example, the video at index 1 becomes "<sampleId>_1.mp4" under survey_media.
        File copy = new File(dir, sampleId + "_" + index + ("2".equals(file.getType()) ? ".mp4" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // A null stream or a folder that cannot be made yields null.
            if (in == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                // The whole file is read into memory before it is written.
                out.write(Utils.getBytesFromStream(in));
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Null makes submitSurvey leave this file out of the uploaded paths.
            return null;
        }
    }

    private void submitSurvey() {
        // Submit does nothing until startSurvey has succeeded.
        if (!surveyStarted) {
            return;
        }
        // With a minimum of 5 and only 3 questions loaded, 3 answers are required.
        int required = Math.min(minQuestionsToAnswer, questions.size());
        if (answeredCount() < required) {
            Toast.makeText(this, String.format(Locale.ENGLISH, "Answer at least %d questions", required), Toast.LENGTH_SHORT).show();
            return;
        }
        // Media is required only when uploads are on and the survey's file count is positive.
        if (uploadMedia && mediaFilesCount > 0 && picked().isEmpty()) {
            Toast.makeText(this, "Attach the photos or videos of this sample", Toast.LENGTH_SHORT).show();
            return;
        }
        // The recorder is stopped first so the audio file is complete before it is checked and
        // stored.
        stopRecording();
        TrackSurveyDBProvider db = TrackSurveyDBProvider.getInstance();
        String payload;
        try {
            payload = buildPayload().toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If the payload cannot be built the screen stays open, but the recording is already
            // stopped.
            return;
        }
        // The form is stored in the database first, then the upload job gets the same payload
        // wrapped in a TrackSurveyForm as JSON.
        db.storeSurveyFormData(sampleId, payload, TrackSurveyDBProvider.TrackFormState.UPSERT_REQUEST);
        TrackSurveyForm form = new TrackSurveyForm();
        form.setSampleId(sampleId);
        form.setPayload(payload);
        form.setEpochTime(epochTime);
        form.setTrackFormState(TrackSurveyDBProvider.TrackFormState.UPSERT_REQUEST);
        Gson gson = new Gson();
        new TrackFormUploadJob().startWork(this, new Data.Builder().putString("track_survey_form_data", gson.toJson(form)));

        // An audio record and job exist only when a recording file survived stopRecording.
        if (audioFile != null && audioFile.exists()) {
            TrackRecordedAudio audio = new TrackRecordedAudio();
            audio.setSampleId(sampleId);
            audio.setSurveyId(surveyId);
            audio.setAudioFilePath(audioFile.getAbsolutePath());
            audio.setEpochTime(epochTime);
            audio.setTrackAudioState(TrackSurveyDBProvider.TrackAudioState.RECORD_END);
            db.storeRecordAudio(audio);
            new TrackSurveyAudiosJob().startWork(this, new Data.Builder()
                    .putString("track_recorded_audio_data", gson.toJson(audio))
                    .putString("sample_id", sampleId)
                    .putString("survey_id", surveyId)
                    .putLong("sample.epoch.time", epochTime));
        }

        List<PostImage> files = picked();
        if (!files.isEmpty()) {
            TrackMediaFile mediaFile = new TrackMediaFile();
            mediaFile.setSampleId(sampleId);
            mediaFile.setSurveyId(surveyId);
            ArrayList<String> paths = new ArrayList<>();
            // Indices follow the picked order and name the copies. Files whose path cannot be
            // found are dropped from the list.
            for (int i = 0; i < files.size(); i++) {
                String path = localPath(files.get(i), i);
                if (path != null) {
                    paths.add(path);
                }
            }
            mediaFile.setMediaFiles(paths);
            mediaFile.setEpochTime(epochTime);
            mediaFile.setTrackMediaState(TrackSurveyDBProvider.TrackMediaState.INIT);
            db.storeSurveyMediaFiles(mediaFile);
            // The media job receives the same record that was stored, serialized with Gson.
            new TrackSurveyMediaJob().startWork(this, new Data.Builder().putString("track_survey_media_data", gson.toJson(mediaFile)));
        }

        Bundle bundle = new Bundle();
        bundle.putString("dim1", surveyId);
        AnalyticsHelper.getInstance().logEvent("trk_survey_sample_submit", bundle);
        Toast.makeText(this, R.string.details_submit, Toast.LENGTH_SHORT).show();
        // RESULT_OK is set only on this path. Leaving through back does not set it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    @Override
    public void onBackPressed() {
        // After the survey starts, leaving needs confirmation. Before that, back leaves at once.
        if (surveyStarted) {
            new AlertDialog.Builder(this)
                    .setMessage("Leave this sample? The answers and recording will be lost.")
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        // The recorder is stopped first, then its file is deleted, so nothing from
                        // this sample is kept.
                        stopRecording();
                        if (audioFile != null && !audioFile.delete()) {
                            audioFile.deleteOnExit();
                        }
                        finish();
                    })
                    .setNegativeButton(R.string.no, null)
                    .show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops a recording still running when the screen is destroyed, for example if it is
        // closed by the system. The audio file is not deleted here.
        if (recorder != null) {
            stopRecording();
        }
        super.onDestroy();
    }
}
