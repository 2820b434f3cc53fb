/*
 * Cycles a set of texts by posting one Runnable on the view: after each timeout it fades the text
 * out over 300 ms, moves to the next index, shows that text, fades it back in and posts itself
 * again. Cycling runs only while the view is attached and has at least two texts; attaching
 * restarts the timer, and detaching cancels it but keeps the texts and position. The
 * internalChange flag lets the overridden setText tell the view's own swaps apart from outside
 * calls, which end the cycle.
 */
package com.miberen.local.video.headlines;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that cycles through several texts, fading each one out and the next one in after a
 * set time. Setting a text directly with setText stops the cycling.
 */
public class FadingTextView extends TextView {

    /** Units for {@link #setTimeout(double, int)}. */
    public static final int MILLISECONDS = 1;
    public static final int SECONDS = 2;
    public static final int MINUTES = 3;

    /**
     * Length of each half of the cross-fade; twice this value is also the shortest timeout
     * setTimeout accepts.
     */
    private static final long FADE_MS = 300L;
    private static final long DEFAULT_TIMEOUT_MS = 15000L;

    private CharSequence[] texts;
    /**
     * Index into texts of the text now shown; reset to 0 by setTexts.
     */
    private int position;
    private long timeoutMs = DEFAULT_TIMEOUT_MS;
    /**
     * True only inside showCurrent, so the setText override knows the change came from the cycle
     * and must not stop it.
     */
    private boolean internalChange;
    private boolean attached;

    /**
     * Only the fade-out is delayed by the timeout, and the next post happens as the fade-in
     * starts, so texts change every timeoutMs + FADE_MS: with the 15000 ms default, every 15300
     * ms.
     */
    private final Runnable nextText = new Runnable() {
        @Override
        public void run() {
            animate().alpha(0f).setDuration(FADE_MS).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // If texts is null or empty once the fade-out ends, the view is made fully
                    // opaque again and no further step is posted.
                    if (texts == null || texts.length == 0) {
                        setAlpha(1f);
                        return;
                    }
                    // Wraps around: with three texts the index goes 0, 1, 2, 0.
                    position = (position + 1) % texts.length;
                    showCurrent();
                    animate().alpha(1f).setDuration(FADE_MS).start();
                    scheduleNext();
                }
            }).start();
        }
    };

    public FadingTextView(Context context) {
        super(context);
    }

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts cycling through the given texts, beginning with the first. */
    public void setTexts(String[] newTexts) {
        // Clears any pending step and running fade; stop also sets texts to null, which the next
        // line replaces.
        stop();
        // The copy means later writes to the caller's array do not change what is cycled.
        texts = newTexts == null ? null : newTexts.clone();
        position = 0;
        if (texts != null && texts.length > 0) {
            showCurrent();
            // With one text it is only shown, since scheduleNext posts nothing for fewer than two.
            scheduleNext();
        }
    }

    /** Sets how long each text stays, in the given unit (MILLISECONDS, SECONDS or MINUTES). */
    public void setTimeout(double timeout, int unit) {
        // SECONDS and any unknown unit are both read as seconds.
        double millis;
        switch (unit) {
            case MILLISECONDS:
                millis = timeout;
                break;
            case MINUTES:
                millis = timeout * 60000d;
                break;
            case SECONDS:
            default:
                millis = timeout * 1000d;
                break;
        }
        // Floors the timeout at 600 ms: 0.2 SECONDS gives 200, raised to 600; 1.5 MINUTES gives
        // 90000.
        timeoutMs = Math.max(FADE_MS * 2, Math.round(millis));
        // The pending step is removed before reposting, so the new timeout counts from now and
        // only one step is ever queued.
        if (texts != null && texts.length > 1) {
            removeCallbacks(nextText);
            scheduleNext();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A text set from outside ends the cycle and drops the texts; the view's own swaps pass
        // with internalChange set.
        if (!internalChange) {
            stop();
        }
        super.setText(text, type);
    }

    private void showCurrent() {
        internalChange = true;
        // The finally resets the flag even if setText throws, so later outside calls still stop
        // the cycle.
        try {
            setText(texts[position]);
        } finally {
            internalChange = false;
        }
    }

    private void scheduleNext() {
        // A detached view posts nothing; onAttachedToWindow schedules the step once it is
        // attached.
        if (attached && texts != null && texts.length > 1) {
            postDelayed(nextText, timeoutMs);
        }
    }

    private void stop() {
        // setText runs from TextView's constructor, before this class's fields are set up.
        if (nextText == null) {
            return;
        }
        removeCallbacks(nextText);
        // Cancelling the fade and restoring alpha keeps the view from staying half-transparent,
        // and clearing texts stops any further scheduling.
        animate().cancel();
        setAlpha(1f);
        texts = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // Removing first keeps a repeated attach from queuing two steps; the full timeout starts
        // again.
        removeCallbacks(nextText);
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing attached first keeps any later scheduleNext from posting; texts and position
        // stay, so the cycle resumes from the same text on the next attach.
        attached = false;
        removeCallbacks(nextText);
        animate().cancel();
        setAlpha(1f);
        super.onDetachedFromWindow();
    }
}
