/*
 * Holds a text caption's content, size, color, bold and italic flags, rotation and center, with
 * the center as fractions. The constructors give defaults, copy another instance, or read from a
 * Parcel. writeToParcel writes the fields in the same order the Parcel constructor reads them.
 */
package com.miberen.local.video.litesdk.demo.editpicture.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 字幕样式、位置信息数据
 *
 */
public class SubtitleInfo implements Parcelable {
    /**
     * Parcelable uses this to rebuild instances; it hands each Parcel to the Parcel constructor.
     */
    public static final Creator<SubtitleInfo> CREATOR = new Creator<SubtitleInfo>() {
        @Override
        public SubtitleInfo createFromParcel(Parcel source) {
            return new SubtitleInfo(source);
        }

        @Override
        public SubtitleInfo[] newArray(int size) {
            return new SubtitleInfo[size];
        }
    };

    private String mContent;

    private float mSize;

    private int mColor;

    private float mCenterX;
    private float mCenterY;

    private float mAngle;

    private boolean mBold;
    private boolean mItalic;


    /**
     * Defaults: size 60, white, center X 0.5, center Y random in [0, 0.5), angle 0, neither bold
     * nor italic.
     */
    public SubtitleInfo() {
        this.mContent = "字幕";
        this.mSize = 60;
        this.mColor = Color.WHITE;
        this.mCenterX = 0.5f;
        this.mCenterY = (float) Math.random() * 0.5f;
        this.mBold = false;
        this.mItalic = false;
        this.mAngle = 0;
    }


    /**
     * Same defaults as the no-argument constructor, but with the given content.
     */
    public SubtitleInfo(String content) {
        this.mContent = content;
        this.mSize = 60;
        this.mColor = Color.WHITE;
        this.mCenterX = 0.5f;
        this.mCenterY = (float) Math.random() * 0.5f;
        this.mBold = false;
        this.mItalic = false;
        this.mAngle = 0;
    }


    public SubtitleInfo(SubtitleInfo subtitleInfo) {
        this.mContent = subtitleInfo.getContent();
        this.mSize = subtitleInfo.getSize();
        this.mColor = subtitleInfo.getColor();
        this.mCenterX = subtitleInfo.getCenterX();
        this.mCenterY = subtitleInfo.getCenterY();
        this.mBold = subtitleInfo.isBold();
        this.mItalic = subtitleInfo.isItalic();
        this.mAngle = subtitleInfo.getAngle();
    }

    /**
     * Reads in exactly the order writeToParcel writes: center X, center Y, angle, content, color,
     * bold, italic, size. Changing either side alone misreads every later field.
     */
    protected SubtitleInfo(Parcel in) {
        this.mCenterX = in.readFloat();
        this.mCenterY = in.readFloat();
        this.mAngle = in.readFloat();
        this.mContent = in.readString();
        this.mColor = in.readInt();
        this.mBold = in.readByte() != 0;
        this.mItalic = in.readByte() != 0;
        this.mSize = in.readFloat();
    }

    public float getAngle() {
        return mAngle;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public int getColor() {
        return mColor;
    }

    public String getContent() {
        return mContent;
    }

    public float getSize() {
        return mSize;
    }

    public boolean isBold() {
        return mBold;
    }

    public boolean isItalic() {
        return mItalic;
    }

    /**
     * Java's % keeps the sign of the dividend, so 370 becomes 10 and -370 becomes -10; the stored
     * range is (-360, 360), not [0, 360).
     */
    public void setAngle(float angle) {
        mAngle = angle % 360;
    }

    public void setBold(boolean bold) {
        mBold = bold;
    }

    public void setCenterX(float centerX) {
        mCenterX = centerX;
    }

    public void setCenterY(float centerY) {
        mCenterY = centerY;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setItalic(boolean italic) {
        mItalic = italic;
    }

    public void setSize(float size) {
        mSize = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.mCenterX);
        dest.writeFloat(this.mCenterY);
        dest.writeFloat(this.mAngle);
        dest.writeString(this.mContent);
        dest.writeInt(this.mColor);
        // Each boolean goes as one byte, 1 or 0, and is read back as true when nonzero.
        dest.writeByte(this.mBold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mItalic ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.mSize);
    }
}
