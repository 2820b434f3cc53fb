/*
 * Serializable holder for the details of a single post carried by a push message, from text and
 * image addresses to language, location and grouping ids. Values arrive only through the
 * no-argument constructor followed by setters, and leave through getters. There are no checks,
 * conversions or defaults beyond Java's own, so a field never set reads as null, or 0 for
 * channelId. toString gives a one-line dump for logs.
 */
package com.miberen.local.video.pushnotifications;

import java.io.Serializable;

public class DirectMessage implements Serializable {


    /**
     * Identifiers such as postId, postTypeId, userId and the later id fields are kept as text, so
     * callers compare and pass them on as strings rather than numbers.
     */
    private String postId;
    private String description;
    private String title;

    /**
     * imageUrl and imageUrlSmall are two separate strings; nothing here derives one from the
     * other, so each must be set on its own.
     */
    private String imageUrl;
    private String imageUrlSmall;
    private String publishedDate;
    private String sourceName;
    private String link;
    private String postTypeId;
    private String videoCode;
    private String role;
    private String userId;
    private String language;
    private String location;
    private String country;
    private String logo;
    /**
     * channelId is the only numeric field; as a primitive int it reads 0 when never set, where
     * every other field reads null.
     */
    private int channelId;
    private String newsTypeId;

    /**
     * The bucketNum, languageId and videoTypeId getters sit beside their fields, while their
     * setters come at the end of the class.
     */
    public String getBucketNum() {
        return bucketNum;
    }

    private String bucketNum;

    public String getLanguageId() {
        return languageId;
    }

    private String languageId;

    public String getVideoTypeId() {
        return videoTypeId;
    }

    private String videoTypeId;

    /**
     * Leaves every field at its default; all values come from the setters afterwards.
     */
    public DirectMessage() {
    }

    public String getPostId() {
        return postId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlSmall() {
        return imageUrlSmall;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getLink() {
        return link;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocation() {
        return location;
    }

    public String getCountry() {
        return country;
    }

    public String getLogo() {
        return logo;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Setters store the argument as given: an empty string stays empty rather than becoming null,
     * and no length or format is enforced.
     */
    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setVideoTypeId(String videoTypeId) {
        this.videoTypeId = videoTypeId;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so an unset field prints as 'null' in quotes
        // while channelId prints bare; newsTypeId and videoTypeId are not part of the output.
        return "DirectMessage{" +
                "postId='" + postId + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageUrlSmall='" + imageUrlSmall + '\'' +
                ", publishedDate='" + publishedDate + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", link='" + link + '\'' +
                ", postTypeId='" + postTypeId + '\'' +
                ", videoCode='" + videoCode + '\'' +
                ", role='" + role + '\'' +
                ", userId='" + userId + '\'' +
                ", language='" + language + '\'' +
                ", location='" + location + '\'' +
                ", country='" + country + '\'' +
                ", logo='" + logo + '\'' +
                ", channelId=" + channelId +
                ", bucketNum='" + bucketNum + '\'' +
                ", languageId='" + languageId + '\'' +
                '}';
    }

}
