package com.miberen.local.video.videoupload;

import android.app.PendingIntent;

/**
 * A button (icon, label, intent) shown on an upload notification.
 */
public class UploadNotificationAction {

    final int icon;
    final CharSequence title;
    final PendingIntent actionIntent;

    public UploadNotificationAction(int icon, String title, PendingIntent actionIntent) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
    }
}
