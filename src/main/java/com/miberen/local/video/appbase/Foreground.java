package com.miberen.local.video.appbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether the app is in the foreground or the background, from the activity lifecycle
 * callbacks of the Application, and tells registered listeners when that changes. The move to the
 * background is reported after a short delay, so that switching from one activity to the next
 * (pause of one, resume of the other) does not count as leaving the app.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Told when the whole app comes to the foreground or goes to the background.
     */
    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static final String TAG = Foreground.class.getSimpleName();
    /** Time allowed between the pause of one activity and the resume of the next. */
    public static final long CHECK_DELAY = 500;

    private static Foreground instance;

    private boolean foreground = false;
    private boolean paused = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    /**
     * Creates the single instance and registers it for the activity callbacks of the given
     * application. Later calls return the same instance.
     */
    public static Foreground init(Application application) {
        if (instance == null) {
            instance = new Foreground();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * Returns the instance, creating and registering it on the given application if init has not
     * run yet.
     */
    public static Foreground get(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    /**
     * Returns the instance for any context of the app. The application context must be an
     * Application for a first call to succeed.
     */
    public static Foreground get(Context context) {
        if (instance == null) {
            Context appCtx = context.getApplicationContext();
            if (appCtx instanceof Application) {
                init((Application) appCtx);
            } else {
                throw new IllegalStateException(
                        "Foreground is not initialised and cannot be initialised from a non-Application context");
            }
        }
        return instance;
    }

    /**
     * Returns the instance created by init.
     */
    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - call Foreground.init(Application) first");
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground) {
            for (Listener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception e) {
                    Log.e(TAG, "Listener threw exception!", e);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception e) {
                            Log.e(TAG, "Listener threw exception!", e);
                        }
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
