/*
 * The speech engine starts asynchronously in onCreate, and onInit sets ttsReady and fills the
 * language spinner, which lines up row for row with availableLanguages; until then previewing and
 * submitting do nothing. Each preview or synthesis first calls configureEngine to apply the chosen
 * language, voice and rate. submit works in two steps decided by whether audioFile exists on disk:
 * the first call synthesizes the file, the engine reports completion on its own thread, and
 * onAudioReady builds a MediaPlayer on the main thread; the next call uploads the file and then
 * creates the post. discardAudio resets the audio state on a language change or on closing the
 * player. onPause drops a half-made file and flags onResume to make it again, and onDestroy
 * releases the player and the engine.
 */
package com.miberen.local.video.home;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.LocalizedActivity;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Text to speech: the user types a text, picks the language, a male or female voice and the
 * speaking rate, can listen to it, then turns it into an audio file (shown in a small player) and
 * publishes it as an audio post, the way the voice-over screen does (upload/files/list, then
 * vposts/upsert with postType "audio"). An optional "key.title" extra becomes the post title.
 * Views are bound by TTSActivity_ViewBinding.
 */
public class TTSActivity extends LocalizedActivity implements TextToSpeech.OnInitListener {

    /**
     * Screen name logged on every onResume.
     */
    public static final String PAGE_NAME = "text_to_speech";
    /**
     * Utterance ids tell file synthesis apart from a spoken preview, so only file completion leads
     * to onAudioReady.
     */
    private static final String UTTERANCE_FILE = "tts_file";
    private static final String UTTERANCE_SPEAK = "tts_speak";
    /** Languages offered, as the locales the speech engine is asked for. */
    private static final Locale[] LANGUAGES = {
            new Locale("en", "IN"), new Locale("hi", "IN"), new Locale("te", "IN"), new Locale("ta", "IN"),
            new Locale("kn", "IN"), new Locale("ml", "IN"), new Locale("mr", "IN"), new Locale("bn", "IN"),
            new Locale("gu", "IN")};

    CardView descriptionCardView;
    EditText descriptionTextView;
    TextView headerTitle;
    TextView publishText;
    FrameLayout audioPlayCardView;
    ImageView audioPlayButtonView;
    TextView audioFileNameView;
    SeekBar audioPlaySeekBarView;
    TextView startTimeView;
    TextView endTimeView;
    ImageView audioViewCloseButton;
    CardView submitCardViewLayout;
    RelativeLayout submitButtonView;
    RelativeLayout speekLayout;
    RelativeLayout progressBar;
    NestedScrollView scrollView;
    SeekBar speechRateSeekBar;
    RadioButton maleRadioBtn;
    RadioButton femaleRadioBtn;
    Spinner languageSpinner;
    LinearLayout languagesLayout;

    private TextToSpeech tts;
    /**
     * False until onInit reports success; speakPreview and submit return at once while it is
     * false.
     */
    private boolean ttsReady;
    /**
     * Row i of the language spinner is element i here, which configureEngine relies on.
     */
    private final List<Locale> availableLanguages = new ArrayList<>();
    /**
     * Bound to the main looper so engine callbacks and seek updates touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    /**
     * Assigned when synthesis starts and nulled by discardAudio; whether the file exists decides
     * submit's branch and the button label.
     */
    private File audioFile;
    /**
     * Set by onPause when it drops an unfinished file; onResume reads it and clears it.
     */
    private boolean remakeAudioOnResume;
    /**
     * Taken from the launching intent; when absent or empty, submitPost falls back to the start of
     * the text.
     */
    private String title;

