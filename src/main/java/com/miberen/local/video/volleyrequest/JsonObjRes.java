/*
 * Sends a JSON-object request through JsonObjectCustom and reports both success and failure to a
 * HandlerListener, tagged with the current type. It also has static helpers that flatten a
 * JSONObject into a String-to-String map.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjRes implements Response.ErrorListener, Response.Listener {
	private JSONObject jsonObject;
	private Class clazz;
	private int type;
	private HandlerListener handlerListener;

	/**
	 * Returns an empty map for JSONObject.NULL and otherwise delegates to toMap.
	 */
	public static Map<String, String> jsonToMap(JSONObject t)
			throws JSONException {
		Map<String, String> map = new HashMap<String, String>();
		if (t != JSONObject.NULL) {
			return toMap(t);
		}
		return map;
	}

	/**
	 * Iterates every top-level key. The key "id" is stored with a null value, and each other key
	 * gets getString's text form. For example, {"id":5,"n":2} becomes {id=null, n="2"}.
	 */
	public static Map<String, String> toMap(JSONObject object)
			throws JSONException {
		Map<String, String> map = new HashMap<String, String>();

		Iterator<String> keysItr = object.keys();
		while (keysItr.hasNext()) {
			String key = keysItr.next();
			Object value = null;
			if (key.equals("id")) {
				value = null;
			} else {
				// getString throws JSONException when the key has no mapping, and that exception
				// propagates to the caller.
				value = object.getString(key);
			}
			map.put(key, (String) value);
		}
		return map;
	}

	public HandlerListener getHandlerListener() {
		return handlerListener;
	}

	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public int getType() {
		return type;
	}

	public Class getaClass() {
		return clazz;
	}

	/**
	 * The JSONObject set by setJsonObject is passed as the request body, so it must be set before
	 * this call if a body is needed.
	 */
	public void makeServerRequest(String url) throws JSONException {
		url = Util.appendApiKey(url) ;
		JsonObjectCustom gsObjReq = new JsonObjectCustom(url,jsonObject, this, this);
		AppContext.getInstance().addToRequestQueue(gsObjReq);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Unlike DetailResponse, errors also carry the type, and a HandlerListener must be set or
		// this throws NullPointerException.
		handlerListener.onErrorResponse(error,getType());
	}

	@Override
	public void onResponse(Object response) {
		handlerListener.onResponse(response, getType());
	}


	public void setHandlerListener(HandlerListener handlerListner) {
		this.handlerListener = handlerListner;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setaClass(Class clazz) {
		this.clazz = clazz;
	}

	public static interface HandlerListener {
		void onResponse(Object response, int crudOPCode);
		void onErrorResponse(VolleyError error, int crudOPCode);
	}

}
