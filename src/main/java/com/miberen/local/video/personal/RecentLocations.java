/*
 * Holds one named group of recent locations: a display name and the recent community entries
 * listed under it, which the expandable list adapter shows as one group. Both fields stay null
 * until their setters are called.
 */
package com.miberen.local.video.personal;

import com.miberen.local.video.community.model.RecentCommunityModel;

import java.util.List;

public class RecentLocations {
    private String recentLocationName;
    /**
     * May be null or empty; the adapter treats either case as a group with no children.
     */
    private List<RecentCommunityModel.RecentCommunityList> recentLocationsModelDetailed;

    public String getRecentLocationName() {
        return recentLocationName;
    }

    public List<RecentCommunityModel.RecentCommunityList> getRecentLocationsModelDetailed() {
        return recentLocationsModelDetailed;
    }

    public void setRecentLocationName(String recentLocationName) {
        this.recentLocationName = recentLocationName;
    }

    public void setRecentLocationsModelDetailed(List<RecentCommunityModel.RecentCommunityList> recentLocationsModelDetailed) {
        this.recentLocationsModelDetailed = recentLocationsModelDetailed;
    }
}
