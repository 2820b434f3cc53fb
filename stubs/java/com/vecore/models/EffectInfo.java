// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A special effect (engine filter id) applied to a media over a timeline range in seconds.
 */
public class EffectInfo implements Parcelable {

    private final int mFilterId;
    private int mEffectType;
    private Object mTag;
    private float mTimelineStart;
    private float mTimelineEnd;

    public EffectInfo(int filterId) {
        mFilterId = filterId;
    }

    protected EffectInfo(Parcel in) {
        mFilterId = in.readInt();
        mEffectType = in.readInt();
        mTimelineStart = in.readFloat();
        mTimelineEnd = in.readFloat();
        mTag = ParcelTags.read(in, EffectInfo.class.getClassLoader());
    }

    public int getFilterId() {
        return mFilterId;
    }

    public int getEffectType() {
        return mEffectType;
    }

    public void setEffectType(int effectType) {
        mEffectType = effectType;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    /** Start and end on the timeline, in seconds. */
    public void setTimelineRange(float start, float end) {
        mTimelineStart = start;
        mTimelineEnd = end;
    }

    EffectInfo copyInfo() {
        EffectInfo e = new EffectInfo(mFilterId);
        e.mEffectType = mEffectType;
        e.mTag = mTag;
        e.mTimelineStart = mTimelineStart;
        e.mTimelineEnd = mTimelineEnd;
        return e;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mFilterId);
        dest.writeInt(mEffectType);
        dest.writeFloat(mTimelineStart);
        dest.writeFloat(mTimelineEnd);
        ParcelTags.write(dest, mTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EffectInfo> CREATOR = new Creator<EffectInfo>() {
        @Override
        public EffectInfo createFromParcel(Parcel in) {
            return new EffectInfo(in);
        }

        @Override
        public EffectInfo[] newArray(int size) {
            return new EffectInfo[size];
        }
    };
}
