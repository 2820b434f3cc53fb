/*
 * Adds ticket and response counts to the fields inherited from DescribedCount; Gson fills them
 * from the "tickets" and "responses" keys, and they cross a Parcel after the superclass's own
 * fields.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One civic issue category of a district: id, name, description, image and its counters (issues
 * reported, tickets and responses).
 */
public class Issue extends DescribedCount {

    @SerializedName("tickets")
    @Expose
    private int tickets;
    @SerializedName("responses")
    @Expose
    private int responses;

    public Issue() {
    }

    /**
     * Reads the superclass fields first, then tickets, then responses, which is the exact order
     * writeToParcel writes them. Both counts are ints, so swapping these two reads would silently
     * exchange the values rather than fail.
     */
    protected Issue(Parcel in) {
        super(in);
        tickets = in.readInt();
        responses = in.readInt();
    }

    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };

    public int getTickets() {
        return tickets;
    }

    public int getResponses() {
        return responses;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass write must come first so that the constructor's super(in) call finds its
        // data at the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeInt(tickets);
        dest.writeInt(responses);
    }
}
