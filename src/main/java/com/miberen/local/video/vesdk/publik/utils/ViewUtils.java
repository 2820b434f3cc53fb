package com.miberen.local.video.vesdk.publik.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Small view animations of the editor screens.
 */
public final class ViewUtils {

    private static final long FADE_DELAY_MS = 500;
    private static final long FADE_MS = 400;

    private ViewUtils() {
    }

    /**
     * Shows view (e.g. the play/pause mark over the player), then fades it out and leaves it
     * INVISIBLE. {@code view.clearAnimation()} stops the fade.
     */
    public static void fadeOut(Context context, final View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setStartOffset(FADE_DELAY_MS);
        fade.setDuration(FADE_MS);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view.getAnimation() == animation || view.getAnimation() == null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(fade);
    }
}
