/*
 * Downloads the occupation list with a Volley GET and keeps it in CountrySharedPreference. Gson
 * turns the JSON into an OccupationResponse; only a non-empty list clears and replaces the stored
 * one, so an empty reply leaves the earlier cache in place. Errors are printed and nothing else
 * happens.
 */
package com.miberen.local.video.survey;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.survey.model.OccupationResponse;
import com.miberen.local.video.utils.Util;

public class FetchOccupationList {

    public void fetchOccupationListData() {
        String url = "https://api.videoapp.example/pvrest-2/restapi/cm/publicpulseoccupationlist?" + Util.getDefaultParamsOld();
        // The key is appended after the default parameters, which the URL already holds past its
        // '?'.
        url = Util.appendApiKey(url);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, jsonObject -> {
            if (jsonObject == null) {
                return;
            }

            Gson gson = new Gson();
            OccupationResponse occupationResponse = gson.fromJson(jsonObject.toString(), OccupationResponse.class);

            // The occupation list is read through getBusinessTypes, the same getter used for
            // communities.
            if (!CollectionUtils.isEmpty(occupationResponse.getBusinessTypes())) {
                CountrySharedPreference.getInstance().clearOccupationList();
                CountrySharedPreference.getInstance().storeOccupationList(occupationResponse);
            }

        }, error -> {
            error.printStackTrace();
        });

        // The call is asynchronous: the method returns at once and the cache changes later, inside
        // the listener.
        AppContext.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
