package com.miberen.local.video.volleyrequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * POST request with a JSON body whose reply is delivered as a JSONObject.
 */
public class JsonObjectCustom extends JsonObjectRequest {

    public JsonObjectCustom(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, jsonRequest, listener, errorListener);
    }
}
