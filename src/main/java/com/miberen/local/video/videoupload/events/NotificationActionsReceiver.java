/*
 * Handles taps on notification action buttons by reading the "action" string extra and running the
 * matching branch. Those branches cancel or retry an upload, retry a file download, share, open,
 * delete or edit a saved or downloaded video, queue a retried upload job, or retry an APK
 * download. Each branch reads its own extras and hands the work to a service, activity, work job
 * or upload request; in most branches the notification whose id arrived in the intent is then
 * dismissed. The retry branches check connectivity first and, when offline, only show a toast and
 * leave the notification in place. Retrying an upload rebuilds a multipart request from the
 * pending video saved in preferences.
 */
package com.miberen.local.video.videoupload.events;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.work.Data;

import com.google.gson.Gson;
import com.miberen.local.video.appbase.ApiHosts;
import com.miberen.local.video.R;
import com.miberen.local.video.cache.SessionCache;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.miberen.local.video.pro.VideoEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;
import com.miberen.local.video.videoupload.MultipartUploadRequest;
import com.miberen.local.video.videoupload.PendingVideo;
import com.miberen.local.video.videoupload.UploadNotificationConfig;
import com.miberen.local.video.videoupload.UploadService;
import com.miberen.local.video.videoupload.VideoUploadJob;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Listens to user clicks on the notification actions.
 */

public class NotificationActionsReceiver extends BroadcastReceiver {
    /**
     * Passed to setUsesFixedLengthStreamingMode when uploadVideo builds the retried upload
     * request.
     */
    public static final boolean FIXED_LENGTH_STREAMING_MODE = true;
    /**
     * Overwritten at the start of every onReceive and read by uploadVideo, so it always holds the
     * context of the latest broadcast.
     */
    Context context;

