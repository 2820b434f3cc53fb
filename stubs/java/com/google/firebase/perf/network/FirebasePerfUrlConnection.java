/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf; no version is served
 * by Maven Central). Only what this app calls is here.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Network tracing for URL connections. The real SDK wraps the connection to time it; the stand-in hands
 * the connection back unchanged, so requests behave exactly as without the SDK.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the given connection (an {@link java.net.URLConnection}) as it is. */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** Opens the URL's stream, as {@link URL#openStream()}. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
