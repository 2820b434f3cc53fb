/*
 * Holds the whole state of one picture edit: shadow and highlight, tilt, filter path, tone values,
 * doodle, sticker and subtitle lists, crop rect with angle, scale, center, background color and
 * mirroring, and the source image size. The three lists are never shared by reference: getters
 * return fresh lists of per-item copies, and setters clear their own list and refill it with
 * copies. copy() and setData() move a complete state between instances through these accessors.
 * recycler() frees doodle resources and drops the doodle and subtitle lists, after which those
 * lists' getters and setters must not be used.
 */
package com.miberen.local.video.litesdk.demo.editpicture;

import android.graphics.Color;
import android.graphics.RectF;

import com.miberen.local.video.litesdk.demo.editpicture.model.DoodleInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.StickerInfo;
import com.miberen.local.video.litesdk.demo.editpicture.model.SubtitleInfo;

import java.util.ArrayList;

/**
 * 图片编辑 参数
 *
 */

public class EditDataModel {

    // 原图宽高
    private int mOriginalW, mOriginalH;
    // 阴影==========
    private float mShadowValue = 0;  //阴影值
    /**
     * Both colors are stored and copied exactly as given; neither setter checks a range or format.
     */
    private int mShadowColor;    //阴影颜色
    // 高光==========
    private float mHighlightValue = 0;//高光值
    private int mHighlightColor;    //高光颜色
    // 倾斜值==========
    private int mTilt = 0;     //倾斜值
    // 选择滤镜
    private float mDefaultValue = 1;
    /**
     * Null until setFilterPath is called; copy() and setData() pass null through unchanged.
     */
    private String mFilterPath;
    // 调节( 亮度 对比度.....)==========
    private float mLightEnhancement = 0;  //提亮
    /**
     * Bright, contrast and saturation default to 1 and the other tone values to 0; no setter
     * checks a range.
     */
    private float mBright = 1;   //亮度
    private float mContrast = 1;    //对比度
    private float mSaturation = 1;//饱和度
    private float mHalo = 0;      //光晕
    private float mGranules = 0;   //颗粒
    private float mSharp = 0;          // 锐化
    // 涂鸦==========
    private ArrayList<StickerInfo> mStickerInfos = new ArrayList<>();
    /**
     * Unlike the doodle and subtitle lists, the sticker list is never cleared or nulled by
     * recycler().
     */
    private ArrayList<DoodleInfo> mDoodleInfos = new ArrayList<>();
    // 字幕==========
    private ArrayList<SubtitleInfo> mSubtitleInfos = new ArrayList<>();
    // 裁剪==========
    private RectF mCrop;
    /**
     * After construction only setAngle writes this, so it always stays strictly between -360 and
     * 360.
     */
    private float mAngle = 0;
    private float mScale = 1;// 裁剪缩放
    /**
     * The center defaults to 0.5, 0.5, which is the middle of the default crop rect built by
     * getCrop.
     */
    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;
    private int mBgColor = Color.BLACK;
    private boolean mMirrorH = false;
    private boolean mMirrorV = false;

    /**
     * 复制
     */
    public EditDataModel copy() {
        // Returns a separate model. Doodle, sticker and subtitle entries are rebuilt one by one
        // through the setters, and the crop gets its own RectF, so editing those on the copy
        // leaves this model's lists and rect untouched.
        EditDataModel data = new EditDataModel();
        data.setShadowColor(mShadowColor);
        data.setShadowValue(mShadowValue);
        data.setHighlightColor(mHighlightColor);
        data.setHighlightValue(mHighlightValue);
        data.setTilt(mTilt);
        data.setFilterPath(mFilterPath);
        data.setDefaultValue(mDefaultValue);
        data.setLightEnhancement(mLightEnhancement);
        data.setBright(mBright);
        data.setContrast(mContrast);
        data.setSaturation(mSaturation);
        data.setHalo(mHalo);
        data.setGranules(mGranules);
        data.setSharp(mSharp);
        data.setDoodleInfos(mDoodleInfos);
        data.setStickerInfos(mStickerInfos);
        data.setSubtitleInfos(mSubtitleInfos);
        // If no crop was set, getCrop() creates the default 0..1 rect on this model, so the copy
        // always gets a non-null rect of its own.
        RectF cropRect = new RectF(getCrop());
        data.setCrop(cropRect);
        data.setAngle(mAngle);
        data.setScale(mScale);
        data.setCenterX(mCenterX);
        data.setCenterY(mCenterY);
        data.setBgColor(mBgColor);
        data.setMirrorH(mMirrorH);
        data.setMirrorV(mMirrorV);
        data.setOriginalInfo(mOriginalW, mOriginalH);
        return data;
    }

