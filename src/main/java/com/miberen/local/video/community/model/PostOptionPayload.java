/*
 * Holds a poll option (numeric id, name, image URL). Gson maps it from and to the JSON keys "id",
 * "name" and "imageUrl", and it can also travel as a Parcelable. writeToParcel writes the three
 * values with writeValue, and createFromParcel reads them back in the same order into a new
 * instance made with the no-argument constructor.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostOptionPayload implements Parcelable{
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public PostOptionPayload() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is an int, so writeValue boxes it and records it as an Integer. The reader must read
        // it back as an Integer.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(imageUrl);
    }

    public static final Parcelable.Creator<PostOptionPayload> CREATOR = new Creator<PostOptionPayload>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PostOptionPayload createFromParcel(Parcel in) {
          // Reads id, then name, then imageUrl, matching the write order. Swapping any two reads
          // would put values in the wrong fields or fail the casts.
          PostOptionPayload instance=new PostOptionPayload();
          // readValue returns the Integer written above, which is then unboxed into the int id.
          instance.id=(Integer) in.readValue(int.class.getClassLoader());
          instance.name=(String) in.readValue(String.class.getClassLoader());
          instance.imageUrl=(String) in.readValue(String.class.getClassLoader());
            return instance;
        }

        public PostOptionPayload[] newArray(int size) {
            return(new PostOptionPayload[size]);
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override    public String toString() {
        return "PostOptionPayload{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
