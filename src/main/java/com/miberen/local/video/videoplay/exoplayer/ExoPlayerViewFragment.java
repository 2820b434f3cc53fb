/*
 * Plays one video URL inside a fragment with ExoPlayer, picking the media source by what the URL
 * contains. onCreateView reads the VIDEO_URL and VIDEO_HEIGHT arguments, sizes the frame, and
 * wires the overlay controls for error fallback, mute, and entering or leaving fullscreen. It then
 * builds a fresh player and hands a data source factory to playExoPlayerVideo. URLs containing
 * ".mp4" play directly, URLs containing "youtube" are first resolved asynchronously by
 * YouTubeExtractor, and any other URL removes the player view. The shared
 * AutoPlayVideoBinder.cantPlayWithExo flag is set after failures and cleared after a successful
 * prepare, while lifecycle callbacks pause, resume and release the single player.
 */
package com.miberen.local.video.videoplay.exoplayer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.miberen.local.video.R;
import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.videoplay.AutoPlayVideoBinder;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

public class ExoPlayerViewFragment extends Fragment {
    private static final String AppName = "Android ExoPlayer";
    private static final String TAG = ExoPlayerViewFragment.class.getSimpleName();
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.simpleExoPlayerView)
    public PlayerView videoSurfaceView;
    @BindView(R.id.video_frame_layout)
    public FrameLayout videoFrameLayout;
    /**
     * mediaUrl is filled from the VIDEO_URL argument in onCreateView; it decides the playback path
     * and is handed on to FullscreenVideoActivity for the webview fallback.
     */
    public String mediaUrl, videoHeight;
    public static final String PAGE_NAME = "videos_list";
    /**
     * Returned by getHeightPct whenever the URL carries no usable size suffix.
     */
    public static final int DEFAULT_VIDEO_HEIGHT_PCT = 60;
    VideoError videoErrorCallback;
    /**
     * True while muted; it starts false, so the first tap on the mute button mutes.
     */
    boolean volumeFlag;
    private SimpleExoPlayer videoPlayer;
    private Context context;
    private TextView playerErrorText;
    private Dialog mFullScreenDialog;
    /**
     * Set by openFullscreenDialog and cleared by closeFullscreenDialog; the dialog's back handler
     * checks it before moving the view back.
     */
    private boolean mExoPlayerFullscreen = false;
    private FrameLayout.LayoutParams params;
    /**
     * Holds the stream address resolved by the last successful YouTube extraction.
     */
    private Uri videoUri;

    public ExoPlayerViewFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {

        // The activity context is used for the player, the user agent, the extractor and toasts,
        // so it is null if the fragment is not attached.
        context = getActivity();

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.exo_video_play_fragment, container, false);
        // Fills progressBar, videoSurfaceView and videoFrameLayout through the generated binding;
        // every use of these fields below depends on this running first.
        ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            AppConstants.isPlayerStart = false;
            mediaUrl = getArguments().getString("VIDEO_URL");
            String videoHeightArg = getArguments().getString("VIDEO_HEIGHT");

            // getHeightPct reads a size suffix from the URL (default 60) and getWebViewHeight
            // turns it into pixels, but the result only serves as a test. It is zero only when the
            // display size is still unknown after a refill, and then the card_height dimension is
            // used. Otherwise the VIDEO_HEIGHT argument string is parsed as the pixel height.
            if (getWebViewHeight(getHeightPct(mediaUrl)) == 0) {
                if (getActivity() != null) {
                    float heightInt = getActivity().getResources().getDimension(R.dimen.card_height);
                    params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            (int) heightInt);
                }
            } else {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Integer.parseInt(videoHeightArg));
            }

            videoFrameLayout.setLayoutParams(params);
            videoFrameLayout.requestLayout();
        }

        // These controls live inside the PlayerView's controller layout, so they are looked up
        // through videoSurfaceView and not through rootView.
        ImageView exoEnterFullScreen = videoSurfaceView.findViewById(R.id.exo_enter_fullscreen);
        ImageView exoExitFullScreen = videoSurfaceView.findViewById(R.id.exo_exit_fullscreen);
        ImageView exoMuteAudio = videoSurfaceView.findViewById(R.id.exo_mute_audio);
        playerErrorText = videoSurfaceView.findViewById(R.id.player_error_text);

        // onPlayerError makes this text visible; tapping it hides play and pause and reopens the
        // same URL in FullscreenVideoActivity, asking for webview playback.
        playerErrorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoSurfaceView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
                videoSurfaceView.findViewById(R.id.exo_play).setVisibility(View.GONE);
                Intent intent = new Intent(getActivity(), FullscreenVideoActivity.class);
                intent.putExtra("video.url", mediaUrl);
                intent.putExtra("play.with", "play.with.webview");
                startActivity(intent);
            }
        });

        exoMuteAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles between volume 0 and 1 and swaps the icon. The null checks matter
                // because releasePlayer can leave videoPlayer null while the button is still on
                // screen.
                if (!volumeFlag) {
                    exoMuteAudio.setImageResource(R.drawable.ic_stories_mute);
                    if (videoPlayer != null)
                        videoPlayer.setVolume(0);
                    volumeFlag = true;
                } else {
                    if (videoPlayer != null)
                        videoPlayer.setVolume(1);
                    exoMuteAudio.setImageResource(R.drawable.ic_stories_unmute);
                    volumeFlag = false;
                }

            }
        });

        exoEnterFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog. Its back handler first moves the view back to the
                // frame while fullscreen is active, then lets the dialog close normally.
                if (getActivity() != null)
                    mFullScreenDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                        @Override
                        public void onBackPressed() {
                            if (mExoPlayerFullscreen && getActivity() != null) {
                                closeFullscreenDialog();
                                exoExitFullScreen.setVisibility(View.GONE);
                                exoEnterFullScreen.setVisibility(View.VISIBLE);
                            }
                            super.onBackPressed();
                        }
                    };
                // Must run after the dialog is created, because openFullscreenDialog adds the view
                // to mFullScreenDialog and shows it.
                openFullscreenDialog();
                exoExitFullScreen.setVisibility(View.VISIBLE);
                exoEnterFullScreen.setVisibility(View.GONE);
            }
        });

        exoExitFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() != null) {

                    exoExitFullScreen.setVisibility(View.GONE);
                }

                exoEnterFullScreen.setVisibility(View.VISIBLE);
                // Moves the PlayerView out of the dialog and back into videoFrameLayout, then
                // dismisses the dialog.
                closeFullscreenDialog();
                Log.e("Exit Fullscreen", "yes");

            }
        });

        // Adaptive track selection with its own bandwidth meter lets the player switch quality for
        // adaptive streams such as HLS.
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        videoSurfaceView = rootView.findViewById(R.id.simpleExoPlayerView);
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // Stays hidden until the first STATE_READY, when the listener calls addVideoView.
        videoSurfaceView.setVisibility(View.GONE);
        // Releases any player left over from an earlier onCreateView before the field is replaced.
        releasePlayer();
        this.videoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        videoPlayer.addListener(playerListener);

        // Uses the default connect and read timeouts; the final true allows redirects that switch
        // between http and https.
        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(context,
                AppName), null, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true);
        // Wraps the HTTP factory so non-network URIs, such as local files, can also be read.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this.context, null, httpDataSourceFactory);

        if (videoSurfaceView == null) {
            return null;
        }

        // The spinner stays visible until the player reaches READY or reports an error.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        videoSurfaceView.setPlayer(videoPlayer);
        playExoPlayerVideo(dataSourceFactory);

        return rootView;
    }

    // play video with exoplayer
    private void playExoPlayerVideo(DefaultDataSourceFactory dataSourceFactory) {
        // These are substring tests checked in order, so any URL containing ".mp4" takes the
        // direct path even if it also contains "youtube".
        if (mediaUrl != null && mediaUrl.contains(".mp4")) {

            if (videoPlayer != null) {
                videoSurfaceView.setPlayer(videoPlayer);
                // This is the MediaSource representing the media to be played.
                MediaSource exoPlayerVideoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.parse(mediaUrl));
                // Prepare the player with the source.
                videoPlayer.prepare(exoPlayerVideoSource);
                videoPlayer.setPlayWhenReady(true);
                // Cleared as soon as the source is prepared, before playback is known to succeed;
                // onPlayerError may set it again.
                AutoPlayVideoBinder.cantPlayWithExo = false;
            }
        } else if (mediaUrl != null && mediaUrl.contains("youtube")) {

            // Extraction runs asynchronously, and onExtractionComplete may fire after the fragment
            // released its player, which is why videoPlayer is checked before use.
            new YouTubeExtractor(context) {

                @Override
                protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {

                    // Only the format under key 18 is used. A null result or a missing entry
                    // removes the view, sets cantPlayWithExo and shows a retry toast.
                    if (ytFiles != null && ytFiles.get(18) != null) {
                        String downloadUrl = ytFiles.get(18).getUrl();
                        MediaSource videoSource;
                        // A case-insensitive "M3U8" in the resolved URL selects an HLS source;
                        // anything else goes through the default container extractors.
                        if (downloadUrl.toUpperCase().contains("M3U8")) {
                            videoUri = Uri.parse(downloadUrl);
                            videoSource = new HlsMediaSource(videoUri, dataSourceFactory,
                                    null, null);
                        } else {
                            videoUri = Uri.parse(downloadUrl);
                            videoSource = new ExtractorMediaSource(videoUri, dataSourceFactory,
                                    new DefaultExtractorsFactory(), null, null);
                        }

                        if (videoPlayer != null) {
                            videoSurfaceView.setPlayer(videoPlayer);
                            // Prepare the player with the source.
                            videoPlayer.prepare(videoSource);
                            videoPlayer.setPlayWhenReady(true);
                            AutoPlayVideoBinder.cantPlayWithExo = false;
                        }
                    } else {
                        removeVideoView(videoSurfaceView);
                        AutoPlayVideoBinder.cantPlayWithExo = true;
                        Toast.makeText(context, R.string.video_try_again, Toast.LENGTH_SHORT).show();
                    }
                }
            }.extract(mediaUrl, true, true);
        } else if (videoSurfaceView != null) {
            // A URL with neither marker gets no player: removeVideoView pauses and detaches the
            // view.
            removeVideoView(videoSurfaceView);
        }
    }

    Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            // Keep-screen-on is set in BUFFERING and READY and cleared in IDLE; STATE_ENDED is not
            // handled, so it keeps whatever READY set.
            switch (playbackState) {
                case Player.STATE_IDLE: {
                    if (videoSurfaceView != null) {
                        videoSurfaceView.setKeepScreenOn(false);
                    }
                }
                break;
                case Player.STATE_BUFFERING: {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (videoSurfaceView != null) {
                        videoSurfaceView.setKeepScreenOn(true);
                    }
                }
                break;
                case Player.STATE_READY: {
                    if (videoSurfaceView != null) {
                        videoSurfaceView.setKeepScreenOn(true);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    // isVideoViewAdded limits addVideoView to the first READY; removeVideoView
                    // resets it, so a later READY shows the view again.
                    if (!isVideoViewAdded && videoSurfaceView != null) {
                        addVideoView();
                    }
                }
                break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            // Hides the play and pause controls so the error text is the only action left.
            View exoPlayLayout = videoSurfaceView.findViewById(R.id.play_pause_layout);
            exoPlayLayout.setVisibility(View.GONE);
            // The webview fallback needs a URL, so the error text appears only when mediaUrl is
            // non-empty.
            if (!TextUtils.isEmpty(mediaUrl) && playerErrorText != null) {

                playerErrorText.setVisibility(View.VISIBLE);
                videoSurfaceView.findViewById(R.id.exo_pause).setVisibility(View.GONE);
                videoSurfaceView.findViewById(R.id.exo_play).setVisibility(View.GONE);

            }

            // Only source errors carry a source exception
            if (error != null && !TextUtils.isEmpty(error.getMessage())
                    && error.type == ExoPlaybackException.TYPE_SOURCE) {
                // Only a source exception whose message contains "403" marks the URL as unplayable
                // and shows the retry toast; other errors only reveal the error text.
                String sourceMessage = error.getSourceException().getMessage();
                if (sourceMessage != null && sourceMessage.contains("403")) {
                    AutoPlayVideoBinder.cantPlayWithExo = true;
                    Toast.makeText(context, R.string.video_try_again, Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    /**
     * Restores a stable layout with the system bars shown, dropping any hide-navigation or
     * immersive flags.
     */
    private void showSystemUI() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    private void hideSystemUI() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Requires mFullScreenDialog to exist already and the PlayerView to have a parent. It
     * recolours the status bar, detaches the view from its current parent and adds it to the
     * dialog at full size.
     */
    private void openFullscreenDialog() {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.app_bg_night));
        ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        mFullScreenDialog.addContentView(videoSurfaceView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
    }

    /**
     * Reverses openFullscreenDialog. The view is detached from the dialog, given the player again
     * and appended to videoFrameLayout before the dialog is dismissed.
     */
    private void closeFullscreenDialog() {
        showSystemUI();
        // Remove the player view from the dialog
        ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        // Reattach the player to the Frame layout
        videoSurfaceView.setPlayer(videoPlayer);
        videoFrameLayout.addView(videoSurfaceView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        return new DefaultDataSourceFactory(context, useBandwidthMeter ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, AppName),
                        useBandwidthMeter ? BANDWIDTH_METER : null));
    }

    /**
     * For "clip_1280x720.mp4", lastIndexOf("_") gives "1280x720.mp4", which matches the pattern;
     * splitting on "x" gives "1280" and "720.mp4", so 1280 is returned.
     */
    private int getHeightPct(String url) {
        int videoHeight = DEFAULT_VIDEO_HEIGHT_PCT;

        if (!TextUtils.isEmpty(url)) {
            int pos = url.lastIndexOf("_");
            // pos > 0 ignores a URL whose only underscore is its first character.
            if (pos > 0) {
                String vId = url.substring(pos + 1);

                // The pattern needs 2 to 4 digits, "x", 2 to 4 digits, then 3 to 6 more
                // characters. A second "x" in the tail makes the split produce more than two
                // parts, and a leading 0 keeps the default.
                if (vId.matches("[\\d]{2,4}" + "x" + "[\\d]{2,4}" + "(.){3,6}")) {
                    String[] parts = vId.split("x");
                    if (parts != null && parts.length == 2) {
                        int parsed = Integer.parseInt(parts[0]);
                        if (parsed != 0) {
                            videoHeight = parsed;
                        }
                    }
                }
            }
        }
        return videoHeight;
    }

    /**
     * Pixels come from screen height × pct / 100 × scale density; for example 640 × 60 / 100 × 2 =
     * 768. It returns 0 when the cached height is still zero after refilling from shared
     * preferences.
     */
    private int getWebViewHeight(int pct) {
        int height = 0;
        DisplayUtils displayUtils = DisplayUtils.getInstance();
        if (displayUtils.getHeightPx() == 0) {
            displayUtils.RefillFromSharedPreferences();
        }
        if (displayUtils.getHeightPx() > 0) {
            height = (int) (displayUtils.getScreenHeight() * pct / 100.0F * displayUtils.getScaleDensity());
        }
        return height;
    }

    /**
     * Marks the view as added, puts a black background behind it and makes it visible and fully
     * opaque.
     */
    private void addVideoView() {
        isVideoViewAdded = true;
        videoFrameLayout.setBackgroundColor(getResources().getColor(R.color.black));
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(View.VISIBLE);
        videoSurfaceView.setAlpha(1);
    }

    /**
     * Hides the spinner and pauses the player without releasing it, then detaches the view from
     * whatever parent holds it. isVideoViewAdded is cleared only when a removal actually happened.
     */
    private void removeVideoView(PlayerView videoView) {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }

        if (videoView == null) {
            return;
        }

        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;
        }

    }


    private boolean isVideoViewAdded;

    private void resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            videoSurfaceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a showing dialog here keeps its window from outliving the fragment.
        if (mFullScreenDialog != null && mFullScreenDialog.isShowing()) {
            mFullScreenDialog.dismiss();
        }
        releasePlayer();
        super.onDestroy();
    }

    // Control Player Behavior
    private boolean fragStateHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Remembered so that onResume does not restart playback for a hidden fragment.
        this.fragStateHidden = hidden;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        // Pausing keeps the prepared source, so onResume can continue from the same position.
        if (this.videoPlayer != null) {
            this.videoPlayer.setPlayWhenReady(false);
        }
        super.onPause();
    }

    /**
     * Resumes only when the last onHiddenChanged did not report hidden.
     */
    @Override
    public void onResume() {
        if (this.videoPlayer != null && !fragStateHidden)
            this.videoPlayer.setPlayWhenReady(true);
        super.onResume();
    }

    /**
     * Setting the field to null makes repeated calls harmless and turns later player calls behind
     * null checks into no-ops.
     */
    public void releasePlayer() {
        if (this.videoPlayer != null) {
            this.videoPlayer.release();
            this.videoPlayer = null;
        }
    }

    public void setErrorCallback(VideoError callback) {
        this.videoErrorCallback = callback;
    }

    public interface VideoError {
        void errorVideo(String videoUrl, int errorNo);
    }
}
