/*
 * Builds and maintains the one notification for the recording service, all under the fixed id tId.
 * startNotification makes the service foreground with it, updateNotification reposts it under the
 * same id to replace the shown duration, and removeNotification cancels it. Each call rebuilds the
 * notification from scratch, with a custom layout whose stop button fires NoticationReceiver's
 * intent. The layout shows its duration row only while RecSdkManager reports recording.
 */
package com.miberen.local.video.litesdk.demo.audiorecord.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.utils.DateTimeUtils;

class SRNotificationManager {

    /**
     * Created lazily on the first getInstance call; it holds no instance state.
     */
    private static SRNotificationManager manager;
    /**
     * Start, update and cancel all use this id, so each acts on the same notification.
     */
    private static int tId = 1;
    private static final String TAG = "SRNotificationManager";
    private static final String channelId = "1";
    private static final String CHANNEL_ONE_NAME = "AudioRecord";

    public static SRNotificationManager getInstance() {
        if (null == manager) {
            manager = new SRNotificationManager();
        }
        return manager;
    }

    private Notification getNotification(Context context, int duration) {
        String info = context.getString(R.string.velite_audio_notification_info);
        Notification.Builder builder = new Notification.Builder(context.getApplicationContext());
        builder.setContentTitle(info).setSmallIcon(context.getApplicationInfo().icon);

        RemoteViews remoteviews = new RemoteViews(context.getPackageName(), R.layout.velite_audio_layout_nitification);
        remoteviews.setOnClickPendingIntent(R.id.notification_stop, NoticationReceiver.createStopIntent(context));

        // setCustomContentView exists from API 24 on; older releases use setContent.
        if ((Build.VERSION.SDK_INT >= 24)) {
            builder.setCustomContentView(remoteviews);
        } else {
            builder.setContent(remoteviews);
        }

        // The duration row is shown only while recording; otherwise GONE hides it and frees its
        // space.
        if (RecSdkManager.isRecording()) {
            remoteviews.setViewVisibility(R.id.recordLayout, View.VISIBLE);
            remoteviews.setTextViewText(R.id.notification_duration, DateTimeUtils.stringForMillisecondTime(duration, false, true));
        } else {
            remoteviews.setViewVisibility(R.id.recordLayout, View.GONE);
        }
        builder.setAutoCancel(false);
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        builder.setVibrate(new long[]{-1});
        // On Android O and later a notification needs a channel. Creating it again on every build
        // is harmless because an existing channel id is kept; minimum importance and secret
        // lock-screen visibility keep the notification unobtrusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
        Notification notification = builder.build();
        // This is set after build(), so it overrides the defaults given to the builder; no sound is played.
        notification.defaults = Notification.DEFAULT_LIGHTS;
        return notification;
    }

    public void removeNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(tId);
    }

    public void startNotification(Service service, int duration) {
        // Makes the service foreground with this notification under tId.
        service.startForeground(tId, getNotification(service, duration));
    }

    public void updateNotification(Context context, int duration) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the same id replaces the shown notification instead of adding a new one.
        manager.notify(tId, getNotification(context, duration));
    }
}
