/*
 * Keeps one sticker's bitmap, scale, rotation and center, with the center stored as fractions of
 * the original picture size, plus touch-tracking state that a gesture handler can read and write
 * between frames. getMatrix turns the placement into a Matrix for a given display scale; copy
 * builds an instance with fresh PointF objects; reset clears the touch state but leaves the
 * placement.
 */
package com.miberen.local.video.litesdk.demo.editpicture.model;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * 动态贴纸位置等信息数据
 *
 */
public class StickerInfo {

    /**
     * Values held in mMode; reset sets MODE_NONE, and the other two are only stored and returned
     * here.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;

    private Bitmap mStickerBitmap;

    //缩放因子
    private float mScale = 1f;
    //贴纸中心属于截图后显示的位置中心
    private float mCenterX = 0, mCenterY = 0;

    //原始截图的宽度 高度，用于还原贴纸在全尺寸图片上的位置
    private float mOriginalW, mOriginalH;

    //旋转角度
    private float mAngle = 20f;

    //前一帧滑动
    private PointF mLastSinglePoint = new PointF();
    /**
     * The setters store the passed PointF itself, not a copy, so a caller that keeps changing its
     * object changes this sticker's state; reset changes these objects in place.
     */
    private PointF mLastDistanceVector = new PointF();
    private PointF mDistanceVector = new PointF();

    private float mLastDistance;

    private int mMode;

    private PointF mFirstPoint = new PointF();
    private PointF mSecondPoint = new PointF();

    private boolean isFocus;

    /**
     * Center X starts at 0.5, center Y at a random fraction in [0, 1), scale at 0.25; the angle
     * keeps its field default of 20 degrees.
     */
    public StickerInfo(Bitmap bitmap, float originalW, float originalH) {
        mOriginalW = originalW;
        mOriginalH = originalH;
        mStickerBitmap = Bitmap.createBitmap(bitmap);
        mCenterX = 0.5f;//默认居中
        mCenterY = (float) Math.random();//随机上下位置
        mScale = 0.25f;//默认缩放比例
    }

    /**
     * Goes through the constructor, which draws a random center Y, so setCenter is needed to carry
     * over the real position; each PointF is new, so the copy's touch state is independent.
     */
    public StickerInfo copy() {
        StickerInfo stickerInfo = new StickerInfo(mStickerBitmap, mOriginalW, mOriginalH);
        stickerInfo.setScale(mScale);
        stickerInfo.setAngle(mAngle);
        stickerInfo.setCenter(mCenterX, mCenterY);
        stickerInfo.setFocus(isFocus);
        stickerInfo.setMode(mMode);
        stickerInfo.setLastSinglePoint(new PointF(mLastSinglePoint.x, mLastSinglePoint.y));
        stickerInfo.setLastDistanceVector(new PointF(mLastDistanceVector.x, mLastDistanceVector.y));
        stickerInfo.setDistanceVector(new PointF(mDistanceVector.x, mDistanceVector.y));
        stickerInfo.setLastDistance(mLastDistance);
        stickerInfo.setFirstPoint(new PointF(mFirstPoint.x, mFirstPoint.y));
        stickerInfo.setSecondPoint(new PointF(mSecondPoint.x, mSecondPoint.y));
        return stickerInfo;
    }

    public float getAngle() {
        return mAngle;
    }

    public Bitmap getBitmap() {
        return mStickerBitmap;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public PointF getDistanceVector() {
        return mDistanceVector;
    }

    public PointF getFirstPoint() {
        return mFirstPoint;
    }

    public float getLastDistance() {
        return mLastDistance;
    }

    public PointF getLastDistanceVector() {
        return mLastDistanceVector;
    }

    public PointF getLastSinglePoint() {
        return mLastSinglePoint;
    }

    /**
     * Steps apply in order: move the bitmap center to the origin, rotate by mAngle degrees around
     * it, scale by mScale*scale, then move to the center in display pixels. Example: a 200x100
     * bitmap with mScale 0.25, scale 2 and center (0.5, 0.5) on a 1000x800 original translates by
     * (-100, -50), scales by 0.5, then translates to (1000, 800).
     */
    public Matrix getMatrix(float scale) {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-mStickerBitmap.getWidth() / 2f, -mStickerBitmap.getHeight() / 2f);
        matrix.postRotate(mAngle);
        //缩放操作
        matrix.postScale(mScale * scale, mScale * scale);
        //移动操作
        matrix.postTranslate(mCenterX * mOriginalW * scale, mCenterY * mOriginalH * scale);
        return matrix;
    }

    public int getMode() {
        return mMode;
    }

    public float getScale() {
        return mScale;
    }

    public PointF getSecondPoint() {
        return mSecondPoint;
    }

    /**
     * Returns the same bitmap as getBitmap.
     */
    public  Bitmap getStickerBitmap() {
        return mStickerBitmap;
    }

    public boolean isFocus() {
        return isFocus;
    }

    /**
     * Clears gesture tracking only; scale, angle, center, focus and the first and second points
     * stay as they are.
     */
    public void reset() {
        mLastSinglePoint.set(0, 0);
        mLastDistanceVector.set(0, 0);
        mDistanceVector.set(0, 0);
        mLastDistance = 0;
        mMode = MODE_NONE;
    }

    public void setAngle(float angle) {
        mAngle = angle;
    }

    public void setCenterX(float centerX) {
        mCenterX = centerX;
    }

    public void setCenter(float cx, float cy) {
        mCenterX = cx;
        mCenterY = cy;
    }

    public void setCenterY(float centerY) {
        mCenterY = centerY;
    }

    public void setDistanceVector(PointF distanceVector) {
        mDistanceVector = distanceVector;
    }

    public void setFirstPoint(PointF firstPoint) {
        mFirstPoint = firstPoint;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setLastDistance(float lastDistance) {
        mLastDistance = lastDistance;
    }

    public void setLastDistanceVector(PointF lastDistanceVector) {
        mLastDistanceVector = lastDistanceVector;
    }

    public void setLastSinglePoint(PointF lastSinglePoint) {
        mLastSinglePoint = lastSinglePoint;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public void setSecondPoint(PointF secondPoint) {
        mSecondPoint = secondPoint;
    }

    public  void setStickerBitmap(Bitmap stickerXmlBitmap) {
        mStickerBitmap = stickerXmlBitmap;
    }
}
