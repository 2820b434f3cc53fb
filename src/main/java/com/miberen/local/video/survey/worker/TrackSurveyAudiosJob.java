package com.miberen.local.video.survey.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.miberen.local.video.utils.Util;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the periodic audio upload. Calling it again replaces the schedule under this name.
 */
public class TrackSurveyAudiosJob {


    /**
     * Schedules the periodic work that uploads recorded survey audio
     *
     * @param context
     * @param data input data for the worker
     */
    public void startWork(Context context, Data.Builder data) {
        // Empty constraints let runs start offline. The audio worker does not check the network,
        // so failed requests then raise each record's failure count.
        PeriodicWorkRequest build = new PeriodicWorkRequest.Builder(
                TrackSurveyAudioWorker.class,
                Util.getSurveyAudioUploadPeriodicTimeInMins(),
                TimeUnit.MINUTES)
                .setConstraints(new Constraints.Builder().build())
                .setInputData(data.build())
                .build();

        WorkManager.getInstance(context).enqueueUniquePeriodicWork("TrackSurveyAudioWorker", ExistingPeriodicWorkPolicy.REPLACE, build);
    }


}
