// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One animation set on a media through MediaObject.setAnimation: its kind, the engine's
 * animation id, whether it applies to the whole screen, and its length in seconds.
 * The app only moves these between media (getAnimGroupList / addAnimationGroup).
 */
public class AnimationGroup implements Parcelable {

    final int type;
    final int animId;
    final boolean applyScreen;
    final float duration;

    AnimationGroup(int type, int animId, boolean applyScreen, float duration) {
        this.type = type;
        this.animId = animId;
        this.applyScreen = applyScreen;
        this.duration = duration;
    }

    protected AnimationGroup(Parcel in) {
        type = in.readInt();
        animId = in.readInt();
        applyScreen = in.readInt() != 0;
        duration = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(animId);
        dest.writeInt(applyScreen ? 1 : 0);
        dest.writeFloat(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnimationGroup> CREATOR = new Creator<AnimationGroup>() {
        @Override
        public AnimationGroup createFromParcel(Parcel in) {
            return new AnimationGroup(in);
        }

        @Override
        public AnimationGroup[] newArray(int size) {
            return new AnimationGroup[size];
        }
    };
}
