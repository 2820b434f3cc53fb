package com.miberen.local.video.community.model;

import android.os.Parcel;

/**
 * One community type: its id and name (for example "4" and "channel"). LabelCache maps ids to
 * names and back from a list of these.
 */
public class CommunityTypeInfo extends NamedItem {

    public CommunityTypeInfo() {
    }

    public CommunityTypeInfo(String id, String name) {
        setId(id);
        setName(name);
    }

    protected CommunityTypeInfo(Parcel in) {
        super(in);
    }

    public static final Creator<CommunityTypeInfo> CREATOR = new Creator<CommunityTypeInfo>() {
        @Override
        public CommunityTypeInfo createFromParcel(Parcel in) {
            return new CommunityTypeInfo(in);
        }

        @Override
        public CommunityTypeInfo[] newArray(int size) {
            return new CommunityTypeInfo[size];
        }
    };

    @Override
    public String toString() {
        return "CommunityTypeInfo{" +
                "id='" + getId() + '\'' +
                ", name='" + getName() + '\'' +
                '}';
    }
}
