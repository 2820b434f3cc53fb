/*
 * Holds one explore card as read from JSON through Gson and passed between Android components as a
 * Parcelable. Gson fills the annotated fields by their serialized names. The Parcel constructor
 * and writeToParcel copy the same fields in one shared order, so an item written by writeToParcel
 * comes back field for field through CREATOR. Getters and setters expose every field, and toString
 * prints them all.
 */
package com.miberen.local.video.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field carries Expose, so a Gson instance set to skip fields without that annotation still
 * reads and writes all of them.
 */
public class CardExploreItem implements Parcelable {

    /**
     * Each SerializedName matches its Java field name, so renaming a field keeps the JSON key only
     * while the annotation is left as it is.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("activity")
    @Expose
    private String activity;
    @SerializedName("activityParams")
    @Expose
    private String activityParams;
    @SerializedName("activityAPIUrl")
    @Expose
    private String activityAPIUrl;
    @SerializedName("activityAPIParams")
    @Expose
    private String activityAPIParams;
    @SerializedName("webUrl")
    @Expose
    private String webUrl;
    /**
     * Held as text, so a numeric JSON value arrives as a string and any arithmetic on it needs
     * parsing first.
     */
    @SerializedName("sampleSizePerLocation")
    @Expose
    private String sampleSizePerLocation;
    /**
     * startTs and endTs are kept as strings as well; nothing in this class parses or compares
     * them.
     */
    @SerializedName("startTs")
    @Expose
    private String startTs;
    @SerializedName("endTs")
    @Expose
    private String endTs;
    /**
     * None of the booleans or recordDuration has an initializer, so a JSON object that omits these
     * keys leaves them at false and 0.
     */
    @SerializedName("shouldRecord")
    @Expose
    private boolean shouldRecord;
    @SerializedName("recordDuration")
    @Expose
    private int recordDuration;
    @SerializedName("communityInputEnabled")
    @Expose
    private boolean communityInputEnabled;
    @SerializedName("disabled")
    @Expose
    private boolean disabled;
    @SerializedName("active")
    @Expose
    private boolean active;
    /**
     * These two fields are strings too, so a JSON value such as 25 comes back from the getter as
     * the text "25".
     */
    @SerializedName("minQuestionsToAnswerPct")
    @Expose
    private String minQuestionsToAnswerPct;
    @SerializedName("femalePct")
    @Expose
    private String femalePct;
    @SerializedName("stateId")
    @Expose
    private String stateId;
    @SerializedName("canAlterQuestions")
    @Expose
    private boolean canAlterQuestions;
    @SerializedName("canAlterLocations")
    @Expose
    private boolean canAlterLocations;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any mismatch in order or type makes every later field read the wrong bytes. A new
     * field must be added at the same position in both methods.
     */
    protected CardExploreItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        activity = in.readString();
        activityParams = in.readString();
        activityAPIUrl = in.readString();
        activityAPIParams = in.readString();
        webUrl = in.readString();
        sampleSizePerLocation = in.readString();
        startTs = in.readString();
        endTs = in.readString();
        // writeToParcel stores true as 1 and false as 0, so 1 != 0 gives back true; any nonzero
        // byte reads as true.
        shouldRecord = in.readByte() != 0;
        // recordDuration is the only int in the sequence; this readInt must line up with the
        // writeInt in writeToParcel.
        recordDuration = in.readInt();
        communityInputEnabled = in.readByte() != 0;
        disabled = in.readByte() != 0;
        active = in.readByte() != 0;
        minQuestionsToAnswerPct = in.readString();
        femalePct = in.readString();
        stateId = in.readString();
        canAlterQuestions = in.readByte() != 0;
        canAlterLocations = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild items. createFromParcel
     * delegates to the protected constructor, and newArray supplies typed arrays for Parcel array
     * reads.
     */
    public static final Creator<CardExploreItem> CREATOR = new Creator<CardExploreItem>() {
        @Override
        public CardExploreItem createFromParcel(Parcel in) {
            return new CardExploreItem(in);
        }

        @Override
        public CardExploreItem[] newArray(int size) {
            return new CardExploreItem[size];
        }
    };

    public String getActivity() {
        return activity;
    }

