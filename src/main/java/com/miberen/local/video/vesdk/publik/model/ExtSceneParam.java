package com.miberen.local.video.vesdk.publik.model;

/**
 * Background settings of a scene, kept as the scene's tag: rotation, background colour
 * ({@link Integer#MIN_VALUE} for none), background picture and its blur (-1 for no blur).
 */
public class ExtSceneParam {

    private int mAngle = 0;
    private int mColor = Integer.MIN_VALUE;
    private String mBgPath;
    private float mBgBlur = -1f;

    public int getAngle() {
        return mAngle;
    }

    public void setAngle(int angle) {
        mAngle = angle;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public String getBgPath() {
        return mBgPath;
    }

    public void setBgPath(String bgPath) {
        mBgPath = bgPath;
    }

    public float getBgBlur() {
        return mBgBlur;
    }

    public void setBgBlur(float bgBlur) {
        mBgBlur = bgBlur;
    }
}
