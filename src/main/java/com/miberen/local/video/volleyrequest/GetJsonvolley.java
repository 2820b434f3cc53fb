package com.miberen.local.video.volleyrequest;

import com.android.volley.Response;

/**
 * GET request whose JSON reply Gson maps onto clazz; the argument order used by DetailResponse
 * and DetailResponse1. The work is done by GsonRequest.
 */
public class GetJsonvolley extends GsonRequest {

    public GetJsonvolley(String url, Response.Listener listener, Response.ErrorListener errorListener,
                         Class clazz) {
        super(url, clazz, null, listener, errorListener);
    }
}
