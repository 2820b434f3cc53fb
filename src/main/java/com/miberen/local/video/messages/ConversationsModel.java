/*
 * Holds one inbox entry: a conversation id and the other party. Gson fills it through the
 * serialized names, and it passes between components as a Parcelable.
 */
package com.miberen.local.video.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.Who;

/**
 * One conversation in the member's message inbox: its id and the other party (who).
 */
public class ConversationsModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("who")
    @Expose
    private Who who;

    public ConversationsModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them, id then who. Changing one order without
     * the other misreads the parcel.
     */
    protected ConversationsModel(Parcel in) {
        id = in.readString();
        // Who's class loader is passed so the nested Parcelable can be recreated.
        who = in.readParcelable(Who.class.getClassLoader());
    }

    public static final Creator<ConversationsModel> CREATOR = new Creator<ConversationsModel>() {
        @Override
        public ConversationsModel createFromParcel(Parcel in) {
            return new ConversationsModel(in);
        }

        @Override
        public ConversationsModel[] newArray(int size) {
            return new ConversationsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public Who getWho() {
        return who;
    }

    @Override
    public String toString() {
        return "ConversationsModel{" +
                "id='" + id + '\'' +
                ", who=" + who +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeParcelable(who, flags);
    }
}
