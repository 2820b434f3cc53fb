package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recorded (video on demand) stream of a live show: its name, thumbnail, the file URL to
 * download and its duration as display text.
 */
public class VodResponse {

    @SerializedName("vodName")
    @Expose
    private String vodName;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("filePath")
    @Expose
    private String filePath;
    @SerializedName("duration")
    @Expose
    private String duration;

    public String getVodName() {
        return vodName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDuration() {
        return duration;
    }
}
