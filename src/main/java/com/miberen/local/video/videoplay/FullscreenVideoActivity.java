/*
 * Keeps one video on screen either in a VideoView or in a PlayWebViewFragment inside
 * video_container, and only one of the two is visible at a time. onCreate reads the extras, takes
 * the post's link when no address is given, and picks a path. The VideoView path can still fall
 * back to the web page from its error handler. resumePosition and resumePaused carry the play
 * point and the paused state through onPause, onSaveInstanceState and the next prepare, so a
 * return to the screen seeks back and either starts or stays paused.
 */
package com.miberen.local.video.videoplay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AnalyticsHelper;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.utils.Util;

import java.io.File;
import java.util.Locale;

/**
 * Full-screen player for one video. Extras: "video.url" (a file path, content/web address, or for
 * "video.type" "99" a YouTube video code) or "post.object" (a video post, its link is played);
 * "play.with" = "play.with.webview" plays the address in a web page (for links the platform
 * player cannot open). Plain files and streams play in a VideoView; when that fails the address
 * is tried in a web page as well.
 */
public class FullscreenVideoActivity extends AppCompatActivity {

    /**
     * Screen name sent with the screen-view event that onResume logs on every resume.
     */
    public static final String PAGE_NAME = "fullscreen_video";
    /**
     * Value of "video.type" meaning videoUrl holds a YouTube video code rather than an address; it
     * becomes an embed address for playing and a watch address for sharing.
     */
    private static final String YOUTUBE_TYPE = "99";
    private static final String PLAY_WITH_WEBVIEW = "play.with.webview";

