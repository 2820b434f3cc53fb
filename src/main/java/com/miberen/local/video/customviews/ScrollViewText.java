package com.miberen.local.video.customviews;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that scrolls its own text upwards at a steady speed, like a teleprompter, so a script
 * can be read while recording. The text can also be scrolled by hand. Scrolling stops by itself at
 * the end of the text.
 */
public class ScrollViewText extends TextView {

    /** Default speed in dp per second. */
    private static final float DEFAULT_SPEED_DP = 30f;

    private float speedPxPerSecond;
    private boolean scrolling;
    private long lastFrameTime;
    private float exactScrollY;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            long now = System.currentTimeMillis();
            float elapsedSeconds = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            int maxScroll = maxScrollY();
            exactScrollY = Math.min(maxScroll, exactScrollY + speedPxPerSecond * elapsedSeconds);
            scrollTo(0, Math.round(exactScrollY));
            if (exactScrollY >= maxScroll) {
                scrolling = false;
                return;
            }
            postOnAnimation(this);
        }
    };

    public ScrollViewText(Context context) {
        super(context);
        init();
    }

    public ScrollViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollViewText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        speedPxPerSecond = DEFAULT_SPEED_DP * getResources().getDisplayMetrics().density;
        setMovementMethod(new ScrollingMovementMethod());
        setVerticalScrollBarEnabled(true);
    }

    /** Scrolling speed in pixels per second. */
    public void setSpeed(float pixelsPerSecond) {
        speedPxPerSecond = Math.max(0f, pixelsPerSecond);
    }

    public float getSpeed() {
        return speedPxPerSecond;
    }

    /** Starts scrolling from the top. */
    public void startScroll() {
        exactScrollY = 0f;
        scrollTo(0, 0);
        resumeScroll();
    }

    /** Continues scrolling from where the text is now. */
    public void resumeScroll() {
        exactScrollY = getScrollY();
        lastFrameTime = System.currentTimeMillis();
        if (!scrolling) {
            scrolling = true;
            postOnAnimation(scrollStep);
        }
    }

    public void pauseScroll() {
        scrolling = false;
        removeCallbacks(scrollStep);
    }

    /** Stops and goes back to the top. */
    public void stopScroll() {
        pauseScroll();
        exactScrollY = 0f;
        scrollTo(0, 0);
    }

    public boolean isScrolling() {
        return scrolling;
    }

    private int maxScrollY() {
        if (getLayout() == null) {
            return 0;
        }
        int visible = getHeight() - getTotalPaddingTop() - getTotalPaddingBottom();
        return Math.max(0, getLayout().getHeight() - visible);
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
