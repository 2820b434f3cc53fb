/*
 * Queues uploads on one shared single-thread executor, so they run one at a time in the order they
 * were enqueued. runUpload drives each one through its attempts and retry waits, which grow by
 * BACKOFF_MULTIPLIER up to MAX_RETRY_WAIT_TIME, and then one outcome. Progress and outcome go out
 * as broadcasts limited to the app's package, each with a copied UploadInfo, plus notifications
 * when the request has a notification config. The static UPLOADS map, currentRequest and
 * currentInfo are shared by the executor thread, the main thread and the service instance. The
 * service runs in the foreground only while uploads exist, and stops once UPLOADS is empty.
 */
package com.miberen.local.video.videoupload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.miberen.local.video.videoupload.http.BodyWriter;
import com.miberen.local.video.videoupload.http.HttpConnection;
import com.miberen.local.video.videoupload.http.HttpStack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs {@link MultipartUploadRequest}s one after another on a background thread, retrying failed
 * attempts with a growing wait, and reports each upload's progress and outcome as broadcasts
 * (action {@link #getActionBroadcast()}) and, when the request has one, through its
 * {@link UploadNotificationConfig}. While uploads run the service stays in the foreground so the
 * process is kept alive.
 */
public class UploadService extends Service {

    private static final String TAG = "UploadService";

    /**
     * Prefix of the broadcast and service actions; the app sets its own package name.
     */
    public static String NAMESPACE = "net.gotev";

    /**
     * Each retry waits this many times longer than the one before.
     */
    public static int BACKOFF_MULTIPLIER = 2;

    /**
     * Wait before the first retry, in milliseconds.
     */
    public static int INITIAL_RETRY_WAIT_TIME = 1000;

    /**
     * Longest wait between retries, in milliseconds.
     */
    public static int MAX_RETRY_WAIT_TIME = 100 * 1000;

    /**
     * Makes the connections of all uploads.
     */
    public static HttpStack HTTP_STACK = new HurlStack();

    /**
     * UploadServiceBroadcastReceiver reads these extra keys and status codes by the same names, so
     * a change here must be matched there.
     */
    static final String EXTRA_STATUS = "status";
    static final String EXTRA_UPLOAD_INFO = "uploadInfo";
    static final String EXTRA_SERVER_RESPONSE = "serverResponse";
    static final String EXTRA_EXCEPTION = "exception";
    static final int STATUS_PROGRESS = 1;
    static final int STATUS_ERROR = 2;
    static final int STATUS_COMPLETED = 3;
    static final int STATUS_CANCELLED = 4;

    private static final String EXTRA_UPLOAD_ID = "uploadId";
    private static final String CHANNEL_ID = "UploadService";
    /**
     * The foreground notification and the per-upload progress notification share this id, so they
     * are the same entry. showFinalNotification cancels it and posts the outcome under a different
     * id.
     */
    private static final int PROGRESS_NOTIFICATION_ID = 0x5ead;
    /**
     * Minimum gap between progress reports during a transfer, about six per second, however often
     * the upload calls back.
     */
    private static final long PROGRESS_INTERVAL_MILLIS = 166;

    /**
     * Uploads queued or running, by upload id.
     */
    private static final Map<String, MultipartUploadRequest> UPLOADS = new ConcurrentHashMap<>();
    /**
     * Created lazily by enqueue under the class lock. Because it is single-threaded, at most one
     * upload runs at a time, which is what lets currentRequest and currentInfo describe a single
     * upload.
     */
    private static ExecutorService executor;
    /**
     * Set in onCreate and cleared in onDestroy. While it is null, stopServiceIfIdle does nothing.
     */
    private static UploadService runningService;
    /**
     * These are volatile because the executor thread writes them and onStartCommand reads them on
     * the main thread to build the foreground notification.
     */
    private static volatile MultipartUploadRequest currentRequest;
    private static volatile UploadInfo currentInfo;

    /**
     * The actions are built from NAMESPACE on each call, so NAMESPACE must be set before any
     * upload or receiver registration, and sender and receivers must see the same value.
     */
    public static String getActionBroadcast() {
        return NAMESPACE + ".uploadservice.broadcast.status";
    }

    public static String getActionUpload() {
        return NAMESPACE + ".uploadservice.action.upload";
    }

    /**
     * Stops the upload with this id; it ends with a cancelled broadcast. Unknown ids are ignored.
     */
    public static synchronized void stopUpload(String uploadId) {
        // A ConcurrentHashMap rejects null keys, so a null id is checked before the lookup.
        MultipartUploadRequest request = uploadId != null ? UPLOADS.get(uploadId) : null;
        if (request != null) {
            request.cancel();
        }
    }

    /**
     * Queues the request and starts the service in the foreground. The upload itself runs even if
     * the system refuses to start the service (app in the background on newer Android).
     */
    static synchronized void enqueue(Context context, final MultipartUploadRequest request) {
        // Registered before the task is queued, so stopUpload can find the upload as soon as
        // enqueue returns and stopServiceIfIdle sees it as pending.
        UPLOADS.put(request.getUploadId(), request);
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        // Queued before the service is started, so the upload does not depend on the service; the
        // service only keeps the process in the foreground.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runUpload(request);
            }
        });
        Intent intent = new Intent(context, UploadService.class)
                .setAction(getActionUpload())
                .putExtra(EXTRA_UPLOAD_ID, request.getUploadId());
        try {
            // A foreground start obliges the service to call startForeground soon after, which
            // onStartCommand does on every start. Background-start limits on newer Android can
            // throw here.
            ContextCompat.startForegroundService(context, intent);
        } catch (RuntimeException e) {
            Logger.error(TAG, "Could not start the service, uploading without it", e);
        }
    }

    /**
     * Runs on the executor thread. It loops over attempts until it gets a response, a cancel or
     * the retry limit, and reports the outcome through finish.
     */
    private static void runUpload(final MultipartUploadRequest request) {
        final Context context = request.getContext();
        // The total comes from the request up front, so percentages are meaningful from the first
        // progress broadcast.
        final UploadInfo info = new UploadInfo(request.getUploadId(), request.getBodyLength());
        // Published for onStartCommand, which may run before, during or after this upload.
        currentRequest = request;
        currentInfo = info;
        try {
            // attempt counts the retries already made. With getMaxRetries() of 2 there are up to
            // three tries: the first plus two retries.
            int attempt = 0;
            long wait = INITIAL_RETRY_WAIT_TIME;
            while (true) {
                // Checked before every attempt, including after a retry wait that a cancel cut
                // short.
                if (request.isCancelled()) {
                    finish(context, request, info, STATUS_CANCELLED, null, null);
                    return;
                }
                try {
                    // A one-element array, because the anonymous Runnable can only capture
                    // effectively final locals yet must update the last report time. It starts at
                    // 0 on each attempt, so the first callback of every attempt reports.
                    final long[] lastProgress = {0};
                    // An immediate report before each attempt, which also carries the updated
                    // retry count.
                    showProgress(context, request, info);
                    broadcast(context, STATUS_PROGRESS, info, null, null);
                    ServerResponse response = request.upload(info, new Runnable() {
                        @Override
                        public void run() {
                            long now = System.currentTimeMillis();
                            // For example, after a report at t=1000, a callback at 1100 is skipped
                            // (100 < 166) and one at 1200 reports (200 >= 166).
                            if (now - lastProgress[0] >= PROGRESS_INTERVAL_MILLIS) {
                                lastProgress[0] = now;
                                showProgress(context, request, info);
                                broadcast(context, STATUS_PROGRESS, info, null, null);
                            }
                        }
                    });
                    int code = response.getHttpCode();
                    Logger.info(TAG, "Upload " + request.getUploadId() + " answered HTTP " + code);
                    // Codes 2xx and 3xx count as success. Any other code is a final error carrying
                    // the response and is not retried, because only exceptions reach the retry
                    // branch.
                    if (code >= 200 && code < 400) {
                        finish(context, request, info, STATUS_COMPLETED, response, null);
                    } else {
                        finish(context, request, info, STATUS_ERROR, response, null);
                    }
                    return;
                } catch (Exception e) {
                    // A cancel made during the transfer may surface as an exception. Checking the
                    // flag first reports it as cancelled instead of retrying or failing.
                    if (request.isCancelled()) {
                        finish(context, request, info, STATUS_CANCELLED, null, null);
                        return;
                    }
                    // Once the retries made reach getMaxRetries(), this exception is final and
                    // travels in the error broadcast.
                    if (attempt >= request.getMaxRetries()) {
                        Logger.error(TAG, "Upload " + request.getUploadId() + " failed", e);
                        finish(context, request, info, STATUS_ERROR, null, e);
                        return;
                    }
                    attempt++;
                    info.setNumberOfRetries(attempt);
                    Logger.info(TAG, "Upload " + request.getUploadId() + " failed (" + e + "), retry "
                            + attempt + " in " + wait + " ms");
                    // The wait uses its value from before it grows. With the defaults, the waits
                    // are 1000, 2000, 4000 ms and so on, capped at 100000 ms.
                    sleepUnlessCancelled(request, wait);
                    // Math.max(1, ...) keeps a zero or negative multiplier from shrinking the
                    // wait; such a value, like 1, leaves the wait constant.
                    wait = Math.min(wait * Math.max(1, BACKOFF_MULTIPLIER), MAX_RETRY_WAIT_TIME);
                }
            }
        } finally {
            // These run in the finally block, so the shared state and the map entry are cleared
            // however the loop ends.
            currentRequest = null;
            currentInfo = null;
            UPLOADS.remove(request.getUploadId());
            // stopServiceIfIdle calls into the Service, so it is posted to the main thread. It
            // runs after UPLOADS.remove, so it sees the map without this upload.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    stopServiceIfIdle();
                }
            });
        }
    }

    /**
     * Sleeps in slices of 1 to 100 ms and rechecks the cancel flag between them, so a cancel ends
     * a retry wait within about 100 ms instead of up to MAX_RETRY_WAIT_TIME.
     */
    private static void sleepUnlessCancelled(MultipartUploadRequest request, long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (!request.isCancelled() && System.currentTimeMillis() < end) {
                Thread.sleep(Math.min(100, Math.max(1, end - System.currentTimeMillis())));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the executor thread. The caller then goes on to the
            // next attempt without finishing the wait.
            Thread.currentThread().interrupt();
        }
    }

    private static void finish(Context context, MultipartUploadRequest request, UploadInfo info, int status,
                               ServerResponse response, Exception exception) {
        // The final notification is posted before the final broadcast is sent.
        showFinalNotification(context, request, info, status);
        broadcast(context, status, info, response, exception);
    }

    private static void broadcast(Context context, int status, UploadInfo info, ServerResponse response,
                                  Exception exception) {
        Intent intent = new Intent(getActionBroadcast());
        // Limits delivery to this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_UPLOAD_INFO, copyOf(info));
        if (response != null) {
            intent.putExtra(EXTRA_SERVER_RESPONSE, response);
        }
        if (exception != null) {
            intent.putExtra(EXTRA_EXCEPTION, exception);
        }
        try {
            // Extras are serialized only when the intent is sent, so an exception that cannot be
            // serialized fails here, not at putExtra.
            context.sendBroadcast(intent);
        } catch (RuntimeException e) {
            // An exception that cannot be serialized is sent as its text only.
            intent.putExtra(EXTRA_EXCEPTION, new Exception(String.valueOf(exception)));
            context.sendBroadcast(intent);
        }
    }

    /**
     * A snapshot, so later progress does not change an info already handed out.
     */
    private static UploadInfo copyOf(UploadInfo info) {
        // Copied field by field, so any field added to UploadInfo must also be copied here.
        UploadInfo copy = new UploadInfo(info.getUploadId(), info.getTotalBytes());
        copy.setUploadedBytes(info.getUploadedBytes());
        copy.setNumberOfRetries(info.getNumberOfRetries());
        return copy;
    }

    private static void createChannel(Context context) {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created once. Later changes to its name or importance here do not
            // reach devices that already have it.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Uploads",
                        NotificationManager.IMPORTANCE_LOW));
            }
        }
    }

    private static NotificationCompat.Builder builder(Context context, UploadNotificationConfig.StatusConfig status) {
        createChannel(context);
        // setOnlyAlertOnce keeps the frequent re-posts under the same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(status.iconResourceID)
                .setColor(status.iconColorResourceID)
                .setContentTitle(status.title)
                .setContentText(status.message)
                .setContentIntent(status.clickIntent)
                .setOnlyAlertOnce(true);
        for (UploadNotificationAction action : status.actions) {
            builder.addAction(action.icon, action.title, action.actionIntent);
        }
        return builder;
    }

    /**
     * The ongoing notification: the request's progress look, or a plain one when it has no
     * notification config.
     */
    private static Notification progressNotification(Context context, MultipartUploadRequest request, UploadInfo info) {
        // request and info are null when onStartCommand runs while no upload is in progress.
        UploadNotificationConfig config = request != null ? request.getNotificationConfig() : null;
        NotificationCompat.Builder builder;
        if (config != null) {
            builder = builder(context, config.getProgress());
        } else {
            createChannel(context);
            builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_sys_upload)
                    .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                    .setContentText("Uploading");
        }
        int percent = info != null ? info.getProgressPercent() : 0;
        // With no info the bar is indeterminate because there is no percentage to show. Ongoing
        // stops the user from swiping the notification away.
        return builder.setOngoing(true).setProgress(100, percent, info == null).build();
    }

    private static void showProgress(Context context, MultipartUploadRequest request, UploadInfo info) {
        // Without a config, an upload posts no progress of its own. The foreground notification
        // then uses the plain look from progressNotification.
        if (request.getNotificationConfig() == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(PROGRESS_NOTIFICATION_ID, progressNotification(context, request, info));
        }
    }

    private static void showFinalNotification(Context context, MultipartUploadRequest request, UploadInfo info, int status) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        UploadNotificationConfig config = request.getNotificationConfig();
        if (manager == null || config == null) {
            return;
        }
        // Removes the progress entry, which also serves as the foreground notification.
        manager.cancel(PROGRESS_NOTIFICATION_ID);
        UploadNotificationConfig.StatusConfig statusConfig;
        if (status == STATUS_COMPLETED) {
            statusConfig = config.getCompleted();
        } else if (status == STATUS_CANCELLED) {
            statusConfig = config.getCancelled();
        } else {
            statusConfig = config.getError();
        }
        // With autoClear set, the only visible result is the progress notification's removal.
        if (statusConfig.autoClear) {
            return;
        }
        NotificationCompat.Builder builder = builder(context, statusConfig)
                .setOngoing(false)
                .setAutoCancel(statusConfig.clearOnAction);
        if (config.isRingToneEnabled()) {
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
        // Keyed by the upload id's hash, so uploads with different ids normally keep separate
        // outcome entries instead of replacing one another.
        manager.notify(request.getUploadId().hashCode(), builder.build());
    }

    private static void stopServiceIfIdle() {
        // Called after each upload and from onStartCommand, so a service that starts after its
        // only upload already ended stops at once.
        if (UPLOADS.isEmpty() && runningService != null) {
            // Passing true also removes the foreground notification.
            runningService.stopForeground(true);
            runningService.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static, so the cleanup on the executor thread can stop the service without holding a
        // reference to it.
        runningService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A foreground start must show its notification even if the upload already ended.
        Notification notification = progressNotification(this, currentRequest, currentInfo);
        // From API 29 startForeground takes a service type, which must be among the types declared
        // for this service in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(PROGRESS_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(PROGRESS_NOTIFICATION_ID, notification);
        }
        // Called after startForeground, so the foreground-start requirement is met before the
        // service may stop.
        stopServiceIfIdle();
        // The service is not restarted if the process dies; queued uploads live only in static
        // memory and would be gone anyway.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clears the field only if it still points here, so destroying an older instance does not
        // erase a newer one.
        if (runningService == this) {
            runningService = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }

    /**
     * {@link HttpStack} on top of {@link HttpURLConnection}.
     */
    static class HurlStack implements HttpStack {
        @Override
        public HttpConnection createNewConnection(String url, String method) throws IOException {
            return new HurlConnection(url, method);
        }
    }

    /**
     * One request over {@link HttpURLConnection}.
     */
    static class HurlConnection implements HttpConnection {

        private final HttpURLConnection connection;

        HurlConnection(String url, String method) throws IOException {
            // The cast assumes an http or https URL; openConnection does not connect yet.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            // Output must be enabled to send a request body. setRequestMethod throws
            // ProtocolException for a method HttpURLConnection does not know.
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // Allows 15 s to connect and 60 s between reads. Neither limit bounds how long the
            // whole upload takes.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestMethod(method);
        }

        @Override
        public ServerResponse getResponse(RequestBodyDelegate delegate) throws IOException {
            // Opening the output stream connects and sends the headers, so setHeaders and
            // setTotalBodyBytes must be called before getResponse.
            final OutputStream out = connection.getOutputStream();
            try {
                delegate.onBodyReady(new BodyWriter() {
                    @Override
                    public void write(byte[] bytes) throws IOException {
                        out.write(bytes);
                    }

                    @Override
                    public void write(byte[] bytes, int lengthToWriteFromStart) throws IOException {
                        out.write(bytes, 0, lengthToWriteFromStart);
                    }

                    @Override
                    public void flush() throws IOException {
                        out.flush();
                    }
                });
            } finally {
                // Closed even when writing fails, so the stream is released before the exception
                // propagates.
                out.close();
            }
            int code = connection.getResponseCode();
            // For codes outside 2xx, getInputStream would throw, so the error stream is read
            // instead. That stream can be null when the server sent no body, which leaves the body
            // empty.
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            byte[] body = new byte[0];
            if (in != null) {
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                    body = bytes.toByteArray();
                } finally {
                    in.close();
                }
            }
            return new ServerResponse(code, body);
        }

        @Override
        public HttpConnection setHeaders(List<NameValue> headers) {
            for (NameValue header : headers) {
                // Names and values are trimmed. setRequestProperty replaces any earlier value for
                // the same name, so for duplicate names only the last one is sent.
                connection.setRequestProperty(header.getName().trim(), header.getValue().trim());
            }
            return this;
        }

        @Override
        public HttpConnection setTotalBodyBytes(long length, boolean fix) {
            // Fixed-length mode sends a Content-Length and streams the body without buffering it.
            // Otherwise chunked mode is used, where 0 picks the default chunk size, for bodies of
            // unknown length.
            if (fix) {
                connection.setFixedLengthStreamingMode(length);
            } else {
                connection.setChunkedStreamingMode(0);
            }
            return this;
        }

        @Override
        public void close() {
            // Releases the underlying connection after the response has been read.
            connection.disconnect();
        }
    }
}
