package com.miberen.local.video.vesdk.publik.utils;

import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.miberen.local.video.vesdk.publik.model.ShortVideoInfoImp;
import com.vecore.models.VisualFilterConfig;
import com.vecore.models.caption.CaptionLiteObject;
import com.vecore.models.caption.CaptionObject;

import java.util.ArrayList;

/**
 * The editing choices of the current session that are not timeline items: background music
 * volume and choice, original-sound volume and mute, filter, MV theme, sound effect, background
 * mode and colour, zoom, graffiti, cover caption and image watermark. Saved into a draft
 * (ShortVideoInfoImp) and restored from it.
 */
public class IParamDataImp implements IParamData {

    private int mDuration;
    private int mFactor = 100;
    private int mMusicFactor = 50;
    private boolean mMediaMute;
    private int mMusicIndex = -1;
    private String mMusicName;
    private float mMusicPitch = 1f;
    private int mFilterIndex;
    private String mFilterSortId;
    private VisualFilterConfig mLookupConfig;
    private int mMVId;
    private boolean mRemoveMVMusic;
    private int mSoundEffectId;
    private boolean mZoomOut;
    private boolean mEnableBackground;
    private int mBgColor;
    private ArrayList<CaptionLiteObject> mGraffitiList = new ArrayList<>();
    private CaptionObject mCoverCaption;
    private CollageInfo mWatermark;

    /** Length of the edited video, in ms. */
    public void setDuration(int durationMs) {
        mDuration = durationMs;
    }

    public int getDuration() {
        return mDuration;
    }

    /** Volume of the original sound, 0-100. */
    public int getFactor() {
        return mFactor;
    }

    /** Volume of the background music, 0-100. */
    public int getMusicFactor() {
        return mMusicFactor;
    }

    public boolean isMediaMute() {
        return mMediaMute;
    }

    /** Index of the chosen background music in its list; -1 when none. */
    public int getMusicIndex() {
        return mMusicIndex;
    }

    public String getMusicName() {
        return mMusicName;
    }

    public float getMusicPitch() {
        return mMusicPitch;
    }

    public int getFilterIndex() {
        return mFilterIndex;
    }

    /** Id of the filter group the chosen filter belongs to. */
    public String getFilterSortId() {
        return mFilterSortId;
    }

    public VisualFilterConfig getLookupConfig() {
        return mLookupConfig;
    }

    public int getMVId() {
        return mMVId;
    }

    public boolean isRemoveMVMusic() {
        return mRemoveMVMusic;
    }

    public int getSoundEffectId() {
        return mSoundEffectId;
    }

    public boolean isZoomOut() {
        return mZoomOut;
    }

    public boolean isEnableBackground() {
        return mEnableBackground;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public ArrayList<CaptionLiteObject> getGraffitiList() {
        return mGraffitiList;
    }

    public CaptionObject getCoverCaption() {
        return mCoverCaption;
    }

    @Override
    public CollageInfo getWatermark() {
        return mWatermark;
    }

    @Override
    public void setWatermark(CollageInfo watermark) {
        mWatermark = watermark;
    }

    /** Takes every choice over from a saved draft. */
    public void restore(ShortVideoInfoImp info) {
        if (info == null) {
            return;
        }
        mFactor = info.getFactor();
        mMusicFactor = info.getMusicFactor();
        mMediaMute = info.isMediaMute();
        mMusicIndex = info.getMusicIndex();
        mMusicName = info.getMusicName();
        mMusicPitch = info.getMusicPitch();
        mFilterIndex = info.getFilterIndex();
        mFilterSortId = info.getFilterGroupId();
        mLookupConfig = info.getLookupConfig();
        mMVId = info.getMVId();
        mRemoveMVMusic = info.isRemoveMVMusic();
        mSoundEffectId = info.getSoundEffectId();
        mZoomOut = info.isZoomOut();
        mEnableBackground = info.isEnableBackground();
        mBgColor = info.getBgColor();
        mGraffitiList = info.getGraffitiList() != null ? new ArrayList<>(info.getGraffitiList()) : new ArrayList<>();
        mCoverCaption = info.getCoverCaption();
        mWatermark = info.getWatermark();
    }
}
