/*
 * Represents a tag with an id, a label, an alternate label and the community type and community it
 * belongs to, and can be passed between Android components as a Parcel. writeToParcel writes the
 * five strings in the order id, communityTypeId, communityId, labelName, altLabelName, and the
 * Parcel constructor reads them back in the same order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag implements Parcelable {
    /**
     * Used by Android to rebuild Tag objects and arrays of them from a Parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
    private String id;
    private String communityTypeId;
    private String communityId;
    private String labelName;
    private String altLabelName;

    /**
     * Leaves all five fields null until the setters fill them.
     */
    public Tag() {
    }

    public Tag(String id, String communityTypeId, String communityId, String labelName, String altLabelName) {
        this.id = id;
        this.communityTypeId = communityTypeId;
        this.communityId = communityId;
        this.labelName = labelName;
        this.altLabelName = altLabelName;
    }

    /**
     * Sets only id and labelName; communityTypeId, communityId and altLabelName stay null, and
     * writeString and readString carry those nulls through a Parcel round trip unchanged.
     */
    public Tag(String id, String labelName) {
        this.id = id;
        this.labelName = labelName;
    }

    protected Tag(Parcel in) {
        id = in.readString();
        communityTypeId = in.readString();
        communityId = in.readString();
        labelName = in.readString();
        altLabelName = in.readString();
    }

    public String getAltLabelName() {
        return altLabelName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setAltLabelName(String altLabelName) {
        this.altLabelName = altLabelName;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(communityTypeId);
        dest.writeString(communityId);
        dest.writeString(labelName);
        dest.writeString(altLabelName);
    }
}