    /**
     * Reposts itself every 500 ms only while the player is playing, so pausing or reaching the end
     * stops the loop.
     */
    private final Runnable seekUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                audioPlaySeekBarView.setProgress(mediaPlayer.getCurrentPosition());
                startTimeView.setText(formatTime(mediaPlayer.getCurrentPosition()));
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useAppTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tts);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("key.title");

        headerTitle.setText("Text to speech");
        progressBar.setVisibility(View.GONE);
        audioPlayCardView.setVisibility(View.GONE);
        // Hidden until onInit knows which languages the engine supports.
        languagesLayout.setVisibility(View.GONE);
        femaleRadioBtn.setChecked(true);
        // The bar runs 0 to 150 and configureEngine maps it to rate 0.5 + progress / 100, so 50 is
        // normal speed 1.0 and the range is 0.5 to 2.0.
        speechRateSeekBar.setMax(150);
        speechRateSeekBar.setProgress(50);
        updatePublishButton();

        speekLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakPreview();
            }
        });
        audioPlayButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        audioViewCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardAudio();
            }
        });
        audioPlaySeekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek, so the updater's own setProgress calls do not send
                // the player back to where it already is.
                if (fromUser && mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                    startTimeView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The engine starts in the background and calls onInit on this activity when ready or
        // failed.
        tts = new TextToSpeech(this, this);
    }

    @Override
    public void onInit(int status) {
        // On failure ttsReady stays false and the language row stays hidden, so preview and submit
        // stay inactive.
        if (status != TextToSpeech.SUCCESS) {
            CustomToast.makeText(this, "Text to speech is not available on this phone", CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
            return;
        }
        ttsReady = true;
        List<String> names = new ArrayList<>();
        for (Locale locale : LANGUAGES) {
            int result = tts.isLanguageAvailable(locale);
            // LANG_AVAILABLE and the stronger country and variant results are zero or above, and
            // missing or unsupported languages are negative, so a language counts even when the
            // engine lacks the Indian country variant.
            if (result >= TextToSpeech.LANG_AVAILABLE) {
                availableLanguages.add(locale);
                // Each name is written in its own language.
                names.add(locale.getDisplayLanguage(locale));
            }
        }
        // Falls back to the phone's default locale, so the spinner is never empty and a selected
        // row always has a locale.
        if (availableLanguages.isEmpty()) {
            availableLanguages.add(Locale.getDefault());
            names.add(Locale.getDefault().getDisplayLanguage());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageSpinner.setAdapter(adapter);
        // Start on the app's own language when the engine has it.
        String appLanguage = Util.getLocalizationString();
        // Compares each locale's language code with the app's; without a match the first row stays
        // selected.
        for (int i = 0; i < availableLanguages.size(); i++) {
            if (availableLanguages.get(i).getLanguage().equals(appLanguage)) {
                languageSpinner.setSelection(i);
            }
        }
        // Audio already made no longer matches a newly chosen language, so it is thrown away.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                discardAudio();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        languagesLayout.setVisibility(View.VISIBLE);
        // The engine calls this listener on its own thread, so each callback posts its work to the
        // main handler.
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(final String utteranceId) {
                // A finished preview needs no action; only a finished file does.
                if (UTTERANCE_FILE.equals(utteranceId)) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onAudioReady();
                        }
                    });
                }
            }

            @Override
            public void onError(final String utteranceId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a failed file is discarded; a failed preview just hides the
                        // progress and shows the toast.
                        if (UTTERANCE_FILE.equals(utteranceId)) {
                            discardAudio();
                        }
                        progressBar.setVisibility(View.GONE);
                        CustomToast.makeText(TTSActivity.this, "Could not make the audio", CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
                    }
                });
            }
        });
    }

    /**
     * Applies the chosen language, voice and rate to the engine.
     */
    private void configureEngine() {
        // An invalid position such as -1, with nothing selected, falls back to the default locale.
        int position = languageSpinner.getSelectedItemPosition();
        Locale locale = position >= 0 && position < availableLanguages.size() ? availableLanguages.get(position) : Locale.getDefault();
        tts.setLanguage(locale);
        boolean male = maleRadioBtn.isChecked();
        Voice chosen = null;
        if (tts.getVoices() != null) {
            String wanted = male ? "male" : "female";
            for (Voice voice : tts.getVoices()) {
                // Voices for another language, or needing a network connection, are skipped.
                if (!locale.getLanguage().equals(voice.getLocale().getLanguage()) || voice.isNetworkConnectionRequired()) {
                    continue;
                }
                String name = voice.getName().toLowerCase(Locale.ENGLISH);
                // Every name containing female also contains male, so a male match must exclude
                // female: a name ending in female is rejected for male but accepted for female.
                boolean matches = male ? name.contains("male") && !name.contains("female") : name.contains(wanted);
                // A voice also matches when its features carry gender=male or gender=female; the
                // first matching voice is used.
                if (matches || (voice.getFeatures() != null && voice.getFeatures().contains("gender=" + wanted))) {
                    chosen = voice;
                    break;
                }
            }
        }
        if (chosen != null) {
            tts.setVoice(chosen);
            // Pitch goes back to 1 because an earlier pass without a named voice may have changed
            // it.
            tts.setPitch(1f);
        } else {
            // Engines without named voices get a lower or higher pitch instead.
            tts.setPitch(male ? 0.8f : 1.15f);
        }
        // With progress 0, 50 and 150 the rate is 0.5, 1.0 and 2.0.
        tts.setSpeechRate(0.5f + speechRateSeekBar.getProgress() / 100f);
    }

    private String getText() {
        // Trimmed, so text that is only whitespace counts as empty.
        return descriptionTextView.getText() == null ? "" : descriptionTextView.getText().toString().trim();
    }

    private void speakPreview() {
        if (!ttsReady) {
            return;
        }
        // A tap during speech stops it instead of starting again.
        if (tts.isSpeaking()) {
            tts.stop();
            return;
        }
        String text = getText();
        if (TextUtils.isEmpty(text)) {
            descriptionTextView.setError("Type the text to speak");
            return;
        }
        configureEngine();
        // QUEUE_FLUSH drops anything still queued, so only this text is spoken.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_SPEAK);
    }

    /**
     * The first tap makes the audio file; once there is one, the tap publishes it.
     */
    public void submit() {
        // Once the file exists on disk, a tap publishes it rather than making a new one.
        if (audioFile != null && audioFile.exists()) {
            uploadAudio();
            return;
        }
        if (!ttsReady) {
            return;
        }
        String text = getText();
        if (TextUtils.isEmpty(text)) {
            descriptionTextView.setError("Type the text to speak");
            return;
        }
        configureEngine();
        File dir = new File(getCacheDir(), "tts");
        // If the cache subfolder can't be created, the tap does nothing.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The current time in the name gives each synthesis a new file.
        audioFile = new File(dir, "tts_" + System.currentTimeMillis() + ".wav");
        progressBar.setVisibility(View.VISIBLE);
        // The result arrives later through the utterance listener; the progress stays visible
        // until onAudioReady or onError hides it.
        tts.synthesizeToFile(text, null, audioFile, UTTERANCE_FILE);
    }

    private void onAudioReady() {
        progressBar.setVisibility(View.GONE);
        // Nothing is shown if the file was discarded or never written before this ran.
        if (audioFile == null || !audioFile.exists()) {
            return;
        }
        // Any earlier player is released before a new one is built for the new file.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioFile.getAbsolutePath());
            // Preparing a local file is synchronous; a failure is only logged, and the player is
            // still set up.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                audioPlayButtonView.setImageResource(android.R.drawable.ic_media_play);
                audioPlaySeekBarView.setProgress(0);
                startTimeView.setText(formatTime(0));
            }
        });
        audioFileNameView.setText(audioFile.getName());
        // The seek bar's maximum is the length in milliseconds, so progress is the playback
        // position itself.
        audioPlaySeekBarView.setMax(mediaPlayer.getDuration());
        audioPlaySeekBarView.setProgress(0);
        startTimeView.setText(formatTime(0));
        endTimeView.setText(formatTime(mediaPlayer.getDuration()));
        audioPlayButtonView.setImageResource(android.R.drawable.ic_media_play);
        audioPlayCardView.setVisibility(View.VISIBLE);
        // The label now reads Publish, and the next submit uploads.
        updatePublishButton();
    }

    private void togglePlayback() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            audioPlayButtonView.setImageResource(android.R.drawable.ic_media_play);
        } else {
            mediaPlayer.start();
            audioPlayButtonView.setImageResource(android.R.drawable.ic_media_pause);
            // Starts the seek updater, which stops itself once playback ends or pauses.
            handler.post(seekUpdater);
        }
    }

    private void discardAudio() {
        releasePlayer();
        // If deleting fails, the file is marked for deletion when the VM exits instead.
        if (audioFile != null && audioFile.exists() && !audioFile.delete()) {
            audioFile.deleteOnExit();
        }
        audioFile = null;
        if (audioPlayCardView != null) {
            audioPlayCardView.setVisibility(View.GONE);
        }
        updatePublishButton();
    }

    private void releasePlayer() {
        handler.removeCallbacks(seekUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void updatePublishButton() {
        // The label follows the file on disk: Make audio before synthesis, Publish afterwards.
        boolean hasAudio = audioFile != null && audioFile.exists();
        publishText.setText(hasAudio ? "Publish" : "Make audio");
        publishText.setTextColor(Color.WHITE);
        submitButtonView.setBackgroundResource(R.drawable.button_shape_gradient);
    }

    /**
     * Whole seconds as minutes and seconds: 125000 ms is 02:05, and minutes keep counting past an
     * hour, so 3725 s is 62:05.
     */
    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void uploadAudio() {
        if (!Util.isConnectedToNetwork(this)) {
            Util.displayNoNetworkToast(this);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Disabled until success or onPublishFailed, so the file is not uploaded twice at once.
        submitButtonView.setEnabled(false);
        // Captured as a final local for getByteData, which runs later when the request body is
        // built.
        final File file = audioFile;
        String url = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/upload/files/list?filetype=audio&relativepath=question");
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, url,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // The response body is read as text split on semicolons, and only the
                        // first entry is used as the audio URL: a body of a;b gives a.
                        String[] urls = response != null && response.data != null ? new String(response.data).split(";") : new String[0];
                        if (urls.length > 0 && !TextUtils.isEmpty(urls[0].trim())) {
                            submitPost(urls[0].trim());
                        } else {
                            onPublishFailed();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onPublishFailed();
            }
        }) {
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> parts = new ArrayList<>();
                try {
                    // The whole file is read into memory and sent as one WAV part under the
                    // multipart field files.
                    parts.add(new DataPart(file.getName(), Util.convert(file.getAbsolutePath()), "audio/wav"));
                } catch (IOException e) {
                    // A read failure sends the request without the file part.
                    e.printStackTrace();
                }
                params.put("files", parts);
                return params;
            }
        };
        // Allows 50000 ms per attempt, one retry and a backoff multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1));
        AppContext.getInstance().getRequestQueue().add(request);
    }

    private void submitPost(String audioUrl) {
        JSONObject payload = new JSONObject();
        try {
            // The intent's title is used if given, otherwise the first 60 characters of the text.
            payload.put("title", TextUtils.isEmpty(title) ? abbreviate(getText()) : title);
            payload.put("description", getText());
            JSONArray audios = new JSONArray();
            audios.put(audioUrl);
            payload.put("audios", audios);
            payload.put("postType", "audio");
            // The same user id fills both userId and originalMemberId.
            payload.put("userId", AppContext.getUserId_2());
            payload.put("originalMemberId", AppContext.getUserId_2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/vposts/upsert?" + Util.getDefaultParamsOld());
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressBar.setVisibility(View.GONE);
                        submitButtonView.setEnabled(true);
                        CustomToast.makeText(TTSActivity.this, "Posted the audio successfully", CustomToast.LENGTH_SHORT, CustomToast.SUCCESS).show();
                        finish();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onPublishFailed();
            }
        });
        // Sent through the queue helper that does not retry, so one tap creates at most one post.
        AppContext.getInstance().addToRequestQueueWithNoRetry(request);
    }

    /**
     * The first words of the text stand in for a missing title.
     */
    private static String abbreviate(String text) {
        // Text of 60 characters or fewer is returned unchanged; longer text is cut to 60, trailing
        // spaces trimmed and an ellipsis added, so 80 characters give at most 61.
        return text.length() <= 60 ? text : text.substring(0, 60).trim() + "…";
    }

    /**
     * audioFile is kept, so the next tap on Publish tries the upload again.
     */
    private void onPublishFailed() {
        progressBar.setVisibility(View.GONE);
        submitButtonView.setEnabled(true);
        CustomToast.makeText(this, "Failed to post the audio", CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
    }

    public void onBackPressedButton() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
        if (remakeAudioOnResume) {
            // The flag is cleared first, so a resume remakes the audio once.
            remakeAudioOnResume = false;
            submit();
        }
    }

    @Override
    protected void onPause() {
        if (tts != null) {
            tts.stop();
            // The player is created only in onAudioReady, so a file without a player means
            // synthesis had not finished when the engine was stopped.
            if (audioFile != null && mediaPlayer == null) {
                // The file was still being made; drop it and make it again on resume.
                discardAudio();
                // discardAudio leaves the progress shown, so it is hidden here.
                progressBar.setVisibility(View.GONE);
                remakeAudioOnResume = true;
            }
        }
        // Playback pauses when the screen leaves and does not restart on resume.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            audioPlayButtonView.setImageResource(android.R.drawable.ic_media_play);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        // shutdown frees the engine; it is not used again after this.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
