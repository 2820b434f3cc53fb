/*
 * Carries one survey location record: place identifiers and names, coordinates and distance,
 * sample targets and collected counts, and switches for audio recording, community input and media
 * upload. Gson fills each field from the JSON key in its @SerializedName. The Parcel constructor
 * and writeToParcel move all twenty-five fields in one fixed order so the object can pass between
 * Android components. The class only stores values: setters accept any value, and nothing here
 * links collected counts to their minimums or the coordinates to the distance.
 */
package com.miberen.local.video.survey.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurveyLocation implements Parcelable {
    @Expose
    @SerializedName("subLocationId")
    private String subLocationId;

    @Expose
    @SerializedName("subLocationName")
    private String subLocationName;

    @Expose
    @SerializedName("districtName")
    private String districtName;

    @Expose
    @SerializedName("constituencyName")
    private String constituencyName;

    @Expose
    @SerializedName("constituencyId")
    private String constituencyId;

    @Expose
    @SerializedName("stateId")
    private String stateId;

    /**
     * The JSON key is "enabled" while the field is isEnabled. Gson matches on the annotation
     * string, so renaming the field keeps parsing working, but changing the string breaks it.
     */
    @Expose
    @SerializedName("enabled")
    private boolean isEnabled;

    @Expose
    @SerializedName("stateName")
    private String stateName;

    /**
     * Stored as received. Nothing in this class computes it from latitude and longitude, so
     * setting one does not update the other.
     */
    @Expose
    @SerializedName("distance")
    private double distance;

    /**
     * sampleSize and sampleSizePerLocation are separate ints with no relation enforced here. Each
     * is 0 when it is absent from the JSON and never set.
     */
    @Expose
    @SerializedName("sampleSize")
    private int sampleSize;

    /**
     * Read and written as full 64-bit doubles, so coordinate precision survives a parcel round
     * trip.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;
    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("sampleSizePerLocation")
    private int sampleSizePerLocation;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("surveyId")
    private String surveyId;


    /**
     * The flag and maxRecordDuration below are independent fields, so a positive duration is kept
     * even when this flag is false.
     */
    @Expose
    @SerializedName("audioRecordingEnabled")
    private boolean audioRecordingEnabled;
    @Expose
    @SerializedName("maxRecordDuration")
    private int maxRecordDuration;

    @Expose
    @SerializedName("communityInputEnabled")
    private boolean communityInputEnabled;

    @Expose
    @SerializedName("minQuestionsToAnswer")
    private int minQuestionsToAnswer;

    /**
     * The collected counters and the minimums that follow are plain ints. Comparing them is left
     * to callers: for example, 3 male samples collected against a minimum of 5 leaves 2 to go.
     */
    @Expose
    @SerializedName("maleSamplesCollected")
    private int maleSamplesCollected;

    /**
     * Gson matches JSON keys case-sensitively, so the capital S inside "femaleSampleSCollected"
     * must stay as it is for the value to be read.
     */
    @Expose
    @SerializedName("femaleSampleSCollected")
    private int femaleSampleSCollected;

    @Expose
    @SerializedName("minFemaleSamplesToBeCollected")
    private int minFemaleSamplesToBeCollected;

    @Expose
    @SerializedName("minMaleSamplesToBeCollected")
    private int minMaleSamplesToBeCollected;

    /**
     * uploadMedia and mediaFilesCount are independent values. A nonzero count is stored even when
     * uploadMedia is false.
     */
    @Expose
    @SerializedName("uploadMedia")
    private boolean uploadMedia;

    @Expose
    @SerializedName("mediaFilesCount")
    private int mediaFilesCount;


    /**
     * Parcel carries no field names, so these reads rely only on position and type. distance is
     * the first double after stateName. Writing latitude before distance in writeToParcel would
     * therefore swap the two values here with no error.
     */
    protected SurveyLocation(Parcel in) {
        subLocationId = in.readString();
        subLocationName = in.readString();
        districtName = in.readString();
        constituencyName = in.readString();
        constituencyId = in.readString();
        stateId = in.readString();
        // Booleans come back from single bytes: nonzero means true, matching the 1 or 0 that
        // writeToParcel stores.
        isEnabled = in.readByte() != 0;
        stateName = in.readString();
        distance = in.readDouble();
        sampleSize = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        sampleSizePerLocation = in.readInt();
        comment = in.readString();
        surveyId = in.readString();
        audioRecordingEnabled = in.readByte() != 0;
        maxRecordDuration = in.readInt();
        communityInputEnabled = in.readByte() != 0;
        minQuestionsToAnswer = in.readInt();
        maleSamplesCollected = in.readInt();
        femaleSampleSCollected = in.readInt();
        minFemaleSamplesToBeCollected = in.readInt();
        minMaleSamplesToBeCollected = in.readInt();
        uploadMedia = in.readByte() != 0;
        mediaFilesCount = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances, and arrays of them, when a
     * SurveyLocation is read from a Parcel.
     */
    public static final Creator<SurveyLocation> CREATOR = new Creator<SurveyLocation>() {
        @Override
        public SurveyLocation createFromParcel(Parcel in) {
            return new SurveyLocation(in);
        }

        @Override
        public SurveyLocation[] newArray(int size) {
            return new SurveyLocation[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public String getConstituencyId() {
        return constituencyId;
    }

    public String getConstituencyName() {
        return constituencyName;
    }

    public double getDistance() {
        return distance;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getFemaleSampleSCollected() {
        return femaleSampleSCollected;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaleSamplesCollected() {
        return maleSamplesCollected;
    }

    public int getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public int getMediaFilesCount() {
        return mediaFilesCount;
    }

    public int getMinFemaleSamplesToBeCollected() {
        return minFemaleSamplesToBeCollected;
    }

    public int getMinMaleSamplesToBeCollected() {
        return minMaleSamplesToBeCollected;
    }

    public int getMinQuestionsToAnswer() {
        return minQuestionsToAnswer;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getSampleSizePerLocation() {
        return sampleSizePerLocation;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public String getSubLocationId() {
        return subLocationId;
    }

    public String getSubLocationName() {
        return subLocationName;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public boolean isAudioRecordingEnabled() {
        return audioRecordingEnabled;
    }

    public boolean isCommunityInputEnabled() {
        return communityInputEnabled;
    }

    /**
     * Returns the value filled from the JSON key "enabled".
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isUploadMedia() {
        return uploadMedia;
    }

    public void setAudioRecordingEnabled(boolean audioRecordingEnabled) {
        this.audioRecordingEnabled = audioRecordingEnabled;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommunityInputEnabled(boolean communityInputEnabled) {
        this.communityInputEnabled = communityInputEnabled;
    }

    public void setConstituencyId(String constituencyId) {
        this.constituencyId = constituencyId;
    }

    public void setConstituencyName(String constituencyName) {
        this.constituencyName = constituencyName;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setFemaleSampleSCollected(int femaleSampleSCollected) {
        this.femaleSampleSCollected = femaleSampleSCollected;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMaleSamplesCollected(int maleSamplesCollected) {
        this.maleSamplesCollected = maleSamplesCollected;
    }

    public void setMaxRecordDuration(int maxRecordDuration) {
        this.maxRecordDuration = maxRecordDuration;
    }

    public void setMediaFilesCount(int mediaFilesCount) {
        this.mediaFilesCount = mediaFilesCount;
    }

    public void setMinFemaleSamplesToBeCollected(int minFemaleSamplesToBeCollected) {
        this.minFemaleSamplesToBeCollected = minFemaleSamplesToBeCollected;
    }

    public void setMinMaleSamplesToBeCollected(int minMaleSamplesToBeCollected) {
        this.minMaleSamplesToBeCollected = minMaleSamplesToBeCollected;
    }

    public void setMinQuestionsToAnswer(int minQuestionsToAnswer) {
        this.minQuestionsToAnswer = minQuestionsToAnswer;
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public void setSampleSizePerLocation(int sampleSizePerLocation) {
        this.sampleSizePerLocation = sampleSizePerLocation;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setSubLocationId(String subLocationId) {
        this.subLocationId = subLocationId;
    }

    public void setSubLocationName(String subLocationName) {
        this.subLocationName = subLocationName;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setUploadMedia(boolean uploadMedia) {
        this.uploadMedia = uploadMedia;
    }

    /**
     * Lists all twenty-five fields in declaration order. A null string field prints as 'null'
     * inside its quotes, for example comment='null'.
     */
    @Override
    public String toString() {
        return "SurveyLocation{" +
                "subLocationId='" + subLocationId + '\'' +
                ", subLocationName='" + subLocationName + '\'' +
                ", districtName='" + districtName + '\'' +
                ", constituencyName='" + constituencyName + '\'' +
                ", constituencyId='" + constituencyId + '\'' +
                ", stateId='" + stateId + '\'' +
                ", isEnabled=" + isEnabled +
                ", stateName='" + stateName + '\'' +
                ", distance=" + distance +
                ", sampleSize=" + sampleSize +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", sampleSizePerLocation=" + sampleSizePerLocation +
                ", comment='" + comment + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", audioRecordingEnabled=" + audioRecordingEnabled +
                ", maxRecordDuration=" + maxRecordDuration +
                ", communityInputEnabled=" + communityInputEnabled +
                ", minQuestionsToAnswer=" + minQuestionsToAnswer +
                ", maleSamplesCollected=" + maleSamplesCollected +
                ", femaleSampleSCollected=" + femaleSampleSCollected +
                ", minFemaleSamplesToBeCollected=" + minFemaleSamplesToBeCollected +
                ", minMaleSamplesToBeCollected=" + minMaleSamplesToBeCollected +
                ", uploadMedia=" + uploadMedia +
                ", mediaFilesCount=" + mediaFilesCount +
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
     * Writes in the same sequence the Parcel constructor reads, one write per read. Adding a field
     * means adding it at the matching position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subLocationId);
        dest.writeString(subLocationName);
        dest.writeString(districtName);
        dest.writeString(constituencyName);
        dest.writeString(constituencyId);
        dest.writeString(stateId);
        // The first of four booleans, each stored as one byte holding 1 or 0.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(stateName);

        // distance goes out right after stateName, which is where the constructor expects the
        // first double.
        dest.writeDouble(distance);
        dest.writeInt(sampleSize);

        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeInt(sampleSizePerLocation);

        dest.writeString(comment);
        dest.writeString(surveyId);
        // Like every boolean here, this is one byte, read back with readByte() != 0.
        dest.writeByte((byte) (audioRecordingEnabled ? 1 : 0));

        dest.writeInt(maxRecordDuration);
        dest.writeByte((byte) (communityInputEnabled ? 1 : 0));
        dest.writeInt(minQuestionsToAnswer);
        dest.writeInt(maleSamplesCollected);

        dest.writeInt(femaleSampleSCollected);
        dest.writeInt(minFemaleSamplesToBeCollected);
        dest.writeInt(minMaleSamplesToBeCollected);
        dest.writeByte((byte) (uploadMedia ? 1 : 0));

        // This is the last value written, so it must stay the last read in the constructor.
        dest.writeInt(mediaFilesCount);
    }
}
