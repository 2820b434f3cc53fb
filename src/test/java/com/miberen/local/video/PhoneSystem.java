package com.miberen.local.video;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.stream.Stream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.ForType;

/**
 * The phone's system in the start command (see {@link AppStart}), for what the app leaves it to do: alarms that the
 * app set fire once the looper's clock has passed their time (their PendingIntent is sent, as AlarmManager sends
 * it), work handed to the job scheduler runs in its job service on a background thread (WorkManager runs its own
 * work, which prints as it starts: {@link WorkRun}, a shadow that AppStart's run names in its config), and the run
 * ends once the work queued last (jobs, services started, WorkManager's one-time work) is done. Its shared storage is
 * target/phone-storage, so what the app saves there stays after the run.
 */
final class PhoneSystem {

    static final File STORAGE = new File("target/phone-storage");

    /** Each alarm set, with the looper time when it comes due. */
    private final Map<ScheduledAlarm, Long> alarms = new HashMap<>();
    private final List<Future<Object>> jobs = new ArrayList<>();
    private final List<Service> services = new ArrayList<>();
    private final long start = System.currentTimeMillis();

    /** Shared storage (and the public folders in it) in target/phone-storage, mounted for each file in it too. */
    static void mountStorage() {
        STORAGE.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath().toAbsolutePath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath().toAbsolutePath());
        ShadowEnvironment.setExternalStorageState(STORAGE.getAbsoluteFile(), Environment.MEDIA_MOUNTED);
    }

    /** A service the app started, which runs on until it stops itself (an IntentService once its work is done). */
    void started(Service service) {
        if (service instanceof IntentService) {
            services.add(service);
        }
    }

    /** What the system does as time passes: alarms that came due fire, and work handed to the job scheduler runs. */
    void run() throws Exception {
        ShadowAlarmManager manager = shadowOf((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE));
        long now = SystemClock.elapsedRealtime();
        for (ScheduledAlarm a : manager.getScheduledAlarms()) {
            // its time counted on the looper's clock from when it was set (a wall-clock alarm on the wall clock)
            long clock = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP ? System.currentTimeMillis() : now;
            if (now >= alarms.computeIfAbsent(a, set -> now + set.triggerAtTime - clock)) {
                System.out.println("  alarm: " + (a.operation != null ? shadowOf(a.operation).getSavedIntent() : a.getTag()));
                alarms.remove(a);
                manager.fireAlarm(a);
            }
        }
        while (!Backend.JobWork.WORK.isEmpty()) {
            Intent work = Backend.JobWork.WORK.remove(0);
            System.out.println("  job: " + work.getComponent().getClassName());
            jobs.add(Backend.handleWork(work));
        }
    }

    /** Whether work is still to do: a job running, a started service not stopped, or one-time work not finished. */
    boolean busy() throws Exception {
        jobs.removeIf(Future::isDone);
        services.removeIf(s -> shadowOf(s).isStoppedBySelf());
        WorkSpecDao queue = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).getWorkDatabase().workSpecDao();
        boolean work = CompletableFuture.supplyAsync(() -> Stream.concat(queue.getRunningWork().stream(),
                queue.getScheduledWork().stream()).anyMatch(w -> !w.isPeriodic())).get();
        return !jobs.isEmpty() || !services.isEmpty() || work;
    }

    /**
     * A worker that WorkManager runs: it prints as it starts, as jobs and alarms do (work: its class). The shadow is of
     * the app's workers' base class, which keeps no time (Robolectric instruments the class it shadows, and
     * WorkManager's own classes, so instrumented, would read the looper's clock where WorkManager reads the wall
     * clock).
     */
    @Implements(value = Worker.class, isInAndroidSdk = false)
    public static class WorkRun {
        @RealObject private Worker worker;

        @Implementation
        protected ListenableFuture<ListenableWorker.Result> startWork() {
            System.out.println("  work: " + worker.getClass().getName());
            return reflector(Direct.class, worker).startWork();
        }

        @ForType(Worker.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            ListenableFuture<ListenableWorker.Result> startWork();
        }
    }

    /** Prints the files that the app saved to shared storage in this run (its own Android/data aside), where they stay. */
    void saved() throws Exception {
        try (Stream<Path> files = Files.walk(STORAGE.toPath())) {
            files.filter(f -> f.toFile().isFile() && f.toFile().lastModified() >= start
                    && !STORAGE.toPath().relativize(f).startsWith("Android/data")).forEach(f -> System.out.println("saved on the phone: " + f));
        }
    }
}
