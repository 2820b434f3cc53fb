/*
 * Gson model with one string under the JSON key lu, the same shape as FsInterleaved1.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FsInterleaved2 {

    /**
     * Null when lu is missing from the parsed JSON.
     */
    @SerializedName("lu")
    @Expose
    private String lu;

    /**
     * 
     * @return
     *     The lu
     */
    public String getLu() {
        return lu;
    }

    /**
     * 
     * @param lu
     *     The lu
     */
    public void setLu(String lu) {
        this.lu = lu;
    }

}
