/*
 * Wraps one page of organizations: Gson fills the list from the JSON key "list", alongside an etag
 * and a nextBatchId, and OrgSearchActivity reads only getOrganization. It is also Parcelable,
 * writing and reading its three fields in the same order.
 */
package com.miberen.local.video.profile.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrganizationResponse implements Parcelable {

    @Expose
    @SerializedName("etag")
    private String etag;
    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;
    @Expose
    @SerializedName("list")
    private List<Organization> organization;

    public static final Creator<OrganizationResponse> CREATOR = new Creator<OrganizationResponse>() {
        @Override
        public OrganizationResponse createFromParcel(Parcel in) {
            return new OrganizationResponse(in);
        }

        @Override
        public OrganizationResponse[] newArray(int size) {
            return new OrganizationResponse[size];
        }
    };

    public String getEtag() {
        return etag;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public List<Organization> getOrganization() {
        return organization;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public void setOrganization(List<Organization> organization) {
        this.organization = organization;
    }

    public OrganizationResponse() {
    }

    @Override
    public String toString() {
        return "OrganizationResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", organization=" + organization +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        // writeTypedList writes each Organization through its own writeToParcel; a null list is
        // written as length -1.
        dest.writeTypedList(organization);
    }

    protected OrganizationResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        // Reads back with Organization.CREATOR; a length of -1 comes back as null, so a null list
        // survives the round trip.
        organization = in.createTypedArrayList(Organization.CREATOR);
    }
}