    /**
     * Compares the "action" extra with each known value in turn; a missing or unknown action
     * matches no branch and the broadcast is dropped without effect.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Must be stored before dispatching, because uploadVideo reads this field instead of
        // taking the context as a parameter.
        this.context = context;
        // Null intents and intents carrying any other action string are ignored, so only
        // broadcasts built for these notification actions reach the branches below.
        if (intent == null || !NotificationActions.INTENT_ACTION.equals(intent.getAction()))
            return;
        if ("cancelUpload".equals(intent.getStringExtra("action"))) {
            // Only stops the upload named by the "uploadId" extra; this branch does not dismiss
            // any notification.
            onUserRequestedUploadCancellation(intent.getStringExtra("uploadId"));
        } else if ("retryUpload".equals(intent.getStringExtra("action"))) {
            // When offline, the user gets a toast and the error notification stays, so the retry
            // can be tapped again later.
            if (Util.isConnectedToNetwork(context)) {
                String filePath = intent.getStringExtra("filePath");
                onUserRequestedRetryUpload(filePath);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The notification id comes from preferences rather than from the intent, and zero
                // is treated as no stored id.
                int notificationId = CountrySharedPreference.getInstance().getNotificationIDofUploadError();
                // The error notification is dismissed only when an id is stored, the manager is
                // available, a path was given and that file still exists; otherwise it stays
                // visible.
                if (notificationId != 0 && notificationManager != null && filePath != null && new File(filePath).exists())
                    notificationManager.cancel(notificationId);
            } else {
                Toast.makeText(context, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
            }
        } else if ("shareVideoAction".equals(intent.getStringExtra("action"))) {
            String videoDirectory = intent.getStringExtra("video.file.directory");
            // Defaults to 0 when the extra is absent; this branch passes it on to Utils.shareVideo
            // instead of cancelling it here.
            int notification_id = intent.getIntExtra("notification.id", 0);
            String pvLink = intent.getStringExtra("share.pvlink");
            String postId = intent.getStringExtra("post.id");
            boolean isChainVideo = intent.getBooleanExtra("is.chain", false);
            String chainID = intent.getStringExtra("chain.id");
            String title =  intent.getStringExtra("key.title");

            // An empty or missing directory skips sharing entirely.
            if (!TextUtils.isEmpty(videoDirectory))
                Utils.shareVideo(context, videoDirectory, notification_id, pvLink, postId, isChainVideo, chainID, title);
        } else if ("retryDownload".equals(intent.getStringExtra("action"))) {
            if (Util.isConnectedToNetwork(context)) {
                String link = intent.getStringExtra("video.link");
                String directory = intent.getStringExtra("video.file.directory");
                String fileName = intent.getStringExtra("video.file.name");
                String endPath = intent.getStringExtra("video.end.path");
                String pvLink = intent.getStringExtra("share.pvlink");
                String postId = intent.getStringExtra("post.id");
                String chainID = intent.getStringExtra("chain.id");
                int notificationId = intent.getIntExtra("notification.id", 0);
                // Forwards the original download's extras under the same keys so the service
                // restarts that download; the notification id is not forwarded, since it is
                // dismissed right here.
                Intent pushIntent = new Intent(context, DownloadFileIntentService.class);
                pushIntent.putExtra("video.file.directory", directory);
                pushIntent.putExtra("video.file.name", fileName);
                pushIntent.putExtra("video.end.path", endPath);
                pushIntent.putExtra("video.link", link);
                pushIntent.putExtra("share.pvlink", pvLink);
                pushIntent.putExtra("post.id", postId);
                pushIntent.putExtra("chain.id", chainID);

                Util.startService(context, pushIntent);
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notificationId);

            } else {
                Toast.makeText(context, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show();
            }
        } else if ("shareSavedVideoAction"
                .equals(intent.getStringExtra("action"))) {// Sharing saved video i.e. notification share button clicked
            // Shares a file by its full path, wrapped as a content URI, rather than going through
            // Utils.shareVideo as shareVideoAction does.
            String videoPath = intent.getStringExtra("video.file.path");
            int notification_id = intent.getIntExtra("notification.id", 0);
            File vPath = new File(videoPath);
            // The authority is the package name plus ".fileprovider" and must match the app's
            // declared FileProvider; getUriForFile throws IllegalArgumentException for a path
            // outside that provider's configured roots.
            Uri videoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", vPath);
            String shareText = Util.getAppDownloadLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The MIME type is resolved from the content URI, so the share sheet can offer apps
            // that accept that kind of file.
            shareIntent.setType(context.getContentResolver().getType(videoURI));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("openVideoAction"
                .equals(intent.getStringExtra("action"))) {
            String videoPath = intent.getStringExtra("video.file.path");
            int notification_id = intent.getIntExtra("notification.id", 0);
            Intent intent1 = new Intent(context, FullscreenVideoActivity.class);
            intent1.putExtra("video.type", "98");
            intent1.putExtra("video.url", videoPath);
            // FLAG_ACTIVITY_NEW_TASK is required because a broadcast receiver's context is not an
            // activity.
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("deleteVideoAction".equals(intent.getStringExtra("action"))) {
            String videoPath = intent.getStringExtra("video.file.path");
            int notification_id = intent.getIntExtra("notification.id", 0);
            try {
                // A null path makes the File constructor throw NullPointerException, which the
                // catch logs; the boolean result of delete is not checked, so the notification is
                // dismissed whether or not the file was removed.
                File vdoFile = new File(videoPath);
                vdoFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("editWithTemplateVideo".equals(intent.getStringExtra("action"))) {
            // The path is read from the "video.file.directory" extra but handed to
            // TemplatesActivity under the "file.path" key.
            String videoPath = intent.getStringExtra("video.file.directory");
            int notification_id = intent.getIntExtra("notification.id", 0);
            try {
                Intent editWithTemplateIntent = new Intent(context, TemplatesActivity.class);
                editWithTemplateIntent.putExtra("file.path", videoPath);
                editWithTemplateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(editWithTemplateIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("editDownloadedVideo".equals(intent.getStringExtra("action"))) {
            String videoPath = intent.getStringExtra("video.file.directory");
            int notification_id = intent.getIntExtra("notification.id", 0);
            try {
                // Wraps the downloaded file as the only MediaObject in one scene, giving the
                // editor a one-scene list under "intent_extra_scene"; any failure building it is
                // caught and logged, and the notification is still dismissed.
                ArrayList<Scene> mSceneList = new ArrayList<>();
                Scene mAddedScene = VirtualVideo.createScene();
                mAddedScene.addMedia(new MediaObject(videoPath));
                mSceneList.add(mAddedScene);
                Intent editWithVideoEditIntent = new Intent(context, VideoEditActivity.class);
                editWithVideoEditIntent.putParcelableArrayListExtra("intent_extra_scene", mSceneList);
                editWithVideoEditIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(editWithVideoEditIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("shareDownloadedVideo".equals(intent.getStringExtra("action"))) {
            // Same sharing steps as shareSavedVideoAction, except that the file path comes from
            // the "video.file.directory" extra.
            String videoPath = intent.getStringExtra("video.file.directory");
            int notification_id = intent.getIntExtra("notification.id", 0);
            File vPath = new File(videoPath);
            Uri videoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", vPath);
            String shareText = Util.getAppDownloadLink();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType(context.getContentResolver().getType(videoURI));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(shareIntent);

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("actionRetryFileVideo".equals(intent.getStringExtra("action"))) {
            if (Util.isConnectedToNetwork(context)) {
                String videPath = intent.getStringExtra("video.file.path");
                String postObject = intent.getStringExtra("post.object");
                int notification_id = intent.getIntExtra("notification.id", 0);
                // Packs the serialized post object, the file path and a retry flag set to true
                // into WorkManager Data, then hands them to VideoUploadJob to start the work.
                Data.Builder data = new Data.Builder();
                data.putString("post.object", postObject);
                data.putString("file.path",videPath);
                data.putBoolean("retry.video.upload",true);
                new VideoUploadJob().startWork(context,data);
                NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nm.cancel(notification_id);
            } else {
                // Unlike the earlier offline toasts, the message is resolved to a string first; in
                // both cases the notification stays in place.
                Toast.makeText(context, context.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
            }
        } else if ("installUpdatedApk".equals(intent.getStringExtra("action"))) {
            String finalAPKPath = intent.getStringExtra("video.file.directory");
            int notification_id = intent.getIntExtra("notification.id", 0);
            installUpdate(finalAPKPath);
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(notification_id);
        } else if ("retryInstallUpdatedApk".equals(intent.getStringExtra("action"))) {
            try {
                // Mirrors retryDownload, but adds "download_apk" set to true and forwards no share
                // link, post id or chain id.
                if (Util.isConnectedToNetwork(context)) {
                    int notification_id = intent.getIntExtra("notification.id", 0);
                    String apkUrl = intent.getStringExtra("video.link");
                    String directory = intent.getStringExtra("video.file.directory");
                    String fileName = intent.getStringExtra("video.file.name");
                    String apkEndPath = intent.getStringExtra("video.end.path");
                    Intent pushIntent = new Intent(context, DownloadFileIntentService.class);
                    pushIntent.putExtra("video.file.directory", directory);
                    pushIntent.putExtra("video.file.name", fileName);
                    pushIntent.putExtra("video.end.path", apkEndPath);
                    pushIntent.putExtra("video.link", apkUrl);
                    pushIntent.putExtra("download_apk", true);
                    Util.startService(context, pushIntent);
                    NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    nm.cancel(notification_id);
                } else {
                    Toast.makeText(context, context.getString(R.string.please_connect_to_network), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ex) {
            }

        }

    }

    /**
     * Retrying an upload only needs the file path; the remaining upload details come from the
     * pending video in preferences, read inside uploadVideo.
     */
    private void onUserRequestedRetryUpload(String filePath) {
        uploadVideo(filePath);
    }

