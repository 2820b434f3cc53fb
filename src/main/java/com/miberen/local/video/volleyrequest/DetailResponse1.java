/*
 * Works like DetailResponse, but it also carries an article id and reports back through a
 * TrendingListener. On success the listener gets the response, the type and the article id. The
 * listener is called with no null check, so setTrendingListner must run before Volley delivers a
 * result.
 */
package com.miberen.local.video.volleyrequest;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.miberen.local.video.appbase.AppContext;
import com.miberen.local.video.utils.Util;

public class DetailResponse1 implements Response.ErrorListener, Response.Listener {
	private Class clazz;
	private int type;
	private String articleId;
	private TrendingListener trendingListener;

	public String getArticleId() {
		return articleId;
	}

	public int getType() {
		return type;
	}

	public Class getaClass() {
		return clazz;
	}

	/**
	 * The request is built with this object as both listener and error listener, using the class
	 * set by setaClass.
	 */
	public void makeServerRequest(String url) {
		url = Util.appendApiKey(url) ;
		GetJsonvolley gsObjReq = new GetJsonvolley(url, this, this, getaClass());
		AppContext.getInstance().addToRequestQueue(gsObjReq);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (error.networkResponse == null) {
			if (error.getClass().equals(TimeoutError.class)) {
			}
		}
		// Throws NullPointerException if no TrendingListener has been set.
		trendingListener.onErrorResponse(error);
	}

	@Override
	public void onResponse(Object response) {
		// The type and article id are read at delivery time, so changing them while the request is
		// in flight changes what the listener receives.
		trendingListener.onResponse(response, getType(), getArticleId());


	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setTrendingListner(TrendingListener trendingListner) {
		this.trendingListener = trendingListner;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setaClass(Class clazz) {
		this.clazz = clazz;
	}

	public static interface TrendingListener {
		void onResponse(Object response, int crudOPCode, String articleId);
		void onErrorResponse(VolleyError error);
	}

}
