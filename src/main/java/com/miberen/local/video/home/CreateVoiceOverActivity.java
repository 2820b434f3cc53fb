/*
 * Records a voice-over from the microphone, plays it back with a seek bar, and then either hands
 * the file to a template screen (podcast mode) or uploads and publishes it. The record button
 * toggles onRecord through mStartRecording. Stopping the recording computes its length and swaps
 * the recording card for the playback card. In publish mode, submit sends the file as a multipart
 * upload, takes the first ';'-separated piece of the reply as the audio URL, builds a JSON payload
 * and posts it, then finishes. When a post id is passed in, that post is loaded through
 * ResponseHandler to fill the title and description. audioFilePath gates the submit button, and
 * mRunnable reposts itself every second to drive the seek bar.
 */
package com.miberen.local.video.home;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.clans.fab.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.customviews.chromecustomtabs.CustomTabActivityHelper;
import com.miberen.local.video.customviews.chromecustomtabs.WebviewFallback;
import com.miberen.local.video.customviews.customtoast.CustomToast;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.other.CustomPermissionsDialog;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.spotdalog.LoaderDialog;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.volleyrequest.VolleyMultipartRequest;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class CreateVoiceOverActivity extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener {

    public static final String PAGE_NAME = "create_voice_over";
    private static final String TAG = CreateVoiceOverActivity.class.getSimpleName();
    /**
     * Passed to CustomPermissionsDialog. onActivityResult matches it and starts recording if all
     * three permissions are granted by then.
     */
    private static final int REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE = 124;
    /**
     * Request code for the three-permission runtime request; onRequestPermissionsResult acts only
     * on results carrying this code.
     */
    private int RECORD_AUDIO_REQUEST_CODE = 123;
    @BindView(R.id.tap_record)
    FloatingActionButton mRecordButton;
    @BindView(R.id.recording_status_text)
    TextView mRecordingPrompt;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.tap_pause_resume)
    FloatingActionButton mPauseResumeBtn;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.recordProgressBar)
    ProgressBar recordProgressBarView;
    @BindView(R.id.scroll_layout)
    NestedScrollView scrollView;
    @BindView(R.id.description_card_view)
    CardView descriptionCardView;
    @BindView(R.id.audio_play_card_view)
    FrameLayout audioPlayCardView;
    @BindView(R.id.recording_card_view)
    CardView recordingCardView;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.seekBar)
    SeekBar audioPlaySeekBarView;
    @BindView(R.id.txtStartTime)
    TextView startTimeView;
    @BindView(R.id.txtEndTime)
    TextView endTimeView;
    @BindView(R.id.audio_play)
    ImageView audioPlayButtonView;
    @BindView(R.id.audio_file_name)
    TextView audioFileNameView;
    @BindView(R.id.close_button)
    ImageView audioViewCloseButton;
    @BindView(R.id.submit)
    RelativeLayout submitButtonView;
    @BindView(R.id.terms_and_condition)
    LinearLayout termsAndConditionLayoutView;
    @BindView(R.id.title_card_view)
    CardView titleCardView;
    @BindView(R.id.submit_card_view)
    CardView submitCardViewLayout;
    @BindView(R.id.description)
    EditText descriptionTextView;
    @BindView(R.id.title)
    EditText titleTextView;
    @BindView(R.id.terms_and_condition_subtitle)
    TextView termsAndConditionsSubTitleView;
    @BindView(R.id.publish_text)
    TextView publishText;
    /**
     * Cycles 0, 1, 2 to add one, two or three dots to the recording prompt. After the third dot it
     * is set to -1, so the increment that follows brings it back to 0.
     */
    private int mRecordPromptCount = 0;
    /**
     * The argument for the next onRecord call, flipped after every call: true means the next tap
     * starts a recording, false means it stops the running one.
     */
    private boolean mStartRecording = true;
    /**
     * Passed to onPlay and then flipped: true means audio is playing, so the next tap pauses it.
     */
    private boolean isPlaying = false;
    private MediaPlayer mMediaPlayer;
    private MediaRecorder mRecorder;
    /**
     * Main-thread handler that reposts mRunnable. onDestroy sets it to null, which is why most
     * uses are guarded by a null check.
     */
    private Handler mHandler = new Handler();
    private long minutes = 0;
    private long seconds = 0;
    private long startTime = 0;
    private long endTime = 0;
    /**
     * elapsedRealtime at recording start; it is the chronometer base and the origin for endTime.
     */
    private long firstStart;
    /**
     * Current millis plus ".mp3", so each recording gets a new file. It is also the part name in
     * the upload.
     */
    private String fileBaseName;
    /**
     * Set when recording starts; cleared when prepare/start fails or the close button is pressed.
     * Whether it is empty decides if submit is enabled.
     */
    private String audioFilePath = null;
    /**
     * True means the next tap on the pause/resume button pauses the recorder; it flips only after
     * a tap that throws nothing.
     */
    private boolean isPause = true;
    private long resumeTime;
    private long pauseTime;
    private long mLastStopTime = 0;
    /**
     * onCreate overwrites this from the "is.podcast" extra, which defaults to false when the extra
     * is absent.
     */
    private boolean isPodcast = true;
    private long timeWhenChronometerIsPaused;
    /**
     * Chronometer base minus the pause moment, i.e. the negative of the elapsed time shown when
     * paused. Resume adds it to the resume moment to rebuild the base.
     */
    private long timeWhenStopped;
    /**
     * Sum of all paused intervals in ms for the current recording. It is subtracted from endTime
     * and reset to 0 when recording stops.
     */
    private long pausedTime = 0;
    private String postId;
    private String scriptTitleText;
    private String scriptDescriptionText;
    /**
     * From the "channel" extra. When non-empty, getPayload sends it as userId instead of the
     * current user's id.
     */
    private String scriptCreatorId;
    /**
     * Obtained lazily in uploadAudio. The upload and post callbacks dismiss it.
     */
    private LoaderDialog loaderdialog;

    /**
     * Reads the player position, moves the seek bar and start label, then calls updateSeekBar to
     * schedule itself again, so it loops once a second until removeCallbacks. Example: position
     * 75,500 ms gives minutes 1 and seconds 75 - 60 = 15, shown as "01:15".
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null) {
                int mCurrentPosition = mMediaPlayer.getCurrentPosition();
                audioPlaySeekBarView.setProgress(mCurrentPosition);
                long minutes = TimeUnit.MILLISECONDS.toMinutes((long)mCurrentPosition);
                long seconds = TimeUnit.MILLISECONDS.toSeconds((long)mCurrentPosition) -
                        TimeUnit.MINUTES.toSeconds(minutes);
                startTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                updateSeekBar();
            }
        }
    };

    /**
     * Joins the data of every non-null split whose type is TEXTVIEW (case-insensitive) and whose
     * data is non-empty, with two <br> after each piece. The result is rendered as HTML, and the
     * font is chosen from the id that Util.resolveLanguageId picks out of the two language ids.
     */
    private void appendDescription(DescriptionElementsP descriptionElements, int languageId, int actualLanguageId) {
        StringBuilder description = new StringBuilder();
        for (SplitP split : descriptionElements.getSplits()) {
            if (split != null && "TEXTVIEW".equalsIgnoreCase(split.getElementType()) && !TextUtils.isEmpty(split.getData())) {
                description.append(Utils.getCombinedText(split.getData()));
                description.append("<br>");
                description.append("<br>");
            }
        }
        scriptDescriptionText = description.toString();
        // setText fires the description TextWatcher registered in onCreate, which replaces
        // scriptDescriptionText with the text as shown in the field.
        descriptionTextView.setText(Utils.setHtmlText(description.toString()));
        final String bestLanguageId = Util.resolveLanguageId(String.valueOf(languageId), String.valueOf(actualLanguageId));
        TypefaceUtils.setFontRegular(descriptionTextView, this, bestLanguageId);
    }

    /**
     * Null or empty titles are ignored, so the field keeps whatever it already holds.
     */
    private void appendTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            scriptTitleText = title;
            titleTextView.setText(title);
        }
    }

    /**
     * Builds the upsert body. Title and description are added only when non-empty, and the audio
     * URL goes in as a one-element array. Example: title "Hi", empty description, no creator id
     * and URL u give
     * {"title":"Hi","audios":[u],"postType":"audio","userId":current,"originalMemberId":current}.
     */
    private JSONObject getPayload(String audioUrl) throws JSONException {
        JSONObject itemJsonObject = new JSONObject();

        if (!TextUtils.isEmpty(scriptTitleText)) {
            itemJsonObject.put("title", scriptTitleText);
        }

        if (!TextUtils.isEmpty(scriptDescriptionText)) {
            itemJsonObject.put("description", scriptDescriptionText);
        }

        if (!TextUtils.isEmpty(audioUrl)) {
            JSONArray audios = new JSONArray();
            audios.put(audioUrl);
            itemJsonObject.put("audios", audios);
        }

        itemJsonObject.put("postType", "audio");
        final String userId = AppContext.getUserId_2();
        // A non-empty creator id from the intent wins; otherwise the post is attributed to the
        // signed-in user. originalMemberId is always the signed-in user.
        itemJsonObject.put("userId", !TextUtils.isEmpty(scriptCreatorId) ? scriptCreatorId : userId);
        itemJsonObject.put("originalMemberId", AppContext.getUserId_2());
        return itemJsonObject;
    }

    /**
     * Does nothing when offline: no request is made and no spinner is shown. Otherwise it requests
     * the post by id with a userid query parameter. ResponseHandler reports back through
     * onResponse or onErrorResponse with type 0, and both hide the spinner shown here.
     */
    private void getPostData(final String _postId) {
        if (Util.isConnectedToNetwork(this)) {
            List nameValuePairs = new ArrayList<>();
            nameValuePairs.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            String url = Util.buildUrl("https://api.app.example/pvrest-2/restapi/vposts/" + _postId, nameValuePairs);
            final ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(CommunityPost.class);
            responseHandler.setListener(this);
            responseHandler.setType(0);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(url);
            if (progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The argument is isPlaying before the caller flips it. false starts a new player when none
     * exists or resumes the paused one; true pauses.
     */
    private void onPlay(boolean start) {
        if (!start) {
            if (mMediaPlayer == null) {
                startPlaying();
            } else {
                resumePlaying();
            }
        } else {
            pausePlaying();
        }
    }

    /**
     * true builds a MediaRecorder writing AMR-NB in a 3GPP container to a new file and starts the
     * chronometer. false stops and releases the recorder, stores the length without pauses in
     * endTime, and switches to the playback card.
     */
    private void onRecord(boolean start) {
        if (start) {
            prepareforRecording();
            mRecordButton.setImageResource(R.drawable.ic_media_stop);
            Toast.makeText(this, R.string.toast_recording_start, Toast.LENGTH_SHORT).show();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            fileBaseName = System.currentTimeMillis() + ".mp3";
            File sampleDir;
            // On Android 11 and later the app's "Audios" root directory is used when Utils returns
            // a non-empty path; otherwise the public Music directory is used. Older versions write
            // under external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!TextUtils.isEmpty(Utils.getAppRootDirectory(this, "Audios"))) {
                    sampleDir = new File(Utils.getAppRootDirectory(this, "Audios"));
                } else {
                    sampleDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                            "LSAudios");
                }
            } else {
                sampleDir = new File(Environment.getExternalStorageDirectory(), "/LocalReporter/Audios/");
            }
            // File.mkdir creates only the last path element, so the parent directories have to
            // exist already.
            if (!sampleDir.exists()) {
                sampleDir.mkdir();
            }

            // Set before prepare so that it names the file being written. The catch below clears
            // it again if recording cannot start.
            audioFilePath = new File(sampleDir, fileBaseName).getAbsolutePath();

            mRecorder.setOutputFile(audioFilePath);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // A failure in prepare or start releases the recorder and leaves recording stopped, so
            // the caller's flip makes the next tap start a new recording.
            try {
                mRecorder.prepare();
                mRecorder.start();
                startTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                audioFilePath = null;
                mRecordButton.setImageResource(R.drawable.ic_mic_white_36dp);
                mStartRecording = false;
                return;
            }
            //starting the chronometer
            firstStart = SystemClock.elapsedRealtime();
            mChronometer.setBase(firstStart);
            mChronometer.start();
            // The chronometer ticks about once a second, so the prompt's dots advance at that rate
            // while recording.
            mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    if (mRecordPromptCount == 0) {
                        mRecordingPrompt.setText(getString(R.string.record_in_progress) + ".");
                    } else if (mRecordPromptCount == 1) {
                        mRecordingPrompt.setText(getString(R.string.record_in_progress) + "..");
                    } else if (mRecordPromptCount == 2) {
                        mRecordingPrompt.setText(getString(R.string.record_in_progress) + "...");
                        mRecordPromptCount = -1;
                    }

                    mRecordPromptCount++;
                }
            });

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recordProgressBarView.setProgress(mRecordPromptCount, true);
            }
            // Shows the first dot at once, before any tick, and advances the counter so the first
            // tick shows two dots.
            mRecordingPrompt.setText(getString(R.string.record_in_progress) + ".");
            mRecordPromptCount++;
        } else {
            // Reached only with mStartRecording false. That happens only after a successful start,
            // because a failed start sets it to false and the caller flips it back to true. So
            // mRecorder is non-null here.
            mRecordButton.setImageResource(R.drawable.ic_mic_white_36dp);
            //allowing the user to take another recording
            try {
                // MediaRecorder.stop throws when no data was recorded. The exception is logged,
                // and the recorder is released either way.
                mRecorder.stop();
                mRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
                mRecorder.release();
            }
            mRecorder = null;
            mChronometer.stop();
            // recorded length without the paused intervals
            endTime = SystemClock.elapsedRealtime() - firstStart - pausedTime;
            // Resets the chronometer base to now, so the next recording's display starts from
            // 00:00.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            timeWhenStopped = 0;
            pausedTime = 0;
            mRecordingPrompt.setText(getString(R.string.record_prompt));
            Toast.makeText(this, "Recording saved successfully.", Toast.LENGTH_SHORT).show();
            prepareforStop();
        }
    }

    /**
     * Removes the pending refresh first so the seek bar freezes while paused. The player is kept,
     * so a later tap resumes from the same point.
     */
    private void pausePlaying() {
        audioPlayButtonView.setImageResource(R.drawable.ic_play);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    /**
     * Used when the user drags the seek bar while no player exists. It builds a player positioned
     * at progress and sets the bar's max to the duration, but does not start playback.
     */
    private void prepareMediaPlayerFromPoint(int progress) {
        //set mediaPlayer to start from the given point of the audio file

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(audioFilePath);
            mMediaPlayer.prepare();
            audioPlaySeekBarView.setMax(mMediaPlayer.getDuration());
            mMediaPlayer.seekTo(progress);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
        } catch (IOException e) {
        }
        //keep screen on while playing audio
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Shows the recording card and hides the playback and title cards; beginDelayedTransition
     * animates the visibility changes.
     */
    private void prepareforRecording() {
        TransitionManager.beginDelayedTransition(audioPlayCardView);
        recordingCardView.setVisibility(View.VISIBLE);
        audioPlayCardView.setVisibility(View.GONE);
        titleCardView.setVisibility(View.GONE);
    }

    /**
     * Formats endTime as mm:ss for the end label and resets the start label and progress to zero.
     * It then swaps to the playback card, shows the title card only outside podcast mode, and
     * refreshes the submit button.
     */
    private void prepareforStop() {
        minutes = TimeUnit.MILLISECONDS.toMinutes(endTime);
        seconds = TimeUnit.MILLISECONDS.toSeconds(endTime) -
                TimeUnit.MINUTES.toSeconds(minutes);
        endTimeView.setText(String.format("%02d:%02d", minutes, seconds));

        startTimeView.setText("00:00");
        audioPlaySeekBarView.setProgress(0);
        recordingCardView.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(audioPlayCardView);
        audioPlayCardView.setVisibility(View.VISIBLE);
        if (!isPodcast) {
            titleCardView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(audioFilePath)) {
            // The substring keeps the leading slash: ".../Audios/123.mp3" becomes "/123.mp3", so
            // the label reads "Audios/123.mp3".
            String audioFileName = audioFilePath.substring(audioFilePath.lastIndexOf("/"));
            audioFileNameView.setText("Audios" + audioFileName);
        }
        updateSubmitButton();
    }

    /**
     * Passes the current title text, fixed template and org ids as strings, and the file path. In
     * podcast mode submit calls this without checking the path, so the path can be null.
     */
    private void proceedToPodcast(String audioFilePath) {
        Intent intent = new Intent(CreateVoiceOverActivity.this, TemplatesActivity.class);
        intent.putExtra("key.title", titleTextView.getText().toString());
        intent.putExtra("template.id", "89");
        intent.putExtra("audio.file.path", audioFilePath);
        intent.putExtra("org.id", "1");
        startActivity(intent);
    }

    /**
     * Uploads only when a recording exists. Any exception while setting up the upload is logged,
     * and nothing else happens.
     */
    private void publishPost() {
        try {
            if (!TextUtils.isEmpty(audioFilePath)) {
                uploadAudio(audioFilePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The permissions are requested in this order, and onRequestPermissionsResult reads
     * grantResults by position in the same order.
     */
    private void requestPermissionAudio() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, RECORD_AUDIO_REQUEST_CODE);
    }

    /**
     * Removes any pending refresh before updateSeekBar posts a new one, so only one refresh loop
     * runs at a time.
     */
    private void resumePlaying() {
        audioPlayButtonView.setImageResource(R.drawable.ic_pause);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        updateSeekBar();
    }

    /**
     * Prepares synchronously from audioFilePath and sizes the seek bar to the duration. On
     * IOException it releases the player and restores the play icon, leaving mMediaPlayer null so
     * the next tap builds a new one.
     */
    private void startPlaying() {

        audioPlayButtonView.setImageResource(R.drawable.ic_pause);

        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(audioFilePath);
            mMediaPlayer.prepare();
            audioPlaySeekBarView.setMax(mMediaPlayer.getDuration());
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
        } catch (IOException e) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            audioPlayButtonView.setImageResource(R.drawable.ic_play);
            // The caller flips isPlaying after this call, so it ends false and the next tap
            // tries to play again.
            isPlaying = true;
            return;
        }
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaying();
            }
        });
        updateSeekBar();
        //keep screen on while playing audio
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Releases the player and sets it to null, so the next play builds a new one. Clearing
     * isPlaying makes the next tap start playback rather than pause. It also clears the
     * keep-screen-on flag set when playback started.
     */
    private void stopPlaying() {
        audioPlayButtonView.setImageResource(R.drawable.ic_play);
        //allow the screen to turn off again once audio is finished playing
        mHandler.removeCallbacks(mRunnable);
        mMediaPlayer.stop();
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
        // Pins the seek bar at its end, so a finished playback shows full progress until the user
        // seeks or plays again.
        audioPlaySeekBarView.setProgress(audioPlaySeekBarView.getMax());
        isPlaying = false;
        audioPlaySeekBarView.setProgress(audioPlaySeekBarView.getMax());
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * A JSONException while building the payload is swallowed, so no post request is sent; the
     * loader was already dismissed by the upload callback.
     */
    private void submitPost(String audioUrl) {
        try {
            submitPost(getPayload(audioUrl));
        } catch (JSONException e) {
        }
    }

    /**
     * Schedules a single run of mRunnable. mRunnable calls this method again, which forms the
     * once-per-second loop.
     */
    private void updateSeekBar() {
        if (mHandler != null) {
            // Run mRunnable again after one second to refresh the seek bar
            mHandler.postDelayed(mRunnable, 1000);
        }
    }

    /**
     * Enabled with the gradient background only while a recording path exists. When disabled, the
     * label is white in day mode (night mode 0) and gray otherwise.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(audioFilePath)) {
            submitButtonView.setEnabled(true);
            submitButtonView.setBackgroundResource(R.drawable.button_shape_gradient);
            publishText.setTextColor(Color.WHITE);
        } else {
            submitButtonView.setEnabled(false);
            submitButtonView.setBackgroundResource(R.drawable.buttons_unselect);
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                publishText.setTextColor(Color.WHITE);
            } else {
                publishText.setTextColor(Color.GRAY);
            }
        }
    }

    /**
     * Shows the loader, reusing the same instance across calls, and sends one multipart POST. Its
     * "files" part holds the recording as audio/mp3 under fileBaseName. On success the first
     * ';'-separated piece of the body becomes the audio URL for submitPost. On failure a message
     * is built and only logged, so the user sees just the loader closing.
     */
    private void uploadAudio(final String audioFilePath) {
        //our custom volley request
        if (loaderdialog == null) {
            loaderdialog = LoaderDialog.getInstance();
        }
        if (!loaderdialog.isShowing()) {
            loaderdialog.showLoading(CreateVoiceOverActivity.this);
        }
        String requestUrl = Util.appendApiKey(
                "https://api.app.example/pvrest-2/restapi/upload/files/list?filetype=audio&relativepath=question");
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                requestUrl,
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        if (response != null) {
                            String result = new String(response.data);
                            // String.split always returns at least one element: "u1;u2" gives
                            // "u1", and a body without ';' is used whole. An empty body gives one
                            // empty element, so the payload carries no "audios".
                            String[] audioUrlArray = result.split(";");
                            if (audioUrlArray != null && audioUrlArray.length > 0) {
                                submitPost(audioUrlArray[0]);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (loaderdialog != null) {
                            loaderdialog.dismissLoader();
                        }
                        NetworkResponse networkResponse = error.networkResponse;
                        String message;
                        // A server reply's body becomes the message. Without one, the Volley error
                        // class tells a timeout from a connection failure.
                        if (networkResponse != null) {
                            String s = new String(networkResponse.data);
                            message = s;
                        } else {
                            if (error.getClass().equals(TimeoutError.class)) {
                                // Show timeout error message
                                message = "Request timeout";
                            } else if (error.getClass().equals(NoConnectionError.class)) {
                                message = "Failed to connect server";
                            } else {
                                message = "Unknown error";
                            }
                        }
                        Timber.d("failed to upload audio" + message);
                    }
                }) {
            @Override
            protected Map<String, List<DataPart>> getByteData() {
                Map<String, List<DataPart>> params = new HashMap<>();
                List<DataPart> uploadFiles = new ArrayList<>();
                try {
                    // If reading the file throws, the list stays empty but is still put under
                    // "files" and sent.
                    uploadFiles.add(new DataPart(CreateVoiceOverActivity.this.fileBaseName, Util.convert(audioFilePath), "audio/mp3"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                params.put("files", uploadFiles);
                return params;
            }
        };

        // Volley policy: 50,000 ms initial timeout, one retry, and a backoff multiplier of 1, so
        // the retry keeps the same timeout.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000, 1, 1));

        AppContext.getInstance().getRequestQueue().add(volleyMultipartRequest);
    }

    /**
     * Sets the process default locale from Util and applies it as an override configuration before
     * the base context is attached, so this activity's resources resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    /**
     * True only when RECORD_AUDIO, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are all
     * granted.
     */
    public boolean checkPermissionAudio() {
        int permissionToRecordAccepted = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.RECORD_AUDIO);
        int permissionToWriteAccepted = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionToReadAccepted = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);

        return permissionToRecordAccepted == PackageManager.PERMISSION_GRANTED &&
                permissionToWriteAccepted == PackageManager.PERMISSION_GRANTED &&
                permissionToReadAccepted == PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Runs when the user comes back from the screen opened through CustomPermissionsDialog. If all
     * three permissions are now granted, it toggles recording as the record button would.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED) {
                onRecord(mStartRecording);
                mStartRecording = !mStartRecording;
            }
        }
    }

    /**
     * The custom exit animation is skipped on notch devices.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
    }

    @OnClick(R.id.back_button)
    public void onBackPressedButton() {
        onBackPressed();
    }

    /**
     * The theme is chosen from the night-mode preference before setContentView, so the layout is
     * inflated with it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_create_voice_over);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // Missing extras leave isPodcast false and postId and scriptCreatorId null.
                isPodcast = intent.getBooleanExtra("is.podcast", false);
                postId = intent.getStringExtra("post.id");
                scriptCreatorId = intent.getStringExtra("channel");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Podcast mode relabels the header and the submit text as "next", hides the terms and
        // title cards, and sets a prompter hint on the description.
        if (isPodcast) {
            headerTitle.setText(getString(R.string.create_podcast));
            publishText.setText(getString(R.string.next));
            termsAndConditionLayoutView.setVisibility(View.GONE);
            titleCardView.setVisibility(View.GONE);
            descriptionTextView.setHint(getString(R.string.prompter_text_hint));
            if (CountrySharedPreference.getInstance().getNightMode() == 0) {
                publishText.setTextColor(Color.WHITE);
            } else {
                publishText.setTextColor(Color.BLACK);
            }
        }

        TypefaceUtils.setFontRegular(titleTextView, this);
        TypefaceUtils.setFontRegular(mChronometer, this);

        // Red colors for the record button
        mRecordButton.setColorNormal(getResources().getColor(R.color.red_color));
        mRecordButton.setColorPressed(getResources().getColor(R.color.red_color));
        mRecordButton.setColorRipple(getResources().getColor(R.color.red_color));

        LightingColorFilter lightingColorFilter = new LightingColorFilter(getResources().getColor(R.color.red_color), getResources().getColor(R.color.red_color));
        audioPlaySeekBarView.getProgressDrawable().setColorFilter(lightingColorFilter);
        audioPlaySeekBarView.getThumb().setColorFilter(lightingColorFilter);

        if (!TextUtils.isEmpty(scriptDescriptionText)) {
            descriptionTextView.setText(Utils.setHtmlText(scriptDescriptionText));
            titleTextView.setText(Utils.getCombinedText(scriptDescriptionText));
            updateSubmitButton();
        }

        // With permissions granted it toggles recording. After the flip, false means a recording
        // is now running, so the pause button appears on API 24 and up, where the recorder can
        // pause. If the start failed, onRecord leaves the flag false, the flip makes it true, and
        // the button stays hidden. Without permissions it requests them, and the result handler
        // does the toggle.
        mRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPermissionAudio()) {
                    onRecord(mStartRecording);
                    mStartRecording = !mStartRecording;
                    if (!mStartRecording) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mPauseResumeBtn.setImageResource(R.drawable.exo_controls_pause);
                            mPauseResumeBtn.setVisibility(View.VISIBLE);
                            isPause = true;
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mPauseResumeBtn.setVisibility(View.GONE);
                        }
                    }
                } else {
                    requestPermissionAudio();
                }
            }
        });

        // Works only while mRecorder exists. Example: base 1,000 and a pause at 31,000 give
        // timeWhenStopped -30,000. Resuming at 41,000 adds 10,000 to pausedTime and sets the base
        // to 11,000, so the display continues from 30 seconds.
        mPauseResumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onClick(View v) {
                try {
                    if (mRecorder != null) {
                        if (isPause) {
                            mPauseResumeBtn.setImageResource(R.drawable.exo_controls_play);
                            mRecorder.pause();
                            pauseTime = SystemClock.elapsedRealtime();
                            timeWhenStopped = mChronometer.getBase() - pauseTime;
                            mChronometer.stop();
                        } else {
                            //resume the paused recording
                            mRecorder.resume();
                            resumeTime = SystemClock.elapsedRealtime();
                            pausedTime = pausedTime + resumeTime - pauseTime;
                            mChronometer.setBase(resumeTime + timeWhenStopped);
                            mChronometer.start();
                            mPauseResumeBtn.setImageResource(R.drawable.exo_controls_pause);

                        }
                        isPause = !isPause;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Only user drags act here. With a player, it seeks, restarts the refresh loop and updates
        // the start label. Without one, it builds a player positioned at the dragged point and
        // starts the loop, which keeps refreshing while mMediaPlayer is non-null.
        audioPlaySeekBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mMediaPlayer != null && fromUser) {
                    mMediaPlayer.seekTo(progress);
                    mHandler.removeCallbacks(mRunnable);

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.getCurrentPosition()) -
                            TimeUnit.MINUTES.toSeconds(minutes);
                    startTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                    updateSeekBar();

                } else if (mMediaPlayer == null && fromUser) {
                    prepareMediaPlayerFromPoint(progress);
                    updateSeekBar();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mMediaPlayer != null) {
                    // remove message Handler from updating progress bar
                    mHandler.removeCallbacks(mRunnable);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaPlayer != null) {
                    mHandler.removeCallbacks(mRunnable);
                    mMediaPlayer.seekTo(seekBar.getProgress());

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(mMediaPlayer.getCurrentPosition());
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(mMediaPlayer.getCurrentPosition()) -
                            TimeUnit.MINUTES.toSeconds(minutes);
                    startTimeView.setText(String.format("%02d:%02d", minutes, seconds));
                    updateSeekBar();
                }
            }
        });
        audioPlayButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPlay receives the state before the flip. startPlaying's failure path sets
                // isPlaying true first, so after this flip it ends false.
                onPlay(isPlaying);
                isPlaying = !isPlaying;
            }
        });

        // Keeps scriptTitleText equal to the field on every change, including programmatic setText
        // from appendTitle.
        titleTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                scriptTitleText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Keeps scriptDescriptionText equal to the displayed description, which is what getPayload
        // sends.
        descriptionTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                scriptDescriptionText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        descriptionTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.v("TAG", "CHILD TOUCH");

                // Disallow the touch request for parent scroll on touch of child view
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the EditText still handle the touch itself (cursor,
                // selection, scrolling).
                return false;
            }
        });

        // When online, opens the privacy policy URL from Util in a Custom Tab, with
        // WebviewFallback used when no Custom Tabs browser is available; when offline, it shows a
        // toast instead.
        termsAndConditionsSubTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isConnectedToNetwork(CreateVoiceOverActivity.this)) {
                    if (!TextUtils.isEmpty("http://m.app.example/donor.html")) {
                        // default customtabs intent
                        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                                .build();
                        CustomTabActivityHelper.openCustomTab(CreateVoiceOverActivity.this, customTabsIntent,
                                Uri.parse(Utils.deriveWebviewUrl(Util.getReporterPrivacyPolicyUrl(), null)),
                                new WebviewFallback());
                    }
                } else {
                    Toast.makeText(CreateVoiceOverActivity.this, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs after both TextWatchers are registered, so the title and description filled in by
        // the response also update the script fields.
        if (!TextUtils.isEmpty(postId)) {
            getPostData(postId);
        }

        // Stops any playback, returns to the recording card and clears the path, which disables
        // submit until a new recording exists.
        audioViewCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    stopPlaying();
                }
                prepareforRecording();
                audioFilePath = null;
                updateSubmitButton();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler = null;
        }
        // An unfinished recording is released here without stop being called.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }

    /**
     * Type 0 is the post-load request from getPostData; its failure only hides the spinner.
     */
    @Override
    public void onErrorResponse(VolleyError error, int type) {
        if (type == 0) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Leaving the screen stops and releases playback, so returning starts again from a new player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            stopPlaying();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
            // grantResults is read by position in the order requestPermissionAudio used; all three
            // must be granted to toggle recording.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                onRecord(mStartRecording);
                mStartRecording = !mStartRecording;
            } else {
                // When none of the three permissions would show a rationale, the dialog is shown
                // with REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE, so onActivityResult can retry
                // recording.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Show the permissions dialog when the permissions are permanently denied.
                    DialogFragment newFragment = new CustomPermissionsDialog(REQ_PERMISSION_SETTING_AUDIO_FOR_TITLE);
                    FragmentManager fm = getFragmentManager();
                    Bundle args = new Bundle();
                    newFragment.setArguments(args);
                    newFragment.show(fm, "Sample Fragment");
                }
            }
        }
    }

    /**
     * Type 0 is the post load: the description is filled first, then the title. The spinner is
     * hidden for any non-throwing call, whatever the type.
     */
    @Override
    public void onResponse(Object response, int type) {
        try {
            if (response != null && type == 0) {
                CommunityPost post = (CommunityPost) response;
                if (post != null) {
                    appendDescription(post.getDescriptionElements(),
                            post.getLanguageId(), post.getActualLanguageId());
                    appendTitle(post.getTitle());
                }
            }
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Podcast mode goes to the template screen with or without a recording. Otherwise a recording
     * is required before publishing, and an error toast is shown if there is none.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (isPodcast) {
            proceedToPodcast(audioFilePath);
        } else {
            if (!TextUtils.isEmpty(audioFilePath)) {
                publishPost();
            } else {
                CustomToast.makeText(CreateVoiceOverActivity.this, getString(R.string.invalid_post_details), CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
            }
        }
    }

    /**
     * POSTs the payload to the upsert endpoint. Any non-null reply shows a success toast and
     * finishes the activity. An error dismisses the loader and shows a failure toast, but keeps
     * the screen open so the user can submit again.
     */
    private void submitPost(JSONObject payload) {
        String postUrl = Util.appendApiKey("https://api.app.example/pvrest-2/restapi/vposts/upsert?" +
                Util.getDefaultParamsOld());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                postUrl, payload, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (loaderdialog != null) {
                        loaderdialog.dismissLoader();
                    }
                    if (response != null) {
                        CustomToast.makeText(CreateVoiceOverActivity.this, "Posted the voiceover successfully", CustomToast.LENGTH_SHORT, CustomToast.SUCCESS).show();
                    } else {
                        CustomToast.makeText(CreateVoiceOverActivity.this, "Failed to post voiceover", CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (loaderdialog != null) {
                    loaderdialog.dismissLoader();
                }
                CustomToast.makeText(CreateVoiceOverActivity.this, "Failed to post voiceover", CustomToast.LENGTH_SHORT, CustomToast.ERROR).show();
            }
        });

        AppContext.getInstance().addToRequestQueueWithNoRetry(jsonObjectRequest);

    }
}
