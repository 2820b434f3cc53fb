package com.miberen.local.video.myfeeds;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.volleyrequest.GsonRequest;

/**
 * Fetches one reference list (labels, configs, locations, organisations, ...) with a GET through
 * the app's request queue, maps the JSON onto the class set with setClassType (an array class
 * such as Role[].class works too) and hands it to the PreferenceListner together with the request
 * type set with setType. The URL is signed with Util.appendApiKey like every backend request.
 */
public class PreferenceHanlder implements Response.Listener, Response.ErrorListener {

    /**
     * Receives the parsed reply, or the error, of a request.
     */
    public interface PreferenceListner {
        void onResponse(Object response, int type);

        void onErrorResponse(VolleyError error);
    }

    private PreferenceListner preferenceListner;
    private Class classType;
    private int type;

    public void setPreferenceListner(PreferenceListner preferenceListner) {
        this.preferenceListner = preferenceListner;
    }

    public void setClassType(Class classType) {
        this.classType = classType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void makePreferenceRequest(String url) {
        GsonRequest request = new GsonRequest(Util.appendApiKey(url), classType, null, this, this);
        AppContext.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onResponse(Object response) {
        if (preferenceListner != null) {
            preferenceListner.onResponse(response, type);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (preferenceListner != null) {
            preferenceListner.onErrorResponse(error);
        }
    }
}
