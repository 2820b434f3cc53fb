package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of community/{memberId}/recentlist: the places and groups the member opened recently.
 */
public class RecentCommunityModel {

    @SerializedName("list")
    @Expose
    private List<RecentCommunityList> list = new ArrayList<>();

    public List<RecentCommunityList> getList() {
        return list;
    }

    /**
     * One recent place or group: id, community type id, name, image and, for places, the
     * coordinates and radius as text. A null radius means the default radius.
     */
    public static class RecentCommunityList {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("communityTypeId")
        @Expose
        private String communityTypeId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;
        @SerializedName("radius")
        @Expose
        private String radius;

        public String getId() {
            return id;
        }

        public String getCommunityTypeId() {
            return communityTypeId;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getRadius() {
            return radius;
        }
    }
}
