/*
 * Stand-in for legacy Crashlytics (com.crashlytics.sdk.android:crashlytics, published only in the Fabric
 * repository, which is closed). Only what this app calls is here.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/** The Crashlytics kit; the stand-in collects and sends nothing. */
public class Crashlytics extends Kit {

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** Builds a {@link Crashlytics} kit. */
    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
