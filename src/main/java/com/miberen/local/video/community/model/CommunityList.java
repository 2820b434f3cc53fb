/*
 * Carries a list of CommunityLocation items, plus etag and nextBatchId strings, through a Parcel.
 * It uses untyped writeList and readList instead of a typed list. The parcel holds the list first,
 * then etag, then nextBatchId. createFromParcel reads them in that order into an object made with
 * the no-argument constructor.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CommunityList implements Parcelable {
    /**
     * The fields have no Gson annotations and stay null until setters or createFromParcel fill
     * them.
     */
    private List<CommunityLocation> list;
    private String etag;
    private String nextBatchId;

    public CommunityList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEtag() {
        return etag;
    }

    public List<CommunityLocation> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<CommunityLocation> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its type, so every element must be something a Parcel
        // can write, such as a Parcelable.
        dest.writeList(this.list);
        dest.writeString(this.etag);
        dest.writeString(this.nextBatchId);
    }

    public static final Creator<CommunityList> CREATOR = new Creator<CommunityList>() {

        @Override
        public CommunityList createFromParcel(Parcel source) {
            CommunityList communityIssuesList = new CommunityList();
            // readList fills the list it is given instead of returning one, so an empty ArrayList
            // must exist before the call.
            communityIssuesList.list = new ArrayList<>();
            source.readList(communityIssuesList.list, CommunityIssuesList.class.getClassLoader());
            // The strings follow the list, matching the order in writeToParcel.
            communityIssuesList.etag = source.readString();
            communityIssuesList.nextBatchId = source.readString();
            return communityIssuesList;
        }

        @Override
        public CommunityList[] newArray(int size) {
            return new CommunityList[size];
        }

    };
}
