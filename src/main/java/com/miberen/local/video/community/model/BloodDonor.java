/*
 * Holds one blood donor record that Gson fills from JSON and that travels between Android
 * components as a Parcelable. All fields are strings except the boolean member flag, including
 * distance and coordinates, so callers must parse them before doing arithmetic. writeToParcel and
 * the Parcel constructor read and write the fields in the same fixed order, and the two must
 * change together. clone gives a field-by-field copy, and toString prints every field.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BloodDonor implements Parcelable, Cloneable {
    /**
     * Parcelable requires this static CREATOR; Android calls it to rebuild donors and arrays of
     * donors from a Parcel.
     */
    public static final Creator<BloodDonor> CREATOR = new Creator<BloodDonor>() {
        @Override
        public BloodDonor createFromParcel(Parcel in) {
            return new BloodDonor(in);
        }

        @Override
        public BloodDonor[] newArray(int size) {
            return new BloodDonor[size];
        }
    };
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("bloodGroupId")
    private String bloodGroupId;
    @Expose
    @SerializedName("bloodGroupName")
    private String bloodGroupName;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Kept as the raw string from JSON; no unit or number format is enforced here.
     */
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("member")
    private boolean member;
    @Expose
    @SerializedName("memberId")
    private String memberId;
    @Expose
    @SerializedName("recentDonationDt")
    private String recentDonationDt;

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting or moving one field
     * on only one side shifts every later value into the wrong field.
     */
    protected BloodDonor(Parcel in) {
        id = in.readString();
        name = in.readString();
        mobileNumber = in.readString();
        bloodGroupId = in.readString();
        bloodGroupName = in.readString();
        location = in.readString();
        email = in.readString();
        distance = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        // Parcel has no boolean reader here, so the flag travels as a byte and any nonzero value
        // reads back as true.
        member = in.readByte() != 0;
        memberId = in.readString();
        recentDonationDt = in.readString();
    }

    public String getBloodGroupId() {
        return bloodGroupId;
    }

    public String getBloodGroupName() {
        return bloodGroupName;
    }

    public String getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getRecentDonationDt() {
        return recentDonationDt;
    }

    public boolean isMember() {
        return member;
    }

    public void setBloodGroupId(String bloodGroupId) {
        this.bloodGroupId = bloodGroupId;
    }

    public void setBloodGroupName(String bloodGroupName) {
        this.bloodGroupName = bloodGroupName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecentDonationDt(String recentDonationDt) {
        this.recentDonationDt = recentDonationDt;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, quoting the strings but not the member boolean; null
        // fields appear as null.
        return "BloodDonor{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", bloodGroupId='" + bloodGroupId + '\'' +
                ", bloodGroupName='" + bloodGroupName + '\'' +
                ", location='" + location + '\'' +
                ", email='" + email + '\'' +
                ", distance='" + distance + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", member=" + member +
                ", memberId='" + memberId + '\'' +
                ", recentDonationDt='" + recentDonationDt + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(mobileNumber);
        dest.writeString(bloodGroupId);
        dest.writeString(bloodGroupName);
        dest.writeString(location);
        dest.writeString(email);
        dest.writeString(distance);
        dest.writeString(longitude);
        dest.writeString(latitude);
        // Writes 1 for true and 0 for false, matching the nonzero check in the Parcel constructor.
        dest.writeByte((byte) (member ? 1 : 0));
        dest.writeString(memberId);
        dest.writeString(recentDonationDt);
    }

    /**
     * super.clone succeeds because the class implements Cloneable; the copy shares the immutable
     * String references, so calling setters on one copy does not affect the other.
     */
    @Override
    protected BloodDonor clone() throws CloneNotSupportedException {
        return (BloodDonor)super.clone();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
