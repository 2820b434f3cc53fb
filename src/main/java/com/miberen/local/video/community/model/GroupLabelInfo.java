/*
 * Pairs one group-level CommunityLabelInfo with a list of child CommunityLabelInfo entries. Both
 * fields are public and also have getters and setters. Parcel support writes the group label with
 * its class name and the children as a typed list, and the Parcel constructor reads them back in
 * the same order.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupLabelInfo implements Parcelable {

    /**
     * Public, so other code may read or replace these directly without going through the setters.
     */
    public CommunityLabelInfo groupCommunityLabelInfo;
    public List<CommunityLabelInfo> childCommunityLabelInfoList;

    public GroupLabelInfo() {
    }

    /**
     * Leaves the child list null; callers that iterate children must check for null.
     */
    public GroupLabelInfo(CommunityLabelInfo groupCommunityLabelInfo) {
        this.groupCommunityLabelInfo = groupCommunityLabelInfo;
    }

    public GroupLabelInfo(CommunityLabelInfo groupCommunityLabelInfo, List<CommunityLabelInfo> childCommunityLabelInfoList) {
        this.groupCommunityLabelInfo = groupCommunityLabelInfo;
        // Keeps the caller's list itself, so changes to it are seen through this object.
        this.childCommunityLabelInfoList = childCommunityLabelInfoList;
    }

    protected GroupLabelInfo(Parcel in) {
        // Reading needs CommunityLabelInfo's class loader, because writeParcelable stores the
        // concrete class name before the contents.
        groupCommunityLabelInfo = in.readParcelable(CommunityLabelInfo.class.getClassLoader());
        // Uses CommunityLabelInfo.CREATOR for each element; a null list written by writeTypedList
        // comes back as null.
        childCommunityLabelInfoList = in.createTypedArrayList(CommunityLabelInfo.CREATOR);
    }

    public static final Creator<GroupLabelInfo> CREATOR = new Creator<GroupLabelInfo>() {
        @Override
        public GroupLabelInfo createFromParcel(Parcel in) {
            return new GroupLabelInfo(in);
        }

        @Override
        public GroupLabelInfo[] newArray(int size) {
            return new GroupLabelInfo[size];
        }
    };

    public List<CommunityLabelInfo> getChildCommunityLabelInfoList() {
        return childCommunityLabelInfoList;
    }

    public CommunityLabelInfo getGroupCommunityLabelInfo() {
        return groupCommunityLabelInfo;
    }

    public void setChildCommunityLabelInfoList(List<CommunityLabelInfo> childCommunityLabelInfoList) {
        this.childCommunityLabelInfoList = childCommunityLabelInfoList;
    }

    public void setGroupCommunityLabelInfo(CommunityLabelInfo groupCommunityLabelInfo) {
        this.groupCommunityLabelInfo = groupCommunityLabelInfo;
    }

    @Override
    public String toString() {
        return "GroupLabelInfo{" +
                "groupCommunityLabelInfo=" + groupCommunityLabelInfo +
                ", childCommunityLabelInfoList=" + childCommunityLabelInfoList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is group label first, then the child list; the Parcel constructor depends on it.
        dest.writeParcelable(groupCommunityLabelInfo, flags);
        dest.writeTypedList(childCommunityLabelInfoList);
    }

}
