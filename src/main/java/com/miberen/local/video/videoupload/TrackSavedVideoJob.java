package com.miberen.local.video.videoupload;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Queues one run of {@link TrackSavedVideosWorker}, which sends frames of the saved videos that
 * are still pending (and of the one in "track_saved_video_data", if given). While a run is
 * queued or running, a new call adds no second one.
 */
public class TrackSavedVideoJob {

    /**
     * Enqueues the tracking run; it starts once the device is online.
     *
     * @param context any context
     * @param data    input data for the worker
     */
    public void startWork(Context context, Data.Builder data) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(TrackSavedVideosWorker.class)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(data.build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("TrackSavedVideosWorker", ExistingWorkPolicy.KEEP, request);
    }
}
