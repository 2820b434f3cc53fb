// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The transition into a scene: its kind, length in seconds, the engine filter that draws it and
 * an app tag.
 */
public class Transition implements Parcelable {

    private TransitionType mType = TransitionType.TRANSITION_NULL;
    private float mDuration;
    private int mFilterId;
    private Object mTag;

    public Transition() {
    }

    protected Transition(Parcel in) {
        int type = in.readInt();
        mType = type >= 0 && type < TransitionType.values().length ? TransitionType.values()[type] : TransitionType.TRANSITION_NULL;
        mDuration = in.readFloat();
        mFilterId = in.readInt();
        mTag = ParcelTags.read(in, Transition.class.getClassLoader());
    }

    public TransitionType getType() {
        return mType;
    }

    /** Length in seconds. */
    public float getDuration() {
        return mDuration;
    }

    public Object getTag() {
        return mTag;
    }

    public void setFilterId(int filterId) {
        mFilterId = filterId;
    }

    Transition copyTransition() {
        Transition t = new Transition();
        t.mType = mType;
        t.mDuration = mDuration;
        t.mFilterId = mFilterId;
        t.mTag = mTag;
        return t;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType.ordinal());
        dest.writeFloat(mDuration);
        dest.writeInt(mFilterId);
        ParcelTags.write(dest, mTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Transition> CREATOR = new Creator<Transition>() {
        @Override
        public Transition createFromParcel(Parcel in) {
            return new Transition(in);
        }

        @Override
        public Transition[] newArray(int size) {
            return new Transition[size];
        }
    };
}
