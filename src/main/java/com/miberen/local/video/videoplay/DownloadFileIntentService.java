/*
 * An IntentService that downloads the URL named in the intent to a local file on its worker thread
 * and then reports the outcome. On Android O and later it first runs in the foreground with a
 * progress notification; getNotification stores the manager and builder in fields, and
 * publishProgress updates that same notification while bytes are copied. On success the intent's
 * flags pick one result: an install notification for an APK, a notification with share, edit or
 * template actions for link and edit downloads, or, when no flag is set, a DOWNLOAD_ACTION
 * broadcast plus an entry in fileDownloadStatus for the auto-play screen's receiver. On failure it
 * cancels the progress notification, posts a retry notification and deletes the partial file.
 */
package com.miberen.local.video.videoplay;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.analytics.AppMetrics;
import com.miberen.local.video.utils.NotificationUtils;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoupload.events.NotificationActions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class DownloadFileIntentService extends IntentService {

    /**
     * Action of the success broadcast; AutoPlayVideosActivity registers its share receiver for
     * this value.
     */
    public static final String DOWNLOAD_ACTION = "DownloadFileService";

    public static final String DOWNLOAD_SERVICE = "com.miberen.local.video.video.DownloadFileIntentService";

    /**
     * Static and process-wide; in this class a file name is put here, as true, only on the
     * broadcast branch after a successful download, and entries are never removed.
     */
    public static HashMap<String, Boolean> fileDownloadStatus = new HashMap<String, Boolean>();

    /**
     * Assigned by getNotification; while it is null (below Android O, where getNotification is not
     * called) publishProgress does nothing.
     */
    private NotificationManager notificationManager;

    private NotificationCompat.Builder notificationBuilder;

    /**
     * These flags are read from each intent and tested in the order APK, use-from-link, from-link,
     * edit; the first one set decides the result notification.
     */
    private boolean isDownloadApk;

    private boolean isDownloadfromLink;

    private boolean isDownloadUsefromLink;

    private boolean isEditVideo;

    /**
     * Id of the foreground progress notification, used both by publishProgress and by the cancel
     * in the failure path.
     */
    private int NOTIFICATION_ID;

    private String fileName;

    public DownloadFileIntentService() {
        // The name passed to IntentService is used for its worker thread.
        super("DownloadFileIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            isDownloadApk = intent.getBooleanExtra("download_apk", false);
            int notificationNumber = AppMetrics.getInstance().getNotificationNumber();
            NOTIFICATION_ID = notificationNumber;

            // From Android O the service has to call startForeground, and this is also the only
            // place the progress builder is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (isDownloadApk) {
                    startForeground(notificationNumber, getNotification(this, getString(R.string.local_reporter), getString(R.string.app_update_downloading)));
                } else {
                    startForeground(notificationNumber, getNotification(this, getString(R.string.local_reporter), getString(R.string.video_downloading)));
                }
            }
            String video_link = intent.getStringExtra("video.link");
            String file_path_Dir = intent.getStringExtra("video.file.directory");
            String file_path_Name = intent.getStringExtra("video.end.path");
            String share_pvlink = intent.getStringExtra("share.pvlink");

            String post_id = intent.getStringExtra("post.id");
            boolean is_duet_id = intent.getBooleanExtra("duet.id", false);
            boolean is_chain = intent.getBooleanExtra("is.chain", false);
            String chain_id = intent.getStringExtra("chain.id");
            String title = intent.getStringExtra("key.title");
            fileName = intent.getStringExtra("video.file.name");
            isDownloadfromLink = intent.getBooleanExtra("download_video_from_link", false);
            isDownloadUsefromLink = intent.getBooleanExtra("download_use_video_from_link", false);
            isEditVideo = intent.getBooleanExtra("is_video_edit",false);
            try {

                // If the folder cannot be created, opening the output stream below throws and the
                // failure path runs.
                File dir = new File(file_path_Dir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Despite its name this is the target file: the directory plus the end path from
                // the intent.
                File folder = new File(new File(file_path_Dir), file_path_Name);
                //Open a connection to that URL.
                URL url = new URL(video_link);
                URLConnection ucon = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                ucon.setRequestProperty("Accept-Encoding", "identity");
                ucon.connect();
                // getContentLength returns -1 when the length is unknown, and progress updates are
                // then skipped.
                int fileLength = ucon.getContentLength();
                OutputStream outputStream = null;
                InputStream is2 = null;
                try {
                    outputStream = new FileOutputStream(folder.getPath());
                    long total = 0;

                    is2 = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
                    byte[] data = new byte[1024];
                    int count;
                    while ((count = is2.read(data)) != -1) {
                        total += count;
                        if (fileLength > 0) {
                            // total is a long, so total * 100 cannot overflow; for example 51200
                            // bytes of 102400 gives 5120000 / 102400 = 50 percent, published once
                            // per chunk of up to 1024 bytes.
                            publishProgress((int) ((total * 100) / fileLength));
                        }
                        outputStream.write(data, 0, count);
                    }
                    //flushing output
                    outputStream.flush();

                    //closing output
                    outputStream.close();
                    //closing input
                    is2.close();
                } finally {
                    // Closes the streams again so they are also released when a read or write
                    // throws before the explicit closes above.
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (is2 != null) {
                        is2.close();
                    }
                }

                String videoPath = folder.getPath();
                int notificationNumber1 = AppMetrics.getInstance().getNotificationNumber();
                // Only the last branch broadcasts and records the file in fileDownloadStatus; the
                // flag branches notify the user directly instead.
                if (isDownloadApk) {
                    installApkNotification(getApplicationContext(), fileName, videoPath, notificationNumber1, true);
                } else if(isDownloadUsefromLink){
                    showNotificationShare(getApplicationContext(), fileName, videoPath, notificationNumber1, true, false);
                } else if(isDownloadfromLink){
                    showNotificationShare(getApplicationContext(), fileName, videoPath, notificationNumber1, false, false);
                } else if (isEditVideo) {
                    showNotificationShare(getApplicationContext(), fileName, videoPath, notificationNumber1, false, true);
                } else {
                    Intent localIntent = new Intent(DOWNLOAD_ACTION);
                    // The full file path is sent under the directory key, and the activity's
                    // receiver passes it on to ShareUtils.
                    localIntent.putExtra("video.file.directory", videoPath);
                    localIntent.putExtra("video.file.name", fileName);
                    localIntent.putExtra("share.pvlink", share_pvlink);
                    localIntent.putExtra("post.id", post_id);
                    localIntent.putExtra("duet.id", is_duet_id);
                    localIntent.putExtra("is.chain", is_chain);
                    localIntent.putExtra("chain.id", chain_id);
                    localIntent.putExtra("key.title", title);
                    fileDownloadStatus.put(fileName, true);
                    sendBroadcast(localIntent);
                }
            } catch (Exception e) {
                // Removes the stuck progress notification, offers a retry, and deletes the partial
                // file built from the same directory and end path.
                if (notificationManager != null) {
                    notificationManager.cancel(NOTIFICATION_ID);
                }
                if (isDownloadApk) {
                    retryDownloadAPKNotification(video_link, file_path_Dir, file_path_Name, fileName);
                } else {
                    retryDownloadFileNotification(video_link, file_path_Dir, file_path_Name, fileName, share_pvlink, post_id);
                }
                deleteFileHere(file_path_Dir + File.separator + file_path_Name);
                stopForeground(true);
                e.printStackTrace();
            }
            // Also runs after the failure path, which has already called stopForeground once.
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sound is muted and priority lowered on each update so the repeated notify calls stay quiet;
     * at 100 percent the notification is cancelled right after being shown.
     */
    private void publishProgress(int progress) {
        if (notificationBuilder != null) {
            notificationBuilder.setProgress(100, progress, false);
            notificationBuilder.setSound(null);
            notificationBuilder.setNotificationSilent();
            notificationBuilder.setPriority(Notification.PRIORITY_LOW);
            if (!TextUtils.isEmpty(fileName)) {
                notificationBuilder.setContentTitle("Downloading " + fileName);
            }
            notificationBuilder.setContentText(progress + "%");
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            if (progress == 100) {
                notificationManager.cancel(NOTIFICATION_ID);
            }
        }
    }

    /**
     * Posts under the fixed id 11431, so a later failure replaces an earlier retry notification,
     * and the same id is given to the retry action.
     */
    private void retryDownloadAPKNotification(String video_link, String file_path_Dir, String file_path_Name, String fileName) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The channel stays empty below Android O, where NotificationCompat does not use
            // channels.
            String CHANNEL_ID = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createFileDownloadChannel(notificationManager);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

            builder.setPriority(Notification.PRIORITY_MAX);

            builder.setSmallIcon(R.drawable.pnotification);
            builder.setTicker(this.getString(R.string.local_reporter));
            builder.setContentTitle(this.getString(R.string.error_download_apk));
            builder.setContentText("Downloading App Update");

            int pending_id = 121;
            builder.addAction(R.drawable.share_post_dark_bg, this.getString(R.string.try_again),
                    NotificationActions.getRetryDownloadApkAction(this, pending_id, file_path_Dir, file_path_Name, fileName, video_link, 11431));

            notificationManager.notify(11431, builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same id 11431 as the APK retry, so either kind of retry notification replaces the
     * other.
     */
    private void retryDownloadFileNotification(String video_link, String file_path_Dir, String file_path_Name, String fileName, String share_pvlink, String post_id) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String CHANNEL_ID = "";

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createFileDownloadChannel(notificationManager);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

            builder.setPriority(Notification.PRIORITY_MAX);

            builder.setSmallIcon(R.drawable.pnotification);
            builder.setTicker(this.getString(R.string.local_reporter));
            builder.setContentTitle(this.getString(R.string.video_download_error));
            builder.setContentText("Downloading " + fileName);

            int pending_id = 121;
            builder.addAction(R.drawable.share_post_dark_bg, this.getString(R.string.try_again),
                    NotificationActions.getRetryDownloadAction(this, pending_id, file_path_Dir, file_path_Name, fileName, video_link, share_pvlink, post_id, 11431));

            notificationManager.notify(11431, builder.build());
        } catch (Exception e) {
        }
    }

    /**
     * If File.delete leaves the file in place, deletion is retried through the content resolver;
     * the method returns true whatever the outcome.
     */
    public boolean deleteFileHere(String file_path) {
        try {
            File file = new File(file_path);
            file.delete();
            if (file.exists()) {
                Utils.deleteFileContentResolver(this, file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stores the manager and builder in fields for publishProgress, starts with an indeterminate
     * bar, and adds the no-clear, foreground and ongoing flags so the user cannot swipe the
     * notification away during the download.
     */
    public Notification getNotification(Context context, String title, String message) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String CHANNEL_ID = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANNEL_ID = NotificationUtils.createFileDownloadChannel(notificationManager);
        }
        notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        notificationBuilder.setProgress(0, 0, true);

        notificationBuilder.setOnlyAlertOnce(true);
        Notification notification = notificationBuilder
                .setOngoing(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.pnotification)
                .setContentText(message)
                .build();
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        return notification;
    }

    /**
     * Builds nothing unless isFromDownload is true; the notification cancels itself when tapped,
     * and its install action gets the APK path and this notification's number.
     */
    public void installApkNotification(Context context, String video_file_name, String apkPath, int notificationNumber, boolean isFromDownload) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String CHANNEL_ID = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createFileDownloadChannel(nm);
            }
            if (isFromDownload) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setContentTitle(context.getString(R.string.update_downloaded_success))
                        .setContentText(video_file_name)
                        .setTicker(context.getString(R.string.app_name))
                        .setSmallIcon(R.drawable.pnotification)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setColor(getResources().getColor(R.color.colorAccent));
                String title = context.getString(R.string.install);
                builder.addAction(R.drawable.share_post_dark_bg, title,
                        NotificationActions.getInstallAppAction(context, 88899, video_file_name, apkPath, notificationNumber));
                nm.notify(notificationNumber,
                        builder.setAutoCancel(true)
                                .build());
            }
        } catch (Exception e) {
        }
    }

    /**
     * The parameter isDownloadfromLink receives true only for the use-from-link case, which gets
     * edit and template actions; the edit case gets edit only; with both false, as for a plain
     * link download, it shows share, edit and template, and each action gets its own number.
     */
    public void showNotificationShare(Context context, String video_file_name, String videoPath, int notificationNumber, boolean isDownloadfromLink, boolean isEditVideo) {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String CHANNEL_ID = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CHANNEL_ID = NotificationUtils.createFileDownloadChannel(nm);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(context.getString(R.string.video_downloaded_notification))
                    .setContentText(video_file_name)
                    .setTicker(context.getString(R.string.app_name))
                    .setSmallIcon(R.drawable.pnotification)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setColor(getResources().getColor(R.color.colorAccent))
                    .setAutoCancel(true);
            if (isDownloadfromLink) {
                builder.setContentTitle(context.getString(R.string.video_downloaded_notification));
                builder.addAction(R.drawable.share_post_dark_bg,
                        context.getString(R.string.edit),
                        NotificationActions.getEditVideoAction(context, 88882, video_file_name, videoPath, notificationNumber))
                        .addAction(R.drawable.share_post_dark_bg,
                                context.getString(R.string.template),
                                NotificationActions.getTemplateVideoAction(context, 88883, video_file_name, videoPath, notificationNumber));
            } else if(isEditVideo) {
                builder.setContentTitle(context.getString(R.string.video_download_edit));
                builder.addAction(R.drawable.share_post_dark_bg,
                        context.getString(R.string.edit),
                        NotificationActions.getEditVideoAction(context, 88882, video_file_name, videoPath, notificationNumber));
            } else {
                builder.setContentTitle(context.getString(R.string.video_downloaded_notification));
                builder.addAction(R.drawable.share_post_dark_bg,
                        context.getString(R.string.share),
                        NotificationActions.getShareVideoAction(context, 88881, video_file_name, videoPath, notificationNumber))
                        .addAction(R.drawable.share_post_dark_bg,
                                context.getString(R.string.edit),
                                NotificationActions.getEditVideoAction(context, 88882, video_file_name, videoPath, notificationNumber))
                        .addAction(R.drawable.share_post_dark_bg,
                                context.getString(R.string.template),
                                NotificationActions.getTemplateVideoAction(context, 88883, video_file_name, videoPath, notificationNumber));
            }

            nm.notify(notificationNumber,
                    builder.build());
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
