/*
 * Holds one speaker entry: a display name, a style label shown in the list, and a font_name that
 * SpeakerAdapter passes to its item listener on tap. It implements Serializable, and also
 * Parcelable through CREATOR, which builds instances with the Parcel constructor.
 */
package com.miberen.local.video.vesdk.publik.tts;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SpeakerModel implements Parcelable, Serializable {
    private String name;
    private String style;
    private String font_name;

    public SpeakerModel(String name, String style,String font_name) {
        this.name = name;
        this.style = style;
        this.font_name = font_name;
    }

    protected SpeakerModel(Parcel in) {
    }

    /**
     * Parcelable uses this to create single instances and arrays from a Parcel. getCREATOR returns
     * this same object.
     */
    public static final Creator<SpeakerModel> CREATOR = new Creator<SpeakerModel>() {
        @Override
        public SpeakerModel createFromParcel(Parcel in) {
            return new SpeakerModel(in);
        }

        @Override
        public SpeakerModel[] newArray(int size) {
            return new SpeakerModel[size];
        }
    };

    public static Creator<SpeakerModel> getCREATOR() {
        return CREATOR;
    }

    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }

    public String getName() {
        return name;
    }

    public String getStyle() {
        return style;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
