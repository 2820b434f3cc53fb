// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mask shape on a media: which mask, its size and centre, rotation, corner radius, feather and
 * whether it is inverted. The setters return the object so they can be chained.
 */
public class MaskObject implements Parcelable {

    private String mName;
    private int mMaskId;
    private float mDisf;
    private float mWidth;
    private float mHeight;
    private float mCenterX;
    private float mCenterY;
    private float mAngle;
    private float mCornerRadius;
    private float mFeather;
    private boolean mInvert;

    public MaskObject() {
    }

    /** A copy of other (or an empty mask when other is null). */
    public MaskObject(MaskObject other) {
        if (other != null) {
            mName = other.mName;
            mMaskId = other.mMaskId;
            mDisf = other.mDisf;
            mWidth = other.mWidth;
            mHeight = other.mHeight;
            mCenterX = other.mCenterX;
            mCenterY = other.mCenterY;
            mAngle = other.mAngle;
            mCornerRadius = other.mCornerRadius;
            mFeather = other.mFeather;
            mInvert = other.mInvert;
        }
    }

    protected MaskObject(Parcel in) {
        mName = in.readString();
        mMaskId = in.readInt();
        mDisf = in.readFloat();
        mWidth = in.readFloat();
        mHeight = in.readFloat();
        mCenterX = in.readFloat();
        mCenterY = in.readFloat();
        mAngle = in.readFloat();
        mCornerRadius = in.readFloat();
        mFeather = in.readFloat();
        mInvert = in.readInt() != 0;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setMaskId(int maskId) {
        mMaskId = maskId;
    }

    /** Scale factor of the mask shape. */
    public void setDisf(float disf) {
        mDisf = disf;
    }

    public MaskObject setSize(float width, float height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public MaskObject setCenter(float x, float y) {
        mCenterX = x;
        mCenterY = y;
        return this;
    }

    /** Rotation in degrees. */
    public MaskObject setAngle(float angle) {
        mAngle = angle;
        return this;
    }

    public MaskObject setCornerRadius(float radius) {
        mCornerRadius = radius;
        return this;
    }

    /** Edge softness, 0..1. */
    public MaskObject setFeather(float feather) {
        mFeather = feather;
        return this;
    }

    public MaskObject setInvert(boolean invert) {
        mInvert = invert;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeInt(mMaskId);
        dest.writeFloat(mDisf);
        dest.writeFloat(mWidth);
        dest.writeFloat(mHeight);
        dest.writeFloat(mCenterX);
        dest.writeFloat(mCenterY);
        dest.writeFloat(mAngle);
        dest.writeFloat(mCornerRadius);
        dest.writeFloat(mFeather);
        dest.writeInt(mInvert ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaskObject> CREATOR = new Creator<MaskObject>() {
        @Override
        public MaskObject createFromParcel(Parcel in) {
            return new MaskObject(in);
        }

        @Override
        public MaskObject[] newArray(int size) {
            return new MaskObject[size];
        }
    };
}
