package com.miberen.local.video.other;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.miberen.local.video.appbase.AppContext;

/**
 * Entry point used by the feed handlers to queue GET requests. It uses the application's one
 * request queue (AppContext.getRequestQueue()), so every request goes through the same network
 * stack; unlike AppContext.addToRequestQueue it keeps the retry policy the caller has set.
 */
public class VollySingleTon {

    private static VollySingleTon instance;

    private VollySingleTon() {
    }

    public static synchronized VollySingleTon getInstance(Context context) {
        if (instance == null) {
            instance = new VollySingleTon();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return AppContext.getInstance().getRequestQueue();
    }

    public <T> void addQueue(Request<T> request) {
        request.setTag(VollySingleTon.class.getSimpleName());
        getRequestQueue().add(request);
    }
}
