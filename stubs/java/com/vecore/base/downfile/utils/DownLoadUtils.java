// Stand-in for the proprietary com.vecore video-editing engine (not published in any registry).
package com.vecore.base.downfile.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads one URL to a local file over HTTP(S) on a background thread and reports to a
 * listener on the main thread. The data goes to "target.part" first and is renamed when complete.
 */
public class DownLoadUtils {

    private static final int MIN_TIMEOUT_MS = 15000;
    private static final Set<DownLoadUtils> ACTIVE = new HashSet<>();

    private final Context mContext;
    private final long mId;
    private final String mUrl;
    private final String mTarget;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mCancelled;
    private boolean mPost;
    private int mTimeoutMs = MIN_TIMEOUT_MS;
    private int mInterval = 1;
    private int mItemTimeMs;

    /**
     * @param localPath the file to write; a bare extension such as "mp3" (no folder) means a file
     *                  named after the id in the app's cache folder
     */
    public DownLoadUtils(Context context, long id, String url, String localPath) {
        mContext = context == null ? null : context.getApplicationContext();
        mId = id;
        mUrl = url;
        mTarget = localPath;
    }

    /** Cancels every download still running. */
    public static void forceCancelAll() {
        synchronized (ACTIVE) {
            for (DownLoadUtils d : ACTIVE) {
                d.mCancelled = true;
            }
        }
    }

    /** true sends a POST request, false a GET. */
    public void setMethod(boolean post) {
        mPost = post;
    }

    /**
     * threadNum and maxSpeed are accepted for compatibility; this downloader uses one connection
     * and does not throttle. timeout is in milliseconds, with a floor of 15 s.
     */
    public void setConfig(long threadNum, int maxSpeed, int timeout) {
        mTimeoutMs = Math.max(MIN_TIMEOUT_MS, timeout);
    }

    /** Minimum change, in percent, between two onProgress calls. */
    public void setInterval(int percent) {
        mInterval = Math.max(1, percent);
    }

    /** Minimum time, in milliseconds, between two onProgress calls. */
    public void setItemTime(int ms) {
        mItemTimeMs = Math.max(0, ms);
    }

    /** Stops this download; the listener gets Canceled. */
    public void setCancel() {
        mCancelled = true;
    }

    /** Starts the download. */
    public void DownFile(final IDownFileListener listener) {
        synchronized (ACTIVE) {
            ACTIVE.add(this);
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(listener);
                } finally {
                    synchronized (ACTIVE) {
                        ACTIVE.remove(DownLoadUtils.this);
                    }
                }
            }
        }, "vecore-download-" + mId);
        t.setDaemon(true);
        t.start();
    }

    private File targetFile() {
        if (mTarget != null && mTarget.indexOf('/') < 0 && mContext != null) {
            File dir = new File(mContext.getCacheDir(), "download");
            dir.mkdirs();
            return new File(dir, mId + (mTarget.isEmpty() ? "" : "." + mTarget));
        }
        return mTarget == null ? null : new File(mTarget);
    }

    private void download(final IDownFileListener listener) {
        File target = targetFile();
        if (mUrl == null || target == null) {
            fail(listener, -1);
            return;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File part = new File(target.getPath() + ".part");
        HttpURLConnection conn = null;
        int status = -1;
        try {
            conn = (HttpURLConnection) new URL(mUrl).openConnection();
            conn.setConnectTimeout(mTimeoutMs);
            conn.setReadTimeout(mTimeoutMs);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(mPost ? "POST" : "GET");
            status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                fail(listener, status);
                return;
            }
            long total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            long done = 0;
            int lastPercent = -1;
            long lastTime = 0;
            try {
                byte[] buf = new byte[32 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (mCancelled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        int percent = (int) Math.min(99, done * 100 / total);
                        long now = SystemClock.uptimeMillis();
                        if (percent - lastPercent >= mInterval && now - lastTime >= mItemTimeMs) {
                            lastPercent = percent;
                            lastTime = now;
                            progress(listener, percent);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (mCancelled) {
                part.delete();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.Canceled(mId);
                    }
                });
                return;
            }
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                part.delete();
                fail(listener, -1);
                return;
            }
            progress(listener, 100);
            final String path = target.getAbsolutePath();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.Finished(mId, path);
                }
            });
        } catch (IOException | RuntimeException e) {
            part.delete();
            fail(listener, -1);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void progress(final IDownFileListener listener, final int percent) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onProgress(mId, percent);
            }
        });
    }

    private void fail(final IDownFileListener listener, final int error) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof IDownListener && !mCancelled) {
                    ((IDownListener) listener).onFailed(mId, error);
                } else {
                    listener.Canceled(mId);
                }
            }
        });
    }

    private void post(Runnable r) {
        mMainHandler.post(r);
    }
}
