/*
 * Describes one survey: its name, dates, recording settings, percentage settings, status flags and
 * a nested list of SurveyConstituenciesModel entries, filled by Gson from the JSON keys in each
 * @SerializedName. As a Parcelable, CREATOR calls the Parcel constructor, which reads fields in
 * the order writeToParcel writes them and ends with the nested list, rebuilt through
 * SurveyConstituenciesModel.CREATOR. Getters and setters only read and replace fields, and
 * toString prints every field.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SurveysModel implements Parcelable {

    public static final Creator<SurveysModel> CREATOR = new Creator<SurveysModel>() {
        @Override
        public SurveysModel createFromParcel(Parcel in) {
            return new SurveysModel(in);
        }

        @Override
        public SurveysModel[] newArray(int size) {
            return new SurveysModel[size];
        }
    };
    @Expose
    @SerializedName("active")
    private boolean active;
    @Expose
    @SerializedName("canAlterQuestions")
    private boolean canAlterQuestions;
    @Expose
    @SerializedName("communityInputEnabled")
    private boolean communityInputEnabled;
    @Expose
    @SerializedName("completed")
    private boolean completed;
    /**
     * Starts as an empty list, but setConstituencies and the Parcel constructor can replace it
     * with null.
     */
    @Expose
    @SerializedName("constituencies")
    private List<SurveyConstituenciesModel> constituencies = new ArrayList<>();
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Start and end dates are kept as raw strings; nothing here parses them or checks that the
     * start comes before the end.
     */
    @Expose
    @SerializedName("endDate")
    private String endDate;
    /**
     * Percentages are stored as text; nothing here checks that they are numeric or between 0 and
     * 100.
     */
    @Expose
    @SerializedName("femalePct")
    private String femalePct;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("mediaUpload")
    private boolean mediaUpload;
    @Expose
    @SerializedName("minQuestionsToAnswerPct")
    private String minQuestionsToAnswerPct;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A primitive int, so it stays 0 when the JSON omits it; this class does not fix its unit.
     */
    @Expose
    @SerializedName("recordDuration")
    private int recordDuration;
    @Expose
    @SerializedName("shouldRecord")
    private boolean shouldRecord;
    @Expose
    @SerializedName("startDate")
    private String startDate;

    /**
     * Reads six strings, the shouldRecord byte, the recordDuration int, the communityInputEnabled
     * and active bytes, the two percentage strings, three more flag bytes and finally the
     * constituencies list. This must mirror writeToParcel exactly, or every later field receives
     * the wrong bytes.
     */
    protected SurveysModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        // Any nonzero byte becomes true; writeToParcel only writes 1 or 0.
        shouldRecord = in.readByte() != 0;
        recordDuration = in.readInt();
        communityInputEnabled = in.readByte() != 0;
        active = in.readByte() != 0;
        minQuestionsToAnswerPct = in.readString();
        femalePct = in.readString();
        canAlterQuestions = in.readByte() != 0;
        completed = in.readByte() != 0;
        mediaUpload = in.readByte() != 0;
        // The nested list comes last, with each element rebuilt by
        // SurveyConstituenciesModel.CREATOR; a list written as null comes back as null.
        constituencies = in.createTypedArrayList(SurveyConstituenciesModel.CREATOR);
    }

    public List<SurveyConstituenciesModel> getConstituencies() {
        return constituencies;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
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

    public String getName() {
        return name;
    }

    public int getRecordDuration() {
        return recordDuration;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCanAlterQuestions() {
        return canAlterQuestions;
    }

    public boolean isCommunityInputEnabled() {
        return communityInputEnabled;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isMediaUpload() {
        return mediaUpload;
    }

    public boolean isShouldRecord() {
        return shouldRecord;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCanAlterQuestions(boolean canAlterQuestions) {
        this.canAlterQuestions = canAlterQuestions;
    }

    public void setCommunityInputEnabled(boolean communityInputEnabled) {
        this.communityInputEnabled = communityInputEnabled;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setConstituencies(List<SurveyConstituenciesModel> constituencies) {
        this.constituencies = constituencies;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setMediaUpload(boolean mediaUpload) {
        this.mediaUpload = mediaUpload;
    }

    public void setMinQuestionsToAnswerPct(String minQuestionsToAnswerPct) {
        this.minQuestionsToAnswerPct = minQuestionsToAnswerPct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordDuration(int recordDuration) {
        this.recordDuration = recordDuration;
    }

    public void setShouldRecord(boolean shouldRecord) {
        this.shouldRecord = shouldRecord;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Concatenates every field, putting string values in single quotes; a null string prints as
     * the text null, and the nested list prints through each element's own toString.
     */
    @Override
    public String toString() {
        return "SurveysModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", shouldRecord=" + shouldRecord +
                ", recordDuration=" + recordDuration +
                ", communityInputEnabled=" + communityInputEnabled +
                ", active=" + active +
                ", minQuestionsToAnswerPct='" + minQuestionsToAnswerPct + '\'' +
                ", femalePct='" + femalePct + '\'' +
                ", canAlterQuestions=" + canAlterQuestions +
                ", completed=" + completed +
                ", mediaUpload=" + mediaUpload +
                ", constituencies=" + constituencies +
                '}';
    }

    /**
     * Zero means no file descriptors are in the parcel; the nested list is parcelled as ordinary
     * typed entries.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them; flags is not used, and
     * null strings are written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeString(startDate);
        dest.writeString(endDate);
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (shouldRecord ? 1 : 0));
        dest.writeInt(recordDuration);
        dest.writeByte((byte) (communityInputEnabled ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(minQuestionsToAnswerPct);
        dest.writeString(femalePct);
        dest.writeByte((byte) (canAlterQuestions ? 1 : 0));
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeByte((byte) (mediaUpload ? 1 : 0));
        // writeTypedList writes the element count and then each element, or a null marker when the
        // list is null, so a null list comes back as null rather than empty.
        dest.writeTypedList(constituencies);
    }
}
