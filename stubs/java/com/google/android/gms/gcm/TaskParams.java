/*
 * Stand-in for the GCM Network Manager (com.google.android.gms:play-services-gcm; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/** The tag and extras of a task that {@link GcmTaskService#onRunTask} runs. */
public class TaskParams {

    private final String tag;
    private final Bundle extras;

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
