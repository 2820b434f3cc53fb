/*
 * Confirms a just-submitted community post, starts its background upload when local media came
 * with it, and offers sharing. onCreate picks the day or night theme, binds the views and copies
 * the post details and media paths from the launching intent. It then wires one shared click
 * listener to the share icons and completion controls and sets the status texts. The upload is
 * handed to PendingPostProcessJobService as a JSON post plus file paths. Each share target is
 * allowed only for an approved post or a professional user. Leaving the screen starts a fresh home
 * task unless the post type is "locad".
 */
package com.miberen.local.video.community;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.google.android.gms.common.util.CollectionUtils;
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

import java.util.ArrayList;
import java.util.Locale;

public class QuestionPublishedActivity extends Activity {

    private static final String TAG = QuestionPublishedActivity.class.getSimpleName();
    /**
     * Screen name used both for the screen-view event and for share events.
     */
    public static final String PAGE_NAME = "write_post_finish";

    @BindView(R.id.btnBackSearch)
    ImageButton backButton;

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
     * Created in onCreate; onActivityResult forwards every result to it, so a result arriving
     * before onCreate has set it would fail.
     */
    private CallbackManager callbackManager;

    /**
     * Content type passed to every share helper.
     */
    private String type="community";
    private String title;
    private String link;
    /**
     * Read from the "share.pvlink" extra and passed last to the share helpers.
     */
    private String PVLink;
    private String imageUrl;

    private String channelSource;
    private String postId;
    /**
     * Video path from the "file.path" extra; when it is set, the screen shows the uploading state
     * and the trim range is read.
     */
    private String trimFilePath;
    private int trimStartPosition;
    private int trimEndPosition;
    private CommunityPost post;
    private String audioFilePath;
    private String videoFilePath;
    private String compressedVideoPath;
    private String postType;
    /**
     * Replaced in onCreate by the "local.images" extra, which can leave it null when that extra is
     * absent.
     */
    private ArrayList<String> localImages = new ArrayList<>();

    private void sendEvent2FA(String origin, String action, int from) {
        // The bundle is built from origin, action and source; the event name is fixed.
        Bundle bundle = AnalyticsUtil.getShareBundle(origin, action, from);
        if (action.equalsIgnoreCase(action)) {
            AnalyticsHelper.getInstance().logEvent("trk_share_community_question", bundle);
        }
    }

    /**
     * Sets the default locale from the stored localization string and applies it as an override
     * configuration before super.attachBaseContext, so this screen's resources load in that
     * language.
     */
    protected void attachBaseContext(Context base) {
        String currentLanguage = Util.getLocalizationString();
        Locale myLocale = new Locale(currentLanguage);
        Locale.setDefault(myLocale);
        Configuration config = AppContext.getInstance().getResources().getConfiguration();
        config.setLocale(myLocale);
        applyOverrideConfiguration(config);
        super.attachBaseContext(base);
    }

