/*
 * Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places; no version
 * is served by Maven Central). Only what this app calls is here.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/** Entry point of the Places SDK: initialize once with an API key, then create clients. */
public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    /** Initializes the SDK; the key must not be empty. */
    public static synchronized void initialize(Context context, String key) {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Creates a client; fails, as in the real SDK, when {@link #initialize} has not run. */
    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
        };
    }
}
