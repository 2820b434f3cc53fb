package com.miberen.local.video.vesdk.publik;

import com.miberen.local.video.vesdk.publik.fragment.AudioInfo;
import com.miberen.local.video.vesdk.publik.model.CollageInfo;
import com.vecore.Music;
import com.vecore.models.DewatermarkObject;
import com.vecore.models.caption.CaptionLiteObject;
import com.vecore.models.caption.CaptionObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * What is being added to the video in the current editing session, shared by the editor's screens:
 * dubbing and other audio tracks, sound effects, extra music, background music, captions,
 * stickers, mosaics and watermark removals, and collage layers, plus the length of the video
 * being edited (ms). Setters store copies of the given lists.
 */
public class TempVideoParams {

    private static TempVideoParams sInstance;

    private final ArrayList<AudioInfo> mAudios = new ArrayList<>();
    private final ArrayList<AudioInfo> mSoundInfos = new ArrayList<>();
    private final ArrayList<AudioInfo> mMusicInfos = new ArrayList<>();
    private final ArrayList<CaptionObject> mSubs = new ArrayList<>();
    private final ArrayList<CaptionLiteObject> mSpecials = new ArrayList<>();
    private final ArrayList<DewatermarkObject> mMosaics = new ArrayList<>();
    private final ArrayList<CollageInfo> mCollages = new ArrayList<>();
    private Music mMusic;
    private int mEditingVideoDuration;

    private TempVideoParams() {
    }

    public static synchronized TempVideoParams getInstance() {
        if (sInstance == null) {
            sInstance = new TempVideoParams();
        }
        return sInstance;
    }

    private static <T> void replace(List<T> target, List<? extends T> source) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
    }

    /** Length of the video being edited, in ms. */
    public void setEditingVideoDuration(int durationMs) {
        mEditingVideoDuration = Math.max(0, durationMs);
    }

    /**
     * Fits the audio tracks to a video of durationMs: tracks starting at or after the end are
     * dropped, tracks running past it are cut at the end.
     */
    public void checkParams(int durationMs) {
        if (durationMs <= 0) {
            return;
        }
        checkAudios(mAudios, durationMs);
        checkAudios(mSoundInfos, durationMs);
        checkAudios(mMusicInfos, durationMs);
    }

    private static void checkAudios(List<AudioInfo> list, int durationMs) {
        Iterator<AudioInfo> it = list.iterator();
        while (it.hasNext()) {
            AudioInfo info = it.next();
            if (info.getStart() >= durationMs) {
                it.remove();
            } else if (info.getEnd() > durationMs) {
                info.setEnd(durationMs);
            }
        }
    }

    /** Dubbing and other audio tracks. */
    public ArrayList<AudioInfo> getAudios() {
        return mAudios;
    }

    public void setAudioList(List<AudioInfo> audios) {
        replace(mAudios, audios);
    }

    /** Sound effects. */
    public ArrayList<AudioInfo> getSoundInfoList() {
        return mSoundInfos;
    }

    public void setSoundInfoList(List<AudioInfo> sounds) {
        replace(mSoundInfos, sounds);
    }

    /** Extra music tracks. */
    public ArrayList<AudioInfo> getMusicInfoList() {
        return mMusicInfos;
    }

    public void setMusicInfoList(List<AudioInfo> musics) {
        replace(mMusicInfos, musics);
    }

    /** Background music; null when none. */
    public Music getMusic() {
        return mMusic;
    }

    public void setMusicObject(Music music) {
        mMusic = music;
    }

    public void setSubs(List<CaptionObject> subs) {
        replace(mSubs, subs);
    }

    /** A copy of the captions. */
    public ArrayList<CaptionObject> getSubsDuraionChecked() {
        return new ArrayList<>(mSubs);
    }

    public void setSpecial(List<CaptionLiteObject> specials) {
        replace(mSpecials, specials);
    }

    /** A copy of the stickers. */
    public ArrayList<CaptionLiteObject> getSpecailsDurationChecked() {
        return new ArrayList<>(mSpecials);
    }

    public void setMosaics(List<DewatermarkObject> mosaics) {
        replace(mMosaics, mosaics);
    }

    /** A copy of the mosaics and watermark removals. */
    public ArrayList<DewatermarkObject> getMosaicDuraionChecked() {
        return new ArrayList<>(mMosaics);
    }

    /** The mosaics and watermark removals themselves (changes apply to the session). */
    public List<DewatermarkObject> getMarkList() {
        return mMosaics;
    }

    public void setCollageList(List<CollageInfo> collages) {
        replace(mCollages, collages);
    }

    /**
     * The collage layers that start inside the edited video (all of them while its length is
     * unknown).
     */
    public ArrayList<CollageInfo> getCollageDurationChecked() {
        ArrayList<CollageInfo> list = new ArrayList<>();
        float durationSeconds = mEditingVideoDuration / 1000f;
        for (CollageInfo info : mCollages) {
            if (mEditingVideoDuration <= 0 || info.getMediaObject() == null
                    || info.getMediaObject().getTimelineFrom() < durationSeconds) {
                list.add(info);
            }
        }
        return list;
    }

    /** Forgets everything of the session. */
    public void recycle() {
        mAudios.clear();
        mSoundInfos.clear();
        mMusicInfos.clear();
        mSubs.clear();
        mSpecials.clear();
        mMosaics.clear();
        mCollages.clear();
        mMusic = null;
        mEditingVideoDuration = 0;
    }
}
