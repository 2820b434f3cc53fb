/*
 * Joins Volley's success and error listeners into one type.
 */
package com.miberen.local.video.other;

import com.android.volley.Response;

public interface ResponseListener extends Response.Listener, Response.ErrorListener{
}
