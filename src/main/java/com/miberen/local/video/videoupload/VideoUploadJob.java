package com.miberen.local.video.videoupload;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

/**
 * Queues one run of {@link VideoUploadWorker} for a post's video, audio and images. The data
 * carries the worker's input keys: "post.object", "file.path", "retry.video.upload",
 * "local.images", "google.audio.file.path".
 */
public class VideoUploadJob {

    /**
     * Enqueues the upload; it starts once the device is online.
     *
     * @param context any context
     * @param data    input data for the worker
     */
    public void startWork(Context context, Data.Builder data) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(VideoUploadWorker.class)
                .setConstraints(new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build())
                .setInputData(data.build())
                .build();
        WorkManager.getInstance(context).enqueue(request);
    }
}
