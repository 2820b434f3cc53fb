/*
 * Holds a video's id, file path, news and post type ids and a staging flag as plain mutable fields
 * with getters and setters, and renders all five in toString for logging.
 */
package com.miberen.local.video.videoupload;

public class OfflineVideo {
    String filePath;
    String newsTypeId;
    String postTypeId;
    boolean stagingVideo;
    String videoId;

    public String getFilePath() {
        return this.filePath;
    }

    public String getNewsTypeId() {
        return this.newsTypeId;
    }

    public String getPostTypeId() {
        return this.postTypeId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public boolean isStagingVideo() {
        return this.stagingVideo;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public void setPostTypeId(String postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setStagingVideo(boolean stagingVideo) {
        this.stagingVideo = stagingVideo;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * String fields are wrapped in single quotes and the boolean is not, so an unset id prints as
     * videoId='null' and the flag prints as stagingVideo=false.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfflineVideo{videoId='");
        sb.append(this.videoId);
        sb.append('\'');
        sb.append(", filePath='");
        sb.append(this.filePath);
        sb.append('\'');
        sb.append(", newsTypeId='");
        sb.append(this.newsTypeId);
        sb.append('\'');
        sb.append(", postTypeId='");
        sb.append(this.postTypeId);
        sb.append('\'');
        sb.append(", stagingVideo=");
        sb.append(this.stagingVideo);
        sb.append('}');
        return sb.toString();
    }
}
