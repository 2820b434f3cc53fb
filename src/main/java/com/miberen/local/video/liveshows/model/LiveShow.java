/*
 * Describes one live show as parsed from JSON by Gson: show id, name and image, the hosting
 * member's id, name and image, start and end times, a whiteList string, and three counts. Getters
 * and setters give plain field access with no checks. As a Parcelable it is written and read field
 * by field in a fixed order, which lets LiveShows carry a list of these through a Parcel.
 */
package com.miberen.local.video.liveshows.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveShow implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("memberName")
    private String memberName;

    @Expose
    @SerializedName("memberImageUrl")
    private String memberImageUrl;

    /**
     * Start and end times stay as the raw JSON strings; nothing here parses or compares them.
     */
    @Expose
    @SerializedName("startTime")
    private String startTime;

    @Expose
    @SerializedName("endTime")
    private String endTime;

    @Expose
    @SerializedName("whiteList")
    private String whiteList;

    /**
     * The three counts are plain ints with no range checks, and a key missing from the JSON leaves
     * the count at 0.
     */
    @Expose
    @SerializedName("participantCount")
    private int participantCount;

    @Expose
    @SerializedName("joinCount")
    private int joinCount;

    @Expose
    @SerializedName("maxParticipants")
    private int maxParticipants;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getMaxParticipants() {
        return maxParticipants;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberImageUrl() {
        return memberImageUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getName() {
        return name;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWhiteList() {
        return whiteList;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setMaxParticipants(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberImageUrl(String memberImageUrl) {
        this.memberImageUrl = memberImageUrl;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }


    /**
     * Gson can build instances through this no-argument constructor, so keys absent from the JSON
     * leave strings null and counts at 0.
     */
    public LiveShow() {
    }

    @Override
    public String toString() {
        // Includes only the nine string fields; participantCount, joinCount and maxParticipants
        // are left out of the text.
        return "OrgRoomObject{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberImageUrl='" + memberImageUrl + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", whiteList='" + whiteList + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nine strings, id through whiteList, then the three ints participantCount,
        // joinCount and maxParticipants. The constructor below reads them back in exactly this
        // order. Swapping two writes of the same type would silently swap their values.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imageUrl);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberImageUrl);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.whiteList);
        dest.writeInt(this.participantCount);
        dest.writeInt(this.joinCount);
        dest.writeInt(this.maxParticipants);
    }

    /**
     * Mirrors writeToParcel read for read. For example, a show written with participantCount 3,
     * joinCount 10 and maxParticipants 50 reads back as 3, 10 and 50 only because the three
     * readInt calls follow the same order.
     */
    protected LiveShow(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.imageUrl = in.readString();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.memberImageUrl = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.whiteList = in.readString();
        this.participantCount = in.readInt();
        this.joinCount = in.readInt();
        this.maxParticipants = in.readInt();
    }

    /**
     * LiveShows uses this CREATOR when it rebuilds its list from a Parcel.
     */
    public static final Parcelable.Creator<LiveShow> CREATOR = new Parcelable.Creator<LiveShow>() {
        @Override
        public LiveShow createFromParcel(Parcel source) {
            return new LiveShow(source);
        }

        @Override
        public LiveShow[] newArray(int size) {
            return new LiveShow[size];
        }
    };
}
