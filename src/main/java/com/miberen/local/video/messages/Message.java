package com.miberen.local.video.messages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.Who;

/**
 * One message of a conversation: its text, its sender (who) and when it was last updated, as
 * "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public class Message {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("who")
    @Expose
    private Who who;
    @SerializedName("updatedTs")
    @Expose
    private String updatedTs;

    public String getMessage() {
        return message;
    }

    public Who getWho() {
        return who;
    }

    public String getUpdatedTs() {
        return updatedTs;
    }
}
