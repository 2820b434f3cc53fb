/*
 * Pairs a list of matched users with an etag from a search response. Unlike the other list holders
 * here, members starts as null, so a null list is a possible state. It can be built directly from
 * an etag and a list, or rebuilt from a Parcel, where the etag comes first and the members follow.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchUserResponse implements Parcelable
{
    @Expose
    @SerializedName("members")
    private List<SearchUser> members = null;

    @Expose
    @SerializedName("etag")
    private String etag;

    /**
     * Keeps the given list reference itself, so later changes to that list show through
     * getMembers.
     */
    public SearchUserResponse(final String etag, final List<SearchUser> members) {
        this.etag = etag;
        this.members = members;
    }

    public String getEtag() {
        return etag;
    }

    public List<SearchUser> getMembers() {
        return members;
    }

    public void setEtag(final String etag) {
        this.etag = etag;
    }

    public void setMembers(final List<SearchUser> members) {
        this.members = members;
    }

    @Override
    public String toString() {
        return "SearchUserResponse{" +
                "etag='" + etag + '\'' +
                ", members=" + members +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.etag);
        dest.writeTypedList(this.members);
    }

    /**
     * Reads etag before members, matching writeToParcel. Each user is rebuilt with
     * SearchUser.CREATOR, and a members list written as null comes back as null.
     */
    protected SearchUserResponse(final Parcel in) {
        this.etag = in.readString();
        this.members = in.createTypedArrayList(SearchUser.CREATOR);
    }

    public static final Creator<SearchUserResponse> CREATOR = new Creator<SearchUserResponse>() {
        @Override
        public SearchUserResponse createFromParcel(final Parcel source) {
            return new SearchUserResponse(source);
        }

        @Override
        public SearchUserResponse[] newArray(final int size) {
            return new SearchUserResponse[size];
        }
    };
}