    @BindView(R.id.video_view_layout)
    RelativeLayout videoViewLayout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Looked up by id rather than bound; its visibility is what onSaveInstanceState and onPause
     * use to tell whether there is a play position to keep.
     */
    private VideoView videoView;
    private FrameLayout webContainer;
    private String videoUrl;
    private String videoType;
    private String sourcePage;
    private CommunityPost post;
    /**
     * Play point in ms to seek to on the next prepare; set from saved state and from onPause, and
     * reset to 0 when the video finishes.
     */
    private int resumePosition;
    /**
     * True when the video was already paused before onPause, so the next prepare seeks but does
     * not start; onPrepared clears it after one use.
     */
    private boolean resumePaused;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale code comes from Util and is applied as an override configuration before the
        // base context is attached, since an override can no longer be applied once resources
        // exist.
        Locale locale = new Locale(Util.getLocalizationString());
        Locale.setDefault(locale);
        Configuration configuration = AppContext.getInstance().getResources().getConfiguration();
        configuration.setLocale(locale);
        applyOverrideConfiguration(configuration);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_full_screen_video);
        ButterKnife.bind(this);
        videoView = findViewById(R.id.video_tumbnail);
        webContainer = findViewById(R.id.video_container);

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("video.url");
        videoType = intent.getStringExtra("video.type");
        sourcePage = intent.getStringExtra("source.page");
        String playWith = intent.getStringExtra("play.with");
        // The post is also read by shareVideo for its PV link, so it is kept even when "video.url"
        // is given.
        post = intent.getParcelableExtra("post.object");
        if (TextUtils.isEmpty(videoUrl) && post != null) {
            videoUrl = post.getLink();
        }
        // After recreation the saved position is restored here and used by onPrepared to seek
        // back.
        if (savedInstanceState != null) {
            resumePosition = savedInstanceState.getInt("position", 0);
        }

        View close = findViewById(R.id.close_video);
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going through onBackPressed stops the VideoView before the activity closes.
                    onBackPressed();
                }
            });
        }
        View share = findViewById(R.id.shareVideoView);
        if (share != null) {
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareVideo();
                }
            });
        }

        // With neither an address nor a post link there is nothing to play, so the screen closes
        // at once.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        // The YouTube check comes first, so a "99" type plays as an embed even when "play.with" is
        // also set; autoplay=1 and playsinline=1 ask the embed to start at once inside the page.
        if (YOUTUBE_TYPE.equals(videoType)) {
            playInWebView("https://www.youtube.com/embed/" + videoUrl + "?autoplay=1&playsinline=1");
        } else if (PLAY_WITH_WEBVIEW.equals(playWith)) {
            playInWebView(videoUrl);
        } else {
            playInVideoView();
        }
    }

    private Uri toUri(String url) {
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url);
    }

    private void playInVideoView() {
        webContainer.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // All listeners are set before setVideoURI at the end of this method, so they are in place
        // before the player prepares.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                if (resumePosition > 0) {
                    videoView.seekTo(resumePosition);
                }
                // A video the user had paused comes back paused once; clearing the flag lets later
                // prepares start normally.
                if (resumePaused) {
                    resumePaused = false;
                } else {
                    videoView.start();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Web links the platform player cannot open (pages, embeds) get a web page.
                if (videoUrl.startsWith("http")) {
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own; the "http" prefix also matches https links.
                    videoView.stopPlayback();
                    playInWebView(videoUrl);
                    return true;
                }
                // Other sources keep the VideoView's own error handling, which returning false
                // leaves in place.
                progressBar.setVisibility(View.GONE);
                return false;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A finished video restarts from the beginning on the next prepare instead of
                // seeking to its end.
                resumePosition = 0;
            }
        });
        videoView.setVideoURI(toUri(videoUrl));
    }

    /**
     * Reached from onCreate and from the VideoView error handler; each call replaces whatever
     * fragment is in video_container with a new page.
     */
    private void playInWebView(String url) {
        videoView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        webContainer.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putString(AutoPlayVideoBinder.VIDEO_URL, url);
        // The screen height in pixels goes along as text next to the address.
        bundle.putString(AutoPlayVideoBinder.VIDEO_HEIGHT, String.valueOf(getResources().getDisplayMetrics().heightPixels));
        PlayWebViewFragment fragment = new PlayWebViewFragment();
        fragment.setArguments(bundle);
        // commitAllowingStateLoss keeps the transaction from throwing when this runs from a player
        // callback after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_container, fragment).commitAllowingStateLoss();
    }

    /**
     * Local files are shared as the video itself, web videos as their address.
     */
    private void shareVideo() {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Local paths are shared through the app's FileProvider as a content URI with read
        // permission for the receiver, since raw file URIs cannot be handed to other apps.
        if (videoUrl.startsWith("/")) {
            Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(videoUrl));
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (videoUrl.startsWith("content:")) {
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(videoUrl));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            share.setType("text/plain");
            String text = YOUTUBE_TYPE.equals(videoType) ? "https://www.youtube.com/watch?v=" + videoUrl : videoUrl;
            if (post != null && !TextUtils.isEmpty(post.getPVLink())) {
                text = post.getPVLink();
            }
            share.putExtra(Intent.EXTRA_TEXT, text);
        }
        startActivity(Intent.createChooser(share, getString(R.string.app_name)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the VideoView has a position; while the web page plays nothing is saved, and a
        // recreation starts from 0.
        if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
            outState.putInt("position", videoView.getCurrentPosition());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address is logged as "dim2" and the page that opened this screen as "origin".
        Bundle bundle = new Bundle();
        bundle.putString("dim2", videoUrl);
        bundle.putString("origin", sourcePage);
        AnalyticsHelper.getInstance().logScreenView(PAGE_NAME, bundle);
    }

    @Override
    protected void onPause() {
        // A playing video is paused and remembered with resumePaused false, so the next prepare
        // starts it again.
        if (videoView != null && videoView.isPlaying()) {
            resumePosition = videoView.getCurrentPosition();
            resumePaused = false;
            videoView.pause();
        } else if (videoView != null && videoView.getVisibility() == View.VISIBLE && videoView.getCurrentPosition() > 0) {
            resumePosition = videoView.getCurrentPosition();
            resumePaused = true;
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (videoView != null) {
            // Playback is stopped before the activity finishes.
            videoView.stopPlayback();
        }
        super.onBackPressed();
    }
}
