/*
 * Holds one place record, with state, district, constituency and mandal ids and names,
 * coordinates, image links and flags. Gson fills it from the JSON keys named in each
 * @SerializedName, and it can travel between Android components as a Parcelable. Android rebuilds
 * an instance through CREATOR, which calls the Parcel constructor, and writeToParcel writes the
 * same fields in the same order that constructor reads them, so the two must always change
 * together. Getters and setters only read and replace fields, and toString yields only the name.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyMandalModel implements Parcelable {

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates, so size 3 gives an array of three
     * null slots.
     */
    public static final Creator<SurveyMandalModel> CREATOR = new Creator<SurveyMandalModel>() {
        @Override
        public SurveyMandalModel createFromParcel(Parcel in) {
            return new SurveyMandalModel(in);
        }

        @Override
        public SurveyMandalModel[] newArray(int size) {
            return new SurveyMandalModel[size];
        }
    };
    @Expose
    @SerializedName("badgeId")
    private String badgeId;
    @Expose
    @SerializedName("communityTypeId")
    private String communityTypeId;
    @Expose
    @SerializedName("constituencyId")
    private String constituencyId;
    /**
     * A primitive, so a JSON object without this key leaves it false rather than null.
     */
    @Expose
    @SerializedName("constituencyLocation")
    private boolean constituencyLocation;
    @Expose
    @SerializedName("constituencyName")
    private String constituencyName;
    @Expose
    @SerializedName("districtId")
    private String districtId;
    @Expose
    @SerializedName("districtName")
    private String districtName;
    @Expose
    @SerializedName("englishName")
    private String englishName;
    @Expose
    @SerializedName("homeTabId")
    private String homeTabId;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Three separate image links are kept; nothing here chooses between them or fills a missing
     * one from another.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("imageUrlLarge")
    private String imageUrlLarge;
    @Expose
    @SerializedName("imageUrlMedium")
    private String imageUrlMedium;
    @Expose
    @SerializedName("languageId")
    private String languageId;
    /**
     * Coordinates stay as the text the JSON gave; nothing here parses them or checks their range,
     * and a missing key leaves null.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("mandalId")
    private String mandalId;
    @Expose
    @SerializedName("mandalName")
    private String mandalName;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A primitive int, so an absent key leaves 0, which cannot be told apart from an explicit 0.
     */
    @Expose
    @SerializedName("orderSeqNum")
    private int orderSeqNum;
    @Expose
    @SerializedName("parentCommunityTypeId")
    private String parentCommunityTypeId;
    @Expose
    @SerializedName("radius")
    private String radius;
    @Expose
    @SerializedName("reviewedBy")
    private String reviewedBy;
    /**
     * Like constituencyLocation, an absent key leaves this false.
     */
    @Expose
    @SerializedName("skipTalukaSelection")
    private boolean skipTalukaSelection;
    @Expose
    @SerializedName("stateId")
    private String stateId;
    @Expose
    @SerializedName("stateName")
    private String stateName;

    /**
     * Reads twenty strings, then a byte for constituencyLocation, two strings, an int, two strings
     * and a final byte, in exactly the order writeToParcel wrote them. Reading one slot out of
     * place shifts every later value; for example, swapping the two image reads would put the
     * large URL into imageUrlMedium and the medium one into imageUrlLarge.
     */
    protected SurveyMandalModel(Parcel in) {
        id = in.readString();
        communityTypeId = in.readString();
        name = in.readString();
        englishName = in.readString();
        // Longitude comes before latitude here and in writeToParcel; both sides have to keep this
        // order.
        longitude = in.readString();
        latitude = in.readString();
        parentCommunityTypeId = in.readString();
        languageId = in.readString();
        imageUrl = in.readString();
        stateId = in.readString();
        stateName = in.readString();
        districtId = in.readString();
        districtName = in.readString();
        constituencyId = in.readString();
        constituencyName = in.readString();
        mandalId = in.readString();
        mandalName = in.readString();
        radius = in.readString();
        homeTabId = in.readString();
        message = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        constituencyLocation = in.readByte() != 0;
        imageUrlMedium = in.readString();
        imageUrlLarge = in.readString();
        // The only int in the layout; it sits between the image strings and reviewedBy on both
        // sides.
        orderSeqNum = in.readInt();
        reviewedBy = in.readString();
        badgeId = in.readString();
        skipTalukaSelection = in.readByte() != 0;
    }

    /**
     * Getters hand back stored values directly, including null for any string key the JSON lacked.
     */
    public String getBadgeId() {
        return badgeId;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getConstituencyId() {
        return constituencyId;
    }

    public String getConstituencyName() {
        return constituencyName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getHomeTabId() {
        return homeTabId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlLarge() {
        return imageUrlLarge;
    }

    public String getImageUrlMedium() {
        return imageUrlMedium;
    }

    public String getLanguageId() {
        return languageId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMandalId() {
        return mandalId;
    }

    public String getMandalName() {
        return mandalName;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getOrderSeqNum() {
        return orderSeqNum;
    }

    public String getParentCommunityTypeId() {
        return parentCommunityTypeId;
    }

    public String getRadius() {
        return radius;
    }

    public String getReviewedBy() {
        return reviewedBy;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public boolean isConstituencyLocation() {
        return constituencyLocation;
    }

    public boolean isSkipTalukaSelection() {
        return skipTalukaSelection;
    }

    /**
     * Setters store whatever they are given, null or empty strings included, with no checks.
     */
    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setConstituencyId(String constituencyId) {
        this.constituencyId = constituencyId;
    }

    public void setConstituencyLocation(boolean constituencyLocation) {
        this.constituencyLocation = constituencyLocation;
    }

    public void setConstituencyName(String constituencyName) {
        this.constituencyName = constituencyName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setHomeTabId(String homeTabId) {
        this.homeTabId = homeTabId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlLarge(String imageUrlLarge) {
        this.imageUrlLarge = imageUrlLarge;
    }

    public void setImageUrlMedium(String imageUrlMedium) {
        this.imageUrlMedium = imageUrlMedium;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMandalId(String mandalId) {
        this.mandalId = mandalId;
    }

    public void setMandalName(String mandalName) {
        this.mandalName = mandalName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderSeqNum(int orderSeqNum) {
        this.orderSeqNum = orderSeqNum;
    }

    public void setParentCommunityTypeId(String parentCommunityTypeId) {
        this.parentCommunityTypeId = parentCommunityTypeId;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setReviewedBy(String reviewedBy) {
        this.reviewedBy = reviewedBy;
    }

    public void setSkipTalukaSelection(boolean skipTalukaSelection) {
        this.skipTalukaSelection = skipTalukaSelection;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Returns the name alone, so anything that shows this object through toString shows just its
     * name and none of the ids.
     */
    @NonNull
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * flags is ignored and every field is written unconditionally; null strings are allowed
     * because writeString accepts null and readString returns it as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(communityTypeId);
        dest.writeString(name);
        dest.writeString(englishName);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(parentCommunityTypeId);
        dest.writeString(languageId);
        dest.writeString(imageUrl);
        dest.writeString(stateId);
        dest.writeString(stateName);
        dest.writeString(districtId);
        dest.writeString(districtName);
        dest.writeString(constituencyId);
        dest.writeString(constituencyName);
        dest.writeString(mandalId);
        dest.writeString(mandalName);
        dest.writeString(radius);
        dest.writeString(homeTabId);
        dest.writeString(message);
        // Booleans go out as one byte, 1 for true and 0 for false, matching the != 0 test on read.
        dest.writeByte((byte) (constituencyLocation ? 1 : 0));
        dest.writeString(imageUrlMedium);
        dest.writeString(imageUrlLarge);
        dest.writeInt(orderSeqNum);
        dest.writeString(reviewedBy);
        dest.writeString(badgeId);
        dest.writeByte((byte) (skipTalukaSelection ? 1 : 0));
    }

    /**
     * Zero declares that the parcel carries no file descriptors, which fits since every field is a
     * string, int or boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
