// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on a shared background pool.
 */
public final class ThreadPoolUtils {

    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "vecore-pool-" + THREAD_COUNT.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });
    private static Handler sMainHandler;

    private ThreadPoolUtils() {
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /** Runs the runnable on the pool. */
    public static void executeEx(Runnable runnable) {
        POOL.execute(runnable);
    }

    /** Runs onBackground on the pool, then onEnd on the main thread. */
    public static void executeEx(final ThreadPoolRunnable runnable) {
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.onBackground();
                } finally {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            runnable.onEnd();
                        }
                    });
                }
            }
        });
    }

    /**
     * Work with a background part and a part that runs on the main thread afterwards.
     */
    public abstract static class ThreadPoolRunnable {

        /** Runs on a pool thread. */
        public abstract void onBackground();

        /** Runs on the main thread after onBackground has returned. */
        public void onEnd() {
        }
    }
}
