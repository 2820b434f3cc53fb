/*
 * Plays a teleprompter script taken from an intent extra or fetched from the server by post id,
 * scrolling it at a speed and in a style read from the default SharedPreferences. Pressing play
 * starts a ten-step count-down, and only when that ends does onCountDownEnd call play. play posts
 * a repeating Runnable on a Handler that moves the ScrollView two pixels per tick. pause removes
 * every pending message from that Handler and also runs on destroy and after settings return. The
 * scroll offset is saved and restored across recreation.
 */
package com.miberen.local.video.teleprompter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.miberen.local.video.R;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.DescriptionElementsP;
import com.miberen.local.video.detailed.SplitP;
import com.miberen.local.video.other.ResponseHandler;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeleprompterPlayActivity
        extends AppCompatActivity implements ResponseHandler.ResponseHandlerListener, View.OnClickListener, CountDownAnimation.CountDownListener {

    public static final String PAGE_NAME = "teleprompter_play";

    private static final String TAG = TeleprompterPlayActivity.class.getSimpleName();

    /**
     * Created anew by each play call and cleared by pause; null means playback has never started.
     */
    private Handler mScrollHandler;
    private Runnable mPlayRunnable;
    /**
     * True between onCountDownEnd and the next pause; it decides whether the play button pauses or
     * starts a new count-down.
     */
    private boolean mIsPlaying;

    /**
     * Offset read back from saved state and reapplied once the view has been laid out.
     */
    private int mScrollY;

    @BindView(R.id.play_script)
    TextView mPlayScript;
    @BindView(R.id.play_scroll)
    ScrollView mScrollView;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    @BindView(R.id.play_pause_scroll)
    TextView playPauseTextBtn;

    @BindView(R.id.scroll_settings)
    ImageButton imageSettingsButtonView;

    @BindView(R.id.count_text_view)
    TextView countTextView;

    @BindView(R.id.count_layout)
    LinearLayout countLayoutView;

    private static final long DEFAULT_SCROLL_DELAY_MILLIS = 500;

    /**
     * Delay between two-pixel steps, recomputed from the speed preference in initPreferences.
     */
    private long mScrollDelayMillis = DEFAULT_SCROLL_DELAY_MILLIS;
    private CountDownAnimation countDownAnimation;
    public static String SCROLL_Y_KEY = "position_y";
    public static String SCRIPT_EXTRA_KEY = "script_key";

    private String scriptDescriptionText;
    private String postId;
    private String scriptCreatorId;


    @Override
    protected void attachBaseContext(Context newBase) {
        // The language from Util also becomes the process-wide default Locale, so later
        // locale-dependent formatting uses it too. The override is applied before the base context
        // is attached.
        String lang = Util.getLocalizationString();
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(myLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is picked before setContentView so the inflated views take the day or night
        // styles; 0 selects the day theme.
        if(CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        }
        else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_teleprompter);
        ButterKnife.bind(this);

        Intent intent = getIntent();

        if(intent != null ) {
            try {
                postId = intent.getStringExtra("post.id");
                scriptCreatorId = intent.getStringExtra("channel");
                scriptDescriptionText = intent.getStringExtra("description");
            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }



        // Play/pause and settings clicks go through onClick here; the binding class wires only the
        // back button.
        playPauseTextBtn.setOnClickListener(this::onClick);
        imageSettingsButtonView.setOnClickListener(this::onClick);

        initPreferences();

        // A description extra is shown directly and takes precedence. Otherwise the post is
        // fetched and appears when onResponse arrives. With neither, the script view stays as
        // inflated.
        if(!TextUtils.isEmpty(scriptDescriptionText)) {
            mPlayScript.setText(scriptDescriptionText);
        }
        else if(!TextUtils.isEmpty(postId)) {
            getPostData(postId);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        mScrollY = savedInstanceState.getInt(SCROLL_Y_KEY);
        // Posted so the scroll runs after layout; before the content is measured the ScrollView
        // has nothing to scroll and would clamp the offset to 0.
        mScrollView.post(() -> mScrollView.scrollTo(0, mScrollY));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the offset is saved, not playback state, so a recreated activity starts paused.
        outState.putInt(SCROLL_Y_KEY, mScrollView.getScrollY());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stopping the Handler first keeps the self-reposting Runnable from touching views after
        // the activity is gone.
        pause();
        cancelCountDownAnimation();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

        outState.putInt(SCROLL_Y_KEY, mScrollView.getScrollY());
    }

    public void initScroller() {
        mScrollHandler = new Handler();
        // Each tick moves the view two pixels down and reposts itself, so scrolling continues
        // until pause removes the callbacks. At the bottom ScrollView clamps the offset, so the
        // runnable keeps firing without moving.
        mPlayRunnable = () -> {
            mScrollView.scrollTo(0, mScrollView.getScrollY() + 2);
            mScrollHandler.postDelayed(mPlayRunnable, mScrollDelayMillis);
        };
    }

    private void initPreferences() {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this);

        int speed = sharedPreferences.getInt(getString(R.string.pref_speed_key),
                getResources().getInteger(R.integer.pref_scroll_speed_default));
        // A higher speed gives a shorter delay. A speed of 20 gives 1000 / 20 = 50 ms between
        // steps, about 40 pixels per second. The stored speed must be above zero for this
        // division.
        mScrollDelayMillis = 1000L / speed;

        int textColor = sharedPreferences.getInt(getString(R.string.pref_text_color_key),
                getResources().getColor(R.color.black));
        mPlayScript.setTextColor(textColor);

        int backgroundColor = sharedPreferences.getInt(getString(R.string.pref_background_color_key),
                getResources().getColor(R.color.white));
        // The colour goes on the window's root view, so the whole screen behind the script
        // changes, not just the text.
        mScrollView.getRootView().setBackgroundColor(backgroundColor);

        int textSize = sharedPreferences.getInt(getString(R.string.pref_text_size_key),
                getResources().getInteger(R.integer.pref_text_size_default));
        mPlayScript.setTextSize(textSize);

        String fontFace = sharedPreferences.getString(getString(R.string.pref_font_key),
                getString(R.string.font_face_default));
        // The font preference names an asset file: a value f loads f.ttf from assets, and the face
        // is applied bold.
        Typeface typeface = Typeface.createFromAsset(getAssets(), String.format("%s.ttf", fontFace));
        mPlayScript.setTypeface(typeface, Typeface.BOLD);

        boolean isTextMirrored = sharedPreferences.getBoolean(getString(R.string.pref_mirror_key), false);
        // A scale of -1 flips the text horizontally so it reads correctly in a mirror; 1 shows it
        // normally.
        mPlayScript.setScaleX(isTextMirrored ? -1 : 1);
    }

    private void play() {
        // mScrollDelayMillis is read on every tick, so the delay in force at each step is used.
        initScroller();
        if(mScrollHandler != null) {
            mScrollHandler.post(mPlayRunnable);
        }

        mIsPlaying = true;
    }

    private void pause() {
        if(mScrollHandler != null) {
            // A null token removes every pending callback and message, which ends the repost
            // chain.
            mScrollHandler.removeCallbacksAndMessages(null);
        }

        mIsPlaying = false;
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClicked() {
        onBackPressed();
        if(! Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(! Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.play_pause_scroll :
                // While playing, the button pauses. Otherwise, including while a count-down is
                // running, any count-down is cancelled and a new one starts from the top.
                // Scrolling begins only in onCountDownEnd.
                if (mIsPlaying) {
                    pause();
                    playPauseTextBtn.setText(getString(R.string.play_text));
                    cancelCountDownAnimation();
                } else {
                    cancelCountDownAnimation();
                    initCountDownAnimation();
                    startCountDownAnimation();
                }
                break;

            case R.id.scroll_settings :
                settings();
                break;
        }

    }

    private void startCountDownAnimation() {
        if(countDownAnimation != null) {
            // Each count step shrinks towards its centre (scale 1 to 0 around 0.5, 0.5) while
            // fading from opaque to transparent.
            Animation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            AlphaAnimation valueAnimation = new AlphaAnimation(1, 0);

            // false lets each child animation keep its own interpolator rather than sharing the
            // set's.
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(valueAnimation);

            countDownAnimation.setAnimation(animationSet);
            countDownAnimation.setStartCount(getStartCount());
            countDownAnimation.start();
        }

    }

    private int getStartCount() {
        return 10;
    }

    private void settings() {
        // Request code 11 is matched in onActivityResult to reload preferences when settings
        // return.
        startActivityForResult(new Intent(this, SettingsActivity.class), 11);
    }

    private void initCountDownAnimation() {
        countDownAnimation = new CountDownAnimation(countLayoutView, countTextView, getStartCount());
        countDownAnimation.setCountDownListener(this);
    }

    @Override
    public void onCountDownEnd(CountDownAnimation animation) {
        play();
        playPauseTextBtn.setText(getString(R.string.pause));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from settings reapplies preferences. Playback then stops and the
        // count-down is cancelled, so the user restarts with the new values.
        if(resultCode == RESULT_OK) {
            if(requestCode == 11) {
                // update Preferences
                initPreferences();

                pause();
                playPauseTextBtn.setText(getString(R.string.play_text));
                cancelCountDownAnimation();
            }
        }
    }

    private void cancelCountDownAnimation() {
        if(countDownAnimation != null) {
            countDownAnimation.cancel();
        }
    }

    private void getPostData(String postId) {
        // Without a network connection nothing is requested and no spinner is shown.
        if (Util.isConnectedToNetwork(this)) {
            List qparams = new ArrayList<>();
            qparams.add(Util.getNameValuePair("userid", AppContext.getMemberId()));
            String link = Util.buildUrl("https://api.video-app.example/rest-2/restapi/vposts/" + postId, qparams);
            ResponseHandler responseHandler = new ResponseHandler(this);
            responseHandler.setClazz(CommunityPost.class);
            responseHandler.setListener(this);
            // Type 0 tags this request so onResponse and onErrorResponse can recognise it.
            responseHandler.setType(0);
            responseHandler.setFindStats(true);
            responseHandler.makeRequest(link);

            if(progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void onResponse(Object response, int requestType) {
        try {

            if(response != null) {
                if(requestType == 0) {
                    CommunityPost post  = (CommunityPost) response;
                    if(post != null) {
                        appendDescription(post.getDescriptionElements(), post.getLanguageId(), post.getActualLanguageId());

                    }
                }

            }


            // The spinner is hidden after any response. An exception thrown while building the
            // description skips this line and leaves the spinner visible.
            progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error, int requestType) {
        // Only a failure of the post request (type 0) hides the spinner.
        if(requestType == 0) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Joins the data of every non-empty TEXTVIEW split, each followed by two <br> tags, and
     * renders the result as HTML; splits of other types are dropped. For splits A, an image and B,
     * the markup becomes A<br><br>B<br><br> after getCombinedText.
     */
    private void appendDescription(DescriptionElementsP description, int postLanguageId, int preferredLanguageId) {
        StringBuilder overallDescription = new StringBuilder();
        for(SplitP split: description.getSplits()) {
            if(split != null) {
                if ("TEXTVIEW".equalsIgnoreCase(split.getElementType())) {
                    if(!TextUtils.isEmpty(split.getData())) {
                        String text = Utils.getCombinedText(split.getData());
                        overallDescription.append(text).append("<br>").append("<br>");
                    }
                }

            }

        }
        // Kept so the loaded script text is held in the same field an intent description would
        // fill.
        scriptDescriptionText = overallDescription.toString();
        mPlayScript.setText(Utils.setHtmlText(overallDescription.toString()));
        String languageId = Util.resolveLanguageId(String.valueOf(postLanguageId), String.valueOf(preferredLanguageId));
        // This regular face, chosen for the resolved language, replaces the bold face set by
        // initPreferences.
        TypefaceUtils.setFontRegular(mPlayScript, this, languageId);
    }
}
