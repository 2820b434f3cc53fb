package com.miberen.local.video.litesdk.ae;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miberen.local.video.litesdk.ae.model.AETemplateInfo;

import java.io.File;

/**
 * Holds the template the camera records with. Loading checks the template's unpacked package on
 * a worker thread and then makes it the current one; loading null (or {@link #recycle()}) drops
 * the current template. Listener calls arrive on the main thread; a load replaced by a later one
 * reports nothing.
 */
public final class RecorderAETemplateUtils {

    /** Result of {@link #load}. */
    public interface LoadListener {
        void onLoadComplete(AETemplateInfo info);

        void onLoadFailed(String msg);
    }

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static AETemplateInfo sCurrent;
    /** Counts loads, so only the latest one reports. */
    private static int sLoadId;

    private RecorderAETemplateUtils() {
    }

    /** Makes info the current template (null drops it) and tells the listener the outcome. */
    public static synchronized void load(final AETemplateInfo info, final LoadListener listener) {
        final int loadId = ++sLoadId;
        sCurrent = null;
        if (info == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String dataPath = info.getDataPath();
                final String error;
                if (TextUtils.isEmpty(dataPath) || !new File(dataPath).isDirectory()) {
                    error = "Template is not downloaded";
                } else if (info.getDurationMs() <= 0) {
                    error = "Template has no length";
                } else {
                    error = null;
                }
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (RecorderAETemplateUtils.class) {
                            if (loadId != sLoadId) {
                                return;
                            }
                            if (error == null) {
                                sCurrent = info;
                            }
                        }
                        if (listener != null) {
                            if (error == null) {
                                listener.onLoadComplete(info);
                            } else {
                                listener.onLoadFailed(error);
                            }
                        }
                    }
                });
            }
        }, "recorder-ae-load").start();
    }

    /** Drops the current template and any load still running. */
    public static synchronized void recycle() {
        sLoadId++;
        sCurrent = null;
    }
}
