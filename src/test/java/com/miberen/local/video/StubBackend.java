package com.miberen.local.video;

import localvideo.server.StubServer;

/**
 * The stand-in backend for tests: one server with fresh data for the test run, and the setting
 * (localvideo.api.base) that points the app at it. Call {@link #start()} in a @BeforeClass.
 */
public final class StubBackend {

    private static StubServer server;

    private StubBackend() {
    }

    /** Starts the server once and points the app at it; returns its base URL. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            System.setProperty("localvideo.server.dir", "target/test-server-" + System.nanoTime());
            server = new StubServer();
            server.start(0);
        }
        System.setProperty("localvideo.api.base", server.baseUrl());
        return server.baseUrl();
    }
}
