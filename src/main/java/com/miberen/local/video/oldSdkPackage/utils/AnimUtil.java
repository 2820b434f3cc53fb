package com.miberen.local.video.oldSdkPackage.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * A small float animation: set a start value, an end value and a duration, listen to the values
 * and to the end, and start it.
 */
public class AnimUtil {

    /** Told each new value. */
    public interface UpdateListener {
        void progress(float progress);
    }

    /** Told when the animation ends. */
    public interface EndListener {
        void endUpdate(Animator animator);
    }

    private ValueAnimator mAnimator;

    /** Prepares an animation from start to end over duration ms (replacing any earlier one). */
    public void setValueAnimator(float start, float end, long duration) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new LinearInterpolator());
    }

    public void addUpdateListener(final UpdateListener listener) {
        if (mAnimator == null || listener == null) {
            return;
        }
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                listener.progress((Float) animation.getAnimatedValue());
            }
        });
    }

    public void addEndListner(final EndListener listener) {
        if (mAnimator == null || listener == null) {
            return;
        }
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        if (mAnimator != null) {
            mAnimator.start();
        }
    }
}
