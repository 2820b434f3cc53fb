package com.miberen.local.video.videoupload;

import android.app.PendingIntent;
import android.graphics.Color;

import java.util.ArrayList;

/**
 * How the notification of one upload looks in each state: in progress, completed, failed and
 * cancelled. Set on a request with {@link MultipartUploadRequest#setNotificationConfig}.
 */
public class UploadNotificationConfig {

    /**
     * Look of the notification in one upload state.
     */
    public static class StatusConfig {
        public String title = "File Upload";
        public String message;
        public int iconResourceID = android.R.drawable.ic_menu_upload;
        /**
         * A color value (not a resource id), used as the notification's accent color.
         */
        public int iconColorResourceID = Color.TRANSPARENT;
        public PendingIntent clickIntent;
        /**
         * Remove the notification when it is tapped.
         */
        public boolean clearOnAction;
        /**
         * Show no notification when the upload ends in this state (ignored while in progress).
         */
        public boolean autoClear;
        public final ArrayList<UploadNotificationAction> actions = new ArrayList<>();

        StatusConfig(String message) {
            this.message = message;
        }
    }

    private boolean ringToneEnabled = true;
    private final StatusConfig progress = new StatusConfig("Uploading");
    private final StatusConfig completed = new StatusConfig("Upload completed");
    private final StatusConfig error = new StatusConfig("Error while uploading");
    private final StatusConfig cancelled = new StatusConfig("Upload cancelled");

    public UploadNotificationConfig setTitleForAllStatuses(String title) {
        progress.title = title;
        completed.title = title;
        error.title = title;
        cancelled.title = title;
        return this;
    }

    public UploadNotificationConfig setRingToneEnabled(boolean enabled) {
        ringToneEnabled = enabled;
        return this;
    }

    public UploadNotificationConfig setClickIntentForAllStatuses(PendingIntent clickIntent) {
        progress.clickIntent = clickIntent;
        completed.clickIntent = clickIntent;
        error.clickIntent = clickIntent;
        cancelled.clickIntent = clickIntent;
        return this;
    }

    public UploadNotificationConfig setClearOnActionForAllStatuses(boolean clearOnAction) {
        progress.clearOnAction = clearOnAction;
        completed.clearOnAction = clearOnAction;
        error.clearOnAction = clearOnAction;
        cancelled.clearOnAction = clearOnAction;
        return this;
    }

    public boolean isRingToneEnabled() {
        return ringToneEnabled;
    }

    public StatusConfig getProgress() {
        return progress;
    }

    public StatusConfig getCompleted() {
        return completed;
    }

    public StatusConfig getError() {
        return error;
    }

    public StatusConfig getCancelled() {
        return cancelled;
    }
}
