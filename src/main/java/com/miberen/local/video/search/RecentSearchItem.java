/*
 * Holds one recent search entry: id, member id, community type id, name and image URL. Gson reads
 * it from JSON using the @SerializedName keys, and it is passed between screens as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order, because values are read back by
 * position, not by name.
 */
package com.miberen.local.video.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.miberen.local.video.community.model.You;

public class RecentSearchItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("communityTypeId")
    private String communityTypeId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public void setCommunityTypeId(String communityTypeId) {
        this.communityTypeId = communityTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The output starts with "RecentSearchModel{" and puts quotes only around the id.
        return "RecentSearchModel{" +
                "id='" + id + '\'' +
                ", memberId=" + memberId +
                ", communityTypeId=" + communityTypeId +
                ", name=" + name +
                ", imageUrl=" + imageUrl +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value and accepts null, so null fields survive
        // the round trip.
        dest.writeValue(id);
        dest.writeValue(memberId);
        dest.writeValue(communityTypeId);
        dest.writeValue(name);
        dest.writeValue(imageUrl);
    }

    public static final Creator<RecentSearchItem> CREATOR = new Creator<RecentSearchItem>() {
        @Override
        public RecentSearchItem createFromParcel(Parcel source) {
            RecentSearchItem item = new RecentSearchItem();
            // The read order matches the write order. For String values, readValue reads them the
            // same way whichever class loader is passed.
            item.id = (String) source.readValue(String.class.getClassLoader());
            item.memberId = (String) source.readValue(Integer.class.getClassLoader());
            item.communityTypeId = (String) source.readValue(Integer.class.getClassLoader());
            item.name = (String) source.readValue(Integer.class.getClassLoader());
            item.imageUrl = (String) source.readValue(You.class.getClassLoader());
            return item;
        }

        @Override
        public RecentSearchItem[] newArray(int size) {
            // Math.max turns a negative size into an empty array; for example, -1 gives length 0
            // instead of throwing NegativeArraySizeException.
            return new RecentSearchItem[Math.max(size, 0)];
        }
    };
}
