/*
 * Keeps the stored community location in line with the location id in the member profile.
 * updateCommunityLocation compares the two, and only when they differ does it call
 * fetchCommunityLocationFromLocationId. That method loads the location from the server and saves
 * it in UserSharedPref when parsing yields an object.
 */
package com.miberen.local.video.community;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.community.model.CommunityLocation;
import com.miberen.local.video.facebook.UserSharedPref;
import com.miberen.local.video.member.Member;
import com.miberen.local.video.utils.Util;

public class FetchCommunityLocation {

    /**
     * GETs the location by id with the default parameters and API key appended. Gson maps the JSON
     * into CommunityLocation. A null response or null result leaves the stored value unchanged,
     * and errors are only printed.
     */
    public void fetchCommunityLocationFromLocationId(String locationId) {
        String url = "https://api.service.example/pvrest-2/restapi/community/location/" + locationId + "?" + Util.getDefaultParamsOld();
        url = Util.appendApiKey(url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    if (response == null) {
                        return;
                    }

                    CommunityLocation communityLocation = new Gson().fromJson(response.toString(), CommunityLocation.class);

                    if (communityLocation != null) {
                        UserSharedPref.getInstance().putCommunityLocation(communityLocation);
                    }
                }, error -> error.printStackTrace()
        );
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * Returns early when there is no profile or the profile has no location id. For example, a
     * stored id "A" with a member id "B" fetches "B", a member id "A" sends nothing, and no stored
     * location at all also fetches.
     */
    public void updateCommunityLocation() {
        CommunityLocation communityLocation = UserSharedPref.getInstance().getCommunityLocation();
        Member member = UserSharedPref.getInstance().getMemberProfile();

        if (member == null) {
            return;
        }

        if (member.getLocationId() == null) {
            return;
        }

        // A stored location without an id, or with the member's id, is kept as it is
        if (communityLocation != null) {
            if (communityLocation.getId() == null || communityLocation.getId().equals(member.getLocationId())) {
                return;
            }
        }

        fetchCommunityLocationFromLocationId(member.getLocationId());
    }
}
