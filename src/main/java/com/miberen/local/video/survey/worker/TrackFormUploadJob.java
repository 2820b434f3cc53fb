/*
 * Schedules TrackSurveyFormUploadWorker as unique periodic work named "TrackSurveyFormWorker",
 * repeating at a minute interval taken from Util and carrying the caller's input data.
 */
package com.miberen.local.video.survey.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.miberen.local.video.utils.Util;

import java.util.concurrent.TimeUnit;

public class TrackFormUploadJob {


    /**
     * Schedules the periodic work that uploads pending survey forms
     *
     * @param context
     * @param data input data for the worker
     */
    public void startWork(Context context, Data.Builder data) {
        // The empty Constraints put no network or charging requirement on runs, and WorkManager
        // raises any period under 15 minutes to 15.
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(
                TrackSurveyFormUploadWorker.class,
                Util.getSurveyFormUploadPeriodicTimeInMins(),
                TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().build())
                .setInputData(data.build())
                .build();

        // REPLACE cancels pending work under this name, so each call restarts the schedule with
        // the new input data.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("TrackSurveyFormWorker", ExistingPeriodicWorkPolicy.REPLACE, build);
    }


}
