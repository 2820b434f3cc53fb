/*
 * Builds notification channels and the ongoing foreground-service notification whose default text
 * announces a news feed fetch. getNotification registers the silent low-importance channel through
 * createNotificationChannel on Android O and later and builds a non-dismissable notification on
 * it. getNotificationChannel and createNotiChannelDisableSound only construct channels, taking
 * name and importance from a type id via getChannelName and getChannelImportance; registering them
 * with the NotificationManager is left to the caller. The channel-creating methods need API 26 and
 * are guarded by RequiresApi or an SDK check.
 */
package com.miberen.local.video.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.miberen.local.video.R;

public class NotificationUtils {
    private static final String TAG = "NotificationUtils";

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String createNotificationChannel(NotificationManager manager) {
        String channelId = "99";
        CharSequence channelName = "newsfeed";
        int importance = NotificationManager.IMPORTANCE_MIN;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        // Built at IMPORTANCE_MIN but raised to IMPORTANCE_LOW before registration, so LOW is what
        // the manager receives.
        channel.setImportance(NotificationManager.IMPORTANCE_LOW);
        channel.setSound(null, null);
        // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its content
        // hidden.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        manager.createNotificationChannel(channel);
        return channelId;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String createFileDownloadChannel(NotificationManager manager) {
        String channelId = "96";
        CharSequence channelName = "File download service";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setSound(null, null);
        manager.createNotificationChannel(channel);
        return channelId;
    }

    private static int getChannelImportance(String notificationType) {
        // Every path, whether empty, "1", "2", "3" or anything else, returns IMPORTANCE_MAX.
        int importance = NotificationManager.IMPORTANCE_MAX;
        if (TextUtils.isEmpty(notificationType)) {
            return NotificationManager.IMPORTANCE_MAX;
        } else if (notificationType.equalsIgnoreCase("1")) {
            return NotificationManager.IMPORTANCE_MAX;
        } else if (notificationType.equalsIgnoreCase("2")) {
            return NotificationManager.IMPORTANCE_MAX;
        } else if (notificationType.equalsIgnoreCase("3")) {
            return NotificationManager.IMPORTANCE_MAX;
        }
        return importance;
    }

    private static String getChannelName(String notificationType, Context context) {
        // must_read is the default, so empty, "1" and any unknown type give the same name; "2"
        // selects vibe and "3" selects nearby_news.
        String channelName = context.getResources().getString(R.string.must_read);
        if (TextUtils.isEmpty(notificationType)) {
            return channelName;
        } else if (notificationType.equalsIgnoreCase("1")) {
            channelName = context.getResources().getString(R.string.must_read);
        } else if (notificationType.equalsIgnoreCase("2")) {
            channelName = context.getResources().getString(R.string.vibe);
        } else if (notificationType.equalsIgnoreCase("3")) {
            channelName = context.getResources().getString(R.string.nearby_news);
        }
        return channelName;
    }

    public static NotificationChannel getNotificationChannel(String channelId, Context context) {
        // Below Android O this returns null, so callers must check before use.
        NotificationChannel channel = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel id doubles as the type, so the name, the description (the same string)
            // and the importance are all derived from it.
            String channelName = getChannelName(channelId, context);
            String description = getChannelName(channelId, context);
            int importance = getChannelImportance(channelId);
            channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(description);
        }
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotiChannelDisableSound(String noti_id, Context context) {
        CharSequence name = context.getString(R.string.latest_news);
        // Importance is that of type "1", IMPORTANCE_MAX; the channel is silent with a blue light
        // and is returned unregistered.
        NotificationChannel channel = new NotificationChannel(noti_id, name, getChannelImportance("1"));
        channel.setLightColor(Color.BLUE);
        channel.setSound(null, null);
        return channel;
    }

    public static Notification getNotification(Context context) {
        String title = "Local Star";
        String body = "Fetching latest news feed";
        return getNotification(context, title, body);
    }

    public static Notification getNotification(Context context, String title, String body) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O, so no channel is created below it and
        // NotificationCompat ignores the id there.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? createNotificationChannel(notificationManager) : "";
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
        // PRIORITY_MIN takes effect before Android O; from O the channel's importance applies
        // instead.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);

        Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.pnotification)
                .setContentText(body)
                .build();
        // Flags are set on the built notification: FOREGROUND_SERVICE, NO_CLEAR and ONGOING_EVENT
        // keep it from being swiped or cleared while shown.
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        return notification;
    }
}
