package com.miberen.local.video.vesdk.publik.utils;

import com.vecore.models.VisualFilterConfig;

/**
 * Colour settings of one clip: the chosen filter (its group, index and lookup config), skin
 * beauty, and the toning values brightness, contrast, saturation, sharpen, white balance and
 * vignette. A toning value of {@link Float#NaN} means "not set" (the clip is left as it is).
 */
public class IMediaParamImp {

    private String mFilterSortId;
    private int mFilterIndex = 0;
    private VisualFilterConfig mLookupConfig;
    private VisualFilterConfig.SkinBeauty mBeauty;
    private float mBrightness = Float.NaN;
    private float mContrast = Float.NaN;
    private float mSaturation = Float.NaN;
    private float mSharpen = Float.NaN;
    private float mWhite = Float.NaN;
    private float mVignette = Float.NaN;
    private int mVignetteId = -1;

    public IMediaParamImp() {
    }

    /**
     * @param filterSortId id of the filter group
     * @param filterIndex  index of the filter in its group
     * @param lookupConfig the filter's engine config (null for none)
     */
    public IMediaParamImp(String filterSortId, int filterIndex, VisualFilterConfig lookupConfig) {
        mFilterSortId = filterSortId;
        mFilterIndex = filterIndex;
        mLookupConfig = lookupConfig;
    }

    /** An independent copy (the engine configs are shared, they are not changed in place). */
    public IMediaParamImp copy() {
        IMediaParamImp copy = new IMediaParamImp(mFilterSortId, mFilterIndex, mLookupConfig);
        copy.mBeauty = mBeauty != null ? mBeauty.copy() : null;
        copy.mBrightness = mBrightness;
        copy.mContrast = mContrast;
        copy.mSaturation = mSaturation;
        copy.mSharpen = mSharpen;
        copy.mWhite = mWhite;
        copy.mVignette = mVignette;
        copy.mVignetteId = mVignetteId;
        return copy;
    }

    public String getFilterSortId() {
        return mFilterSortId;
    }

    public void setFilterSortId(String filterSortId) {
        mFilterSortId = filterSortId;
    }

    public int getFilterIndex() {
        return mFilterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        mFilterIndex = filterIndex;
    }

    public VisualFilterConfig getLookupConfig() {
        return mLookupConfig;
    }

    public void setLookupConfig(VisualFilterConfig lookupConfig) {
        mLookupConfig = lookupConfig;
    }

    public VisualFilterConfig.SkinBeauty getBeauty() {
        return mBeauty;
    }

    public void setBeauty(VisualFilterConfig.SkinBeauty beauty) {
        mBeauty = beauty;
    }

    public float getBrightness() {
        return mBrightness;
    }

    public void setBrightness(float brightness) {
        mBrightness = brightness;
    }

    public float getContrast() {
        return mContrast;
    }

    public void setContrast(float contrast) {
        mContrast = contrast;
    }

    public float getSaturation() {
        return mSaturation;
    }

    public void setSaturation(float saturation) {
        mSaturation = saturation;
    }

    public float getSharpen() {
        return mSharpen;
    }

    public void setSharpen(float sharpen) {
        mSharpen = sharpen;
    }

    /** White balance. */
    public float getWhite() {
        return mWhite;
    }

    public void setWhite(float white) {
        mWhite = white;
    }

    public float getVignette() {
        return mVignette;
    }

    public void setVignette(float vignette) {
        mVignette = vignette;
    }

    /** Engine id of the vignette filter, -1 when no vignette is applied. */
    public int getVignetteId() {
        return mVignetteId;
    }

    public void setVignetteId(int vignetteId) {
        mVignetteId = vignetteId;
    }
}
