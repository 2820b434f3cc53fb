/*
 * Holds a server reply of five strings (room id, member id, stream id, error code and error
 * message), which Gson fills from JSON through the SerializedName keys. As a Parcelable it can
 * travel between Android components in a Parcel, and writeToParcel and the Parcel constructor must
 * use the same field order.
 */
package com.miberen.local.video.liveshows.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinResponse implements Parcelable {
    @Expose
    @SerializedName("roomId")
    private String roomId;

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("streamId")
    private String streamId;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout: roomId, memberId, streamId, errorCode, errorMessage. A
        // Parcel stores no field names, so a new field must go at the same position in the
        // constructor below, or later strings land in the wrong fields.
        dest.writeString(this.roomId);
        dest.writeString(this.memberId);
        dest.writeString(this.streamId);
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    protected JoinResponse(Parcel in) {
        this.roomId = in.readString();
        this.memberId = in.readString();
        this.streamId = in.readString();
        this.errorCode = in.readString();
        this.errorMessage = in.readString();
    }

    /**
     * Android rebuilds instances through this CREATOR. newArray only allocates an array of the
     * given size, with every slot null.
     */
    public static final Parcelable.Creator<JoinResponse> CREATOR = new Parcelable.Creator<JoinResponse>() {
        @Override
        public JoinResponse createFromParcel(Parcel source) {
            return new JoinResponse(source);
        }

        @Override
        public JoinResponse[] newArray(int size) {
            return new JoinResponse[size];
        }
    };
}
