// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore;

import com.vecore.internal.MediaProbe;

/**
 * An audio source (an audio file, or the sound of a video file) with the part of it that is
 * used. Times are in seconds. Made by VirtualVideo.createMusic.
 */
public class Music {

    private final String mPath;
    private final float mIntrinsicDuration;
    private float mTrimStart;
    private float mTrimEnd;

    Music(String path) {
        mPath = path;
        MediaProbe.Info info = MediaProbe.probe(path);
        mIntrinsicDuration = info.image ? 0f : info.duration;
        mTrimEnd = mIntrinsicDuration;
    }

    public String getMusicPath() {
        return mPath;
    }

    /** Length of the used part (the whole file until setTimeRange is called). */
    public float getDuration() {
        return Math.max(0f, mTrimEnd - mTrimStart);
    }

    /** Selects the used part of the file, kept inside the file's length when that is known. */
    public void setTimeRange(float start, float end) {
        float s = Math.max(0f, start);
        float e = Math.max(s, end);
        if (mIntrinsicDuration > 0) {
            e = Math.min(e, mIntrinsicDuration);
            s = Math.min(s, e);
        }
        mTrimStart = s;
        mTrimEnd = e;
    }

    /** Where the music starts on the video's timeline: at the start of the video. */
    public float getTimelineStart() {
        return 0f;
    }

    /** Where the music ends on the video's timeline: after its used length. */
    public float getTimelineEnd() {
        return getTimelineStart() + getDuration();
    }

    float getTrimStart() {
        return mTrimStart;
    }

    float getTrimEnd() {
        return mTrimEnd;
    }
}
