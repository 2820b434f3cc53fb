/*
 * Wraps one page of results: an etag, the id of the next batch and a list of OOHProperty items,
 * which Gson fills from the "etag", "nextBatchId" and "list" keys. The page can also pass between
 * components as a Parcel. CREATOR reads etag, nextBatchId and the list in the same order that
 * writeToParcel writes them.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OOHResponse implements Parcelable {

    @SerializedName("etag")
    @Expose
    private String etag;
    @SerializedName("nextBatchId")
    @Expose
    private String nextBatchId;
    @SerializedName("list")
    @Expose
    private List<OOHProperty> list = null;

    public static final Creator<OOHResponse> CREATOR = new Creator<OOHResponse>() {

        public OOHResponse createFromParcel(Parcel in) {
            OOHResponse instance = new OOHResponse();
            // readValue pairs with writeValue, which stores a type tag before the string, so a
            // null etag comes back as null.
            instance.etag = ((String) in.readValue((String.class.getClassLoader())));
            instance.nextBatchId = ((String) in.readValue((String.class.getClassLoader())));
            // readList fills an existing list, so it must not be null
            instance.list = new ArrayList<>();
            in.readList(instance.list, (CommunityPost.class.getClassLoader()));
            return instance;
        }

        public OOHResponse[] newArray(int size) {
            return (new OOHResponse[size]);
        }

    };

    public String getEtag() {
        return etag;
    }

    public List<OOHProperty> getList() {
        return list;
    }

    public String getNextBatchId() {
        return nextBatchId;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setList(List<OOHProperty> list) {
        this.list = list;
    }

    public void setNextBatchId(String nextBatchId) {
        this.nextBatchId = nextBatchId;
    }

    @Override
    public String toString() {
        return "CommentResponse{" +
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
        // This order must match createFromParcel: etag, then nextBatchId, then the list.
        dest.writeValue(etag);
        dest.writeValue(nextBatchId);
        dest.writeList(list);
    }
}
