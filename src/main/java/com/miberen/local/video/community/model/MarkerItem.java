package com.miberen.local.video.community.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A map marker for the clustering manager: a position, a title and the object the marker stands
 * for (for example a survey LocationPlotModel or a MapPost), which click handlers read back.
 */
public class MarkerItem implements ClusterItem {

    private final LatLng position;
    private final String title;
    private Object object;

    public MarkerItem(double latitude, double longitude, String title, Object object) {
        this.position = new LatLng(latitude, longitude);
        this.title = title;
        this.object = object;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    /**
     * No own z-index; the renderer's default order applies.
     */
    public Float getZIndex() {
        return null;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
