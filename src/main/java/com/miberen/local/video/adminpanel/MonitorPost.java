/*
 * Holds one post and its member's details as plain mutable string and boolean properties, and lets
 * Android pass it between components by flattening it into a Parcel. writeToParcel writes all
 * twenty fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so both lists must change together. No field is checked or required, and any
 * of them may stay null.
 */
package com.miberen.local.video.adminpanel;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorPost  implements Parcelable {



    /**
     * Ids and the published date are kept as raw strings, so no parsing or format check happens
     * here. Declaration order does not matter to parcelling, which uses its own explicit order.
     */
    private String postId, channelId , actualLanguageId , genreId , categoryId ;
    private String  newstypeId, videotypeId , title  ;
    private String publishedDate, genreName,  link , imageUrlSmall, description;
    private boolean disabled ;
    private String targetUsers  ;
    private String memberName , memberImageUrl , memberStatus , reviewerId  ;
    private boolean memberBlocked ;

    /**
     * Leaves every string null and both booleans false. Callers fill the object through the
     * setters, and nothing enforces that any field gets set.
     */
    public MonitorPost(){

    }

    public String getActualLanguageId() {
        return actualLanguageId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDescription() {
        return description;
    }

    public String getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    public String getLink() {
        return link;
    }

    public String getMemberImageUrl() {
        return memberImageUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getNewstypeId() {
        return newstypeId;
    }

    public String getPostId() {
        return postId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getTargetUsers() {
        return targetUsers;
    }

    public String getTitle() {
        return title;
    }


    public boolean isDisabled() {
        return disabled;
    }

    public String getVideotypeId() {
        return videotypeId;
    }

    public boolean isMemberBlocked() {
        return memberBlocked;
    }

    public void setActualLanguageId(String actualLanguageId) {
        this.actualLanguageId = actualLanguageId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMemberBlocked(boolean memberBlocked) {
        this.memberBlocked = memberBlocked;
    }

    public void setMemberImageUrl(String memberImageUrl) {
        this.memberImageUrl = memberImageUrl;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNewstypeId(String newstypeId) {
        this.newstypeId = newstypeId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    public void setTargetUsers(String targetUsers) {
        this.targetUsers = targetUsers;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setVideotypeId(String videotypeId) {
        this.videotypeId = videotypeId;
    }


    /**
     * Each string is wrapped in single quotes, so a null field prints as postId='null'. That
     * output cannot be told apart from a field holding the literal text "null".
     */
    @Override
    public String toString() {
        return "MonitorPost{" +
                "postId='" + postId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", actualLanguageId='" + actualLanguageId + '\'' +
                ", genreId='" + genreId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", newstypeId='" + newstypeId + '\'' +
                ", videotypeId='" + videotypeId + '\'' +
                ", title='" + title + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", genreName='" + genreName + '\'' +
                ", link='" + link + '\'' +
                ", imageUrlSmall='" + imageUrlSmall + '\'' +
                ", description='" + description + '\'' +
                ", disabled=" + disabled +
                ", targetUsers='" + targetUsers + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberImageUrl='" + memberImageUrl + '\'' +
                ", memberStatus='" + memberStatus + '\'' +
                ", reviewerId='" + reviewerId + '\'' +
                ", memberBlocked=" + memberBlocked +
                '}';
    }

    /**
     * Android finds this public static final field by its exact name when unparcelling. Renaming
     * it or making it non-static breaks reading MonitorPost back out of a Parcel.
     */
    public static final Creator<MonitorPost> CREATOR = new Creator<MonitorPost>() {
        @Override
        public MonitorPost createFromParcel(Parcel in) {
            return new MonitorPost(in);
        }

        @Override
        public MonitorPost[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The framework fills
            // the slots itself.
            return new MonitorPost[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is a contract with the Parcel constructor. Parcel stores values
        // positionally without names, so any reordering, insertion or removal here must be
        // mirrored there exactly.
        parcel.writeString(postId);
        parcel.writeString(channelId);
        parcel.writeString(actualLanguageId);
        parcel.writeString(genreId);
        parcel.writeString(categoryId);
        parcel.writeString(newstypeId);
        parcel.writeString(videotypeId);
        parcel.writeString(title);
        parcel.writeString(publishedDate);
        parcel.writeString(genreName);
        parcel.writeString(link);
        parcel.writeString(imageUrlSmall);
        parcel.writeString(description);
        // A boolean goes out as one byte, 1 for true and 0 for false. It sits between description
        // and targetUsers, and the reader must consume a byte at that same position.
        parcel.writeByte((byte) (disabled ? 1 : 0));
        parcel.writeString(targetUsers);
        parcel.writeString(memberName);
        parcel.writeString(memberImageUrl);
        parcel.writeString(memberStatus);
        parcel.writeString(reviewerId);
        parcel.writeByte((byte) (memberBlocked ? 1 : 0));
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Because most fields are strings,
     * swapping two reads raises no error; it silently puts, for example, channelId into postId.
     * The constructor is protected, so outside code gets instances through CREATOR or the public
     * constructor.
     */
    protected MonitorPost(Parcel in) {
        postId = in.readString();
        channelId = in.readString();
        actualLanguageId = in.readString();
        genreId = in.readString();
        categoryId = in.readString();
        newstypeId = in.readString();
        videotypeId = in.readString();
        title = in.readString();
        publishedDate = in.readString();
        genreName = in.readString();
        link = in.readString();
        imageUrlSmall = in.readString();
        description = in.readString();
        // Any nonzero byte becomes true, so the 1 written for true round-trips and 0 gives false.
        disabled = in.readByte() != 0;
        targetUsers = in.readString();
        memberName = in.readString();
        memberImageUrl = in.readString();
        memberStatus = in.readString();
        reviewerId = in.readString();
        // This is the last value written, so it must stay the last value read. Reading past it or
        // stopping early would misalign any data that follows in a shared Parcel.
        memberBlocked = in.readByte() != 0;
    }
}
