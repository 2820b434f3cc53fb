/*
 * Gson wrapper that holds one Fsm under the JSON key fsm.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Markers {

    /**
     * Null when the key fsm is absent.
     */
    @SerializedName("fsm")
    @Expose
    private Fsm fsm;

    /**
     * 
     * @return
     *     The fsm
     */
    public Fsm getFsm() {
        return fsm;
    }

    /**
     * 
     * @param fsm
     *     The fsm
     */
    public void setFsm(Fsm fsm) {
        this.fsm = fsm;
    }

}
