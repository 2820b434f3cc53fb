/*
 * Holds a post-type tag: id, community type id, community id, a label and an alternate label, a
 * disabled flag, an order sequence and an image URL. Gson maps it from JSON, and it can also be
 * passed as a Parcelable. The only declared constructor is the protected Parcel one, used by
 * CREATOR. It reads eight values in the same order writeToParcel writes them. PostTypeTagResponse
 * holds a list of these tags and rebuilds them through CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostTypeTagModel implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("communityTypeId")
    private String communityTypeId;
    @Expose
    @SerializedName("communityId")
    private String communityId;
    @Expose
    @SerializedName("labelName")
    private String labelName;
    @Expose
    @SerializedName("altLabelName")
    private String altLabelName;
    /**
     * An int taken straight from the JSON "isDisabled" value, not a boolean. Nothing in this class
     * interprets its value.
     */
    @Expose
    @SerializedName("isDisabled")
    private int isDisabled;
    /**
     * Kept as a string. If these values are compared as text, "10" sorts before "2".
     */
    @Expose
    @SerializedName("orderSeqNum")
    private String orderSeqNum;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Reads the strings with readString and isDisabled with readInt, in the same order as
     * writeToParcel. Changing the order on only one side would put values in the wrong fields or
     * misread the int.
     */
    protected PostTypeTagModel(Parcel in) {
        id = in.readString();
        communityTypeId = in.readString();
        communityId = in.readString();
        labelName = in.readString();
        altLabelName = in.readString();
        isDisabled = in.readInt();
        orderSeqNum = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild tags. PostTypeTagResponse passes it to
     * createTypedArrayList.
     */
    public static final Creator<PostTypeTagModel> CREATOR = new Creator<PostTypeTagModel>() {
        @Override
        public PostTypeTagModel createFromParcel(Parcel in) {
            return new PostTypeTagModel(in);
        }

        @Override
        public PostTypeTagModel[] newArray(int size) {
            return new PostTypeTagModel[size];
        }
    };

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

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getOrderSeqNum() {
        return orderSeqNum;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDisabled(int isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setOrderSeqNum(String orderSeqNum) {
        this.orderSeqNum = orderSeqNum;
    }

    @Override    public String toString() {
        return "PostTypeTagModel{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", labelName='" + labelName + '\'' +
                ", altLabelName='" + altLabelName + '\'' +
                ", isDisabled=" + isDisabled +
                ", orderSeqNum='" + orderSeqNum + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null strings. isDisabled is a plain int, so it always writes a
        // number, 0 when unset.
        dest.writeString(this.id);
        dest.writeString(this.communityTypeId);
        dest.writeString(this.communityId);
        dest.writeString(this.labelName);
        dest.writeString(this.altLabelName);
        dest.writeInt(this.isDisabled);
        dest.writeString(this.orderSeqNum);
        dest.writeString(this.imageUrl);
    }
}
