package com.miberen.local.video.teleprompter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down on screen before something starts: shows a layout holding a TextView and, once a
 * second, puts the next number in it and plays an animation on it. After the last number the
 * layout is hidden and the listener is told.
 */
public class CountDownAnimation {

    /** Told when the countdown has reached the end (not when it is cancelled). */
    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    private static final long TICK_MS = 1000L;

    private final View countLayout;
    private final TextView textView;
    private int startCount;
    private int currentCount;
    private Animation animation;
    private CountDownListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                textView.startAnimation(animation);
                currentCount--;
                textView.postDelayed(this, TICK_MS);
            } else {
                running = false;
                textView.clearAnimation();
                countLayout.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    /**
     * @param countLayout the view shown while counting (often the TextView's parent)
     * @param textView    where the numbers appear
     * @param startCount  the first number shown
     */
    public CountDownAnimation(View countLayout, TextView textView, int startCount) {
        this.countLayout = countLayout;
        this.textView = textView;
        this.startCount = startCount;
        this.animation = new AlphaAnimation(1f, 0f);
        this.animation.setDuration(TICK_MS);
    }

    /** Starts from the start count, restarting if already running. */
    public void start() {
        textView.removeCallbacks(tick);
        currentCount = startCount;
        running = true;
        countLayout.setVisibility(View.VISIBLE);
        textView.post(tick);
    }

    /** Stops the countdown without telling the listener and hides the layout. */
    public void cancel() {
        running = false;
        textView.removeCallbacks(tick);
        textView.clearAnimation();
        countLayout.setVisibility(View.GONE);
    }

    /** Animation played on each number; one that has no duration is given one second. */
    public void setAnimation(Animation animation) {
        if (animation.getDuration() <= 0) {
            animation.setDuration(TICK_MS);
        }
        this.animation = animation;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public int getStartCount() {
        return startCount;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }
}
