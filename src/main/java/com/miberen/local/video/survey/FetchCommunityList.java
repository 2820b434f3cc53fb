/*
 * Downloads the community list with a Volley GET and caches it in CountrySharedPreference. The
 * response is parsed with Gson into a CommunityResponse, and the stored list is cleared and
 * replaced only when the parsed list is non-empty, so an empty reply keeps the earlier cache.
 * Failures are only printed.
 */
package com.miberen.local.video.survey;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.CommunityResponse;
import com.miberen.local.video.utils.Util;

public class FetchCommunityList {

    public void fetchCommunityListData() {
        String url = "https://api.videoapp.example/pvrest-2/restapi/cm/publicpulsecommunitylist?" + Util.getDefaultParamsOld();
        // Util.appendApiKey adds the key to the URL after the default parameters are in place.
        url = Util.appendApiKey(url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, jsonObject -> {
            if (jsonObject == null) {
                return;
            }

            Gson gson = new Gson();
            CommunityResponse communityResponse = gson.fromJson(jsonObject.toString(), CommunityResponse.class);

            // The list is read through getBusinessTypes, the same getter name as in the occupation
            // response.
            if (!CollectionUtils.isEmpty(communityResponse.getBusinessTypes())) {
                // Clearing first and then storing means readers see either the old list or the new
                // one.
                CountrySharedPreference.getInstance().clearCommunityList();
                CountrySharedPreference.getInstance().storeCommunityList(communityResponse);
            }

        }, error -> {
            error.printStackTrace();
        });

        // The request runs once it is added to the app-wide queue; this method returns at once
        // without a result.
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
