/*
 * Mutable record of one saved video waiting for upload: file, ids, title, location, retry count,
 * status and save time, with plain getters and setters. The upload service builds it from an
 * intent or gets it from the database provider, fills in the rest, and serializes it to JSON with
 * Gson before each upload starts.
 */
package com.miberen.local.video.videoupload;

import java.util.ArrayList;
import java.util.List;

public class PendingVideo {
    String filePath;
    /**
     * Starts as an empty list, so getImageUrlSmall returns non-null until a caller sets null; the
     * setter keeps the caller's list itself, not a copy.
     */
    List<String> imageUrlSmall = new ArrayList<>();
    String languageId;
    String latitude;
    String longitude;
    String memberId;
    String newsTypeId;
    String postId;
    /**
     * Checked against the configured retry limit when the video is validated; a video whose count
     * is above that limit is deleted instead of uploaded.
     */
    int retryCount;
    /**
     * Epoch milliseconds held as text; an empty, unparsable or zero value is treated as never
     * expiring.
     */
    String savedTimestamp;
    String title;
    String uploadStatus;
    /**
     * A value of 1 makes a failure report the post as failed on the server; any other value raises
     * the stored retry count instead. The upload service sets 2 before every upload.
     */
    int uploadTypeId;
    String videoId;

    public String getFilePath() {
        return this.filePath;
    }

    public List<String> getImageUrlSmall() {
        return this.imageUrlSmall;
    }

    public String getLanguageId() {
        return this.languageId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getNewsTypeId() {
        return this.newsTypeId;
    }

    public String getPostId() {
        return this.postId;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getSavedTimestamp() {
        return this.savedTimestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUploadStatus() {
        return this.uploadStatus;
    }

    public int getUploadTypeId() {
        return this.uploadTypeId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageUrlSmall(List<String> imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setSavedTimestamp(String savedTimestamp) {
        this.savedTimestamp = savedTimestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUploadTypeId(int uploadTypeId) {
        this.uploadTypeId = uploadTypeId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public PendingVideo(int uploadTypeId) {
        this.uploadTypeId = uploadTypeId;
    }

    /**
     * Leaves uploadTypeId at 0 and every other field unset until the caller fills them in.
     */
    public PendingVideo(String videoId, String filePath, String title) {
        this.videoId = videoId;
        this.filePath = filePath;
        this.title = title;
    }
}
