/*
 * Holds one post's video URLs at several qualities, plus a separate download URL. Gson fills them
 * from JSON keys of the same names, and the object travels between Android components as a
 * Parcelable. getAdaptiveUrl picks the best URL on hand by falling back from high to medium to low
 * to original. The parcel constructor and writeToParcel must handle the five strings in the same
 * order: original, low, medium, high, downloadUrl.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostVideos implements Parcelable
{
    @Expose
    @SerializedName("original")
    private String original;

    @Expose
    @SerializedName("low")
    private String low;

    @Expose
    @SerializedName("medium")
    private String medium;

    @Expose
    @SerializedName("high")
    private String high;
    @Expose
    @SerializedName("downloadUrl")
    private String downloadUrl;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Swapping two lines
     * would put one quality's URL into another's field with no error raised.
     */
    protected PostVideos (final Parcel in) {
        this.original = in.readString();
        this.low = in.readString();
        this.medium = in.readString();
        this.high = in.readString();
        this.downloadUrl = in.readString();
    }

    /**
     * Leaves every URL null until Gson or the setters fill them.
     */
    public PostVideos () {
        //empty
    }

    /**
     * Maps a quality label to its URL, ignoring case. A null or empty label gives the low URL, and
     * any label other than the three known ones gives original. For example, "HIGH" yields high
     * and "4k" yields original. The chosen field may itself be null.
     */
    private String getResolutionSpecificUrl (final String resolution) {
        String url;
        if (resolution == null || resolution.isEmpty())
            return this.low;

        if (resolution.equalsIgnoreCase(VideoQuality.MEDIUM))
            url = this.medium;
        else if (resolution.equalsIgnoreCase(VideoQuality.LOW))
            url = this.low;
        else if (resolution.equalsIgnoreCase(VideoQuality.HIGH))
            url = this.high;
        else
            url = this.original;

        return url;


    }

    /**
     * Returns the first non-empty URL in the order high, medium, low, original, so a post with
     * only low and original set yields low. If all four are null or empty, original is returned as
     * it is, which may be null or an empty string.
     */
    public String getAdaptiveUrl () {
        String out = this.high;
        if (out == null || TextUtils.isEmpty(out))
            out = this.medium;
        if (out == null || TextUtils.isEmpty(out))
            out = this.low;
        if (out == null || TextUtils.isEmpty(out))
            out = this.original;
        return out;
    }

    public String getDownloadUrl () {
        return downloadUrl;
    }

    public String getHigh () {
        return high;
    }

    public String getLow () {
        return low;
    }

    public String getMedium () {
        return medium;
    }

    public String getOriginal () {
        return original;
    }

    public void setDownloadUrl (final String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setHigh (final String high) {
        this.high = high;
    }

    public void setLow (final String low) {
        this.low = low;
    }

    public void setMedium (final String medium) {
        this.medium = medium;
    }

    public void setOriginal (final String original) {
        this.original = original;
    }

    @Override
    public String toString () {
        return "PostVideos{" +
                "original='" + original + '\'' +
                ", low='" + low + '\'' +
                ", medium='" + medium + '\'' +
                ", high='" + high + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        dest.writeString(this.original);
        dest.writeString(this.low);
        dest.writeString(this.medium);
        dest.writeString(this.high);
        dest.writeString(this.downloadUrl);
    }

    @Override
    public int describeContents () {
        return 0;
    }

    public static final Creator<PostVideos> CREATOR = new Creator<PostVideos>() {
        @Override
        public PostVideos createFromParcel (Parcel source) {
            return new PostVideos(source);
        }

        @Override
        public PostVideos[] newArray (int size) {
            return new PostVideos[size];
        }
    };

    /**
     * Lower-case labels that getResolutionSpecificUrl compares without regard to case.
     */
    private static class VideoQuality { private static final String HIGH  = "high";
         private static final String LOW    = "low";
         private static final String MEDIUM = "medium";

    }


}
