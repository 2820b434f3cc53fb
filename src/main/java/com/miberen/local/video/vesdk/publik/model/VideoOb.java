package com.miberen.local.video.vesdk.publik.model;

import com.miberen.local.video.vesdk.publik.utils.IMediaParamImp;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.VideoConfig;

/**
 * Editor data kept as the tag of a clip ({@code MediaObject.setTag}): the clip's source range,
 * the range it currently shows and its trim range (seconds), whether it is a generated picture
 * (and that picture's data), its crop mode, its colour settings and its animation.
 */
public class VideoOb {

    private float mRStart;
    private float mREnd;
    private float mNStart;
    private float mNEnd;
    private float mTStart;
    private float mTEnd;
    private int mIsExtPic;
    private ExtPicInfo mExtPicInfo;
    private int mCropMode;
    private IMediaParamImp mMediaParamImp;
    private AnimInfo mAnimInfo;
    private MediaAnimParam mAnimParam = new MediaAnimParam();

    /** Tag for media: all three ranges are its trim range. */
    public VideoOb(MediaObject media) {
        this(media.getTrimStart(), media.getTrimEnd(), media.getTrimStart(), media.getTrimEnd(),
                media.getTrimStart(), media.getTrimEnd(), 0, null, 0);
    }

    /**
     * @param rStart   source range start (s)
     * @param rEnd     source range end (s)
     * @param nStart   shown range start (s)
     * @param nEnd     shown range end (s)
     * @param tStart   trim start (s)
     * @param tEnd     trim end (s)
     * @param isExtPic type of generated picture, 0 for a gallery file
     * @param extPic   data of the generated picture, or null
     * @param cropMode crop mode of the clip
     */
    public VideoOb(float rStart, float rEnd, float nStart, float nEnd, float tStart, float tEnd, int isExtPic,
                   ExtPicInfo extPic, int cropMode) {
        mRStart = rStart;
        mREnd = rEnd;
        mNStart = nStart;
        mNEnd = nEnd;
        mTStart = tStart;
        mTEnd = tEnd;
        mIsExtPic = isExtPic;
        mExtPicInfo = extPic;
        mCropMode = cropMode;
    }

    /**
     * Tag for the media file at path, with all ranges covering the whole file (0..its length as
     * read by the engine; 0..0 when the length cannot be read).
     */
    public static VideoOb createVideoOb(String path) {
        float duration = 0f;
        try {
            duration = Math.max(0f, VirtualVideo.getMediaInfo(path, new VideoConfig()));
        } catch (RuntimeException e) {
            duration = 0f;
        }
        return new VideoOb(0, duration, 0, duration, 0, duration, 0, null, 0);
    }

    public float getRStart() {
        return mRStart;
    }

    public float getREnd() {
        return mREnd;
    }

    public float getNStart() {
        return mNStart;
    }

    public float getNEnd() {
        return mNEnd;
    }

    public float getTStart() {
        return mTStart;
    }

    public float getTEnd() {
        return mTEnd;
    }

    public int getIsExtPic() {
        return mIsExtPic;
    }

    public ExtPicInfo getExtpicInfo() {
        return mExtPicInfo;
    }

    public int getCropMode() {
        return mCropMode;
    }

    public IMediaParamImp getMediaParamImp() {
        return mMediaParamImp;
    }

    public void setMediaParamImp(IMediaParamImp mediaParamImp) {
        mMediaParamImp = mediaParamImp;
    }

    public AnimInfo getAnimInfo() {
        return mAnimInfo;
    }

    public void setAnimInfo(AnimInfo animInfo) {
        mAnimInfo = animInfo;
    }

    /** Never null: a default (1 s) is kept until one is set. */
    public MediaAnimParam getAnimParam() {
        return mAnimParam;
    }

    public void setAnimParam(MediaAnimParam animParam) {
        mAnimParam = animParam != null ? animParam : new MediaAnimParam();
    }
}
