/*
 * Builds the PendingIntents that notification buttons fire, each a broadcast aimed at
 * NotificationActionsReceiver. Every builder makes an explicit Intent with the shared
 * INTENT_ACTION and puts one of the ACTION_ names under PARAM_ACTION. It then adds the extras that
 * action needs and wraps the Intent with PendingIntent.getBroadcast, using the caller's
 * notificationId as the request code. Flags come from Util.addMutablePropertyToPendingIntent,
 * called with FLAG_UPDATE_CURRENT and false. The extra keys are plain literals, so the code that
 * reads these Intents must use exactly the same strings and value types.
 */
package com.miberen.local.video.videoupload.events;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.utils.Util;

public class NotificationActions {

    /**
     * These values travel inside Intent extras, so the writing side here and the reading side must
     * agree on every literal. Renaming one breaks only that button's match.
     */
    protected static final String PARAM_UPLOAD_ID = "uploadId";
    protected static final String ACTION_CANCEL_UPLOAD = "cancelUpload";
    protected static final String ACTION_RETRY_UPLOAD = "retryUpload";
    protected static final String ACTION_RETRY_FILE_UPLOAD = "actionRetryFileVideo";
    /**
     * Key under which each builder stores exactly one of the ACTION_ values. The other constants
     * are either keys like this one or values for it.
     */
    protected static final String PARAM_ACTION = "action";
    protected static final String UPLOAD_FILE_PATH = "filePath";
    protected static final String ACTION_SHARE_VIDEO = "shareVideoAction";
    protected static final String ACTION_SHARE_SAVED_VIDEO = "shareSavedVideoAction";
    protected static final String ACTION_OPEN_VIDEO = "openVideoAction";
    protected static final String ACTION_DELETE_VIDEO = "deleteVideoAction";
    protected static final String ACTION_TEMPLATE_DOWNLOADED_VIDEO = "editWithTemplateVideo";
    protected static final String ACTION_EDIT_DOWNLOADED_VIDEO = "editDownloadedVideo";
    protected static final String ACTION_SHARE_DOWNLOADED_VIDEO = "shareDownloadedVideo";
    protected static final String ACTION_RETRY_DOWNLOAD = "retryDownload";
    protected static final String ACTION_INSTALL_APK = "installUpdatedApk";
    protected static final String ACTION_RETRY_DOWNLOAD_APK = "retryInstallUpdatedApk";


    /**
     * Every builder sets this same action and target class. Intent.filterEquals ignores extras, so
     * two PendingIntents from this class are told apart only by their request code.
     */
    public static String INTENT_ACTION = "com.miberen.local.video.notification.action";

    /**
     * Private so the class is used only through its static builders.
     */
    private NotificationActions() {
    }

