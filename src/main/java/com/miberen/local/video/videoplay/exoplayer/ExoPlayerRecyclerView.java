/*
 * Auto-plays one row's video at a time in a scrolling list, using a single ExoPlayer and
 * PlayerView that are moved between row containers. When scrolling settles, playVideo picks a
 * target row and detaches the surface from the previous row. It then takes the new row's views
 * from its view holder tag and wires click handlers. The row's link decides what a click does:
 * ExoPlayer plays an .mp4 or an extracted stream, or the link is handed to AutoPlayVideoBinder.
 * Player callbacks show or hide the spinner and attach the surface once ready, and errors switch
 * to the binder path. Shared fields such as holder, playPosition, mediaUrl and cantPlayWithExo
 * connect these callbacks, so setMediaObjects and setFragmentManager should be called before
 * scrolling starts playback.
 */
package com.miberen.local.video.videoplay.exoplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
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
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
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
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.constants.AppConstants;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.utils.DisplayUtils;
import com.miberen.local.video.videoplay.AutoPlayVideoBinder;
import com.miberen.local.video.videoplay.AutoPlayVideoRecyclerViewHolder;
import com.miberen.local.video.videoplay.IFragmentManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Both constructors run init, so the player and the listeners exist as soon as the view is
 * created, before any media list or fragment manager is supplied.
 */
public class ExoPlayerRecyclerView extends RecyclerView {
    private static final String TAG = "ExoPlayerRecyclerView";
    private static final String AppName = "Android ExoPlayer";

    /**
     * View holder of the row most recently chosen by playVideo, or re-read in a click handler;
     * player callbacks, detach handling and the binder hand-off all act on it.
     */
    private AutoPlayVideoRecyclerViewHolder holder;

    //Vars
    private List<Object> mediaObjects = new ArrayList<>();
    /**
     * Despite the name, init stores the display width here; getVisibleVideoSurfaceHeight adds it
     * to a negative top offset to estimate how much of a row remains on screen.
     */
    private int videoSurfaceDefaultHeight = 0;
    /**
     * Display height in pixels, read once in init; rows below the window top are measured against
     * it.
     */
    private int screenDefaultHeight = 0;
    private Context context;

    /**
     * Adapter position of the row chosen for playback, or -1 for none. playVideo returns early
     * when the new target equals it, so setting -1 forces the next call to rebind.
     */
    private int playPosition = -1;
    private int vidPosition;

    /**
     * When true, row clicks go to playYoutubeVideo instead of playExoPlayerVideo. Player errors
     * and failed extraction set it; successful ExoPlayer preparation and playYoutubeVideo clear
     * it.
     */
    private boolean cantPlayWithExo = false;
    /**
     * Last media URI parsed during extraction or .mp4 set-up.
     */
    private Uri videoUri;

    /**
     * True between openFullscreenDialog and closeFullscreenDialog; the dialog's back handler
     * checks it before moving the surface back into the row.
     */
    private boolean mExoPlayerFullscreen = false;
    /**
     * A new dialog is built on each fullscreen click and reused by closeFullscreenDialog to
     * dismiss it.
     */
    private Dialog mFullScreenDialog;

    // controller
    private ImageView volumeControl;
    private ProgressBar progressBar;
    /**
     * True while the controller's own mute button has muted the player; kept apart from
     * volumeState and its icon.
     */
    boolean volumeFlag;

    /**
     * Volume level chosen through setVolumeControl; animateVolumeControl reads it to pick the
     * icon.
     */
    private enum VolumeState {
        ON, OFF
    }
    // media UI
    private FrameLayout mediaContainer;
    /**
     * Thumbnail of the current row, shown whenever the surface is not attached to that row.
     */
    private ImageView mediaCoverImage;


    // Player
    private PlayerView videoSurfaceView;

    /**
     * Created once in init and reused for every row; releasePlayer sets it to null.
     */
    private SimpleExoPlayer videoPlayer;
    private VolumeState volumeState;
    // Current playing video
    private View viewHolderParent;

    /**
     * True while the surface sits inside a row container. It stops repeated READY events from
     * adding the surface twice and lets resetVideoView skip work when nothing is attached.
     */
    private boolean isVideoViewAdded;
    private boolean isBinded = false;
    /**
     * Passed to AutoPlayVideoBinder for binding and unbinding; removeYoutubePlayer does nothing
     * while it is null.
     */
    private IFragmentManager fragmentManager;

