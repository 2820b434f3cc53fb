/*
 * Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places; no version
 * is served by Maven Central). Only what this app calls is here.
 */
package com.google.android.libraries.places.api.net;

/** A client for the Places API. The app creates one but makes no request through it. */
public interface PlacesClient {
}
