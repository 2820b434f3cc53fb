/*
 * Lazily creates one shared Otto Bus; callers post and register for events through
 * getInstance().getBus().
 */
package com.miberen.local.video.messaging;

import com.squareup.otto.Bus;

public class BusHandler {
    private static BusHandler mInstance;
    private Bus bus = new Bus();

    public static BusHandler getInstance() {
        if (mInstance == null) {
            mInstance = new BusHandler();
        }
        return mInstance;
    }

    public Bus getBus() {
        return bus;
    }

}
