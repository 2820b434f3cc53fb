/*
 * Holds a redirect target that can travel between Android components as a Parcelable. The activity
 * name is set by the constructor, and the title, parameters, API URL, API parameters and web URL
 * are filled in through setters. writeToParcel and the Parcel constructor handle the same six
 * strings in the same order. CREATOR is what the platform uses to rebuild instances from a Parcel.
 */
package com.miberen.local.video.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class RedirectionActivity implements Parcelable {

    private String activityAPIParams;
    private String activityAPIUrl;
    private String activityName;
    private String activityParams;
    private String activityTitle;
    private String webUrl;

    /**
     * Only the name is set here, so the other five fields stay null until their setters run. Null
     * strings are written and read back as null, so a partly filled object survives parceling
     * unchanged.
     */
    public RedirectionActivity(String activity){
        this.activityName = activity;
    }

    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    @Override
    public String toString() {
        return "RedirectionActivity{" +
                "activityName='" + activityName + '\'' +
                ", activityTitle='" + activityTitle + '\'' +
                ", activityParams='" + activityParams + '\'' +
                ", activityAPIUrl='" + activityAPIUrl + '\'' +
                ", activityAPIParams='" + activityAPIParams + '\'' +
                ", webUrl='" + webUrl + '\'' +
                '}';
    }

    /**
     * Returns zero because only plain strings are written and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, title, params, API URL, API params, then web URL. The Parcel constructor reads
     * purely by position, so reordering one side without the other shifts values, for example the
     * title landing in activityName.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.activityName);
        dest.writeString(this.activityTitle);
        dest.writeString(this.activityParams);
        dest.writeString(this.activityAPIUrl);
        dest.writeString(this.activityAPIParams);
        dest.writeString(this.webUrl);
    }

    /**
     * Protected, so code outside the package and subclasses gets instances from a Parcel only
     * through CREATOR.
     */
    protected RedirectionActivity(Parcel in) {
        this.activityName = in.readString();
        this.activityTitle = in.readString();
        this.activityParams = in.readString();
        this.activityAPIUrl = in.readString();
        this.activityAPIParams = in.readString();
        this.webUrl = in.readString();
    }

    /**
     * Looked up by the platform when unparceling. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<RedirectionActivity> CREATOR = new Creator<RedirectionActivity>() {
        @Override
        public RedirectionActivity createFromParcel(Parcel source) {
            return new RedirectionActivity(source);
        }

        @Override
        public RedirectionActivity[] newArray(int size) {
            return new RedirectionActivity[size];
        }
    };
}
