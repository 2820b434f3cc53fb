/*
 * Holds one tag search result with fifteen fields, mapped from JSON by Gson through the
 * SerializedName keys and passable between Android components as a Parcel. Thirteen fields are
 * strings, isDisabled is an int and pvVerified is a boolean. Those two default to 0 and false when
 * Gson finds no value for them or when the no-argument constructor is used. writeToParcel and the
 * Parcel constructor must keep the same field order and the same write and read call for each
 * field, because a mismatch shifts every later field.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagSearchModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("communityTypeId")
    @Expose
    private String communityTypeId;
    @SerializedName("communityId")
    @Expose
    private String communityId;
    @SerializedName("labelName")
    @Expose
    private String labelName;
    @SerializedName("altLabelName")
    @Expose
    private String altLabelName;
    /**
     * Kept as an int rather than a boolean; it goes into the Parcel with writeInt and returns with
     * readInt, so any integer value survives the round trip.
     */
    @SerializedName("isDisabled")
    @Expose
    private int isDisabled;
    @SerializedName("orderSeqNum")
    @Expose
    private String orderSeqNum;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("aliasName")
    @Expose
    private String aliasName;
    @SerializedName("sourceId")
    @Expose
    private String sourceId;

    /**
     * Leaves every field at its default: null for the strings, 0 for isDisabled and false for
     * pvVerified.
     */
    public TagSearchModel() {
    }

    /**
     * typeId, topicId, languageId, pvVerified and tagStatus are declared after the no-argument
     * constructor but are mapped by Gson and parcelled just like the fields above it.
     */
    @SerializedName("typeId")
    @Expose
    private String typeId;

    @SerializedName("topicId")
    @Expose
    private String topicId;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("pvVerified")
    @Expose
    private boolean pvVerified;
    @SerializedName("tagStatus")
    @Expose
    private String tagStatus;

    public String getAliasName() {
        return aliasName;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsDisabled() {
        return isDisabled;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getOrderSeqNum() {
        return orderSeqNum;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTagStatus() {
        return tagStatus;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isPvVerified() {
        return pvVerified;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setOrderSeqNum(String orderSeqNum) {
        this.orderSeqNum = orderSeqNum;
    }

    public void setPvVerified(boolean pvVerified) {
        this.pvVerified = pvVerified;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTagStatus(String tagStatus) {
        this.tagStatus = tagStatus;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in their Parcel order, quoting the strings and leaving
        // isDisabled and pvVerified bare; for example, an instance with only id set to "7" begins
        // TagSearchModel{id='7', communityTypeId='null' and ends pvVerified=false,
        // tagStatus='null'}.
        return "TagSearchModel{" +
                "id='" + id + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", labelName='" + labelName + '\'' +
                ", altLabelName='" + altLabelName + '\'' +
                ", isDisabled=" + isDisabled +
                ", orderSeqNum='" + orderSeqNum + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", topicId='" + topicId + '\'' +
                ", languageId='" + languageId + '\'' +
                ", pvVerified=" + pvVerified +
                ", tagStatus='" + tagStatus + '\'' +
                '}';
    }

    /**
     * Rebuilds TagSearchModel objects from a Parcel through the protected constructor;
     * TagSearchResponse passes it to createTypedArrayList to restore its list.
     */
    public static final Creator<TagSearchModel> CREATOR = new Creator<TagSearchModel>() {
        @Override
        public TagSearchModel createFromParcel(Parcel in) {
            return new TagSearchModel(in);
        }

        @Override
        public TagSearchModel[] newArray(int size) {
            return new TagSearchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with the call that matches its type: writeString for the thirteen strings,
     * writeInt for isDisabled and writeByte for pvVerified.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(communityTypeId);
        dest.writeString(communityId);
        dest.writeString(labelName);
        dest.writeString(altLabelName);
        dest.writeInt(isDisabled);
        dest.writeString(orderSeqNum);
        dest.writeString(imageUrl);
        dest.writeString(aliasName);
        dest.writeString(sourceId);
        dest.writeString(typeId);
        dest.writeString(topicId);
        dest.writeString(languageId);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (pvVerified ? 1 : 0));
        dest.writeString(tagStatus);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, using readInt for isDisabled
     * and readByte for pvVerified.
     */
    protected TagSearchModel(Parcel in) {
        id = in.readString();
        communityTypeId = in.readString();
        communityId = in.readString();
        labelName = in.readString();
        altLabelName = in.readString();
        isDisabled = in.readInt();
        orderSeqNum = in.readString();
        imageUrl = in.readString();
        aliasName = in.readString();
        sourceId = in.readString();
        typeId = in.readString();
        topicId = in.readString();
        languageId = in.readString();
        // Any nonzero byte reads as true, so only 0 gives false.
        pvVerified = in.readByte() != 0;
        tagStatus = in.readString();
    }
}
