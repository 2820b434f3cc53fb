/*
 * Bottom sheet offering three actions on a post: edit the post in the composer, edit its video, or
 * download its video. Both video actions choose a storage directory by Android version and build
 * the file name from the post id. They then share downloadVideoAndEdit, differing only in the edit
 * flag. That method either starts the download service or, when a local file exists, checks it
 * against the server copy on a worker thread before opening the video editor or re-downloading.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.question.PostComposingActivity;
import com.miberen.local.video.oldSdkPackage.VideoEditActivity;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class PostEditBottomSheet extends BottomSheetDialogFragment {
    Activity activity;
    CommunityPost postObj;

    /**
     * The system can re-create the fragment through this no-argument constructor. activity is then
     * null, and setupDialog returns without adding any content.
     */
    public PostEditBottomSheet() {
    }

    /**
     * Both fields are needed by setupDialog and the actions, so the sheet should be built through
     * this constructor.
     */
    PostEditBottomSheet(CommunityPost postObj, Activity activity) {
        this.activity = activity;
        this.postObj = postObj;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {

        // Without an activity there is no context to inflate the layout or start intents, so the
        // dialog is left empty.
        if (activity == null)
            return;

        View view = View.inflate(activity, R.layout.edit_post_bottom_sheet, null);
        dialog.setContentView(view);

        LinearLayout editPostLayout = view.findViewById(R.id.layout_edit_post);
        LinearLayout editVideoLayout = view.findViewById(R.id.layout_edit_video);
        LinearLayout downloadVideoLayout = view.findViewById(R.id.layout_download_video);

        editPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, PostComposingActivity.class);
                // The whole post is passed under "post.question.info" so the composer opens with
                // its current content.
                intent.putExtra("post.question.info", postObj);
                startActivity(intent);
                dismiss();
            }
        });

        editVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File videoFileDirectory;
                // On Android 11 (API 30) and later, the app's own root directory is used. When it
                // cannot be resolved, a toast is shown and the sheet stays open, because dismiss
                // is never reached.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    String mediaRootPath = Utils.getAppRootDirectory(activity, "Download Videos");
                    if (TextUtils.isEmpty(mediaRootPath)) {
                        Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoFileDirectory = new File(mediaRootPath);
                } else {
                    // Before Android 11, videos go to a LocalReporter/Videos folder on shared
                    // external storage.
                    videoFileDirectory = new File(Environment.getExternalStorageDirectory() +
                            File.separator + "LocalReporter" + File.separator + "Videos");
                }

                // If getPostId() gives 42, the file is PV_VIDEO_42.mp4, so each post maps to one
                // fixed local file.
                String fileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
                File file = new File(videoFileDirectory, fileName);
                downloadVideoAndEdit(videoFileDirectory, fileName, file, postObj, true);
                dismiss();
            }
        });

        downloadVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                File videoFileDirectory;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    String mediaRootPath = Utils.getAppRootDirectory(activity, "Download Videos");
                    if (TextUtils.isEmpty(mediaRootPath)) {
                        Toast.makeText(activity, activity.getString(R.string.video_download_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    videoFileDirectory = new File(mediaRootPath);
                } else {
                    videoFileDirectory = new File(Environment.getExternalStorageDirectory() +
                            File.separator + "LocalReporter" + File.separator + "Videos");
                }

                String fileName = "PV_VIDEO_" + postObj.getPostId() + ".mp4";
                File file = new File(videoFileDirectory, fileName);
                // Same steps as the edit action, but with isVideoEdit false, so a complete local
                // file leads to no further action.
                downloadVideoAndEdit(videoFileDirectory, fileName, file, postObj, false);
                dismiss();
            }
        });
    }

    /**
     * If the file is absent, the download service is started. If it exists, a background thread
     * compares its size with the server's and, for the edit action, opens the editor only when they
     * match. Otherwise it starts a new download, unless the service is already running.
     */
    private void downloadVideoAndEdit(File dir, String fileName, File file, CommunityPost postObj,
                                      boolean isVideoEdit) {

        // This is the display name sent to the service: the post title, or a string resource when
        // the title is empty.
        String actualFileName = !TextUtils.isEmpty(postObj.getTitle()) ? postObj.getTitle() :
                activity.getString(R.string.pv_video_file_path);

        // When no local file exists, the service gets the target path, the links, the post and
        // chain ids, and the edit flag. It decides what happens after the download.
        if (!file.exists()) {

            Intent serviceIntent = new Intent(activity, DownloadFileIntentService.class);
            serviceIntent.putExtra("video.file.directory", dir.getAbsolutePath());
            serviceIntent.putExtra("video.end.path", fileName);
            serviceIntent.putExtra("video.file.name", actualFileName);
            serviceIntent.putExtra("video.link", postObj.getLink());
            serviceIntent.putExtra("share.pvlink", postObj.getPVLink());
            serviceIntent.putExtra("post.id", postObj.getPostId());
            serviceIntent.putExtra("chain.id", postObj.getChainId());
            serviceIntent.putExtra("key.title", postObj.getTitle());
            serviceIntent.putExtra("is.chain", postObj.isChain());
            serviceIntent.putExtra("is_video_edit", isVideoEdit);
            Util.startService(activity, serviceIntent);
            Toast.makeText(activity, activity.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();

        } else {

            // The size check opens a network connection, which Android does not allow on the main
            // thread, so it runs on a new thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        //GET LOCAL VIDEO SIZE
                        File videoFile = new File(dir, fileName);
                        // Integer division gives whole kilobytes. A 5,000,000-byte file counts as
                        // 4882 KB, so files that differ only within the same kilobyte still
                        // compare equal.
                        long size = videoFile.length() / 1024;

                        //GET CLOUD VIDEO SIZE
                        URL url = new URL(postObj.getLink());
                        HttpURLConnection urlConnection =
                                (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        // getContentLength returns an int and gives -1 when the length is unknown.
                        // -1 / 1024 is 0 in Java, which matches only a local file under 1024
                        // bytes. The connection is used only for this header and is then
                        // disconnected.
                        long cloudVideoSize = urlConnection.getContentLength() / 1024;
                        urlConnection.disconnect();

                        if (cloudVideoSize == size) {
                            // A plain download of a complete file has nothing left to do.
                            if (!isVideoEdit)
                                return;

                            String videoPath = (new File(dir, fileName)).getAbsolutePath();
                            try {
                                // The editor receives a list holding a single scene, which
                                // contains the local file as its only media object.
                                ArrayList<Scene> videoList = new ArrayList<Scene>();
                                Scene scene = VirtualVideo.createScene();
                                MediaObject mediaObject = new MediaObject(videoPath);
                                scene.addMedia(mediaObject);
                                videoList.add(scene);

                                Intent intent = new Intent(activity, VideoEditActivity.class);
                                intent.putParcelableArrayListExtra("intent_extra_scene", videoList);
                                // The editor is started from the worker thread using the activity
                                // context, with a new-task flag.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        } else {

                            // A size mismatch starts a fresh download only when the service is not
                            // already running. Unlike the first download, no toast is shown here.
                            if (!isDownloadServiceRunning()) {

                                Intent serviceIntent = new Intent(activity, DownloadFileIntentService.class);
                                serviceIntent.putExtra("video.file.directory",
                                        dir.getAbsolutePath());
                                serviceIntent.putExtra("video.end.path", fileName);
                                serviceIntent.putExtra("video.file.name", actualFileName);
                                serviceIntent.putExtra("video.link", postObj.getLink());
                                serviceIntent.putExtra("share.pvlink",
                                        postObj.getPVLink());
                                serviceIntent.putExtra("post.id", postObj.getPostId());
                                serviceIntent.putExtra("chain.id", postObj.getChainId());
                                serviceIntent.putExtra("key.title", postObj.getTitle());
                                serviceIntent.putExtra("is.chain", postObj.isChain());
                                serviceIntent.putExtra("is_video_edit", isVideoEdit);
                                Util.startService(activity, serviceIntent);
                            }
                        }
                    } catch (Exception e) {
                        // Bad URLs and network errors are only printed; the user gets no message
                        // on this path.
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Checks whether the download service is running by matching its fully qualified class name
     * against the running services. Integer.MAX_VALUE places no practical cap on how many are
     * listed.
     */
    private boolean isDownloadServiceRunning() {

        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DownloadFileIntentService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
