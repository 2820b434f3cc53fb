/*
 * Holds one follow entry as twelve flat fields: ten strings and two booleans, with value equality
 * over all of them. The same twelve fields move through an Android Parcel. writeToParcel writes
 * them in a fixed order, the Parcel constructor reads them back in that same order, and CREATOR
 * calls that constructor. equals, hashCode and toString each cover all twelve fields, so a new
 * field has to be added to all of them and to both Parcel methods to stay consistent.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowResponse implements Parcelable {

    private String communityTypeId;
    private String refIds;
    private String keywords;
    private String imageUrl;
    private boolean anonymous;
    private String memberId;
    private boolean notificationEnabled;

    private String name;
    private String id;
    private String followTypeId;
    private String status;
    private String roleId;


    /**
     * Leaves every string null and both flags false; values are then filled in through the
     * setters.
     */
    public FollowResponse() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means an instance of a subclass is
        // never equal to a FollowResponse, even with identical fields.
        if (o == null || FollowResponse.class != o.getClass()) return false;

        FollowResponse that = (FollowResponse) o;

        // The two booleans are compared first. Each string after them is compared null-safely, so
        // two null values count as equal and a null never matches a non-null.
        if (anonymous != that.anonymous) return false;
        if (notificationEnabled != that.notificationEnabled) return false;
        if (communityTypeId != null ? !communityTypeId.equals(that.communityTypeId) : that.communityTypeId != null)
            return false;
        if (refIds != null ? !refIds.equals(that.refIds) : that.refIds != null) return false;
        if (keywords != null ? !keywords.equals(that.keywords) : that.keywords != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
            return false;
        if (memberId != null ? !memberId.equals(that.memberId) : that.memberId != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (followTypeId != null ? !followTypeId.equals(that.followTypeId) : that.followTypeId != null)
            return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (roleId != null ? !roleId.equals(that.roleId) : that.roleId != null) return false;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result with the multiplier 31, using 0 for null and 1 or 0 for
        // the flags. For example, with every string null, anonymous true and notificationEnabled
        // false, the result goes 1, 31, 961, 29791, 923521, 28629151, 887503681, and the last step
        // overflows int to 1742810335. Equal objects always hash alike because the same twelve
        // fields are used as in equals.
        int result = communityTypeId != null ? communityTypeId.hashCode() : 0;
        result = 31 * result + (refIds != null ? refIds.hashCode() : 0);
        result = 31 * result + (keywords != null ? keywords.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (anonymous ? 1 : 0);
        result = 31 * result + (memberId != null ? memberId.hashCode() : 0);
        result = 31 * result + (notificationEnabled ? 1 : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (followTypeId != null ? followTypeId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (roleId != null ? roleId.hashCode() : 0);
        return result;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getFollowTypeId() {
        return followTypeId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getRefIds() {
        return refIds;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setFollowTypeId(String followTypeId) {
        this.followTypeId = followTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }

    public void setRefIds(String refIds) {
        this.refIds = refIds;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the booleans are not, so a null string prints
        // as 'null'.
        return "FollowResponse{" +
                "communityTypeId='" + communityTypeId + '\'' +
                ", refIds='" + refIds + '\'' +
                ", keywords='" + keywords + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", anonymous=" + anonymous +
                ", memberId='" + memberId + '\'' +
                ", notificationEnabled=" + notificationEnabled +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", followTypeId='" + followTypeId + '\'' +
                ", status='" + status + '\'' +
                ", roleId='" + roleId + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format. The Parcel constructor must read the fields in
        // exactly this order, or every field after a mismatch gets the wrong value.
        dest.writeString(this.communityTypeId);
        dest.writeString(this.refIds);
        dest.writeString(this.keywords);
        dest.writeString(this.imageUrl);
        // Each boolean is stored as a single byte, 1 or 0.
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeString(this.memberId);
        dest.writeByte(this.notificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.followTypeId);
        dest.writeString(this.status);
        dest.writeString(this.roleId);
    }

    /**
     * Mirrors writeToParcel field by field.
     */
    protected FollowResponse(Parcel in) {
        this.communityTypeId = in.readString();
        this.refIds = in.readString();
        this.keywords = in.readString();
        this.imageUrl = in.readString();
        // Any non-zero byte reads back as true.
        this.anonymous = in.readByte() != 0;
        this.memberId = in.readString();
        this.notificationEnabled = in.readByte() != 0;
        this.name = in.readString();
        this.id = in.readString();
        this.followTypeId = in.readString();
        this.status = in.readString();
        this.roleId = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; without it, unparceling
     * fails at runtime.
     */
    public static final Creator<FollowResponse> CREATOR = new Creator<FollowResponse>() {
        @Override
        public FollowResponse createFromParcel(Parcel source) {
            return new FollowResponse(source);
        }

        @Override
        public FollowResponse[] newArray(int size) {
            return new FollowResponse[size];
        }
    };
}
