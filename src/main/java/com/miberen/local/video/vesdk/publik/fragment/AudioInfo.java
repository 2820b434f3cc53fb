package com.miberen.local.video.vesdk.publik.fragment;

import com.vecore.Music;

/**
 * One audio track laid on the editing timeline (dubbing, muted range, sound effect or extra music):
 * its id on the timeline, the range it covers (start/end, ms), the part of the source it plays
 * (trimStart/trimEnd, ms), its volume (mix factor 0-100), a display name, the kind of audio
 * (audioTypeId) and the engine Music object that plays it, if one was made.
 */
public class AudioInfo {

    private int id;
    private int start;
    private int end;
    private int trimStart;
    private int trimEnd;
    private int mixFactor = 100;
    private String name;
    private int audioTypeId;
    private Music mMusic;

    public AudioInfo() {
    }

    /** Copies every value of info; the Music object is shared, not copied. */
    public AudioInfo(AudioInfo info) {
        if (info != null) {
            id = info.id;
            start = info.start;
            end = info.end;
            trimStart = info.trimStart;
            trimEnd = info.trimEnd;
            mixFactor = info.mixFactor;
            name = info.name;
            audioTypeId = info.audioTypeId;
            mMusic = info.mMusic;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** Timeline start in ms. */
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /** Timeline end in ms. */
    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getTrimStart() {
        return trimStart;
    }

    public void setTrimStart(int trimStart) {
        this.trimStart = trimStart;
    }

    public int getTrimEnd() {
        return trimEnd;
    }

    public void setTrimEnd(int trimEnd) {
        this.trimEnd = trimEnd;
    }

    /** Volume 0-100. */
    public int getMixFactor() {
        return mixFactor;
    }

    public void setMixFactor(int mixFactor) {
        this.mixFactor = mixFactor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAudioTypeId() {
        return audioTypeId;
    }

    public void setAudioTypeId(int audioTypeId) {
        this.audioTypeId = audioTypeId;
    }

    public Music getmMusic() {
        return mMusic;
    }

    public void setmMusic(Music music) {
        this.mMusic = music;
    }

    /** Same track: same id, range, trim, volume, type and name. */
    public boolean equals(AudioInfo other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        return id == other.id && start == other.start && end == other.end
                && trimStart == other.trimStart && trimEnd == other.trimEnd
                && mixFactor == other.mixFactor && audioTypeId == other.audioTypeId
                && (name == null ? other.name == null : name.equals(other.name));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AudioInfo && equals((AudioInfo) obj);
    }

    @Override
    public int hashCode() {
        int h = id;
        h = 31 * h + start;
        h = 31 * h + end;
        h = 31 * h + audioTypeId;
        return h;
    }
}
