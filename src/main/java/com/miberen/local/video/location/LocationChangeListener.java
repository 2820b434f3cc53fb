package com.miberen.local.video.location;

/**
 * Has a single method, so callers can supply it as an anonymous class or a lambda.
 */
public interface LocationChangeListener {
	/**
	 * This is called whenever there is change of location.
	 */
	void onLocationChanged(double latitude, double longitude, int status);
}
