/*
 * Stand-in for the GCM Network Manager (com.google.android.gms:play-services-gcm; no version is served by
 * Maven Central). Only what this app calls is here.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A service whose scheduled tasks run in {@link #onRunTask}. Without the network manager no task is
 * scheduled by the system; each start of the service runs one task (tag from the intent extra "tag")
 * on a background thread, as the real service does, and stops the service when it returns.
 */
public abstract class GcmTaskService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Runs one task; returns a result code (0 = success). */
    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        final TaskParams params = new TaskParams(intent != null ? intent.getStringExtra("tag") : null,
                intent != null ? intent.getExtras() : null);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onRunTask(params);
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
