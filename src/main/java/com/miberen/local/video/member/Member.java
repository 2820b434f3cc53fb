/*
 * Holds one member record as plain mutable fields that Gson fills from JSON and that Android can
 * pass between components as a Parcelable. Each field carries @Expose and an @SerializedName key
 * equal to its own name, so JSON keys map one to one onto fields. writeToParcel and the Parcel
 * constructor work as a pair: the first writes all 33 fields in a fixed order, and the second
 * reads them back in that same order. CREATOR exposes that constructor to the Android framework.
 * Getters and setters only read and assign fields, with no checks.
 */
package com.miberen.local.video.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Member implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("handleName")
    private String handleName;
    @Expose
    @SerializedName("petName")
    private String petName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("roleId")
    private String roleId;
    @Expose
    @SerializedName("orgId")
    private String orgId;
    @Expose
    @SerializedName("role")
    private String role;
    @Expose
    @SerializedName("organization")
    private String organization;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    /**
     * Booleans and the int default to false and 0 when the JSON omits them, while String fields
     * stay null.
     */
    @Expose
    @SerializedName("anonymous")
    private boolean anonymous;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens in this class.
     */
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("birthDay")
    private boolean birthDay;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("expertLevel")
    private int expertLevel;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("summary")
    private String summary;
    @Expose
    @SerializedName("locationTypeId")
    private String locationTypeId;
    @Expose
    @SerializedName("locationId")
    private String locationId;
    @Expose
    @SerializedName("blocked")
    private boolean blocked;
    @Expose
    @SerializedName("blockedStatusId")
    private String blockedStatusId;
    @Expose
    @SerializedName("employeeId")
    private String employeeId;
    @Expose
    @SerializedName("admin")
    private boolean admin;
    @Expose
    @SerializedName("bloodGroup")
    private String bloodGroup;
    /**
     * Date values such as this one and dob are plain strings; no format is parsed or checked here.
     */
    @Expose
    @SerializedName("recentDonationDt")
    private String recentDonationDt;
    @Expose
    @SerializedName("verified")
    private boolean verified;
    @Expose
    @SerializedName("typeId")
    private String typeId;
    @Expose
    @SerializedName("sourceTypeId")
    private String sourceTypeId;

    /**
     * Gson can use this no-argument constructor when creating instances, leaving every field at
     * its default until the JSON values are assigned.
     */
    public Member() {
    }

    /**
     * Sets only name and imageUrl; every other field keeps its default (null, false or 0), and
     * those defaults are what writeToParcel would then send.
     */
    public Member(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Moving, adding or removing a
     * read on only one side shifts every later field onto another field's data; for example,
     * dropping the read of mobileNumber would make the anonymous readByte consume the slot meant
     * for mobileNumber.
     */
    protected Member(Parcel in) {
        id = in.readString();
        name = in.readString();
        handleName = in.readString();
        petName = in.readString();
        status = in.readString();
        roleId = in.readString();
        orgId = in.readString();
        role = in.readString();
        organization = in.readString();
        mobileNumber = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        anonymous = in.readByte() != 0;
        location = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        deviceId = in.readString();
        birthDay = in.readByte() != 0;
        dob = in.readString();
        gender = in.readString();
        // expertLevel is the only int field, so it is read with readInt to match the single
        // writeInt on the writing side.
        expertLevel = in.readInt();
        imageUrl = in.readString();
        email = in.readString();
        summary = in.readString();
        locationTypeId = in.readString();
        locationId = in.readString();
        blocked = in.readByte() != 0;
        blockedStatusId = in.readString();
        employeeId = in.readString();
        admin = in.readByte() != 0;
        bloodGroup = in.readString();
        recentDonationDt = in.readString();
        verified = in.readByte() != 0;
        typeId = in.readString();
        sourceTypeId = in.readString();
    }

    /**
     * Android locates this static field named CREATOR by reflection when unparcelling, so it must
     * stay public, static and keep that name.
     */
    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            // Returns an array of the given length filled with nulls, which the framework uses
            // when unparcelling arrays of Member.
            return new Member[size];
        }
    };

    public String getBlockedStatusId() {
        return blockedStatusId;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public int getExpertLevel() {
        return expertLevel;
    }

    public String getGender() {
        return gender;
    }

    public String getHandleName() {
        return handleName;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationTypeId() {
        return locationTypeId;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrganization() {
        return organization;
    }

    public String getPetName() {
        return petName;
    }

    public String getRecentDonationDt() {
        return recentDonationDt;
    }

    public String getRole() {
        return role;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSourceTypeId() {
        return sourceTypeId;
    }

    public String getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isBirthDay() {
        return birthDay;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isVerified() {
        return verified;
    }

    /**
     * Setters assign directly without validation; a null passed to a String setter is stored as is
     * and later written to the parcel as null.
     */
    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setBirthDay(boolean birthDay) {
        this.birthDay = birthDay;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBlockedStatusId(String blockedStatusId) {
        this.blockedStatusId = blockedStatusId;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setExpertLevel(int expertLevel) {
        this.expertLevel = expertLevel;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHandleName(String handleName) {
        this.handleName = handleName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationTypeId(String locationTypeId) {
        this.locationTypeId = locationTypeId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public void setRecentDonationDt(String recentDonationDt) {
        this.recentDonationDt = recentDonationDt;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        this.sourceTypeId = sourceTypeId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string with String values in single quotes and the booleans and
        // int left bare. For example, new Member("Ann", null) starts as Member{id='null',
        // name='Ann', because string concatenation turns a null field into the text null.
        return "Member{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", handleName='" + handleName + '\'' +
                ", petName='" + petName + '\'' +
                ", status='" + status + '\'' +
                ", roleId='" + roleId + '\'' +
                ", orgId='" + orgId + '\'' +
                ", role='" + role + '\'' +
                ", organization='" + organization + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", anonymous=" + anonymous +
                ", location='" + location + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", birthDay=" + birthDay +
                ", dob='" + dob + '\'' +
                ", gender='" + gender + '\'' +
                ", expertLevel=" + expertLevel +
                ", imageUrl='" + imageUrl + '\'' +
                ", email='" + email + '\'' +
                ", summary='" + summary + '\'' +
                ", locationTypeId='" + locationTypeId + '\'' +
                ", locationId='" + locationId + '\'' +
                ", blocked=" + blocked +
                ", blockedStatusId='" + blockedStatusId + '\'' +
                ", employeeId='" + employeeId + '\'' +
                ", admin=" + admin +
                ", bloodGroup='" + bloodGroup + '\'' +
                ", recentDonationDt='" + recentDonationDt + '\'' +
                ", verified=" + verified +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag
        // is not needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so unset fields are sent as null and come back as null through
        // readString in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(handleName);
        dest.writeString(petName);
        dest.writeString(status);
        dest.writeString(roleId);
        dest.writeString(orgId);
        dest.writeString(role);
        dest.writeString(organization);
        dest.writeString(mobileNumber);
        // The boolean becomes 1 or 0 here because booleans are written as single bytes, matching
        // the readByte() != 0 test on the reading side.
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeString(location);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(deviceId);
        dest.writeByte((byte) (birthDay ? 1 : 0));
        dest.writeString(dob);
        dest.writeString(gender);
        // Written with writeInt at this exact position, between gender and imageUrl, because the
        // Parcel constructor calls readInt at the same point.
        dest.writeInt(expertLevel);
        dest.writeString(imageUrl);
        dest.writeString(email);
        dest.writeString(summary);
        dest.writeString(locationTypeId);
        dest.writeString(locationId);
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeString(blockedStatusId);
        dest.writeString(employeeId);
        dest.writeByte((byte) (admin ? 1 : 0));
        dest.writeString(bloodGroup);
        dest.writeString(recentDonationDt);
        dest.writeByte((byte) (verified ? 1 : 0));
        // typeId and sourceTypeId are the last two values written, and the Parcel constructor
        // reads them last as well; any new field appended here must also be appended there in the
        // same position.
        dest.writeString(typeId);
        dest.writeString(sourceTypeId);
    }
}
