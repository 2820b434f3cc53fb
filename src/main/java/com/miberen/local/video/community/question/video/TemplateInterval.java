/*
 * Pairs a duration with a template URL and lets the pair pass through a Parcel; Template keeps a
 * list of these and the list adapter hands it on to the detail screen data. The Parcel constructor
 * reads the int and then the string, the same order writeToParcel writes them, and CREATOR is the
 * hook the platform uses to rebuild instances.
 */
package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

public class TemplateInterval implements Parcelable {
    private int duration;
    private String templateUrl;

    protected TemplateInterval(Parcel in) {
        duration = in.readInt();
        templateUrl = in.readString();
    }

    public TemplateInterval(int duration, String templateUrl) {
        this.duration = duration;
        this.templateUrl = templateUrl;
    }

    public static final Creator<TemplateInterval> CREATOR = new Creator<TemplateInterval>() {
        @Override
        public TemplateInterval createFromParcel(Parcel in) {
            return new TemplateInterval(in);
        }

        @Override
        public TemplateInterval[] newArray(int size) {
            return new TemplateInterval[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor, which reads the int first and the
        // string second.
        dest.writeInt(duration);
        dest.writeString(templateUrl);
    }

}
