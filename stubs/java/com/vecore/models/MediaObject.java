// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.vecore.exception.InvalidArgumentException;
import com.vecore.internal.MediaProbe;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture, video or audio file placed in a Scene, with how it is used: the trimmed source
 * range and speed, its place on the timeline, where and how it is shown (show rectangle, angle,
 * mirroring, clip, alpha, mask), its filters, effects and animations, and its audio volume.
 * Times are in seconds. The file's type, size and length are read from the file itself.
 */
public class MediaObject implements Parcelable {

    /** Length given to a picture until setIntrinsicDuration is called. */
    private static final float DEFAULT_IMAGE_DURATION = 3f;
    /** Audio volume in percent of the source. */
    private static final int DEFAULT_MIX_FACTOR = 50;

    private String mMediaPath;
    private MediaType mMediaType;
    private int mWidth;
    private int mHeight;
    private float mIntrinsicDuration;
    private float mTrimStart;
    private float mTrimEnd;
    private float mTimelineFrom;
    private float mTimelineTo;
    private float mSpeed = 1f;
    private int mAngle;
    private int mShowAngle;
    private float mAlpha = 1f;
    private int mMixFactor = DEFAULT_MIX_FACTOR;
    private FlipType mFlipType = FlipType.FLIP_TYPE_NONE;
    private AspectRatioFitMode mFitMode = AspectRatioFitMode.KEEP_ASPECTRATIO;
    private RectF mShowRectF = new RectF(0f, 0f, 1f, 1f);
    private Rect mClipRect = new Rect();
    private ArrayList<VisualFilterConfig> mFilterList = new ArrayList<>();
    private ArrayList<EffectInfo> mEffectInfos;
    private MaskObject mMaskObject;
    private ArrayList<AnimationGroup> mAnimGroupList = new ArrayList<>();
    private Object mTag;
    private boolean mClearImageDefaultAnimation;
    private boolean mBlendEnabled;
    private boolean mBackgroundVisible = true;

    /**
     * @param mediaPath a file path or content URI
     * @throws InvalidArgumentException when the path is empty or names no existing file
     */
    public MediaObject(String mediaPath) {
        init(mediaPath);
    }

    /** As MediaObject(String); the context is used to read content URIs. */
    public MediaObject(Context context, String mediaPath) {
        MediaProbe.remember(context);
        init(mediaPath);
    }

    /**
     * A new media on the same source as other, with other's trimmed range; every other setting
     * starts at its default.
     */
    public MediaObject(MediaObject other) {
        if (other == null) {
            throw new InvalidArgumentException("No media to copy from");
        }
        mMediaPath = other.mMediaPath;
        mMediaType = other.mMediaType;
        mWidth = other.mWidth;
        mHeight = other.mHeight;
        mIntrinsicDuration = other.mIntrinsicDuration;
        mTrimStart = other.mTrimStart;
        mTrimEnd = other.mTrimEnd;
        mClipRect.set(0, 0, mWidth, mHeight);
    }

    private void init(String mediaPath) {
        if (mediaPath == null || mediaPath.trim().isEmpty()) {
            throw new InvalidArgumentException("Media path is empty");
        }
        if (MediaProbe.isMissingFile(mediaPath)) {
            throw new InvalidArgumentException("Media file not found: " + mediaPath);
        }
        MediaProbe.Info info = MediaProbe.probe(mediaPath);
        mMediaPath = mediaPath;
        mMediaType = info.image ? MediaType.MEDIA_IMAGE_TYPE : MediaType.MEDIA_VIDEO_TYPE;
        mWidth = info.width;
        mHeight = info.height;
        mIntrinsicDuration = info.image ? DEFAULT_IMAGE_DURATION : info.duration;
        mTrimStart = 0f;
        mTrimEnd = mIntrinsicDuration;
        mClipRect.set(0, 0, mWidth, mHeight);
    }

