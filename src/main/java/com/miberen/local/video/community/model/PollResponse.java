/*
 * Holds poll results that Gson reads from JSON: the options, an overall rating, a total count, a
 * vibe string and a status string. The object can also be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel work as a pair and handle the same five
 * values in the same order: options, rating, vibe, status, totalCount. Any field that is added or
 * moved must be changed in both places together. The getters and setters pass the stored
 * references in and out directly.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PollResponse implements Parcelable {

    @SerializedName("options")
    @Expose
    private List<Option> options = new ArrayList<>();
    @SerializedName("rating")
    @Expose
    private OverallRating rating;
    @SerializedName("totalCount")
    @Expose
    private int totalCount;
    @SerializedName("vibe")
    @Expose
    private String vibe;
    @SerializedName("status")
    @Expose
    private String Success;
    public final static Parcelable.Creator<PollResponse> CREATOR = new Creator<PollResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PollResponse createFromParcel(Parcel in) {
            // Values are read in the order writeToParcel wrote them. totalCount is written last
            // there, so it is read last here even though it is declared before vibe.
            PollResponse instance = new PollResponse();
            in.readList(instance.options, (Option.class.getClassLoader()));
            instance.rating = ((OverallRating) in.readValue((OverallRating.class.getClassLoader())));
            instance.vibe = ((String) in.readValue((String.class.getClassLoader())));
            instance.Success = ((String) in.readValue((String.class.getClassLoader())));
            // writeValue boxed totalCount, so it comes back as an Integer and is unboxed into the
            // int field.
            instance.totalCount = ((Integer) in.readValue((String.class.getClassLoader())));
            return instance;
        }

        public PollResponse[] newArray(int size) {
            return (new PollResponse[size]);
        }

    };

    /**
     * @return The options
     */
    public List<Option> getOptions() {
        return options;
    }

    /**
     * @param options The options
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    /**
     * @return The rating
     */
    public OverallRating getRating() {
        return rating;
    }

    /**
     * @param rating The rating
     */
    public void setRating(OverallRating rating) {
        this.rating = rating;
    }

    /**
     * @return The totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount The totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return The vibe
     */
    public String getVibe() {
        return vibe;
    }

    /**
     * @param vibe The vibe
     */
    public void setVibe(String vibe) {
        this.vibe = vibe;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }

    @Override
    public String toString() {
        return "PollResponse{" +
                "options=" + options +
                ", rating=" + rating +
                ", totalCount=" + totalCount +
                ", vibe='" + vibe + '\'' +
                ", Success='" + Success + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null rating, vibe or status is written as
        // null and read back as null.
        dest.writeList(options);
        dest.writeValue(rating);
        dest.writeValue(vibe);
        dest.writeValue(Success);
        dest.writeValue(totalCount);
    }
}