    /**
     * Forwards the id from the notification intent unchanged, including a null when the extra is
     * missing.
     */
    private void onUserRequestedUploadCancellation(String uploadId) {
        UploadService.stopUpload(uploadId);
    }

    /**
     * Starts a fresh multipart POST of the file at filePath under a newly generated upload id,
     * with up to 2 retries, UTF-8 encoding and a progress notification built for that id. The
     * previous upload id is not reused: Util.getUploadId combines a random UUID with the pending
     * video's upload type.
     */
    private void uploadVideo(String filePath) {
        // The endpoint goes through Util.appendApiKey here and through ApiHosts.rewrite when the
        // request is built below.
        String uploadUrl = Util.appendApiKey("https://api.videoapp.example/pvrest-2/restapi/upload/files/list?filetype=video&relativepath=question");
        try {
            // The pending video is stored as JSON; an empty or null string leaves pendingVideo
            // null, which selects upload type 1 below and skips the cache and log steps.
            String currentPendingData = CountrySharedPreference.getInstance().getCurrentPendingVideo();
            PendingVideo pendingVideo = null;
            if (!TextUtils.isEmpty(currentPendingData))
                pendingVideo = new Gson().fromJson(currentPendingData, PendingVideo.class);

            // Upload type falls back to 1 when no pending video or type is known.
            final String uploadID = Util.getUploadId(UUID.randomUUID().toString(), (pendingVideo != null && pendingVideo.getUploadTypeId() != 0) ? pendingVideo.getUploadTypeId() : 1);


            // Links the pending video to the new upload id in SessionCache; without a pending
            // video the upload still proceeds with no cache entry.
            if (pendingVideo != null)
                SessionCache.getInstance().uploadingVideo(uploadID, pendingVideo);


            if (pendingVideo != null)
                Log.e("video.upload.status", "uploading video. PostId-" + pendingVideo.getPostId() + ";" + "title-" + pendingVideo.getTitle());

            // Create notification config for the video.
            UploadNotificationConfig config = com.miberen.local.video.utils.Utils.getNotificationConfig(context, uploadID,
                    R.string.video_upload, filePath);

            //setuploadid to receiver
            UploadReceiver uploadReceiver = new UploadReceiver();
            uploadReceiver.setUploadId(uploadID);

            // setup a new upload request for the video.
            MultipartUploadRequest request = (MultipartUploadRequest) new MultipartUploadRequest(context, uploadID, ApiHosts.rewrite(uploadUrl))
                    .setMethod("POST")
                    .setUtf8Charset()
                    .setNotificationConfig(config)
                    .setMaxRetries(2)
                    .setUsesFixedLengthStreamingMode(FIXED_LENGTH_STREAMING_MODE);

            // add the video file to upload.
            request.addFileToUpload(filePath, "files");

            // start the upload.
			request.startUpload();
        } catch (MalformedURLException|FileNotFoundException exc) {
            // Only a malformed URL or a missing file is caught here; in those cases no upload
            // starts and the user is not told.
            exc.printStackTrace();
        }
    }

    private void installUpdate(String finalAPKPath) {

    }
}
