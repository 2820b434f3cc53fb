/*
 * Gson model with one string under the JSON key lu.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FsCircularLocation {

    /**
     * Null when the key is absent from the JSON.
     */
    @SerializedName("lu")
    @Expose
    private String lu;

    /**
     * @return The lu
     */
    public String getLu() {
        return lu;
    }

    /**
     * @param lu The lu
     */
    public void setLu(String lu) {
        this.lu = lu;
    }

}
