/*
 * Describes a topic with an id, name, image URL, keyword, community and parent community ids, two
 * type strings and post and view counts, and lets it pass between Android components as a Parcel.
 * writeToParcel and the Parcel constructor handle the twelve fields in one fixed order, with
 * writeInt and readInt for posts and views and string calls for the rest. Changing the order or
 * the call for one field in only one of the two shifts every field after it.
 */
package com.miberen.local.video.community.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Topic implements Parcelable {
    private String id;
    private String name;
    private String imageUrl;
    private String communityTypeId;
    private String communityId;
    private String type1;
    private String type2;
    /**
     * posts and views are ints, so they default to 0 and survive a Parcel round trip as exact
     * values; the setters accept negative values without checks.
     */
    private int posts;
    private int views;
    private String parentCommunityTypeId;
    private String parentCommunityId;
    private String keyword;

    /**
     * The only constructor declared, so every instance is built from a Parcel; it reads the fields
     * in the order writeToParcel writes them.
     */
    protected Topic(Parcel in) {
        id = in.readString();
        name = in.readString();
        imageUrl = in.readString();
        communityTypeId = in.readString();
        communityId = in.readString();
        type1 = in.readString();
        type2 = in.readString();
        posts = in.readInt();
        views = in.readInt();
        parentCommunityTypeId = in.readString();
        parentCommunityId = in.readString();
        keyword = in.readString();
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityTypeId() {
        return communityTypeId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public String getParentCommunityId() {
        return parentCommunityId;
    }

    public String getParentCommunityTypeId() {
        return parentCommunityTypeId;
    }

    public int getPosts() {
        return posts;
    }

    public String getType1() {
        return type1;
    }

    public String getType2() {
        return type2;
    }

    public int getViews() {
        return views;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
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

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCommunityId(String parentCommunityId) {
        this.parentCommunityId = parentCommunityId;
    }

    public void setParentCommunityTypeId(String parentCommunityTypeId) {
        this.parentCommunityTypeId = parentCommunityTypeId;
    }

    public void setPosts(int posts) {
        this.posts = posts;
    }

    public void setType1(String type1) {
        this.type1 = type1;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in Parcel order, quoting strings and leaving posts and views
        // bare; a topic with name "Cooking", 12 posts and 340 views shows name='Cooking', then
        // later posts=12, views=340, with null fields printed as 'null'.
        return "Topic{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", communityTypeId='" + communityTypeId + '\'' +
                ", communityId='" + communityId + '\'' +
                ", type1='" + type1 + '\'' +
                ", type2='" + type2 + '\'' +
                ", posts=" + posts +
                ", views=" + views +
                ", parentCommunityTypeId='" + parentCommunityTypeId + '\'' +
                ", parentCommunityId='" + parentCommunityId + '\'' +
                ", keyword='" + keyword + '\'' +
                '}';
    }

    /**
     * Used by Android to rebuild Topic objects and arrays of them from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(communityTypeId);
        dest.writeString(communityId);
        dest.writeString(type1);
        dest.writeString(type2);
        // The counts sit in the middle, after type2 and before parentCommunityTypeId, matching the
        // reads in the constructor.
        dest.writeInt(posts);
        dest.writeInt(views);
        dest.writeString(parentCommunityTypeId);
        dest.writeString(parentCommunityId);
        dest.writeString(keyword);
    }
}
