/*
 * Groups three small Gson objects, each with one lu string, under upper-case JSON keys. Markers
 * holds it under fsm.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fsm {

    /**
     * The JSON key FS_CIRCULAR_LOCATION maps to a FsCircularLocation holding one lu value.
     */
    @SerializedName("FS_CIRCULAR_LOCATION")
    @Expose
    private FsCircularLocation fsCircularLocation;
    /**
     * The JSON key FS_INTERLEAVED_1 maps to FsInterleaved1. The next field's types have the same
     * shape but are distinct Java types.
     */
    @SerializedName("FS_INTERLEAVED_1")
    @Expose
    private FsInterleaved1 fsInterleaved1;
    /**
     * The JSON key FS_INTERLEAVED_2 maps to FsInterleaved2.
     */
    @SerializedName("FS_INTERLEAVED_2")
    @Expose
    private FsInterleaved2 fsInterleaved2;

    /**
     * 
     * @return
     *     The fsCircularLocation
     */
    public FsCircularLocation getFsCircularLocation() {
        return fsCircularLocation;
    }

    /**
     * 
     * @param fsCircularLocation
     *     The FS_CIRCULAR_LOCATION
     */
    public void setFsCircularLocation(FsCircularLocation fsCircularLocation) {
        this.fsCircularLocation = fsCircularLocation;
    }

    /**
     * 
     * @return
     *     The fsInterleaved1
     */
    public FsInterleaved1 getFsInterleaved1() {
        return fsInterleaved1;
    }

    /**
     * 
     * @param fsInterleaved1
     *     The FS_INTERLEAVED_1
     */
    public void setFsInterleaved1(FsInterleaved1 fsInterleaved1) {
        this.fsInterleaved1 = fsInterleaved1;
    }

    /**
     * 
     * @return
     *     The fsInterleaved2
     */
    public FsInterleaved2 getFsInterleaved2() {
        return fsInterleaved2;
    }

    /**
     * 
     * @param fsInterleaved2
     *     The FS_INTERLEAVED_2
     */
    public void setFsInterleaved2(FsInterleaved2 fsInterleaved2) {
        this.fsInterleaved2 = fsInterleaved2;
    }

}