    /**
     * Link of the most recently targeted row. Click handlers and the error callback read this
     * field at the time they run, not the value present when they were registered.
     */
    private String mediaUrl;

    /**
     * Built in init with the shared bandwidth meter; used as the chunk loader for the segmented
     * stream types.
     */
    private DataSource.Factory mediaDataSourceFactory;
    private Handler mainHandler;
    /**
     * Shared by every instance, so all views that use buildDataSourceFactory(true) feed one
     * bandwidth estimate.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    private EventLogger eventLogger;

    // class level variable
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        // Accepts every cookie; init installs it as the process-wide default, so
        // HttpURLConnection-based HTTP sources keep cookies across requests.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
    }

    public ExoPlayerRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor used when the view is inflated from a layout.
     */
    public ExoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Needed before any link is handed to AutoPlayVideoBinder, because playYoutubeVideo asks it
     * for the activity.
     */
    public void setFragmentManager(IFragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private View.OnClickListener videoViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toggleVolume();
        }
    };

    /**
     * Keeps the application context for toasts, Glide and data sources. The window service lookup
     * uses the view's own context, and the display size read here feeds
     * getVisibleVideoSurfaceHeight.
     */
    private void init(Context context) {
        this.context = context.getApplicationContext();
        Display display = ((WindowManager) Objects.requireNonNull(getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Must follow the context assignment, because buildDataSourceFactory reads the field to
        // build the user agent.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
        videoSurfaceDefaultHeight = point.x;
        screenDefaultHeight = point.y;
        // Replaces any other default cookie handler; later instances skip the call because the
        // static manager is already installed.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        // 1. Create a default TrackSelector
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Adaptive selection driven by a meter local to this view, separate from the static meter
        // used for data sources.
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        videoSurfaceView = new PlayerView(this.context);
        // Fill mode stretches the video to the container's size rather than keeping the video's
        // aspect ratio.
        videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
        // Built from the constructor argument; playVideo only reattaches this player to the shared
        // surface and never creates another.
        videoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

        //Add listener handling events
        videoPlayer.addListener(playerListener);

        //Scroll listener of RecyclerView
        this.addOnScrollListener(scrollListener);

        //Attach listeners
        this.addOnChildAttachStateChangeListener(childAttachStateChangeListener);

        // Starts at full volume. animateVolumeControl does nothing yet, because no row has
        // supplied volumeControl.
        setVolumeControl(VolumeState.ON);
    }

    /**
     * Only the state and error callbacks act; the other callbacks are empty.
     */
    Player.EventListener playerListener = new Player.EventListener() {

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }


        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            switch (playbackState)
            {
                // Buffering shows the current row's spinner and keeps the screen awake while
                // loading.
                case Player.STATE_BUFFERING:
                    if (holder != null) {
                        Log.e("Video STATE",holder.getAdapterPosition()+" - STATE_BUFFERING");
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(VISIBLE);
                    }else {
                        Log.e("Progressbar ","- Buffer state == Become null");
                    }
                    if(videoSurfaceView != null){
                        videoSurfaceView.setKeepScreenOn(true);
                    }
                    break;
                case Player.STATE_ENDED:
                    if (holder != null) {
                        Log.e("Video STATE",holder.getAdapterPosition()+" - STATE_ENDED");
                    }
                    // Rewinding on end leaves playWhenReady unchanged, so a video that was playing
                    // starts over and loops.
                    videoPlayer.seekTo(0);
                    break;
                // Idle lets the screen sleep again.
                case Player.STATE_IDLE:
                    if (holder != null) {
                        Log.e("Video STATE",holder.getAdapterPosition()+" - STATE_IDLE");
                    }
                    if(videoSurfaceView != null) {
                        videoSurfaceView.setKeepScreenOn(false);
                    }
                    break;
                // Ready hides the spinner. The first READY after a row is chosen also moves the
                // surface into that row.
                case Player.STATE_READY:
                    if (holder != null) {
                        Log.e("Video STATE",holder.getAdapterPosition()+" - STATE_READY");
                    }
                    if(videoSurfaceView != null){
                        videoSurfaceView.setKeepScreenOn(true);
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(GONE);
                    }else {
                        Log.e("Progressbar","- Ready state =/= Become null");
                    }
                    // Attaching only on READY, and only once per isVideoViewAdded, leaves the
                    // thumbnail visible while the source loads.
                    if (!isVideoViewAdded && videoSurfaceView != null) {
                        addVideoView();
                    }
                    break;
                default:
                    //status of player unknown
                    break;
            }

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        // Any playback error marks the row for the binder path on its next click. A source error
        // whose message mentions 403 hands off at once.
        @Override
        public void onPlayerError(ExoPlaybackException error) {

            cantPlayWithExo = true;
           if(progressBar != null){
                progressBar.setVisibility(GONE);
            }
            // The toast uses the application context, so it can show even from a background view.
            Toast.makeText(context,"Click to play the video",Toast.LENGTH_SHORT).show();
            Log.e(TAG, "ExoPlayer: Player Error.",error );
            // only source errors carry a source exception
            if(error.type == ExoPlaybackException.TYPE_SOURCE
                    && error.getSourceException().getMessage() != null
                    && error.getSourceException().getMessage().contains("403")){
                cantPlayWithExo = true;
                // Uses the current mediaUrl and holder, which belong to the most recently targeted
                // row.
                playYoutubeVideo(mediaUrl,fragmentManager);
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
     * Only the idle state triggers playback, so a row is chosen once scrolling has stopped.
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.e("Scroll state ",newState+" STATE ##== 1-drag, 0-idle, 2-set");
            // Re-showing the current cover on idle hides a stale frame before the next target is
            // chosen.
            if (newState == RecyclerView.SCROLL_STATE_IDLE){
                if(mediaCoverImage != null){
                    mediaCoverImage.setVisibility(View.VISIBLE);
                }
                // When the list cannot scroll further down, playVideo(true) targets the last media
                // object instead of comparing visible rows.
                if(!recyclerView.canScrollVertically(1)){
                    playVideo(true);
                }else{
                    playVideo(false);
                }

            }

            if (holder != null) {
                Log.e("onScrollStateChanged",newState+" STATE ##== 1-drag, 0-idle, 2-set - "+ holder.getAdapterPosition());
            }
        }
    };

    /**
     * Stops playback when the row holding the player is detached during scrolling.
     */
    RecyclerView.OnChildAttachStateChangeListener childAttachStateChangeListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {

        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (holder != null) {
               Log.e("CHILD detached VIEW","STATE - "+holder.getAdapterPosition());    }
            // Compares against the current row's item view; detaching other rows leaves the player
            // alone.
            if (viewHolderParent != null && viewHolderParent.equals(view)) {
                resetVideoView();
            }
            // Hides the current spinner on any detach, even when the detached row is not the
            // current one.
            if(progressBar != null){
                progressBar.setVisibility(GONE);
            }
        }
    };

    /**
     * Requires mediaContainer, volumeControl and mediaCoverImage from playVideo; it is reached
     * only from the READY callback, after a row has been bound.
     */
    private void addVideoView() {
        mediaContainer.addView(videoSurfaceView);
        isVideoViewAdded = true;
        videoSurfaceView.requestFocus();
        videoSurfaceView.setVisibility(VISIBLE);
        videoSurfaceView.setAlpha(1);
        // Shows the volume icon fully and hides the thumbnail, so the video replaces the cover in
        // the row.
        volumeControl.animate().alpha(1);
        mediaCoverImage.setVisibility(GONE);
    }

    /**
     * Works only while the surface is attached. Clearing playPosition makes the next playVideo
     * rebind even if it picks the same row.
     */
    private void resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView);
            playPosition = -1;
            videoSurfaceView.setVisibility(INVISIBLE);
            mediaCoverImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Pauses rather than releases, so the prepared source stays loaded. It also unbinds any binder
     * player from the current holder before detaching the surface from whatever parent holds it.
     */
    private void removeVideoView(PlayerView videoView) {
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
        if(progressBar != null){
            progressBar.setVisibility(GONE);
        }
        if(mediaCoverImage != null){
            mediaCoverImage.setVisibility(VISIBLE);
        }

        removeYoutubePlayer();

        if (holder != null) {
            Log.e("REMOVE VIDEO VIEW","STATE - "+holder.getAdapterPosition());    }

        // A null parent means the surface was never attached or is already gone; the pause and
        // unbind above still run.
        ViewGroup parent = (ViewGroup) videoView.getParent();
        if (parent == null) {
            return;
        }

        // indexOfChild returns -1 when the surface is not a child, and then nothing is removed.
        int index = parent.indexOfChild(videoView);
        if (index >= 0) {
            parent.removeViewAt(index);
            isVideoViewAdded = false;
            if (viewHolderParent != null) {
                // Clears the row's click handler, so a row that lost the player no longer starts
                // playback.
                viewHolderParent.setOnClickListener(null);
            }
        }
    }

    /**
     * Brings the icon to front and loads the image that matches volumeState. Cancelling first
     * makes repeated taps restart the fade, shown at once and faded to invisible over 600 ms after
     * a 1000 ms delay.
     */
    private void animateVolumeControl() {
        if (volumeControl != null) {
            volumeControl.bringToFront();
            if (volumeState == VolumeState.OFF) {
                Glide.with(context).load(R.drawable.notification_off).into(volumeControl);
            } else if (volumeState == VolumeState.ON) {
                Glide.with(context).load(R.drawable.notification_on).into(volumeControl);
            }
            volumeControl.animate().cancel();

            volumeControl.setAlpha(1f);
            volumeControl.animate()
                    .alpha(0f)
                    .setDuration(600)
                    .setStartDelay(1000);
        }
    }

    /**
     * Stored by reference. Indices must match adapter positions, because playVideo reads it with
     * holder.getAdapterPosition().
     */
    public void setMediaObjects(List<Object> mediaObjects) {
        this.mediaObjects = mediaObjects;
    }

    /**
     * Maps OFF to volume 0 and ON to volume 1, then flashes the matching icon. videoPlayer must be
     * non-null here.
     */
    private void setVolumeControl(VolumeState state) {
        volumeState = state;
        if (state == VolumeState.OFF) {
            videoPlayer.setVolume(0f);
            animateVolumeControl();
        } else if (state == VolumeState.ON) {
            videoPlayer.setVolume(1f);
            animateVolumeControl();
        }
    }

    /**
     * Does nothing after releasePlayer, when videoPlayer is null.
     */
    private void toggleVolume() {
        if (videoPlayer != null) {
            if (volumeState == VolumeState.OFF) {
                setVolumeControl(VolumeState.ON);
            } else if (volumeState == VolumeState.ON) {
                setVolumeControl(VolumeState.OFF);
            }
        }
    }

    /**
     *
     * @param makeDefault whether to use the default bandwidth meter
     * @return data source factory
     */
    private DataSource.Factory buildDataSourceFactory(boolean makeDefault){
        // With makeDefault, the shared meter goes to both the outer and the HTTP factory, so
        // transfers feed its estimate; false passes null to both.
        return new DefaultDataSourceFactory(context,
                makeDefault ? BANDWIDTH_METER : null,
                new DefaultHttpDataSourceFactory(Util.getUserAgent(context, AppName),
                        makeDefault ? BANDWIDTH_METER : null));
    }

    /**
     *
     * @param mediaUri url of video or audio to be played
     * @param overrideExtension extension to override default
     * @return media source for the inferred content type
     */
    private MediaSource buildMediaSource(Uri mediaUri, @Nullable String overrideExtension, DefaultDataSourceFactory dataSourceFactory) {
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(mediaUri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource(mediaUri, dataSourceFactory, null, null);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource(mediaUri,
                        dataSourceFactory, new DefaultExtractorsFactory(), null, null);
            case C.TYPE_SS:
                return new SsMediaSource(mediaUri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, eventLogger);
            case C.TYPE_DASH:
                return new DashMediaSource(mediaUri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, eventLogger);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * Picks the row to play, binds the shared views and handlers to it, and decides by link kind
     * what a click on the row does. It requires a LinearLayoutManager.
     */
    public void playVideo(boolean isEndOfList) {
        int targetPosition;
        int lastVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

        if (!isEndOfList) {
            int firstVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition();

            // compare at most the first two visible items
            if (lastVisibleItemPosition - firstVisibleItemPosition > 1) {
                lastVisibleItemPosition = firstVisibleItemPosition + 1;
            }

            // A position of -1 means no rows are laid out, so nothing is chosen.
            if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0)
                return;

            // pick the item whose video surface is more visible
            if (firstVisibleItemPosition != lastVisibleItemPosition) {
                // Ties go to the later row. Example: the first row's top is at -300 with a width
                // of 1080, giving 780. The second row's top is at 900 with a screen of 2000,
                // giving 1100, so the second row wins.
                int firstItemHeight = getVisibleVideoSurfaceHeight(firstVisibleItemPosition);

                int lastItemHeight = getVisibleVideoSurfaceHeight(lastVisibleItemPosition);
                if (firstItemHeight > lastItemHeight) {
                    targetPosition = firstVisibleItemPosition;
                } else
                    targetPosition = lastVisibleItemPosition;


            } else {
                // two cases: either the single item is fully visible or not visible at all
                targetPosition = firstVisibleItemPosition;
            }
        } else { // end of the list reached

            // An empty list targets position 0; the child lookup below then decides whether
            // anything is bound.
            if(mediaObjects.size()==0){
                targetPosition = 0;
            }
            else{
                targetPosition = mediaObjects.size() - 1;
            }
        }

        // Settling on the same row again keeps the current playback instead of restarting it.
        if (targetPosition == playPosition)
            return;

        // Set before the lookups below, so a missing child still counts as the current target;
        // only a missing tag resets it to -1.
        playPosition = targetPosition;

        if (videoSurfaceView == null)
            return;

        // Detaches from the previous row first. holder still points at that row here, so its
        // binder player is unbound too.
        videoSurfaceView.setVisibility(INVISIBLE);
        removeVideoView(videoSurfaceView);

        // Converts the adapter position to a child index, since getChildAt counts laid-out
        // children. Example: target 7 with first visible 5 gives child 2.
        int visPos = ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition();
        int currentPosition = targetPosition - visPos;
        Log.e("Which pos","Target: "+targetPosition+" Vis Pos: "+visPos+" Current: "+currentPosition+"\nend: "+lastVisibleItemPosition);
        View child = getChildAt(currentPosition);
        if (child == null){
            return;
        }
        // The adapter stores the holder as the item view's tag. A row without one resets
        // playPosition, so a later scroll can try it again.
        holder = (AutoPlayVideoRecyclerViewHolder) child.getTag();
        if (holder == null) {
            playPosition = -1;
            return;
        }
        Log.e("PLAY VIDEO","STATE - "+holder.getAdapterPosition());
        // Rebinds the shared fields to this row; the player callbacks, addVideoView and the
        // fullscreen helpers all use them.
        mediaCoverImage = holder.videoThumbnail;
        progressBar = holder.progressBar;
        volumeControl = holder.volumeControl;
        viewHolderParent = holder.itemView;
        mediaContainer = holder.videoContainer;
        // Attaches the single player to the shared surface before it is placed in a row.
        videoSurfaceView.setPlayer(videoPlayer);

        volumeControl.setVisibility(VISIBLE);
        volumeControl.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Log.e("Volume Control","clicked");
                toggleVolume();
            }
        });

        // Tapping the video fades the volume icon back in after a 1000 ms delay, over 600 ms.
        videoSurfaceView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Log.e("PlayerView","clicked");
                volumeControl.animate().alpha(1).setDuration(600).setStartDelay(1000);
            }
        });

        // Placeholder handler; it may be replaced below for .mp4 links and in the extraction
        // callback once a playable link is known.
        viewHolderParent.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Log.e("ViewHolder parent","clicked");
            }
        });

        // These views come from the player's controller layout; a missing id returns null and
        // fails at the listener calls below.
        ImageView fullScreenButton = videoSurfaceView.findViewById(R.id.exo_enter_fullscreen);
        final ImageView fullScreenExitButton = videoSurfaceView.findViewById(R.id.exo_exit_fullscreen);
        final ImageView exoMuteAudio = videoSurfaceView.findViewById(R.id.exo_mute_audio);
        // Flips volumeFlag and the mute icon directly on the player, without changing volumeState.
        exoMuteAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!volumeFlag) {
                    exoMuteAudio.setImageResource(R.drawable.ic_stories_mute);
                    if(videoPlayer!=null) {
                        videoPlayer.setVolume(0f);
                    }
                    volumeFlag = true;
                }else {
                    if(videoPlayer!=null){
                        videoPlayer.setVolume(1f);
                    }
                    exoMuteAudio.setImageResource(R.drawable.ic_stories_unmute);
                    volumeFlag = false;

                }
            }
        });
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Uses the view's own context, since a dialog window needs an activity context
                // rather than the application context.
                mFullScreenDialog = new Dialog(ExoPlayerRecyclerView.this.getContext(),
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                    public void onBackPressed() {
                        // Moves the surface back to the row before super dismisses the dialog.
                        if (mExoPlayerFullscreen) {
                            closeFullscreenDialog();
                            fullScreenExitButton.setVisibility(GONE);
                            fullScreenButton.setVisibility(VISIBLE);
                        }
                        super.onBackPressed();
                    }
                };
                // Moves the surface out of the row container into the dialog's content.
                openFullscreenDialog();
                fullScreenExitButton.setVisibility(VISIBLE);
                fullScreenButton.setVisibility(GONE);
            }
        });

        // Restores the enter button and returns the surface to the current row's container.
        fullScreenExitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                fullScreenExitButton.setVisibility(GONE);
                fullScreenButton.setVisibility(VISIBLE);
                closeFullscreenDialog();
                Log.e("Exit Fullscreen", "yes");
            }
        });

        // A CommunityPost gives its own link and a BucketModel gives the link of its first bucket
        // entry; any other object leaves mediaUrl null.
        Object mediaObject = mediaObjects.get(holder.getAdapterPosition());
        if(mediaObject instanceof CommunityPost){
            mediaUrl = ((CommunityPost) mediaObject).getLink();
        }else if(mediaObject instanceof BucketModel){
            mediaUrl = ((CommunityPost) ((BucketModel)mediaObject).getPostBuckets().get(0)).getLink();
        }else{
            mediaUrl = null;
        }

        // HTTP factory with default timeouts that follows cross-protocol redirects (last argument
        // true); both click paths below load through it.
        DefaultHttpDataSourceFactory defaultHttpDataSourceFactory=new DefaultHttpDataSourceFactory(Util.getUserAgent(context,AppName),
                null,DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,true);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,null,defaultHttpDataSourceFactory);

        // Final copy for the callbacks, because targetPosition is assigned in several branches.
        final int finalTargetPosition = targetPosition;
        // The .mp4 branch after this call does not depend on this callback's result.
        new YouTubeExtractor(context) {
            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                // A result for an item that is no longer the target is ignored.
                if (playPosition != finalTargetPosition) {
                    return;
                }

                // Only the entry keyed 18 is checked; its link is what the click will use.
                if (ytFiles != null && ytFiles.get(18) != null) {
                    // A usable entry means the click should prepare ExoPlayer rather than hand off
                    // to the binder.
                    cantPlayWithExo=false;
                    String link = ytFiles.get(18).getUrl();
                    videoUri = Uri.parse(link);
                    viewHolderParent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For the top child, the click re-reads holder from that child's tag
                            // and adds playerListener to the player before playing.
                            if(currentPosition == 0) {
                                View child = getChildAt(currentPosition);
                                if (child == null){
                                    return;
                                }
                                holder = (AutoPlayVideoRecyclerViewHolder) child.getTag();
                                videoPlayer.addListener(playerListener);
                            }
                            Log.e("CLICKED pos","Target: "+finalTargetPosition+" Vis Pos: "+visPos+" Current: "+currentPosition);
                            Log.e("PlayType CLICKED Target","Can play with YT: "+cantPlayWithExo+" AT "+holder.getAdapterPosition());
                            if(cantPlayWithExo) {
                                playYoutubeVideo(mediaUrl, fragmentManager);
                            }
                            else{
                                playExoPlayerVideo(dataSourceFactory);
                            }
                        }
                    });
                }
                else
                {
                    // With no usable entry, links without .mp4 fall back to the binder on click;
                    // .mp4 links are handled after the extract call.
                    if (mediaUrl != null && !mediaUrl.contains(".mp4")) {
                        cantPlayWithExo = true;
                        Log.e("PlayType", "Can play with YT: " + cantPlayWithExo + " AT " + holder.getAdapterPosition());
                        viewHolderParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.e("Which pos", "Target: " + finalTargetPosition + " Vis Pos: " + visPos + " Current: " + currentPosition);
                                Log.e("PlayType CLICKED Target", "Can play with YT: " + cantPlayWithExo + " AT " + holder.getAdapterPosition());
                                Log.e("itemview clicked at ", "Pos - " + holder.getAdapterPosition());
                                if (cantPlayWithExo) {
                                    playYoutubeVideo(mediaUrl, fragmentManager);
                                } else {
                                    playExoPlayerVideo(dataSourceFactory);
                                }
                            }
                        });
                    }
                }
            }
        }.extract(mediaUrl,true,true);

        //Adding MP4 extracted or playable videos.
        if (mediaUrl != null && mediaUrl.contains(".mp4")) {
            // Direct .mp4 links get an ExoPlayer click handler at once; the extraction callback
            // replaces it only if it finds an entry keyed 18.
            cantPlayWithExo=false;
            videoUri = Uri.parse(mediaUrl);
            viewHolderParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("Which pos","Target: "+finalTargetPosition+" Vis Pos: "+visPos+" Current: "+currentPosition);
                    Log.e("PlayType CLICKED Target","Can play with YT: "+cantPlayWithExo+" AT "+holder.getAdapterPosition());
                    if(cantPlayWithExo) {
                        playYoutubeVideo(mediaUrl, fragmentManager);
                    }
                    else{
                        playExoPlayerVideo(dataSourceFactory);
                    }
                }
            });
        }
    }

    /**
     *
     * @param dataSourceFactory factory used to load the media
     */
    private void playExoPlayerVideo(DefaultDataSourceFactory dataSourceFactory){
        // Chooses by substrings of mediaUrl: .mp4 links play directly, links containing youtube
        // are extracted again, and anything else detaches the surface with a toast.
        if(mediaUrl != null && mediaUrl.contains(".mp4")){
            // Loads through the redirect-following factory built in playVideo.
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaUrl));
            videoPlayer.prepare(videoSource);
            videoPlayer.setPlayWhenReady(true);
            cantPlayWithExo = false;
        }
        else if(mediaUrl != null && mediaUrl.contains("youtube")){
            // Extracts again at click time. A link containing M3U8 in any letter case is played as
            // HLS; anything else goes through the progressive extractor source.
            new YouTubeExtractor(context){
                @Override
                protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                    if(ytFiles != null && ytFiles.get(18) != null){
                        String link = ytFiles.get(18).getUrl();
                        MediaSource videoSource;
                        if(link.toUpperCase().contains("M3U8")){
                            Log.e("Video format","HLS");
                            videoUri= Uri.parse(link);
                            videoSource = new HlsMediaSource(videoUri,dataSourceFactory,null,null);
                        }
                        else {
                            Log.e("Video format","Extractor media source");
                            videoUri= Uri.parse(link);
                            videoSource = new ExtractorMediaSource(videoUri,dataSourceFactory,new DefaultExtractorsFactory(),null,null);
                        }
                        videoPlayer.prepare(videoSource);
                        videoPlayer.setPlayWhenReady(true);
                        cantPlayWithExo = false;
                        Log.e("Sparse array got value", String.valueOf(ytFiles));
                    }else{
                        // Without the keyed entry, the surface is removed and the link is handed
                        // to the binder instead.
                        removeVideoView(videoSurfaceView);
                        cantPlayWithExo = true;
                        Toast.makeText(context,"Youtube player",Toast.LENGTH_SHORT).show();
                        playYoutubeVideo(mediaUrl,fragmentManager);
                        Log.e("Array", String.valueOf(ytFiles));
                    }
                }
            }.extract(mediaUrl,true,true);
        }else{
            // Links that match neither substring are not played.
            removeVideoView(videoSurfaceView);
            Toast.makeText(context,"Neither mp4 nor Youtube video",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the row's container and gives the link to AutoPlayVideoBinder with a height bound. A
     * binder is created only while AppConstants.isPlayerStart is false, and this method then sets
     * it to true.
     */
    private void playYoutubeVideo(String youtubeVideoId, IFragmentManager fragment) {
        // The thumbnail height is read before the container is cleared.
        int videoSurfaceReducedHeight = mediaCoverImage.getHeight();
        // removeAllViews also drops the shared surface from this container.
        mediaContainer.removeAllViews();
        cantPlayWithExo = false;
        View findView = holder.itemView.findViewWithTag("tag");
        int minHeight = (int) context.getResources().getDimension(R.dimen.card_height_video);
        double screenHeight = DisplayUtils.getInstance().getHeightPx();
        // Clamps between minHeight and 65% of the screen for .mp4 links, or 40% otherwise, and
        // stays no larger than the thumbnail unless minHeight is larger. Example: min 200,
        // thumbnail 900 and screen 2000 give 900 for .mp4 and 800 otherwise.
        int maxHeight = !TextUtils.isEmpty(youtubeVideoId) && youtubeVideoId.endsWith(".mp4") ? Math.max(minHeight, Math.min(videoSurfaceReducedHeight, (int) (screenHeight * 0.65))) : Math.max(minHeight, Math.min(videoSurfaceReducedHeight, (int) (screenHeight * 0.40)));
        if (!TextUtils.isEmpty(youtubeVideoId) && !AppConstants.isPlayerStart) {
            int finalMaxHeight = maxHeight;
            // Needs a non-null fragment manager and holder; the binder receives the view tagged
            // "tag" inside the row.
            new AutoPlayVideoBinder(fragment.getSupportFragment().getActivity(), youtubeVideoId, finalMaxHeight).clickAction(findView, fragment, holder);
            AppConstants.isPlayerStart = true;
        }

    }

    /**
     * Pausing keeps the prepared source, so onResumePlayer continues from the same position.
     */
    public void onPausePlayer() {
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    public void onResumePlayer() {
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * After release, videoPlayer is null; pause, resume, restart and toggle then do nothing.
     */
    public void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        viewHolderParent = null;
    }

    /**
     * Targets the last list item. If that row is already playPosition, playVideo returns without
     * rebinding.
     */
    public void onRestartPlayer() {
        if (videoPlayer != null) {
            playVideo(true);
        }
    }

    /**
     * Estimates the visible height of the row at an adapter position from its top in the window.
     * Above the window top it returns top plus the display width; otherwise it returns screen
     * height minus top. A row that is not laid out returns 0.
     */
    private int getVisibleVideoSurfaceHeight(int playPosition) {
        int at = playPosition - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition();

        View child = getChildAt(at);
        if (child == null) {
            return 0;
        }

        int[] location = new int[2];
        child.getLocationInWindow(location);

        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight;
        } else {
            return screenDefaultHeight - location[1];
        }
    }


    /**
     * Removes the surface and unbinds the last holder's binder player before the view itself
     * detaches.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Detach Player
        if(videoSurfaceView != null){
            removeVideoView(videoSurfaceView);
            Log.e("View Detached","FROM VVINDOw");
        }

        if (holder != null) {
            Log.e(TAG, "onDetachedFromWindow: Video Unbinded");
            new AutoPlayVideoBinder(holder.activity).unBind(holder,fragmentManager);
        } else {
            Log.e("View holder ", "Got null while unbind the view");
        }
        super.onDetachedFromWindow();
    }
    /**
     * Needs both a holder and a fragment manager; otherwise no binder player is unbound.
     */
    private void removeYoutubePlayer() {
        if (holder != null && fragmentManager != null)
            new AutoPlayVideoBinder(holder.activity).unBind(holder,fragmentManager);
    }


    //Full screen helper method
    private void closeFullscreenDialog() {
        ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        // Re-sets the player on the surface and returns it to the container of the row playVideo
        // chose last.
        videoSurfaceView.setPlayer(videoPlayer);
        mediaContainer.addView(videoSurfaceView);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
    }

    // Full screen helper method
    private void openFullscreenDialog() {
        ((ViewGroup) videoSurfaceView.getParent()).removeView(videoSurfaceView);
        // Fills the fullscreen dialog with the surface.
        mFullScreenDialog.addContentView(videoSurfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();
    }
}