    protected MediaObject(Parcel in) {
        ClassLoader loader = MediaObject.class.getClassLoader();
        mMediaPath = in.readString();
        mMediaType = MediaType.values()[in.readInt()];
        mWidth = in.readInt();
        mHeight = in.readInt();
        mIntrinsicDuration = in.readFloat();
        mTrimStart = in.readFloat();
        mTrimEnd = in.readFloat();
        mTimelineFrom = in.readFloat();
        mTimelineTo = in.readFloat();
        mSpeed = in.readFloat();
        mAngle = in.readInt();
        mShowAngle = in.readInt();
        mAlpha = in.readFloat();
        mMixFactor = in.readInt();
        mFlipType = FlipType.values()[in.readInt()];
        mFitMode = AspectRatioFitMode.values()[in.readInt()];
        mShowRectF = in.readParcelable(RectF.class.getClassLoader());
        Rect clip = in.readParcelable(Rect.class.getClassLoader());
        mClipRect = clip != null ? clip : new Rect();
        mFilterList = new ArrayList<>();
        in.readList(mFilterList, loader);
        if (in.readInt() == 1) {
            mEffectInfos = new ArrayList<>();
            in.readList(mEffectInfos, loader);
        }
        mMaskObject = in.readParcelable(loader);
        mAnimGroupList = new ArrayList<>();
        in.readList(mAnimGroupList, loader);
        mTag = ParcelTags.read(in, loader);
        mClearImageDefaultAnimation = in.readInt() != 0;
        mBlendEnabled = in.readInt() != 0;
        mBackgroundVisible = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mMediaPath);
        dest.writeInt(mMediaType.ordinal());
        dest.writeInt(mWidth);
        dest.writeInt(mHeight);
        dest.writeFloat(mIntrinsicDuration);
        dest.writeFloat(mTrimStart);
        dest.writeFloat(mTrimEnd);
        dest.writeFloat(mTimelineFrom);
        dest.writeFloat(mTimelineTo);
        dest.writeFloat(mSpeed);
        dest.writeInt(mAngle);
        dest.writeInt(mShowAngle);
        dest.writeFloat(mAlpha);
        dest.writeInt(mMixFactor);
        dest.writeInt(mFlipType.ordinal());
        dest.writeInt(mFitMode.ordinal());
        dest.writeParcelable(mShowRectF, flags);
        dest.writeParcelable(mClipRect, flags);
        dest.writeList(mFilterList);
        if (mEffectInfos == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeList(mEffectInfos);
        }
        dest.writeParcelable(mMaskObject, flags);
        dest.writeList(mAnimGroupList);
        ParcelTags.write(dest, mTag);
        dest.writeInt(mClearImageDefaultAnimation ? 1 : 0);
        dest.writeInt(mBlendEnabled ? 1 : 0);
        dest.writeInt(mBackgroundVisible ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaObject> CREATOR = new Creator<MediaObject>() {
        @Override
        public MediaObject createFromParcel(Parcel in) {
            return new MediaObject(in);
        }

        @Override
        public MediaObject[] newArray(int size) {
            return new MediaObject[size];
        }
    };

    /** An independent copy with every setting; the tag is shared. */
    public MediaObject copy() {
        MediaObject c = new MediaObject(this);
        c.mTimelineFrom = mTimelineFrom;
        c.mTimelineTo = mTimelineTo;
        c.mSpeed = mSpeed;
        c.mAngle = mAngle;
        c.mShowAngle = mShowAngle;
        c.mAlpha = mAlpha;
        c.mMixFactor = mMixFactor;
        c.mFlipType = mFlipType;
        c.mFitMode = mFitMode;
        c.mShowRectF = mShowRectF == null ? null : new RectF(mShowRectF);
        c.mClipRect = new Rect(mClipRect);
        for (VisualFilterConfig f : mFilterList) {
            c.mFilterList.add(f.copyConfig());
        }
        if (mEffectInfos != null) {
            c.mEffectInfos = new ArrayList<>();
            for (EffectInfo e : mEffectInfos) {
                c.mEffectInfos.add(e.copyInfo());
            }
        }
        c.mMaskObject = mMaskObject == null ? null : new MaskObject(mMaskObject);
        c.mAnimGroupList.addAll(mAnimGroupList);
        c.mTag = mTag;
        c.mClearImageDefaultAnimation = mClearImageDefaultAnimation;
        c.mBlendEnabled = mBlendEnabled;
        c.mBackgroundVisible = mBackgroundVisible;
        return c;
    }

    public String getMediaPath() {
        return mMediaPath;
    }

    public MediaType getMediaType() {
        return mMediaType;
    }

    /** Display width in pixels (rotation tag applied). */
    public int getWidth() {
        return mWidth;
    }

    /** Display height in pixels (rotation tag applied). */
    public int getHeight() {
        return mHeight;
    }

    /** Full length of the source; for a picture, the length it is shown for. */
    public float getIntrinsicDuration() {
        return mIntrinsicDuration;
    }

    /**
     * Sets the full length. A picture's trimmed range becomes 0..duration; a video's range end
     * is kept inside the new length.
     */
    public void setIntrinsicDuration(float duration) {
        float d = Math.max(0f, duration);
        if (mMediaType == MediaType.MEDIA_IMAGE_TYPE) {
            mTrimStart = 0f;
            mTrimEnd = d;
        } else {
            if (mTrimEnd >= mIntrinsicDuration || mTrimEnd > d) {
                mTrimEnd = d;
            }
            mTrimStart = Math.min(mTrimStart, mTrimEnd);
        }
        mIntrinsicDuration = d;
    }

    /** Start of the used source range. */
    public float getTrimStart() {
        return mTrimStart;
    }

    /** End of the used source range. */
    public float getTrimEnd() {
        return mTrimEnd;
    }

    /**
     * Sets the used source range. For a video it is kept inside the file's length (when known);
     * a picture is shown for end - start.
     */
    public void setTimeRange(float start, float end) {
        float s = Math.max(0f, start);
        float e = Math.max(s, end);
        if (mMediaType != MediaType.MEDIA_IMAGE_TYPE && mIntrinsicDuration > 0) {
            e = Math.min(e, mIntrinsicDuration);
            s = Math.min(s, e);
        }
        mTrimStart = s;
        mTrimEnd = e;
    }

    /** Playing length: the used range divided by the speed. */
    public float getDuration() {
        float speed = mSpeed > 0 ? mSpeed : 1f;
        return Math.max(0f, mTrimEnd - mTrimStart) / speed;
    }

    public float getTimelineFrom() {
        return mTimelineFrom;
    }

    public float getTimelineTo() {
        return mTimelineTo;
    }

    /** Where the media sits on the whole video's timeline (used for overlays). */
    public void setTimelineRange(float from, float to) {
        mTimelineFrom = from;
        mTimelineTo = to;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed > 0 ? speed : 1f;
    }

    /** Rotation of the picture content, in degrees. */
    public int getAngle() {
        return mAngle;
    }

    public void setAngle(int angle) {
        mAngle = angle;
    }

    /** Rotation of the media in its show rectangle, in degrees. */
    public int getShowAngle() {
        return mShowAngle;
    }

    public void setShowAngle(int showAngle) {
        mShowAngle = showAngle;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float alpha) {
        mAlpha = Math.max(0f, Math.min(1f, alpha));
    }

    /** Audio volume in percent of the source (values above 100 amplify). */
    public int getMixFactor() {
        return mMixFactor;
    }

    public void setMixFactor(int mixFactor) {
        mMixFactor = Math.max(0, mixFactor);
    }

    public FlipType getFlipType() {
        return mFlipType;
    }

    public void setFlipType(FlipType flipType) {
        mFlipType = flipType == null ? FlipType.FLIP_TYPE_NONE : flipType;
    }

    public void setAspectRatioFitMode(AspectRatioFitMode mode) {
        mFitMode = mode == null ? AspectRatioFitMode.KEEP_ASPECTRATIO : mode;
    }

    /** Where the media is shown, as fractions (0..1) of the video frame. */
    public RectF getShowRectF() {
        return mShowRectF == null ? null : new RectF(mShowRectF);
    }

    public void setShowRectF(RectF rectF) {
        mShowRectF = rectF == null ? new RectF(0f, 0f, 1f, 1f) : new RectF(rectF);
    }

    /**
     * The used part of the source picture, in source pixels. This is the media's own rectangle:
     * changes to it take effect on refresh().
     */
    public Rect getClipRect() {
        return mClipRect;
    }

    public RectF getClipRectF() {
        return new RectF(mClipRect);
    }

    public void setClipRectF(RectF rectF) {
        if (rectF == null || rectF.isEmpty()) {
            mClipRect.set(0, 0, mWidth, mHeight);
        } else {
            mClipRect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }
    }

    /**
     * Called after the clip rectangle was edited in place. The stand-in's preview reads the
     * media's settings whenever it draws, so there is nothing to recompute here.
     */
    public void refresh() {
        // settings are read on every draw
    }

    /** The media's filters; changes to the list apply to the media. */
    public List<VisualFilterConfig> getFilterList() {
        return mFilterList;
    }

    /** Replaces all filters (a copy of the list is kept; null clears them). */
    public void changeFilterList(List<VisualFilterConfig> filters) {
        ArrayList<VisualFilterConfig> list = new ArrayList<>();
        if (filters != null) {
            for (VisualFilterConfig f : filters) {
                if (f != null) {
                    list.add(f);
                }
            }
        }
        mFilterList = list;
    }

    /** Sets the strength of the filter with this id, adding the filter when it is not there. */
    public void changeFilter(int filterId, float value) {
        for (VisualFilterConfig f : mFilterList) {
            if (f.getId() == filterId) {
                f.setValue(value);
                return;
            }
        }
        VisualFilterConfig f = new VisualFilterConfig(filterId);
        f.setValue(value);
        mFilterList.add(f);
    }

    public ArrayList<EffectInfo> getEffectInfos() {
        return mEffectInfos;
    }

    /** Replaces the effects (a copy of the list is kept; null clears them). */
    public void setEffectInfos(List<EffectInfo> effectInfos) {
        mEffectInfos = effectInfos == null ? null : new ArrayList<>(effectInfos);
    }

    public MaskObject getMaskObject() {
        return mMaskObject;
    }

    public void setMaskObject(MaskObject maskObject) {
        mMaskObject = maskObject;
    }

    /**
     * Sets the animation of the given kind (for example in or out); animId 0 removes it.
     * duration is in seconds.
     */
    public void setAnimation(int type, int animId, boolean applyScreen, float duration) {
        for (int i = mAnimGroupList.size() - 1; i >= 0; i--) {
            if (mAnimGroupList.get(i).type == type) {
                mAnimGroupList.remove(i);
            }
        }
        if (animId != 0) {
            mAnimGroupList.add(new AnimationGroup(type, animId, applyScreen, duration));
        }
    }

    public List<AnimationGroup> getAnimGroupList() {
        return mAnimGroupList;
    }

    public void addAnimationGroup(AnimationGroup group) {
        if (group != null) {
            mAnimGroupList.add(group);
        }
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /** For pictures: true shows the picture still, without the default zoom animation. */
    public void setClearImageDefaultAnimation(boolean clear) {
        mClearImageDefaultAnimation = clear;
    }

    /** Whether the media is blended with what lies under it (used for overlays). */
    public void setBlendEnabled(boolean enabled) {
        mBlendEnabled = enabled;
    }

    /** Whether the scene background shows around this media. */
    public void setBackgroundVisiable(boolean visible) {
        mBackgroundVisible = visible;
    }
}
