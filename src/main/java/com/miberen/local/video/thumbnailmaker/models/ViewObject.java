/*
 * Top of the Gson-mapped JSON tree: a list of Layer objects under "layers" and an aspectratio
 * string, each kept exactly as read.
 */
package com.miberen.local.video.thumbnailmaker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewObject {
    /**
     * Stays null when the JSON has no "layers" key, so callers must check before iterating.
     */
    @Expose
    @SerializedName("layers")
    private List<Layer> layers = null;
    @Expose
    @SerializedName("aspectratio")
    private String aspectratio;

    public String getAspectratio() {
        return aspectratio;
    }

    public void setAspectratio(String aspectratio) {
        this.aspectratio = aspectratio;
    }

    public List<Layer> getLayers() {
        return layers;
    }

    public void setLayers(List<Layer> layers) {
        this.layers = layers;
    }
}