    //角度
    public float getAngle() {
        return mAngle;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public float getBright() {
        return mBright;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public float getContrast() {
        return mContrast;
    }

    /**
     * Lazily builds a rect from 0 to 1 on both axes when none is set, including after recycler().
     * Unlike the list getters it returns the live rect, so a caller's changes edit this model
     * directly.
     */
    public RectF getCrop() {
        if (mCrop == null)
            mCrop = new RectF(0, 0, 1, 1);
        return mCrop;
    }

    public float getDefaultValue() {
        return mDefaultValue;
    }

    //涂鸦
    public ArrayList<DoodleInfo> getDoodleInfos() {
        // Each entry goes through the DoodleInfo copy constructor, so adding, removing or editing
        // items in the result leaves this model unchanged. Must not be called after recycler(),
        // which nulls the list.
        ArrayList<DoodleInfo> doodleInfos = new ArrayList<>();

        for (int i = 0; i < mDoodleInfos.size(); i++) {
            DoodleInfo doodleInfo = new DoodleInfo(mDoodleInfos.get(i));
            doodleInfos.add(doodleInfo);
        }

        return doodleInfos;
    }

    public String getFilterPath() {
        return mFilterPath;
    }

    public float getGranules() {
        return mGranules;
    }

    public float getHalo() {
        return mHalo;
    }

    public int getHighlightColor() {
        return mHighlightColor;
    }

    public float getHighlightValue() {
        return mHighlightValue;
    }

    public float getLightEnhancement() {
        return mLightEnhancement;
    }

    public int getOriginalH() {
        return mOriginalH;
    }

    public int getOriginalW() {
        return mOriginalW;
    }

    public float getSaturation() {
        return mSaturation;
    }

    public float getScale() {
        return mScale;
    }

    //阴影
    public int getShadowColor() {
        return mShadowColor;
    }

    public float getShadowValue() {
        return mShadowValue;
    }

    public float getSharp() {
        return mSharp;
    }

    //贴图
    public ArrayList<StickerInfo> getStickerInfos() {
        // Copies each item the same way as getDoodleInfos, here through StickerInfo.copy().
        ArrayList<StickerInfo> stickerInfos = new ArrayList<>();

        for (int i = 0; i < mStickerInfos.size(); i++) {
            StickerInfo stickerInfo = mStickerInfos.get(i).copy();
            stickerInfos.add(stickerInfo);
        }

        return stickerInfos;
    }

    //字幕
    public ArrayList<SubtitleInfo> getSubtitleInfos() {
        // Copies each item through the SubtitleInfo copy constructor; must not be called after
        // recycler().
        ArrayList<SubtitleInfo> subtitleInfos = new ArrayList<>();

        for (int i = 0; i < mSubtitleInfos.size(); i++) {
            SubtitleInfo subtitleInfo = new SubtitleInfo(mSubtitleInfos.get(i));
            subtitleInfos.add(subtitleInfo);
        }

        return subtitleInfos;
    }

    // 倾斜
    public int getTilt() {
        return mTilt;
    }


    public boolean isMirrorH() {
        return mMirrorH;
    }

    public boolean isMirrorV() {
        return mMirrorV;
    }

    /**
     * recycle() runs on each doodle before the list is cleared and nulled. Stickers are left
     * untouched, and getCrop() rebuilds a default rect after mCrop is nulled here.
     */
    public void recycler() {
        for (int i = 0; i < mDoodleInfos.size(); i++) {
            DoodleInfo doodleInfo = mDoodleInfos.get(i);
            doodleInfo.recycle();
        }

        mDoodleInfos.clear();
        mDoodleInfos = null;

        mSubtitleInfos.clear();
        mSubtitleInfos = null;

        mCrop = null;
    }

    //设置角度
    public void setAngle(float angle) {
        // Java's % keeps the sign of the dividend: 450 becomes 90, -90 stays -90, -450 becomes -90
        // and 720 becomes 0. The result is not folded into 0..360.
        this.mAngle = angle % 360;
    }

    public void setBgColor(int bgColor) {
        mBgColor = bgColor;
    }

    public void setBright(float bright) {
        mBright = bright;
    }

    public void setCenterX(float centerX) {
        mCenterX = centerX;
    }

    public void setCenterY(float centerY) {
        mCenterY = centerY;
    }

    public void setContrast(float Contrast) {
        this.mContrast = Contrast;
    }

    /**
     * Keeps the passed rect itself rather than a copy, so later edits to it show through here.
     * copy() and setData() pass a fresh RectF so that no rect is shared.
     */
    public void setCrop(RectF crop) {
        this.mCrop = crop;
    }

    /**
     * Overwrites every field from data in the same order as copy(). Each list passes through
     * data's getter, which copies, and then through this setter, which copies again. The argument
     * list is built before the setter clears its own list, so setData(this) keeps the entries
     * instead of emptying them.
     */
    public void setData(EditDataModel data) {
        setShadowColor(data.getShadowColor());
        setShadowValue(data.getShadowValue());

        setHighlightColor(data.getHighlightColor());
        setHighlightValue(data.getHighlightValue());

        setTilt(data.getTilt());
        setFilterPath(data.getFilterPath());
        setDefaultValue(data.getDefaultValue());
        setLightEnhancement(data.getLightEnhancement());

        setBright(data.getBright());
        setContrast(data.getContrast());
        setSaturation(data.getSaturation());
        setHalo(data.getHalo());
        setGranules(data.getGranules());
        setSharp(data.getSharp());
        setDoodleInfos(data.getDoodleInfos());
        setStickerInfos(data.getStickerInfos());
        setSubtitleInfos(data.getSubtitleInfos());
        RectF cropRect = new RectF(data.getCrop());
        setCrop(cropRect);
        setAngle(data.getAngle());
        setScale(data.getScale());
        setCenterX(data.getCenterX());
        setCenterY(data.getCenterY());
        setBgColor(data.getBgColor());
        setMirrorH(data.isMirrorH());
        setMirrorV(data.isMirrorV());
        setOriginalInfo(data.getOriginalW(), data.getOriginalH());
    }

    public void setDefaultValue(float defaultValue) {
        this.mDefaultValue = defaultValue;
    }

    /**
     * null only clears the list; otherwise each item is replaced by a copy, so the caller keeps
     * its own list and items.
     */
    public void setDoodleInfos(ArrayList<DoodleInfo> doodleInfo) {
        mDoodleInfos.clear();
        if (doodleInfo != null) {
            for (int i = 0; i < doodleInfo.size(); i++) {
                DoodleInfo temp = new DoodleInfo(doodleInfo.get(i));
                mDoodleInfos.add(temp);
            }

        }
    }

    public void setFilterPath(String filterPath) {
        this.mFilterPath = filterPath;
    }


    public void setGranules(float value) {
        this.mGranules = value;
    }

    //光晕
    public void setHalo(float halo) {
        mHalo = halo;
    }

    public void setHighlightColor(int color) {
        this.mHighlightColor = color;
    }

    public void setHighlightValue(float value) {
        this.mHighlightValue = value;
    }

    public void setLightEnhancement(float lightEnhancement) {
        this.mLightEnhancement = lightEnhancement;
    }

    public void setMirrorH(boolean b) {
        this.mMirrorH = b;
    }


    public void setMirrorV(boolean b) {
        this.mMirrorV = b;
    }

    public void setOriginalInfo(int w, int h) {
        this.mOriginalW = w;
        this.mOriginalH = h;
    }

    public void setSaturation(float saturation) {
        this.mSaturation = saturation;
    }

    //设置缩放
    public void setScale(float scale) {
        this.mScale = scale;
    }

    //设置阴影颜色
    public void setShadowColor(int color) {
        this.mShadowColor = color;
    }

    //阴影值
    public void setShadowValue(float value) {
        this.mShadowValue = value;
    }

    public void setSharp(float sharp) {
        this.mSharp = sharp;
    }

    public void setStickerInfos(ArrayList<StickerInfo> stickerInfo) {
        mStickerInfos.clear();
        if (stickerInfo != null) {
            for (int i = 0; i < stickerInfo.size(); i++) {
                StickerInfo temp = stickerInfo.get(i).copy();
                mStickerInfos.add(temp);
            }
        }
    }

    /**
     * A null or empty list leaves this model with no subtitles.
     */
    public void setSubtitleInfos(ArrayList<SubtitleInfo> subtitleInfoList) {

        mSubtitleInfos.clear();
        if (subtitleInfoList != null && subtitleInfoList.size() > 0) {
            for (int i = 0; i < subtitleInfoList.size(); i++) {
                SubtitleInfo temp = new SubtitleInfo(subtitleInfoList.get(i));
                mSubtitleInfos.add(temp);
            }
        }
    }

    //倾斜, 超出 0~2 时归零
    public void setTilt(int value) {
        if (value > 2 || value < 0) {
            this.mTilt = 0;
        } else {
            this.mTilt = value;
        }
    }
}
