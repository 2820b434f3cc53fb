/*
 * Makes a GET StringRequest that hands the listener and error listener straight to Volley's
 * StringRequest. After the superclass delivers, the response is also passed to the listener field
 * if that field is non-null.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class GetJsonString extends StringRequest {


    Response.Listener<String> listener;
    Response.ErrorListener errorListener;

    public GetJsonString(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
    }

    @Override
    protected void deliverResponse(String jsonObject) {
        super.deliverResponse(jsonObject);
        if (listener != null)
            listener.onResponse(jsonObject);

    }
}
