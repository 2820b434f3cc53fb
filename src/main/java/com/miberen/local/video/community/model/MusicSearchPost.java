package com.miberen.local.video.community.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One track found by the music search: its id (numeric, as text), label name and audio URL.
 */
public class MusicSearchPost {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("labelName")
    @Expose
    private String labelName;
    @SerializedName("audioUrl")
    @Expose
    private String audioUrl;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }
}
