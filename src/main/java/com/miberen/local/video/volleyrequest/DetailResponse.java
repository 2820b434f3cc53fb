/*
 * Sends a Volley request for a URL with the API key appended and passes the outcome to a
 * registered HandlerListener. The caller sets the class, type and listener first, then calls
 * makeServerRequest. The class is read when the request is built. The type and listener are read
 * only when Volley calls back, so each response is tagged with the type held at that moment.
 */
package com.miberen.local.video.volleyrequest;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

/**
 * Acts as both the success and the error callback for the request it builds, so one instance
 * tracks one request's settings.
 */
public class DetailResponse implements Response.ErrorListener, Response.Listener {
	private Class clazz;
	private int type;
	private HandlerListener handlerListener;

	public HandlerListener getHandlerListener() {
		return handlerListener;
	}

	public int getType() {
		return type;
	}

	public Class getaClass() {
		return clazz;
	}


	
	/**
	 * Must be called after setaClass, because getaClass is passed to GetJsonvolley when the
	 * request is constructed.
	 */
	public void makeServerRequest(String url) {
		url = Util.appendApiKey(url) ;

		GetJsonvolley gsObjReq = new GetJsonvolley(url, this, this, getaClass());
		AppContext.getInstance().addToRequestQueue(gsObjReq);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// A missing networkResponse means no HTTP reply arrived; only a TimeoutError in that case
		// shows a toast.
		if (error.networkResponse == null) {
			if (error.getClass().equals(TimeoutError.class)) {
				Toast.makeText(AppContext.getInstance(), "Oops. Timeout error!",
						Toast.LENGTH_LONG).show();
			}
		}
		// The error is still forwarded after the toast, and it is dropped silently when no
		// listener is set.
		if(handlerListener != null){
			handlerListener.onErrorResponse(error);
		}
	}

	@Override
	public void onResponse(Object response) {
		// The current type goes back with the response so one listener can tell apart the requests
		// it started.
		if(handlerListener != null){
			handlerListener.onResponse(response,getType());
		}


	}

	public void setHandlerListener(HandlerListener handlerListner) {
		this.handlerListener = handlerListner;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setaClass(Class clazz) {
		this.clazz = clazz;
	}

	public static interface HandlerListener {
		void onResponse(Object response, int crudOPCode);
		void onErrorResponse(VolleyError error);
	}

}
