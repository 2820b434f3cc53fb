package com.miberen.local.video.customviews.animationbutton;

/**
 * Told when a LikeButton has finished its like animation.
 */
public interface OnAnimationEndListener {

    void onAnimationEnd(LikeButton likeButton);
}
