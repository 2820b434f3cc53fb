package com.miberen.local.video.vesdk.publik.model;

import com.miberen.local.video.vesdk.publik.ui.SubInfo;
import com.vecore.models.MediaObject;

/**
 * A picture-in-picture layer (collage item or image watermark) over the video: the media shown,
 * the thumbnail that stands for it in the editor, its scale (disf) and the timeline item
 * (SubInfo) whose id ties it to its overlay view.
 */
public class CollageInfo {

    private MediaObject mMediaObject;
    private String mThumbPath;
    private SubInfo mSubInfo;
    private float mDisf = 1f;

    public CollageInfo(MediaObject mediaObject, String thumbPath, SubInfo subInfo) {
        mMediaObject = mediaObject;
        mThumbPath = thumbPath;
        mSubInfo = subInfo;
    }

    /** Copy: the media object is copied, the SubInfo is shared. */
    public CollageInfo(CollageInfo info) {
        if (info != null) {
            mMediaObject = info.mMediaObject != null ? info.mMediaObject.copy() : null;
            mThumbPath = info.mThumbPath;
            mSubInfo = info.mSubInfo;
            mDisf = info.mDisf;
        }
    }

    public MediaObject getMediaObject() {
        return mMediaObject;
    }

    public String getThumbPath() {
        return mThumbPath;
    }

    /** Replaces the shown media and its thumbnail, keeping the timeline item and scale. */
    public void setMedia(MediaObject mediaObject, String thumbPath) {
        mMediaObject = mediaObject;
        mThumbPath = thumbPath;
    }

    public SubInfo getSubInfo() {
        return mSubInfo;
    }

    /** Scale of the layer relative to its default size. */
    public float getDisf() {
        return mDisf;
    }

    public void setDisf(float disf) {
        mDisf = disf;
    }

    /**
     * Pins the layer's media to the timeline range start..end (seconds), e.g. a watermark over the
     * whole project.
     */
    public void fixMediaLine(float start, float end) {
        if (mMediaObject != null) {
            mMediaObject.setTimelineRange(start, Math.max(start, end));
        }
    }
}
