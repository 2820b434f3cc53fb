package com.miberen.local.video.vesdk.publik.model;

/**
 * Timing of a clip's animation: how long it runs, in seconds (1 second unless set).
 */
public class MediaAnimParam {

    private float mAnimationDuration = 1f;

    public float getAnimationDuration() {
        return mAnimationDuration;
    }

    public void setAnimationDuration(float seconds) {
        mAnimationDuration = Math.max(0f, seconds);
    }

    public MediaAnimParam copy() {
        MediaAnimParam copy = new MediaAnimParam();
        copy.mAnimationDuration = mAnimationDuration;
        return copy;
    }
}
