/*
 * A horizontal bar built in code. While visible, it polls a Control every 500 ms to refresh the
 * time labels and a seek bar with 0..1000 steps, and it sends play, pause and seek back to the
 * Control. show() restarts both the poll and a 3 s hide timer. A seek bar drag sets mDragging,
 * which stops polling from moving the bar and blocks hide() until the drag ends with a seek. The
 * timers are posted on the view itself, so they run on the main thread and are removed on detach.
 */
package com.miberen.local.video.oldSdkPackage.ui.exoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Playback controls shown over a video: play/pause, the position, a seek bar and the length. It
 * is shown by {@link #show()} and hides itself a few seconds later; each change of visibility is
 * reported to the {@link VisibilityListener}.
 */
public class RdPlaybackControlView extends LinearLayout {

    /** Told when the controls appear or disappear. */
    public interface VisibilityListener {
        /** @param visibility View.VISIBLE or View.GONE */
        void onVisibilityChange(int visibility);
    }

    /** The player the controls drive. Times in ms. */
    public interface Control {
        boolean isPlaying();

        void play();

        void pause();

        long getDuration();

        long getCurrentPosition();

        void seekTo(long positionMs);
    }

    private static final long HIDE_DELAY_MS = 3000;
    private static final long UPDATE_MS = 500;

    private final ImageView mPlayPause;
    private final TextView mPosition;
    private final TextView mDuration;
    private final SeekBar mSeekBar;
    private Control mControl;
    private VisibilityListener mVisibilityListener;
    /**
     * While true, updateProgress leaves the bar alone and hide() does nothing.
     */
    private boolean mDragging;

    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mUpdate = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Polling goes on only while the controls are visible, and hide() also removes it.
            if (getVisibility() == VISIBLE) {
                postDelayed(this, UPDATE_MS);
            }
        }
    };

    public RdPlaybackControlView(Context context) {
        this(context, null);
    }

    public RdPlaybackControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0x66000000);
        mPlayPause = new ImageView(context);
        mPlayPause.setImageResource(android.R.drawable.ic_media_pause);
        mPlayPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControl == null) {
                    return;
                }
                if (mControl.isPlaying()) {
                    mControl.pause();
                } else {
                    mControl.play();
                }
                updatePlayPause();
                // Showing again restarts the hide timer after each tap.
                show();
            }
        });
        mPosition = new TextView(context);
        mPosition.setTextColor(Color.WHITE);
        mDuration = new TextView(context);
        mDuration.setTextColor(Color.WHITE);
        mSeekBar = new SeekBar(context);
        // A fixed 1000 steps whatever the length. Step p maps to duration * p / 1000 ms, so 250 on
        // a 60000 ms video is 15000 ms.
        mSeekBar.setMax(1000);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mControl != null) {
                    // The position label follows the finger before any seek is made.
                    mPosition.setText(time(mControl.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
                // Keeps the controls up for the whole drag.
                removeCallbacks(mHide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mControl != null) {
                    // Seeks once, when the finger lifts, not on every move.
                    mControl.seekTo(mControl.getDuration() * seekBar.getProgress() / 1000);
                }
                show();
            }
        });
        addView(mPlayPause);
        addView(mPosition);
        addView(mSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mDuration);
        // Stays hidden until show() is called.
        setVisibility(GONE);
    }

    public void setControl(Control control) {
        mControl = control;
        // Fills the icon and labels from the new Control right away.
        updatePlayPause();
        updateProgress();
    }

    public void setVisibilityListener(VisibilityListener listener) {
        mVisibilityListener = listener;
    }

    /** Shows the controls; they hide again after a few seconds. */
    public void show() {
        // The listener hears only a real change; repeated calls just push back the hide.
        boolean changed = getVisibility() != VISIBLE;
        setVisibility(VISIBLE);
        updatePlayPause();
        // Removes the callback before posting, so only one poll loop runs.
        removeCallbacks(mUpdate);
        post(mUpdate);
        removeCallbacks(mHide);
        postDelayed(mHide, HIDE_DELAY_MS);
        if (changed && mVisibilityListener != null) {
            mVisibilityListener.onVisibilityChange(VISIBLE);
        }
    }

    public void hide() {
        // Has no effect mid-drag; onStopTrackingTouch calls show(), which starts a new hide timer.
        if (mDragging) {
            return;
        }
        removeCallbacks(mHide);
        removeCallbacks(mUpdate);
        if (getVisibility() != GONE) {
            setVisibility(GONE);
            if (mVisibilityListener != null) {
                mVisibilityListener.onVisibilityChange(GONE);
            }
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    private void updatePlayPause() {
        boolean playing = mControl != null && mControl.isPlaying();
        mPlayPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        if (mControl == null || mDragging) {
            return;
        }
        long duration = Math.max(0, mControl.getDuration());
        // The position is clamped to the length, so the bar stays in range.
        long position = Math.max(0, Math.min(duration, mControl.getCurrentPosition()));
        mPosition.setText(time(position));
        mDuration.setText(time(duration));
        // Example: 15000 of 60000 ms gives 250. A zero length gives 0 instead of dividing by zero.
        mSeekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
    }

    private static String time(long ms) {
        long s = ms / 1000;
        // Minutes do not wrap into hours, so 3725000 ms shows "62:05".
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes pending callbacks so they do not run on a detached view.
        removeCallbacks(mHide);
        removeCallbacks(mUpdate);
        super.onDetachedFromWindow();
    }
}
