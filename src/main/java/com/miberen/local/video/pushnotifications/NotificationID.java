/*
 * Atomic counter giving unique notification ids per process; the first call returns 101.
 */
package com.miberen.local.video.pushnotifications;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationID {
    private final static AtomicInteger counter = new AtomicInteger(100);
    public static int getID() {
        return counter.incrementAndGet();
    }
}
