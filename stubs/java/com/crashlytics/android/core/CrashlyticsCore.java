/*
 * Stand-in for legacy Crashlytics (com.crashlytics.sdk.android:crashlytics-core, published only in the
 * Fabric repository, which is closed). Only what this app calls is here.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

/** The core crash-reporting kit; the stand-in collects and sends nothing. */
public class CrashlyticsCore extends Kit {

    private CrashlyticsCore() {
    }

    /** Builds a {@link CrashlyticsCore}. */
    public static class Builder {
        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
