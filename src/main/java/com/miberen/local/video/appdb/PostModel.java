/*
 * Holds one news post row as a plain mutable bean, with a field per column and a getter and setter
 * for each, and no checks or other logic. Every field starts as null, false or 0 until set, and
 * each setter stores exactly what it is given, null included, so a caller fills an instance field
 * by field.
 */
package com.miberen.local.video.appdb;

/**
 * A news post as stored in the local news tables: the post fields together with the genre,
 * batch and projection it was fetched for.
 */
public class PostModel implements NewsDistillNewsEvent {

    /**
     * Ids are kept as strings, except projectionId.
     */
    private String postId;
    private String batchId;
    /**
     * bucketNum is a string, so nothing here checks or orders any numbering it holds.
     */
    private String bucketNum;
    private String genreId;
    private String genreName;
    /**
     * This is a primitive long, so an unset projection reads as 0 and cannot be told apart from a
     * projection id of 0.
     */
    private long projectionId;
    private String title;
    private String description;
    private String imageUrl;
    private String link;
    private String logo;
    private String author;
    private String source;
    private String keywords;
    private String channelId;
    /**
     * This is false until set, so a post whose follow state was never filled in reads as not
     * followed.
     */
    private boolean channelFollowed;
    private String postTypeId;
    /**
     * The date is kept as a string in whatever form it was given; nothing here parses or checks
     * it.
     */
    private String publishedDate;
    private String videoCode;

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBucketNum() {
        return bucketNum;
    }

    public void setBucketNum(String bucketNum) {
        this.bucketNum = bucketNum;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    public long getProjectionId() {
        return projectionId;
    }

    /**
     * There is no range check, so any long is stored.
     */
    public void setProjectionId(long projectionId) {
        this.projectionId = projectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public boolean isChannelFollowed() {
        return channelFollowed;
    }

    public void setChannelFollowed(boolean channelFollowed) {
        this.channelFollowed = channelFollowed;
    }

    public String getPostTypeId() {
        return postTypeId;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getVideoCode() {
        return videoCode;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }
}
