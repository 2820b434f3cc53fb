/*
 * Holds one layer read by Gson from JSON: an orderseq value and the list of ViewProperties found
 * under the "views" key. Both stay null when the JSON omits them.
 */
package com.miberen.local.video.thumbnailmaker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Layer {
    @SerializedName("orderseq")
    @Expose
    private Integer orderseq;
    /**
     * The Java name differs from the JSON key "views", so the annotation, not the field name, must
     * match the data.
     */
    @SerializedName("views")
    @Expose
    private List<ViewProperties> viewProperties = null;

    public Integer getOrderseq() {
        return orderseq;
    }

    public void setOrderseq(Integer orderseq) {
        this.orderseq = orderseq;
    }

    public List<ViewProperties> getViewProperties() {
        return viewProperties;
    }

    public void setViewProperties(List<ViewProperties> viewProperties) {
        this.viewProperties = viewProperties;
    }
}