    public String getActivityAPIParams() {
        return activityAPIParams;
    }

    public String getActivityAPIUrl() {
        return activityAPIUrl;
    }

    public String getActivityParams() {
        return activityParams;
    }

    public String getEndTs() {
        return endTs;
    }

    public String getFemalePct() {
        return femalePct;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMinQuestionsToAnswerPct() {
        return minQuestionsToAnswerPct;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public String getSampleSizePerLocation() {
        return sampleSizePerLocation;
    }

    public String getStartTs() {
        return startTs;
    }

    public String getStateId() {
        return stateId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCanAlterLocations() {
        return canAlterLocations;
    }

    public boolean isCanAlterQuestions() {
        return canAlterQuestions;
    }

    public boolean isCommunityInputEnabled() {
        return communityInputEnabled;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isShouldRecord() {
        return shouldRecord;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setActivityAPIParams(String activityAPIParams) {
        this.activityAPIParams = activityAPIParams;
    }

    public void setActivityAPIUrl(String activityAPIUrl) {
        this.activityAPIUrl = activityAPIUrl;
    }

    public void setActivityParams(String activityParams) {
        this.activityParams = activityParams;
    }

    public void setCanAlterLocations(boolean canAlterLocations) {
        this.canAlterLocations = canAlterLocations;
    }

    public void setCanAlterQuestions(boolean canAlterQuestions) {
        this.canAlterQuestions = canAlterQuestions;
    }

    public void setCommunityInputEnabled(boolean communityInputEnabled) {
        this.communityInputEnabled = communityInputEnabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setEndTs(String endTs) {
        this.endTs = endTs;
    }

    public void setFemalePct(String femalePct) {
        this.femalePct = femalePct;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMinQuestionsToAnswerPct(String minQuestionsToAnswerPct) {
        this.minQuestionsToAnswerPct = minQuestionsToAnswerPct;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setSampleSizePerLocation(String sampleSizePerLocation) {
        this.sampleSizePerLocation = sampleSizePerLocation;
    }

    public void setShouldRecord(boolean shouldRecord) {
        this.shouldRecord = shouldRecord;
    }

    public void setStartTs(String startTs) {
        this.startTs = startTs;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Strings are wrapped in single quotes and the booleans and int are printed bare, so a null
     * string shows as 'null'.
     */
    @Override
    public String toString() {
        return "CardExploreItem{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", activity='" + activity + '\'' +
                ", activityParams='" + activityParams + '\'' +
                ", activityAPIUrl='" + activityAPIUrl + '\'' +
                ", activityAPIParams='" + activityAPIParams + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", sampleSizePerLocation='" + sampleSizePerLocation + '\'' +
                ", startTs='" + startTs + '\'' +
                ", endTs='" + endTs + '\'' +
                ", shouldRecord=" + shouldRecord +
                ", recordDuration=" + recordDuration +
                ", communityInputEnabled=" + communityInputEnabled +
                ", disabled=" + disabled +
                ", active=" + active +
                ", minQuestionsToAnswerPct='" + minQuestionsToAnswerPct + '\'' +
                ", femalePct='" + femalePct + '\'' +
                ", stateId='" + stateId + '\'' +
                ", canAlterQuestions=" + canAlterQuestions +
                ", canAlterLocations=" + canAlterLocations +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings, one byte per boolean (1 for true, 0 for false) and recordDuration as an
     * int, mirroring the Parcel constructor one for one; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(activity);
        dest.writeString(activityParams);
        dest.writeString(activityAPIUrl);
        dest.writeString(activityAPIParams);
        dest.writeString(webUrl);
        dest.writeString(sampleSizePerLocation);
        dest.writeString(startTs);
        dest.writeString(endTs);
        dest.writeByte((byte) (shouldRecord ? 1 : 0));
        dest.writeInt(recordDuration);
        dest.writeByte((byte) (communityInputEnabled ? 1 : 0));
        dest.writeByte((byte) (disabled ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(minQuestionsToAnswerPct);
        dest.writeString(femalePct);
        dest.writeString(stateId);
        dest.writeByte((byte) (canAlterQuestions ? 1 : 0));
        dest.writeByte((byte) (canAlterLocations ? 1 : 0));
    }
}
