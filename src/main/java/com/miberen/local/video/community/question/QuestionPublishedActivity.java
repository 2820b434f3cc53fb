/*
 * Shows the confirmation screen after a community post is submitted, reading the post, its share
 * details and any pending media paths from the launching Intent in onCreate. On a fresh start with
 * media present, it serializes the post to JSON and hands it, with the media details, to a
 * background upload job. The status text then shows one of three states: uploading when a trimmed
 * clip is present, rejected for status 3, or submitted otherwise, with the share prompt shown only
 * for status 50 or above. All share buttons go through one listener that shares only approved
 * posts or posts by professional-role users. Leaving the screen reopens the home screen on a tab
 * chosen by whether the post is a story.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Data;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.detailed.NewsShare;
import com.miberen.local.video.detailed.NewsShareOthers;
import com.miberen.local.video.detailed.TwitterSharing;
import com.miberen.local.video.home.HomeActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.PendingPostProcessJobService;
import com.miberen.local.video.videoupload.VideoUploadJob;

import java.util.ArrayList;
import java.util.Locale;

public class QuestionPublishedActivity extends Activity {

    /**
     * Screen name logged as a screen view on every resume.
     */
    public static final String PAGE_NAME = "write_post_finish";
    private static final String TAG = QuestionPublishedActivity.class.getSimpleName();

    @BindView(R.id.btnBackSearch)
    ImageButton backButton;
    /**
     * Share details handed to the share tasks; each comes from an Intent extra and is null when
     * that extra is absent.
     */
    private String title, link, PVLink;
    private String channelSource;
    private String postId;
    private String imageUrl;
    /**
     * Content type passed to every share task and, for Facebook and WhatsApp, used as the group id
     * in analytics.
     */
    private String type = "community";

    /**
     * Created in onCreate and given every activity result, so it is null before onCreate runs.
     */
    private CallbackManager callbackManager;
    @BindView(R.id.right_click)
    ImageView clickIcon;

    @BindView(R.id.imgFb)
    ImageView fb_img;
    @BindView(R.id.imgOthers)
    ImageView others_img;
    @BindView(R.id.imgTwitter)
    ImageView twitter_img;
    @BindView(R.id.imgWhatsapp)
    ImageView imgWhatsapp;
    @BindView(R.id.llcomplete)
    LinearLayout llcomplete;
    @BindView(R.id.info_text)
    TextView info_text;
    @BindView(R.id.share_text)
    TextView share_text;

    /**
     * Trimmed clip path and its start and end positions; the positions are read only when the path
     * is non-empty and otherwise stay 0.
     */
    private String trimFilePath;
    private int trimStartPosition;
    private int trimEndPosition;
    private String compressedVideoPath;
    private CommunityPost post;
    /**
     * Replaced in onCreate by the Intent's list, which is null when the extra is absent; the
     * isEmpty checks treat null like an empty list.
     */
    private ArrayList<String> localImages = new ArrayList<>();
    private String audioFilePath;
    private String videoFilePath;
    /**
     * Compared with "locad" in onBackPressed; that value skips reopening the home screen.
     */
    private String postType;
    /**
     * Chooses the home tab opened on back: stories when true, reporter otherwise.
     */
    private boolean isStory;
    private boolean isChain;

    /**
     * Builds the share bundle from the post id, group id and a channel number and logs it under
     * the community-question share event; the listener passes 0 for Facebook and WhatsApp, 3 for
     * other apps and 4 for Twitter.
     */
    private void sendEvent2FA(String postId, String groupId, int channelId) {
        Bundle bundle = AnalyticsUtil.getShareBundle(postId, groupId, channelId);
        if (groupId.equalsIgnoreCase(groupId)) {
            AnalyticsHelper.getInstance().logEvent("trk_share_community_question", bundle);
        }
    }

    /**
     * Packs the post as JSON plus the clip path, trim positions and audio path into WorkManager
     * Data and starts VideoUploadJob; any Throwable is logged and reported to Crashlytics rather
     * than crashing the screen.
     */
    private void startUploadVideoWorker() {
        try {
            Data.Builder builder = new Data.Builder();
            Gson gson = new Gson();
            builder.putString("post.object", gson.toJson(post));
            builder.putString("file.path", trimFilePath);
            builder.putInt("start.position", trimStartPosition);
            builder.putInt("end.position", trimEndPosition);
            builder.putString("google.audio.file.path", audioFilePath);
            // Local images are added only when there are some, as a JSON array string under the
            // same key name used in the Intent.
            if (!CollectionUtils.isEmpty(localImages))
                builder.putString("local.images", gson.toJson(localImages));
            VideoUploadJob videoUploadJob = new VideoUploadJob();
            videoUploadJob.startWork(this, builder);
        } catch (Throwable t) {
            Log.e("VideoUploadDebug", "scheduleUsingJobScheduler: ");
            FirebaseCrashlytics.getInstance().recordException(t);
            t.printStackTrace();
        }
    }

    /**
     * Forces the app's chosen language: sets the default locale and applies an override
     * configuration before the base context is attached, so resources load in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String localizationString = Util.getLocalizationString();
        Locale locale = new Locale(localizationString);
        Locale.setDefault(locale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(locale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(newBase);
    }

    /**
     * Returns the manager created in onCreate; null if called earlier.
     */
    public CallbackManager getFbCallbackManager() {
        return callbackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the Facebook SDK so a share started from this screen can report
        // back.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Unless the post type is "locad", restarts the home screen as a new task that clears the
        // back stack.
        if (!"locad".equals(postType)) {
            Intent intent = new Intent(QuestionPublishedActivity.this, HomeActivity.class);
            if (isStory) {
                intent.putExtra("tab.selection", "stories.tab");
            } else {
                intent.putExtra("tab.selection", "reporter.tab");
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // The custom exit animation is skipped on notch devices.
        if (!Util.isNotchDevice(this))
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        finish();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with day styling (night
        // mode 0) or night styling.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_question_published);
        // Fills the @BindView fields; they are null until this runs.
        ButterKnife.bind(this);

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            link = getIntent().getStringExtra("link");
            PVLink = getIntent().getStringExtra("share.pvlink");
            channelSource = getIntent().getStringExtra("channel");
            postId = getIntent().getStringExtra("post.id");
            imageUrl = getIntent().getStringExtra("image.url");
            localImages = getIntent().getStringArrayListExtra("local.images");
            trimFilePath = getIntent().getStringExtra("file.path");
            audioFilePath = getIntent().getStringExtra("google.audio.file.path");
            postType = getIntent().getStringExtra("post.type");
            if (!TextUtils.isEmpty(trimFilePath)) {
                trimStartPosition = getIntent().getIntExtra("start.position", 0);
                trimEndPosition = getIntent().getIntExtra("end.position", 0);
            }
            // The post is read as a Parcelable here, while the upload paths send it on as Gson
            // JSON.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                post = bundle.getParcelable("post.object");
                isStory = bundle.getBoolean("is.story");
                isChain = bundle.getBoolean("is.chain");
            }
        }

        // One listener instance serves all six views and dispatches by view id.
        ShareItemListner clickListner = new ShareItemListner();
        fb_img.setOnClickListener(clickListner);
        others_img.setOnClickListener(clickListner);
        twitter_img.setOnClickListener(clickListner);
        imgWhatsapp.setOnClickListener(clickListner);
        llcomplete.setOnClickListener(clickListner);
        clickIcon.setOnClickListener(clickListner);

        callbackManager = CallbackManager.Factory.create();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Stays -1 without a post, which falls to the "submitted" branch with the share text and
        // share row hidden.
        int postStatus = -1;
        if (post != null) {
            postStatus = post.getStatus();
        }
        // Runs only on first creation, so recreating the activity does not start the upload twice;
        // it needs at least one of images, clip or audio.
        if (savedInstanceState == null
                && (!CollectionUtils.isEmpty(localImages) || !TextUtils.isEmpty(trimFilePath) || !TextUtils.isEmpty(audioFilePath))) {
            startUploadVideoWorker();
        }
        // A trimmed clip takes precedence over post status: the screen shows the uploading state
        // and hides the share row.
        if (!TextUtils.isEmpty(trimFilePath)) {
            clickIcon.setImageResource(R.drawable.ic_file_uploading);
            info_text.setText(getString(R.string.your_post_uploaded));
            share_text.setText(getString(R.string.notify_once_uploaded));
            llcomplete.setVisibility(View.GONE);
        } else {
            if (postStatus == 3) {
                clickIcon.setImageResource(R.drawable.ic_file_uploading_failed);
                info_text.setText(getString(R.string.sorry_your_post_not_accepted));
                share_text.setText(getString(R.string.please_try_again_guidelines));
                llcomplete.setVisibility(View.GONE);
            } else {
                info_text.setText(getString(R.string.your_post_submitted));
                // For example, status 50 shows the share prompt, while status 10 hides both the
                // share text and the share row.
                if (postStatus >= 50) {
                    share_text.setText(getString(R.string.share_post));
                } else {
                    share_text.setVisibility(View.GONE);
                    llcomplete.setVisibility(View.GONE);
                }
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * Each share case runs its share task only for an approved post or a professional-role user
     * and shows a toast otherwise; exceptions from the share task are logged.
     */
    private class ShareItemListner implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.imgFb:
                    try {
                        if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                            new NewsShare(QuestionPublishedActivity.this, type, "facebook")
                                    .execute(title, link, imageUrl, postId, channelSource, PVLink);
                            sendEvent2FA(postId, type, 0);
                        } else {
                            Toast.makeText(QuestionPublishedActivity.this, getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception posting to facebook " + e);
                    }
                    break;

                case R.id.imgOthers:
                    if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                        try {
                            // Other apps receive the post status as the last argument in place of
                            // the channel.
                            new NewsShareOthers(QuestionPublishedActivity.this, type).execute(title, link, imageUrl, postId, PVLink, String.valueOf(post.getStatus()));
                            sendEvent2FA(postId, "community", 3);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception posting to others " + e);
                        }
                    } else {
                        Toast.makeText(QuestionPublishedActivity.this, getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case R.id.imgTwitter:
                    try {
                        if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                            new TwitterSharing(QuestionPublishedActivity.this, type).execute(title, link, imageUrl, postId, channelSource, PVLink);
                            sendEvent2FA(postId, "community", 4);
                        } else {
                            Toast.makeText(QuestionPublishedActivity.this, getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception posting to twitter " + e);
                    }
                    break;

                case R.id.imgWhatsapp:
                    try {
                        if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                            new NewsShare(QuestionPublishedActivity.this, type, "whatsapp")
                                    .execute(title, link, imageUrl, postId, channelSource, PVLink);
                            sendEvent2FA(postId, type, 0);

                        } else {
                            Toast.makeText(QuestionPublishedActivity.this, getString(R.string.cant_share_post), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception posting to whatsapp " + e);
                    }
                    break;

                // Tapping the status icon behaves like pressing back.
                case R.id.right_click:
                    QuestionPublishedActivity.this.onBackPressed();
                    break;

            }

        }
    }

    /**
     * Sends the same post JSON, clip, trim and audio fields through an Intent to
     * PendingPostProcessJobService's work queue, passing the images as a string list rather than
     * as JSON.
     */
    public void uploadPostInBackground(boolean dialogNeeded) {
        Gson gson = new Gson();
        String postJson = gson.toJson(post);
        Intent intent = new Intent(this, PendingPostProcessJobService.class);
        intent.putExtra("post.object", postJson);
        intent.putExtra("file.path", trimFilePath);
        intent.putExtra("start.position", trimStartPosition);
        intent.putExtra("end.position", trimEndPosition);
        intent.putExtra("google.audio.file.path", audioFilePath);
        intent.putStringArrayListExtra("local.images", localImages);
        PendingPostProcessJobService.enqueueWork(this, intent);
    }

}
