package com.miberen.local.video.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of a location search: the matching places, in server order. The array is null when
 * the reply has no "locations".
 */
public class Locations {

    @SerializedName("locations")
    @Expose
    private LocationsModel[] locations;

    public LocationsModel[] getLocations() {
        return locations;
    }
}
