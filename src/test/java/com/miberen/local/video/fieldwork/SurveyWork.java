package com.miberen.local.video.fieldwork;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManagerInitializer;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miberen.local.video.Backend;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

/** What the survey tests share: running queued survey uploads as WorkManager would, and a place's counts. */
final class SurveyWork {

    private SurveyWork() {
    }

    /** Initialises WorkManager as the manifest's androidx.startup provider does (Robolectric does not run it). */
    static void startWorkManager() {
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
    }

    /**
     * Runs the last queued work of the given worker as WorkManager runs it when it is due: the worker,
     * made by the configured factory, on a background thread with the work's input data.
     */
    static ListenableWorker.Result runQueued(Class<? extends ListenableWorker> worker) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        List<WorkInfo> queued = work.getWorkInfosByTag(worker.getName()).get();
        WorkInfo info = queued.get(queued.size() - 1);
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            WorkSpec spec = thread.submit(() -> work.getWorkDatabase().workSpecDao()
                    .getWorkSpec(info.getId().toString())).get();
            WorkerParameters params = new WorkerParameters(info.getId(), spec.input, info.getTags(),
                    new WorkerParameters.RuntimeExtras(), 0, 0, thread, work.getWorkTaskExecutor(),
                    work.getConfiguration().getWorkerFactory(), null, null);
            ListenableWorker w = work.getConfiguration().getWorkerFactory()
                    .createWorkerWithDefaultFallback(app, worker.getName(), params);
            return thread.submit(() -> ((androidx.work.Worker) w).doWork()).get();
        } finally {
            thread.shutdown();
        }
    }

    /** The server's row for a survey place of survey 1 (its sample counts), or null. */
    static JsonObject place(String placeId) {
        try {
            for (JsonElement e : Backend.get("v3/pulse/sublocations?surveyid=1").getAsJsonObject().getAsJsonArray("locations")) {
                if (placeId.equals(e.getAsJsonObject().get("subLocationId").getAsString())) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
