/*
 * Turns the payload into the request body and the JSON reply into an instance of clazz. A null
 * payload sends no body; any failure while decoding or mapping the reply goes to the error
 * listener as a ParseError, never to the success listener.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * Request that sends a JSON body (normally with POST) and maps the JSON reply onto clazz with
 * Gson, like GsonRequest does for GET.
 */
public class PostRequest extends JsonRequest<Object> {

    private final Class clazz;
    private final Gson gson = new Gson();

    public PostRequest(int method, String url, JSONObject payload, Response.Listener listener,
                       Response.ErrorListener errorListener, Class clazz) {
        super(method, url, payload == null ? null : payload.toString(), listener, errorListener);
        this.clazz = clazz;
    }

    @Override
    protected Response<Object> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type header, falling back to
            // PROTOCOL_CHARSET when the header names none.
            String json = new String(response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)));
            Object object = gson.fromJson(json, clazz);
            return Response.success(object, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Catching Exception covers an unknown charset name as well as malformed or mismatched
            // JSON.
            return Response.error(new ParseError(e));
        }
    }
}
