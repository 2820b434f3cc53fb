package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One current-affairs test series in the test series list: id, name, description, image and the
 * number of questions in it.
 */
public class CurrentAffairsTestSeriesPost implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("count")
    @Expose
    private int count;

    public CurrentAffairsTestSeriesPost() {
    }

    protected CurrentAffairsTestSeriesPost(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        count = in.readInt();
    }

    public static final Creator<CurrentAffairsTestSeriesPost> CREATOR = new Creator<CurrentAffairsTestSeriesPost>() {
        @Override
        public CurrentAffairsTestSeriesPost createFromParcel(Parcel in) {
            return new CurrentAffairsTestSeriesPost(in);
        }

        @Override
        public CurrentAffairsTestSeriesPost[] newArray(int size) {
            return new CurrentAffairsTestSeriesPost[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }


    @Override
    public String toString() {
        return "CurrentAffairsTestSeriesPost{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeInt(count);
    }
}
