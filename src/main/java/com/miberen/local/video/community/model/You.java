package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What the signed-in user has done on a post or comment: the nested "you" JSON object with the
 * user's reaction type, chosen poll option id(s) and rating, each kept as the string received.
 */
public class You implements Parcelable {

    @SerializedName("reaction")
    @Expose
    private String reaction;
    @SerializedName("options")
    @Expose
    private String options;
    @SerializedName("rating")
    @Expose
    private String rating;

    public You() {
    }

    protected You(Parcel in) {
        reaction = in.readString();
        options = in.readString();
        rating = in.readString();
    }

    public static final Creator<You> CREATOR = new Creator<You>() {
        @Override
        public You createFromParcel(Parcel in) {
            return new You(in);
        }

        @Override
        public You[] newArray(int size) {
            return new You[size];
        }
    };

    public String getReaction() {
        return reaction;
    }

    /**
     * A null reaction means the user has not reacted (or removed the reaction).
     */
    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        return "You{" +
                "reaction='" + reaction + '\'' +
                ", options='" + options + '\'' +
                ", rating='" + rating + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reaction);
        dest.writeString(options);
        dest.writeString(rating);
    }
}
