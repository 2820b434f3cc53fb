/*
 * Holds one text layer's content and drawing settings, plus the time range it shows in the
 * template. Fields start at usable defaults, so a layer whose size, font size, alignment or colour
 * is never set draws as a 480 by 120 pixel box of white, centred text at size 36. The setters for
 * text, character limit, line limit and time range clamp or replace bad input, while the others
 * store what they are given. The Parcel constructor and writeToParcel must keep one field order,
 * which lets lists of layers travel inside a template's Parcel.
 */
package com.miberen.local.video.oldSdkPackage.ae.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text layer of a template (or a free text for text-to-video): the text, its limits (maximum
 * characters and lines), the box it is drawn into (pixels), font size, alignment ("left",
 * "center" or "right"), weight, colour, padding and font file. Drawn into a picture by
 * {@link com.miberen.local.video.oldSdkPackage.utils.AEText2Bitmap}.
 */
public class AETextLayerInfo implements Parcelable {

    private String name;
    /**
     * Kept non-null: it starts empty and setTextContent turns null into an empty string.
     */
    private String textContent = "";
    private int maxNum;
    /**
     * Starts at 1, the same floor that setLineNum enforces.
     */
    private int lineNum = 1;
    private int width = 480;
    private int height = 120;
    private int fontSize = 36;
    /**
     * Stored as given; nothing checks that it is one of the three names.
     */
    private String alignment = "center";
    private boolean bold;
    /**
     * ARGB colour value; the default is opaque white.
     */
    private int textColor = Color.WHITE;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private String ttf;
    /** Start of the layer in the template, in seconds. */
    private float startTime;
    /** Length of the layer in the template, in seconds (0 = whole template). */
    private float duration;

    public AETextLayerInfo() {
    }

    /**
     * Reads the fields back in the exact order writeToParcel wrote them, so a field added to one
     * method but not the other shifts every later read. Values come back unclamped, as they were
     * written.
     */
    protected AETextLayerInfo(Parcel in) {
        name = in.readString();
        textContent = in.readString();
        maxNum = in.readInt();
        lineNum = in.readInt();
        width = in.readInt();
        height = in.readInt();
        fontSize = in.readInt();
        alignment = in.readString();
        bold = in.readByte() != 0;
        textColor = in.readInt();
        paddingLeft = in.readInt();
        paddingTop = in.readInt();
        paddingRight = in.readInt();
        paddingBottom = in.readInt();
        ttf = in.readString();
        startTime = in.readFloat();
        duration = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(textContent);
        dest.writeInt(maxNum);
        dest.writeInt(lineNum);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(fontSize);
        dest.writeString(alignment);
        dest.writeByte((byte) (bold ? 1 : 0));
        dest.writeInt(textColor);
        dest.writeInt(paddingLeft);
        dest.writeInt(paddingTop);
        dest.writeInt(paddingRight);
        dest.writeInt(paddingBottom);
        dest.writeString(ttf);
        dest.writeFloat(startTime);
        dest.writeFloat(duration);
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel rebuild layers, such as the typed list AETemplateInfo reads with
     * createTypedArrayList.
     */
    public static final Creator<AETextLayerInfo> CREATOR = new Creator<AETextLayerInfo>() {
        @Override
        public AETextLayerInfo createFromParcel(Parcel in) {
            return new AETextLayerInfo(in);
        }

        @Override
        public AETextLayerInfo[] newArray(int size) {
            return new AETextLayerInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent == null ? "" : textContent;
    }

    /** Maximum number of characters (0 = no limit). */
    public int getMaxNum() {
        return maxNum;
    }

    /**
     * A negative limit becomes 0, meaning no limit; for example -5 stores 0.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = Math.max(0, maxNum);
    }

    /** Maximum number of lines (at least 1). */
    public int getLineNum() {
        return lineNum;
    }

    /**
     * Zero or negative counts become 1, so a layer always allows at least one line.
     */
    public void setLineNum(int lineNum) {
        this.lineNum = Math.max(1, lineNum);
    }

    public int getWidth() {
        return width;
    }

    /**
     * Unlike the limits, size, font size and padding are stored without any check.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /** Font file of the layer, or null for the default font. */
    public String getTtf() {
        return ttf;
    }

    public void setTtf(String ttf) {
        this.ttf = ttf;
    }

    public float getStartTime() {
        return startTime;
    }

    public float getDuration() {
        return duration;
    }

    /**
     * Both values are clamped at zero; for example (-1.5, 3) stores start 0 and length 3.
     */
    public void setTimeRange(float startTime, float duration) {
        this.startTime = Math.max(0f, startTime);
        this.duration = Math.max(0f, duration);
    }
}
