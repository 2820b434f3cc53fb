package com.miberen.local.video.customviews.animationbutton;

/**
 * Told when the user taps a LikeButton into the liked or the unliked state.
 */
public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
