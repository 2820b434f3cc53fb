/*
 * Makes a GET Volley request whose response body is parsed by Gson into an instance of the given
 * class. Parsing runs in parseNetworkResponse, and the result goes to the listener through
 * deliverResponse. Any failure while decoding or parsing becomes a ParseError, which reaches the
 * error listener.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class GsonRequest extends Request {

	/**
	 * Target type for Gson.fromJson, so the parsed response is an instance of this class.
	 */
	private final Class clazz;
	private final Map<String, String> params;
	private final Response.Listener listener;
	private final Gson gson = new Gson();


	public GsonRequest(String url, Class clazz, Map<String, String> params,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, errorListener);
		this.params = params;
		this.clazz = clazz;
		this.listener = listener;

	}
	@Override
	public void deliverError(VolleyError error) {
		super.deliverError(error);
	}

	@Override
	protected void deliverResponse(Object response) {
		// The listener is not null-checked, so it must be non-null when a successful response
		// arrives.
		listener.onResponse(response);
	}

	@Override
	protected Response parseNetworkResponse(NetworkResponse response) {

		try {
			
			// The body bytes are decoded with the charset named in the response headers. When the
			// headers name none, HttpHeaderParser falls back to its default.
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
			Object object = gson.fromJson(json, clazz);

			// The cache entry comes from the HTTP headers, so Volley's cache follows the server's
			// caching directives.
			return Response.success(object , HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (JsonSyntaxException e) {
			return Response.error(new ParseError(e));
		} catch (Exception e) {
			// This catch also covers runtime failures such as a null class, so every parse problem
			// reaches the caller as a ParseError.
			return Response.error(new ParseError(e));
		}
	}
}
