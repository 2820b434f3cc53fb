/*
 * Wraps the list of TagModel entries found under the JSON key "tags" and parcels it as a single
 * typed list.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SimpleTags implements Parcelable
{
    @Expose
    @SerializedName("tags")
    private List<TagModel> tags = new ArrayList<>();

    /**
     * Leaves tags as the empty list set by its initializer.
     */
    public SimpleTags () {
    }

    public List<TagModel> getTags () {
        return tags;
    }

    public void setTags (final List<TagModel> tags) {
        this.tags = tags;
    }

    @Override
    public String toString () {
        return "SimpleTags{" +
                "tags=" + tags +
                '}';
    }

    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        // The list is the only content, so the parcel constructor reads nothing else.
        dest.writeTypedList(tags);
    }

    /**
     * Rebuilds the list with TagModel.CREATOR, replacing the default empty list. A list written as
     * null reads back as null.
     */
    protected SimpleTags (final Parcel in) {
        tags = in.createTypedArrayList(TagModel.CREATOR);
    }

    public static final Creator<SimpleTags> CREATOR = new Creator<SimpleTags>() {
        @Override
        public SimpleTags createFromParcel (Parcel source) {
            return new SimpleTags(source);
        }

        @Override
        public SimpleTags[] newArray (int size) {
            return new SimpleTags[size];
        }
    };

    @Override
    public int describeContents () {
        return 0;
    }

}
