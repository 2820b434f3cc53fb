/*
 * Hosts one video-list fragment built from the launching intent's extras, after applying the saved
 * app locale and the night-mode theme, and logs analytics once on creation and again on every
 * resume. While resumed it listens for the DOWNLOAD_ACTION broadcast sent by
 * DownloadFileIntentService and passes the downloaded file's details to ShareUtils to start a
 * share. Back presses and destruction work through static fields on AutoPlayVideoBinder: a
 * fullscreen player is taken out of fullscreen before the screen is allowed to close, and the held
 * player fragments are set to null when the activity leaves.
 */
package com.miberen.local.video.videoplay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubePlayer;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.analytics.AnalyticsUtil;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.utils.ShareUtils;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;

import java.util.Locale;

import timber.log.Timber;

public class AutoPlayVideosActivity extends AppCompatActivity {

    /**
     * Base name for both the analytics event logged in onCreate and the screen name logged in
     * onResume.
     */
    public static final String PAGE_NAME = "videos_list";

    private static final String TAG = AutoPlayVideosActivity.class.getSimpleName();

    private CommunityPost post;

    private String postId;

    private String sourcePage;

    private String type;

    /**
     * Static, so one value is shared by every instance of this activity; onCreate sets it back to
     * true each time, before the fragment is added.
     */
    public static boolean isBoundAtFirst = true;


    /**
     * LAYOUT_HIDE_NAVIGATION with LAYOUT_STABLE lays content out as if the navigation bar were
     * absent, so the content does not shift when a swipe briefly brings the bar back.
     */
    private void hideSystemUI() {
        // Hides the navigation bar in sticky immersive mode.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    // Shows the system bars again, keeping only the stable layout flag.
    private void showSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    protected void attachBaseContext(Context newbase) {
        // The locale is set as the JVM default and as an override configuration before
        // super.attachBaseContext, so it is already in place when the activity's resources are
        // first loaded.
        String lang = Util.getLocalizationString();
        Locale localizationString = new Locale(lang);
        Locale.setDefault(localizationString);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(localizationString);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newbase);
    }

    /**
     * Any exception thrown during normal dispatch is caught and printed instead of crashing the
     * activity; the method returns false whether or not a view consumed the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // When the binder reports fullscreen, back only leaves fullscreen on the player and keeps
        // the activity open; a second press then closes it.
        if (!AutoPlayVideoBinder.isFullScreen) {
            if (AutoPlayVideoBinder.youTubePlayerFragment != null) {
                AutoPlayVideoBinder.youTubePlayerFragment = null;
            }
            super.onBackPressed();
        } else {
            if (AutoPlayVideoBinder.youTubePlayer != null) {
                AutoPlayVideoBinder.youTubePlayer.setFullscreen(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, and the theme is likewise
        // chosen first so the inflated views use it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A stored night mode of 0 selects the day theme; any other value selects the night theme.
        if (CountrySharedPreference.getInstance().getNightMode() == 0) {
            setTheme(R.style.AppMainTheme);
        } else {
            setTheme(R.style.AppMainThemeNight);
        }
        setContentView(R.layout.activity_videos_auto_play);
        ButterKnife.bind(this);
        try {
            // Status-bar colouring exists only from Lollipop on; the try keeps a failure here from
            // stopping creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getResources().getColor(R.color.app_bg_night));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no extras there is nothing to show, so the activity closes before any fragment is
        // added or analytics logged.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        Bundle extras = getIntent().getExtras();
        try {
            post = extras.getParcelable("post.object");
            postId = extras.getString("post.id");
            sourcePage = extras.getString("source.page");
            type = extras.getString("type");
            isBoundAtFirst = true;
            AutoPlayVideoFragment portraitFragment = AutoPlayVideoFragment.newInstance(post, postId, sourcePage);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace, rather than add, leaves only this fragment in layout_content.
            fragmentTransaction.replace(R.id.layout_content, portraitFragment).commit();
        } catch (Exception e) {
            Timber.e(TAG, "Exception getting at the post object");
        }

        Bundle bundle = AnalyticsUtil.getPostBundle(post, sourcePage, "click");
        // type is added only when the intent supplied a non-empty value.
        if (!TextUtils.isEmpty(type))
            bundle.putString("type", type);
        AnalyticsHelper.getInstance().logEvent(AnalyticsUtil.getEventName(PAGE_NAME), bundle);
    }

    @Override
    protected void onDestroy() {
        YouTubePlayer youTubePlayer = AutoPlayVideoBinder.youTubePlayer;
        // The static binder references are set to null so they do not hold fragments from this
        // activity after it is gone.
        if (AutoPlayVideoBinder.webViewFragment != null) {
            AutoPlayVideoBinder.webViewFragment = null;
        }

        if (AutoPlayVideoBinder.youTubePlayerFragment != null) {
            AutoPlayVideoBinder.youTubePlayerFragment = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregistering a receiver that is not registered throws, so the try keeps a failed
            // registration in onResume from crashing the pause.
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so shares are started only while this
        // screen is in the foreground.
        Utils.registerNotExportedReceiver(this, broadcastReceiver, new IntentFilter(DownloadFileIntentService.DOWNLOAD_ACTION));

        Bundle params = null;
        String eid = null;
        // Event parameters and the entity id are filled only when both the post and the source
        // page are known; otherwise the screen view is logged with null parameters and a null id.
        if (post != null && !TextUtils.isEmpty(sourcePage)) {
            params = AnalyticsUtil.getPostBundle(post, sourcePage, "click");
            if (!TextUtils.isEmpty(post.getPostId())) {
                eid = post.getPostId();
            }
        }

        if (!TextUtils.isEmpty(type) && params != null)
            params.putString("type", type);
        AnalyticsHelper.getInstance().logScreenView(Utils.getScreenName(PAGE_NAME, null, null, null, eid), params);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Reads the keys the download service puts in its broadcast; there "video.file.directory"
     * carries the full path of the downloaded file, not just its folder.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String video_file_directory = intent.getStringExtra("video.file.directory");
            String video_file_name = intent.getStringExtra("video.file.name");
            String share_pvlink = intent.getStringExtra("share.pvlink");
            String post_id = intent.getStringExtra("post.id");
            String chain_id = intent.getStringExtra("chain.id");
            String title = intent.getStringExtra("key.title");
            try {
                // layout_content is passed to ShareUtils along with the file details, and any
                // failure in building or running the share is caught here.
                new ShareUtils(video_file_directory, video_file_name, share_pvlink, post_id, AutoPlayVideosActivity.this, findViewById(R.id.layout_content), false, chain_id, title).share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