    /**
     * notificationId is only the request code here; it is not stored as an extra. uploadId and
     * filePath let the receiving side find the upload to cancel.
     */
    public static PendingIntent getCancelUploadAction(Context context, int notificationId, String uploadId, String filePath) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);
        intent.putExtra(PARAM_ACTION, ACTION_CANCEL_UPLOAD);
        intent.putExtra(PARAM_UPLOAD_ID, uploadId);
        intent.putExtra(UPLOAD_FILE_PATH, filePath);

        // With FLAG_UPDATE_CURRENT, reusing a request code updates the existing PendingIntent's
        // extras. For example, building cancel with id 7 and then retry with id 7 leaves both
        // buttons carrying "retryUpload", so each button needs its own notificationId.
        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));

    }

    /**
     * Same extras as the cancel builder; only the PARAM_ACTION value differs.
     */
    public static PendingIntent getRetryUploadAction(Context context, int notificationId, String uploadId, String filePath) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);
        intent.putExtra(PARAM_ACTION, ACTION_RETRY_UPLOAD);
        intent.putExtra(PARAM_UPLOAD_ID, uploadId);
        intent.putExtra(UPLOAD_FILE_PATH, filePath);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));

    }

    /**
     * Parameter names do not match the keys used. videoTitle goes under "video.file.directory" and
     * postNUm under "notification.id", while notificationId only serves as the request code.
     */
    public static PendingIntent getShareAction(Context context, int notificationId, String videoUri, String videoTitle, int postNUm,String videoLink,String postId,boolean ischain,String chainId,String title) {

        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_SHARE_VIDEO);

        intent.putExtra("video.file.name", videoUri);
        intent.putExtra("video.file.directory", videoTitle);
        intent.putExtra("notification.id", postNUm);
        intent.putExtra("share.pvlink", videoLink);
        intent.putExtra("post.id", postId);
        // Stored as a boolean, so the reader must use getBooleanExtra for "is.chain".
        intent.putExtra("is.chain", ischain);
        intent.putExtra("chain.id", chainId);
        intent.putExtra("key.title", title);



        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Carries the same three extras as the edit, template and install builders; only the action
     * value sets them apart.
     */
    public static PendingIntent getShareVideoAction(Context context, int notificationId, String videoUri, String videoTitle, int notificationNum) {

        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_SHARE_DOWNLOADED_VIDEO);

        intent.putExtra("video.file.name", videoUri);
        intent.putExtra("video.file.directory", videoTitle);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * As in the share builder, videoTitle is stored under "video.file.directory" and
     * notificationNum under "notification.id".
     */
    public static PendingIntent getEditVideoAction(Context context, int notificationId, String videoUri, String videoTitle, int notificationNum) {

        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_EDIT_DOWNLOADED_VIDEO);
        intent.putExtra("video.file.name", videoUri);
        intent.putExtra("video.file.directory", videoTitle);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * postNum ends up under "notification.id", the same key the other builders use for their
     * notification number.
     */
    public static PendingIntent getTemplateVideoAction(Context context, int notificationId, String videoUri, String videoTitle, int postNum) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);


        intent.putExtra(PARAM_ACTION, ACTION_TEMPLATE_DOWNLOADED_VIDEO);

        intent.putExtra("video.file.name", videoUri);
        intent.putExtra("video.file.directory", videoTitle);
        intent.putExtra("notification.id", postNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Reuses the video extra keys to carry the package location, so the reader takes the values of
     * "video.file.name" and "video.file.directory" as describing the downloaded package.
     */
    public static PendingIntent getInstallAppAction(Context context, int notificationId, String videoUri, String videoTitle, int postNum) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);


        intent.putExtra(PARAM_ACTION, ACTION_INSTALL_APK);

        intent.putExtra("video.file.name", videoUri);
        intent.putExtra("video.file.directory", videoTitle);
        intent.putExtra("notification.id", postNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Note the argument order: the file path comes before the request code, unlike the first group
     * of builders.
     */
    public static PendingIntent getShareSavedVideoAction(Context context, String videoFilePath, int notificationId,int notificationNum) {

        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_SHARE_SAVED_VIDEO);

        // This group uses a single "video.file.path" key instead of the name and directory pair.
        intent.putExtra("video.file.path", videoFilePath);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Same extras as the share and delete saved-video builders; only ACTION_OPEN_VIDEO differs.
     */
    public static PendingIntent getOpenSavedVideoAction(Context context, String videoFilePath, int notificationId, int notificationNum) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_OPEN_VIDEO);

        intent.putExtra("video.file.path", videoFilePath);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Distinct request codes are needed for the share, open and delete buttons. Otherwise the last
     * one built overwrites the others' action extra.
     */
    public static PendingIntent getDeleteSavedVideoAction(Context context, String videoFilePath, int notificationId,int notificationNum) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_DELETE_VIDEO);

        intent.putExtra("video.file.path", videoFilePath);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Parameters map onto keys out of order: fullPath goes to "video.file.directory", template to
     * "video.file.name", path to "video.end.path" and urlL to "video.link".
     */
    public static PendingIntent getRetryDownloadAction(Context context, int notificationId, String fullPath, String path,
                                                                        String template, String urlL, String videoLink, String id,int notificationNum) {

        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_RETRY_DOWNLOAD);
        intent.putExtra("video.file.directory", fullPath);
        intent.putExtra("video.file.name", template);
        intent.putExtra("video.end.path", path);
        intent.putExtra("video.link", urlL);
        intent.putExtra("share.pvlink", videoLink);
        intent.putExtra("post.id", id);
        intent.putExtra("notification.id", notificationNum);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * notificationId is the request code, while notificationicID is the value stored under
     * "notification.id".
     */
    public static PendingIntent getRetryFileUploadAction(Context context, String filePath, int notificationId, int notificationicID, CommunityPost post) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_RETRY_FILE_UPLOAD);
        intent.putExtra("video.file.path", filePath);
        // The post is passed as a Gson JSON string rather than a Parcelable, so the reader must
        // parse it back into CommunityPost. A null post becomes the string "null".
        intent.putExtra("post.object", new Gson().toJson(post));
        intent.putExtra("notification.id", notificationicID);

        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }

    /**
     * Uses the same directory, name, end-path and link keys as getRetryDownloadAction, with type
     * stored under "video.link". It omits "share.pvlink" and "post.id".
     */
    public static PendingIntent getRetryDownloadApkAction(Context context, int notificationId, String directory, String endPath, String fileName, String type,int notificationNum) {
        Intent intent = new Intent(context, NotificationActionsReceiver.class);
        intent.setAction(INTENT_ACTION);

        intent.putExtra(PARAM_ACTION, ACTION_RETRY_DOWNLOAD_APK);
        intent.putExtra("video.file.directory", directory);
        intent.putExtra("video.file.name", fileName);
        intent.putExtra("video.end.path", endPath);
        intent.putExtra("video.link", type);
        intent.putExtra("notification.id", notificationNum);

        // The request code again decides whether this replaces an earlier PendingIntent, so the
        // retry and install buttons need different notificationId values.
        return PendingIntent.getBroadcast(context, notificationId, intent, Util.addMutablePropertyToPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT,false));
    }
}
