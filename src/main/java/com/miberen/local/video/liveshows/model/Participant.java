/*
 * Describes one participant in a stream: member id, name and image, an RTMP endpoint, a stream id,
 * a stream status string and an owner flag, all filled by Gson from the SerializedName keys.
 * Getters and setters give unchecked access to the fields. Parceling writes the six strings and
 * then the flag in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.miberen.local.video.liveshows.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {
    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("memberName")
    private String memberName;

    @Expose
    @SerializedName("memberImageUrl")
    private String memberImageUrl;

    @Expose
    @SerializedName("rtmpEndPoint")
    private String rtmpEndPoint;

    @Expose
    @SerializedName("streamId")
    private String streamId;

    /**
     * Gson matches this key exactly as spelled, so the JSON must carry streamStauts for the field
     * to be filled.
     */
    @Expose
    @SerializedName("streamStauts")
    private String streamStauts;

    /**
     * A missing owner key leaves the flag false.
     */
    @Expose
    @SerializedName("owner")
    private boolean owner;

    public String getMemberId() {
        return memberId;
    }

    public String getMemberImageUrl() {
        return memberImageUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getRtmpEndPoint() {
        return rtmpEndPoint;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamStauts() {
        return streamStauts;
    }

    public boolean isOwner() {
        return owner;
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

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setRtmpEndPoint(String rtmpEndPoint) {
        this.rtmpEndPoint = rtmpEndPoint;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setStreamStauts(String streamStauts) {
        this.streamStauts = streamStauts;
    }

    /**
     * The no-argument constructor lets Gson create instances, leaving absent keys at their
     * defaults.
     */
    public Participant() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberImageUrl);
        dest.writeString(this.rtmpEndPoint);
        dest.writeString(this.streamId);
        dest.writeString(this.streamStauts);
        // Parcel has no boolean write here, so owner goes out as one byte: 1 for true, 0 for
        // false.
        dest.writeByte(this.owner ? (byte) 1 : (byte) 0);
    }

    protected Participant(Parcel in) {
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.memberImageUrl = in.readString();
        this.rtmpEndPoint = in.readString();
        this.streamId = in.readString();
        this.streamStauts = in.readString();
        // Any non-zero byte reads back as true, so a written 1 restores owner as true.
        this.owner = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Participant> CREATOR = new Parcelable.Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel source) {
            return new Participant(source);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };
}
