/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core/-ui/-dash/-hls/-smoothstreaming),
 * in the old 2.8/2.9 API this app is written against (ExoPlayerFactory, SimpleExoPlayerView,
 * ExtractorMediaSource constructors): Maven Central serves only 2.19.1, which no longer has it.
 * Only what this app calls is here.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Shows a player: a black frame for the video (nothing is rendered into it by the stand-in) with the
 * playback controls on top. As in the real view, the controls come from the layout named by the
 * {@code controller_layout_id} attribute, or else from the app's own {@code exo_player_control_view}
 * or {@code exo_playback_control_view} layout, so their views (exo_play, exo_pause, ...) can be found
 * with {@link #findViewById}. The play and pause buttons drive the player.
 */
public class PlayerView extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final AspectRatioFrameLayout contentFrame;
    private final View playButton;
    private final View pauseButton;
    private Player player;

    private final Player.EventListener stateListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPauseButtons();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        contentFrame.setBackgroundColor(Color.BLACK);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int controllerLayout = attrs != null ? attrs.getAttributeResourceValue(RES_AUTO, "controller_layout_id", 0) : 0;
        if (controllerLayout == 0) {
            controllerLayout = appResource(context, "exo_player_control_view", "layout");
        }
        if (controllerLayout == 0) {
            controllerLayout = appResource(context, "exo_playback_control_view", "layout");
        }
        if (controllerLayout != 0) {
            LayoutInflater.from(context).inflate(controllerLayout, this, true);
        }
        playButton = findAppView(context, "exo_play");
        pauseButton = findAppView(context, "exo_pause");
        if (playButton != null) {
            playButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.setPlayWhenReady(true);
                    }
                }
            });
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
            });
        }
        updatePlayPauseButtons();
    }

    /** Shows the given player (null detaches the current one). */
    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(stateListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(stateListener);
        }
        updatePlayPauseButtons();
    }

    /** How the video fits the view, one of the {@link AspectRatioFrameLayout} RESIZE_MODE_ values. */
    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    private void updatePlayPauseButtons() {
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE;
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
    }

    private View findAppView(Context context, String name) {
        int id = appResource(context, name, "id");
        return id != 0 ? findViewById(id) : null;
    }

    private static int appResource(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