    public CallbackManager getFbCallbackManager() {
        // Returns the manager created in onCreate, or null before then.
        return callbackManager;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets a Facebook share started here complete its callbacks.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity, but the code below still runs.
        super.onBackPressed();
        // Any type other than "locad", null included, starts home in a new task and clears the old
        // one, so the user lands on a fresh home screen.
        if (!"locad".equals(postType)) {
            Intent intent = new Intent(QuestionPublishedActivity.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Notch devices keep the default exit animation.
        if (!Util.isNotchDevice(this)) {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it; night mode 0
        // picks the main theme, and any other value picks the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }

        setContentView(R.layout.activity_question_published);
        // Binding needs the layout in place, and every later use of the view fields depends on it.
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
            // The trim range is read only when a video path is given; otherwise both values stay
            // 0.
            if (!TextUtils.isEmpty(trimFilePath)) {
                trimStartPosition = getIntent().getIntExtra("start.position", 0);
                trimEndPosition = getIntent().getIntExtra("end.position", 0);
            }
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // The post arrives as a Parcelable under "post.object" and stays null when absent,
                // which makes postStatus -1 below.
                this.post = bundle.getParcelable("post.object");
            }
        }

        ShareItemListner listner = new ShareItemListner();
        fb_img.setOnClickListener(listner);
        others_img.setOnClickListener(listner);
        twitter_img.setOnClickListener(listner);
        imgWhatsapp.setOnClickListener(listner);
        llcomplete.setOnClickListener(listner);
        clickIcon.setOnClickListener(listner);
        // Created after the listeners are wired but before any activity result can arrive.
        callbackManager = CallbackManager.Factory.create();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // -1 stands for no post, so it never matches the rejected status 3.
        int postStatus = -1;
        if (post != null) {
            postStatus = post.getStatus();
        }
        // Upload starts only on first creation and only with images or a video path; a recreated
        // screen has saved state, so the same upload is not queued twice.
        if (savedInstanceState == null
                && (!CollectionUtils.isEmpty(localImages) || !TextUtils.isEmpty(trimFilePath))) {
            uploadPostInBackground(false);
        }

        // Order decides the text: a video path wins over post status, so a post with status 3 and
        // a trimFilePath still shows the uploading icon and texts, not the rejection.
        if (!TextUtils.isEmpty(trimFilePath)) {
            clickIcon.setImageResource(R.drawable.ic_file_uploading);
            info_text.setText(getString(R.string.your_post_uploaded));
            share_text.setText(getString(R.string.notify_once_uploaded));
            llcomplete.setVisibility(View.GONE);
        }
        else if (postStatus == 3) {
            clickIcon.setImageResource(R.drawable.ic_file_uploading_failed);
            info_text.setText(getString(R.string.sorry_your_post_not_accepted));
            share_text.setText(getString(R.string.please_try_again_guidelines));
            llcomplete.setVisibility(View.GONE);
        } else {
            info_text.setText(getString(R.string.your_post_published_under_review));
            share_text.setText(getString(R.string.notify_once_published_but_you_can_share));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, null);
    }

    /**
     * One listener for all share icons, the check icon and the completion row, dispatched on the
     * clicked view's id.
     */
    private class ShareItemListner implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgFb:
                    try {
                        // Approved posts and professional users may share; all four targets use
                        // this same check.
                        if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                            new NewsShare(QuestionPublishedActivity.this, type, "facebook").execute(title, link, imageUrl, postId,
                                    channelSource, PVLink);
                            // The share event is logged only after the share task has been
                            // started.
                            Util.sendShareEvent(post,PAGE_NAME);
                        } else {
                            Toast.makeText(QuestionPublishedActivity.this,
                                    getString(R.string.cant_share_post),
                                    Toast.LENGTH_SHORT).show();
                            // Leaves onClick at once, with the same outcome as the break below.
                            return;
                        }
                    } catch (Exception e) {
                        // Failures are only logged, and the screen stays as it is.
                        Log.e(TAG, "Exception posting to facebook " + e);
                    }
                    break;
                case R.id.imgOthers:
                    // Here the check sits outside the try, so an exception from it is not caught
                    // by this case.
                    if (Utils.isPostApproved(post) || Utils.isRoleIdProfessional()) {
                        try {
                            // Unlike the other targets, this one receives the post status as text,
                            // "-1" when there is no post.
                            new NewsShareOthers(QuestionPublishedActivity.this, type).execute(title, link, imageUrl, postId, PVLink, String.valueOf(post != null ? post.getStatus() : -1));
                            Util.sendShareEvent(post,PAGE_NAME);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception posting to others " + e);
                        }
                    } else {
                        Toast.makeText(QuestionPublishedActivity.this,
                                getString(R.string.cant_share_post),
                                Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.imgTwitter:
                    try {
                        if(Utils.isPostApproved(post) || Utils.isRoleIdProfessional()){
                            // Receives the same six values as the Facebook share, in the same
                            // order.
                            new TwitterSharing(QuestionPublishedActivity.this, type).execute(title, link, imageUrl, postId, channelSource, PVLink);
                            Util.sendShareEvent(post,PAGE_NAME);
                        }else {
                            Toast.makeText(QuestionPublishedActivity.this,
                                    getString(R.string.cant_share_post),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception posting to twitter " + ex);
                    }

                    break;
                case R.id.imgWhatsapp:
                    try {
                        if(Utils.isPostApproved(post) || Utils.isRoleIdProfessional()){
                            // The same helper as Facebook, told to share to "whatsapp" instead.
                            new NewsShare(QuestionPublishedActivity.this, type, "whatsapp").execute(title, link, imageUrl, postId, channelSource, PVLink);
                            Util.sendShareEvent(post,PAGE_NAME);
                        }else {
                            Toast.makeText(QuestionPublishedActivity.this,
                                    getString(R.string.cant_share_post),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception ej) {
                        Log.e(TAG, "Exception posting to whatsapp " + ej);
                    }
                    break;
                case R.id.right_click:
                    // The check icon leaves exactly as the back button does.
                    onBackPressed();
                    break;
                default:
                    // The completion row has the listener but no case of its own, so its clicks
                    // end here.
                    break;
            }
        }
    }

    public void uploadPostInBackground(boolean postToAppServer) {
        Gson gson = new Gson();
        // The post is passed as a JSON string rather than as the Parcelable received.
        String communityPostData = gson.toJson(post);

        Intent jobIntent = new Intent(this, PendingPostProcessJobService.class);
        jobIntent.putExtra("post.object", communityPostData);
        jobIntent.putExtra("file.path", trimFilePath);
        jobIntent.putExtra("google.audio.file.path", audioFilePath);
        jobIntent.putStringArrayListExtra("local.images", localImages);
        // This only queues the work with the post and its video, audio and image paths; the upload
        // itself runs in the service.
        PendingPostProcessJobService.enqueueWork(this, jobIntent);
    }
}
