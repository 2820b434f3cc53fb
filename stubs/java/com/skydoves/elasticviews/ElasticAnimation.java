/*
 * Stand-in for ElasticViews (com.github.skydoves:elasticviews; no version is served by Maven Central).
 * Only what this app calls is here.
 */
package com.skydoves.elasticviews;

import android.view.View;
import android.view.animation.CycleInterpolator;

/** Shrinks a view to the given scale and springs it back, the "elastic" click effect. */
public class ElasticAnimation {

    private final View view;
    private float scaleX = 0.9f;
    private float scaleY = 0.9f;
    private int duration = 400;

    public ElasticAnimation(View view) {
        this.view = view;
    }

    public ElasticAnimation setScaleX(float scaleX) {
        this.scaleX = scaleX;
        return this;
    }

    public ElasticAnimation setScaleY(float scaleY) {
        this.scaleY = scaleY;
        return this;
    }

    /** Length of the whole shrink-and-back animation, in milliseconds. */
    public ElasticAnimation setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Runs the animation once; the view ends at its normal scale. */
    public void doAction() {
        if (view == null || view.getScaleX() != 1f || view.getScaleY() != 1f) {
            return;
        }
        view.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .setDuration(duration)
                .setInterpolator(new CycleInterpolator(0.5f))
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                    }
                })
                .start();
    }
}
