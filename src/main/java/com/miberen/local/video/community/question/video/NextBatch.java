/*
 * Gson-mapped value object with three string fields, id, seqId and rank, which can also be passed
 * between Android components as a Parcelable.
 */
package com.miberen.local.video.community.question.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextBatch implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("seqId")
    private String seqId;
    @Expose
    @SerializedName("rank")
    private String rank;

    /**
     * Reads id, seqId and rank in exactly the order writeToParcel writes them; changing one order
     * without the other shifts values into the wrong fields.
     */
    protected NextBatch(Parcel in) {
        id = in.readString();
        seqId = in.readString();
        rank = in.readString();
    }

    public static final Creator<NextBatch> CREATOR = new Creator<NextBatch>() {
        @Override
        public NextBatch createFromParcel(Parcel in) {
            return new NextBatch(in);
        }

        @Override
        public NextBatch[] newArray(int size) {
            return new NextBatch[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getRank() {
        return rank;
    }

    public String getSeqId() {
        return seqId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        return "NextBatch{" + "id='" + id + '\'' + ", seqId='" + seqId + '\'' + ", rank='" + rank + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(seqId);
        dest.writeString(rank);
    }

    /**
     * No-argument constructor for code that fills fields through setters; Gson also uses a no-arg
     * constructor when one is present.
     */
    public NextBatch() {

    }
}
