/*
 * Holds a whole editing project in memory so it can be saved as a draft and reopened. Each list
 * setter stores a fresh shallow copy (null becomes an empty list), while each list getter hands
 * back the live list, so callers can edit items in place but later changes to the list they passed
 * in are not seen. Related choices are set together through setMusic, setFilter and setMV.
 * moveToDraft must run before getBasePath returns a folder; it builds that folder's name from the
 * creation time.
 */
package com.miberen.local.video.vesdk.publik.model;

import android.text.TextUtils;
import android.util.Log;

import com.miberen.local.video.vesdk.api.BaseSdkEntry;
import com.miberen.local.video.vesdk.api.manager.ExportConfiguration;
import com.miberen.local.video.vesdk.api.manager.UIConfiguration;
import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.vecore.Music;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.EffectInfo;
import com.vecore.models.Scene;
import com.vecore.models.VisualFilterConfig;
import com.vecore.models.caption.CaptionLiteObject;
import com.vecore.models.caption.CaptionObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * An editing project as saved to a draft: the scenes, the timeline items (captions, stickers,
 * mosaics, picture-in-picture, voice-over, sound effects and music), the music and volume
 * choices, filter, MV theme, proportion, background, cover and watermark, and the export/UI
 * settings it was edited with. {@link #moveToDraft()} gives it its own draft folder
 * ({@link #getBasePath()}), where its cover is written.
 */
public class ShortVideoInfoImp {

    /**
     * Log tag used when the draft folder cannot be created.
     */
    private static final String TAG = "ShortVideoInfoImp";

    /**
     * Fixed at construction and used as the draft folder's suffix, so every moveToDraft call on
     * the same object resolves to the same draft_<millis> path.
     */
    private final long mCreateTime = System.currentTimeMillis();
    /**
     * Stays null until moveToDraft; afterwards it holds an absolute path even if the folder could
     * not be made.
     */
    private String mBasePath;
    private float mDuration;
    private String mCover;
    /**
     * The list fields start empty and every setter goes through copy, so they are never null.
     */
    private List<Scene> mSceneList = new ArrayList<>();
    private ArrayList<CaptionObject> mWordInfoList = new ArrayList<>();
    private ArrayList<CaptionLiteObject> mStickerList = new ArrayList<>();
    private ArrayList<DewatermarkObject> mMOInfos = new ArrayList<>();
    private ArrayList<CollageInfo> mCollageInfos = new ArrayList<>();
    private ArrayList<AudioInfo> mAudioInfos = new ArrayList<>();
    private ArrayList<AudioInfo> mSoundInfos = new ArrayList<>();
    private ArrayList<AudioInfo> mMusicInfos = new ArrayList<>();
    private ArrayList<EffectInfo> mEffectInfos = new ArrayList<>();
    private ArrayList<CaptionLiteObject> mGraffitiList = new ArrayList<>();
    private ExportConfiguration mExportConfiguration;
    private UIConfiguration mUIConfiguration;
    private int mSoundEffectId;
    private boolean mZoomOut;
    private boolean mEnableBackground;
    /**
     * Volume of the original sound on a 0-100 scale; it starts at full volume, 100.
     */
    private int mFactor = 100;
    /**
     * The music volume starts at the midpoint, 50; musicIndex starts at -1, which means no music
     * is chosen.
     */
    private int mMusicFactor = 50;
    private boolean mMediaMute;
    private int mMusicIndex = -1;
    private Music mMusic;
    private String mMusicName;
    /**
     * The pitch starts at 1; only setMusicPitch changes it, and setMusic leaves it alone.
     */
    private float mMusicPitch = 1f;
    private float mProportion;
    private String mFilterGroupId;
    private int mFilterIndex;
    private VisualFilterConfig mLookupConfig;
    private int mMVId;
    private boolean mRemoveMVMusic;
    private CaptionObject mCoverCaption;
    private CollageInfo mWatermark;
    private int mBgColor;

    /**
     * Makes a shallow copy, so the elements are shared with the caller's list but the list object
     * is not; a null input becomes an empty list.
     */
    private static <T> ArrayList<T> copy(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }

    /**
     * Gives the project its own draft folder (created once, under the editor's save folder).
     */
    public void moveToDraft() {
        // Returns early while a folder is already recorded and still exists on disk; if that
        // folder has since been deleted, the same path is worked out again and created anew.
        if (!TextUtils.isEmpty(mBasePath) && new File(mBasePath).isDirectory()) {
            return;
        }
        // Prefers the SDK's configured save folder. When that is empty, it falls back to the
        // parent of the DCIM path from PathUtils, so drafts then sit beside that folder.
        String root = BaseSdkEntry.getSavePath();
        if (TextUtils.isEmpty(root)) {
            root = new File(PathUtils.getRdDCIM()).getParent();
        }
        // For example, a root /x with a creation time of 123 gives /x/draft/draft_123.
        File dir = new File(new File(root, "draft"), "draft_" + mCreateTime);
        // A failed mkdirs is only logged and the path is kept anyway; the next call sees no folder
        // and tries again.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "moveToDraft: cannot create " + dir);
        }
        // The path is stored as absolute so it does not depend on how root was written.
        mBasePath = dir.getAbsolutePath();
    }

    /** The project's draft folder; null before {@link #moveToDraft()}. */
    public String getBasePath() {
        return mBasePath;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    /** Length in seconds. */
    public float getDuration() {
        return mDuration;
    }

    public void setDuration(float duration) {
        mDuration = duration;
    }

    public String getCover() {
        return mCover;
    }

    public void setCover(String cover) {
        mCover = cover;
    }

    /**
     * Hands back the stored list itself, so adding or removing scenes through it changes the
     * project directly.
     */
    public List<Scene> getSceneList() {
        return mSceneList;
    }

    public void setSceneList(List<Scene> sceneList) {
        // Replaces the stored list with a copy, so callers may reuse or clear their own list
        // afterwards.
        mSceneList = copy(sceneList);
    }

    public ArrayList<CaptionObject> getWordInfoList() {
        return mWordInfoList;
    }

    public void setWordInfoList(List<CaptionObject> list) {
        mWordInfoList = copy(list);
    }

    public ArrayList<CaptionLiteObject> getStickerList() {
        return mStickerList;
    }

    public void setStickerList(List<CaptionLiteObject> list) {
        mStickerList = copy(list);
    }

    /** Mosaic / blur regions. */
    public ArrayList<DewatermarkObject> getMOInfos() {
        return mMOInfos;
    }

    public void setMOInfos(List<DewatermarkObject> list) {
        mMOInfos = copy(list);
    }

    public ArrayList<CollageInfo> getCollageInfos() {
        return mCollageInfos;
    }

    public void setCollageInfos(List<CollageInfo> list) {
        mCollageInfos = copy(list);
    }

    /** Voice-over recordings. */
    public ArrayList<AudioInfo> getAudioInfos() {
        return mAudioInfos;
    }

    public void setAudioInfos(List<AudioInfo> list) {
        mAudioInfos = copy(list);
    }

    /** Sound effects. */
    public ArrayList<AudioInfo> getSoundInfos() {
        return mSoundInfos;
    }

    public void setSoundInfos(List<AudioInfo> list) {
        mSoundInfos = copy(list);
    }

    /** Additional music tracks. */
    public ArrayList<AudioInfo> getMusicInfos() {
        return mMusicInfos;
    }

    public void setMusicInfos(List<AudioInfo> list) {
        mMusicInfos = copy(list);
    }

    public ArrayList<EffectInfo> getEffectInfos() {
        return mEffectInfos;
    }

    /**
     * Even though the parameter is already an ArrayList, it is copied like the others.
     */
    public void setEffectInfos(ArrayList<EffectInfo> list) {
        mEffectInfos = copy(list);
    }

    public ArrayList<CaptionLiteObject> getGraffitiList() {
        return mGraffitiList;
    }

    /**
     * The graffiti items are copied the same way, so the stored list is independent of the
     * caller's.
     */
    public void setGraffitiList(ArrayList<CaptionLiteObject> list) {
        mGraffitiList = copy(list);
    }

    public ExportConfiguration getExportConfiguration() {
        return mExportConfiguration;
    }

    public void setExportConfiguration(ExportConfiguration configuration) {
        mExportConfiguration = configuration;
    }

    public UIConfiguration getUIConfiguration() {
        return mUIConfiguration;
    }

    public void setUIConfiguration(UIConfiguration configuration) {
        mUIConfiguration = configuration;
    }

    public int getSoundEffectId() {
        return mSoundEffectId;
    }

    public void setSoundEffectId(int id) {
        mSoundEffectId = id;
    }

    public boolean isZoomOut() {
        return mZoomOut;
    }

    public void setZoomOut(boolean zoomOut) {
        mZoomOut = zoomOut;
    }

    public boolean isEnableBackground() {
        return mEnableBackground;
    }

    /**
     * Only records the flag; the background settings of each scene are held elsewhere, in that
     * scene's tag.
     */
    public void enableBackground(boolean enable) {
        mEnableBackground = enable;
    }

    /**
     * The music choices.
     *
     * @param factor      volume of the original sound, 0-100
     * @param musicFactor volume of the music, 0-100
     * @param mediaMute   whether the original sound is muted
     * @param musicIndex  index of the music in its list, -1 for none
     * @param music       the music
     * @param musicName   its name
     */
    public void setMusic(int factor, int musicFactor, boolean mediaMute, int musicIndex, Music music,
                         String musicName) {
        // The values are stored as given; nothing checks them against the 0-100 range.
        mFactor = factor;
        mMusicFactor = musicFactor;
        mMediaMute = mediaMute;
        mMusicIndex = musicIndex;
        // The Music object is kept by reference rather than copied.
        mMusic = music;
        mMusicName = musicName;
    }

    public int getFactor() {
        return mFactor;
    }

    public int getMusicFactor() {
        return mMusicFactor;
    }

    public boolean isMediaMute() {
        return mMediaMute;
    }

    public int getMusicIndex() {
        return mMusicIndex;
    }

    public Music getMusic() {
        return mMusic;
    }

    public String getMusicName() {
        return mMusicName;
    }

    public float getMusicPitch() {
        return mMusicPitch;
    }

    public void setMusicPitch(float pitch) {
        mMusicPitch = pitch;
    }

    /** Output proportion (width / height), 0 for that of the first clip. */
    public float getProportion() {
        return mProportion;
    }

    public void setProportion(float proportion) {
        mProportion = proportion;
    }

    public String getFilterGroupId() {
        return mFilterGroupId;
    }

    public void setFilterGroupId(String id) {
        mFilterGroupId = id;
    }

    /** The chosen filter: its index in its group and its engine config. */
    public void setFilter(int index, VisualFilterConfig lookupConfig) {
        // The index and the engine config are kept as a pair; callers should set both through this
        // method so they match.
        mFilterIndex = index;
        mLookupConfig = lookupConfig;
    }

    public int getFilterIndex() {
        return mFilterIndex;
    }

    public VisualFilterConfig getLookupConfig() {
        return mLookupConfig;
    }

    /** The MV theme and whether its own music is removed. */
    public void setMV(int id, boolean removeMusic) {
        // The theme id and whether its own music is removed are stored together, so setting a new
        // theme also resets that choice.
        mMVId = id;
        mRemoveMVMusic = removeMusic;
    }

    public int getMVId() {
        return mMVId;
    }

    public boolean isRemoveMVMusic() {
        return mRemoveMVMusic;
    }

    public CaptionObject getCoverCaption() {
        return mCoverCaption;
    }

    /**
     * The caption shown on the cover is kept separately from the timeline captions in
     * mWordInfoList.
     */
    public void setCoverCaption(CaptionObject caption) {
        mCoverCaption = caption;
    }

    public CollageInfo getWatermark() {
        return mWatermark;
    }

    /**
     * A watermark uses the same CollageInfo type as the picture-in-picture items, but it is not
     * part of mCollageInfos.
     */
    public void setWatermark(CollageInfo watermark) {
        mWatermark = watermark;
    }

    public int getBgColor() {
        return mBgColor;
    }

    /**
     * The colour is stored as an int and starts at 0, unlike ExtSceneParam, which uses
     * Integer.MIN_VALUE to mean no colour.
     */
    public void setBgColor(int color) {
        mBgColor = color;
    }
}
