/*
 * Holds one page of post-type tags from a JSON response: an etag, a next batch id and a list of
 * PostTypeTagModel. The page can also be passed as a Parcelable. writeToParcel writes the two
 * strings and then the typed list. The Parcel constructor reads them back in that order and
 * rebuilds each tag through PostTypeTagModel.CREATOR.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostTypeTagResponse implements Parcelable {
    @Expose
    @SerializedName("etag")
    private String etag;

    @Expose
    @SerializedName("nextBatchId")
    private String nextBatchId;

    @Expose
    @SerializedName("list")
    private List<PostTypeTagModel> list = new ArrayList<>();

    /**
     * The only declared constructor, called by CREATOR. It reads etag, then nextBatchId, then the
     * list, matching writeToParcel.
     */
    protected PostTypeTagResponse(Parcel in) {
        etag = in.readString();
        nextBatchId = in.readString();
        list = in.createTypedArrayList(PostTypeTagModel.CREATOR);
    }

    public static final Creator<PostTypeTagResponse> CREATOR = new Creator<PostTypeTagResponse>() {
        @Override
        public PostTypeTagResponse createFromParcel(Parcel in) {
            return new PostTypeTagResponse(in);
        }

        @Override
        public PostTypeTagResponse[] newArray(int size) {
            return new PostTypeTagResponse[size];
        }
    };

    /**
     * @return The etag
     */
    public String getEtag() {
        return etag;
    }

    /**
     * @param etag The etag
     */
    public void setEtag(String etag) {
        this.etag = etag;
    }

    /**
     * @return The nextBatchId
     */
    public String getNextBatchId() {
        return nextBatchId;
    }

    /**
     * @param nextBatchId The nextBatchId
     */
    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    public List<PostTypeTagModel> getList() {
        return list;
    }

    public void setList(List<PostTypeTagModel> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "PostTypeTagResponse{" +
                "etag='" + etag + '\'' +
                ", nextBatchId='" + nextBatchId + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(etag);
        dest.writeString(nextBatchId);
        // writeTypedList records the list size and then each tag's own fields. A null list is
        // written as a marker that comes back as null.
        dest.writeTypedList(list);
    }
}
