/*
 * Schedules TrackSurveyMediaWorker as unique periodic work named "TrackSurveyMediaWorker", with a
 * period in minutes and a first-run delay in seconds both taken from Util; REPLACE cancels any
 * pending work under that name on each call.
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

public class TrackSurveyMediaJob {



    /**
     * Schedules the periodic work that uploads survey media files
     *
     * @param context
     * @param data input data for the worker
     */
    public void startWork(Context context, Data.Builder data) {
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(
                TrackSurveyMediaWorker.class,
                Util.getSurveyMediaUploadPeriodicTimeInMins(),
                TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().build())
                .setInitialDelay(Util.getInitialDelayForSurveyMediaUploadInSeconds(), TimeUnit.SECONDS)
                .setInputData(data.build())
                .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("TrackSurveyMediaWorker", ExistingPeriodicWorkPolicy.REPLACE, build);
    }


}
