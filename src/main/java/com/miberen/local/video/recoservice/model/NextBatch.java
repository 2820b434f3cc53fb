/*
 * Paging state for the next request: markers, a page number, a time value and a limit.
 */
package com.miberen.local.video.recoservice.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextBatch {

    /**
     * Declared as Object, so Gson parses incoming JSON into its generic maps and lists, while
     * setMarkers stores a Markers. Callers must check the type before they cast.
     */
    @SerializedName("markers")
    @Expose
    private Object markers;
    @SerializedName("pgNo")
    @Expose
    private Integer pgNo;
    @SerializedName("time")
    @Expose
    private Long time;

    /**
     * Has no annotations, so a Gson instance restricted to exposed fields skips it. It is an int
     * and defaults to 0.
     */
    private int limit;

    public int getLimit() {
        return limit;
    }

    public Object getMarkers() {
        return markers;
    }

    public Integer getPgNo() {
        return pgNo;
    }

    public Long getTime() {
        return time;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMarkers(Markers markers) {
        this.markers = markers;
    }

    public void setPgNo(Integer pgNo) {
        this.pgNo = pgNo;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
