package com.miberen.local.video.vesdk.publik.model;

/**
 * An entrance/exit animation chosen for a clip: the engine's animation id and whether it moves
 * across the whole screen.
 */
public class AnimInfo {

    private final int mAnimId;
    private final boolean mApplyScreen;

    public AnimInfo(int animId, boolean applyScreen) {
        mAnimId = animId;
        mApplyScreen = applyScreen;
    }

    public int getAnimId() {
        return mAnimId;
    }

    public boolean isApplyScreen() {
        return mApplyScreen;
    }

    public AnimInfo copy() {
        return new AnimInfo(mAnimId, mApplyScreen);
    }
}
