/*
 * Renders one downloadable video card with a thumbnail, a title without its file extension, a
 * mm:ss duration and a button that either starts a download or offers editing options. bind reads
 * a VodResponse and derives a local file path from the hash of the video link under the videos
 * storage path. It treats the video as downloaded when that file already exists. Downloads go
 * through downloadVideoFromLink and downloadVideoAndShare to DownloadFileIntentService. Both the
 * button and the thumbnail check premium eligibility before doing anything else.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.VodResponse;
import com.miberen.local.video.community.question.video.TemplatesActivity;
import com.miberen.local.video.oldSdkPackage.VideoEditActivity;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.pagination.OnNewsItemClickListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;
import com.vecore.VirtualVideo;
import com.vecore.models.MediaObject;
import com.vecore.models.Scene;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class VodVideosViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = VodVideosViewHolder.class.getSimpleName();

    @BindView(R.id.imageView)
    ImageView mImageView;

    @BindView(R.id.duration_text)
    TextView durationText;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.play_icon)
    ImageView playIcon;

    @BindView(R.id.downloadOrUse)
    TextView downloadOrUse;

    /**
     * Reset on every bind and set only when the derived output file exists; the button's click
     * handler reads it to choose between the edit menu and a download.
     */
    private boolean isDownloaded = false;
    private Activity context;
    private String pageName;
    private OnNewsItemClickListener onNewsItemClickListener;
    private boolean isVideo ;
    /**
     * These hold the last bound item's values and are overwritten only when the model is a
     * VodResponse, so any other model type keeps the previous item's title, image and link.
     */
    private String imageUrl;
    private String videoTitle;
    private String videoLink;
    private boolean cancelExport;
    boolean isPhotoSingleSelection ;

    public VodVideosViewHolder(Activity context, View itemView, OnNewsItemClickListener newsItemClickListener, String pageName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.pageName = pageName;
        this.onNewsItemClickListener = newsItemClickListener;
        this.isPhotoSingleSelection = isPhotoSingleSelection;
    }

    /**
     * Starts the download service only when the target file is missing, passing the directory,
     * file name and link, then shows a long toast; if the file already exists nothing happens.
     */
    private void downloadVideoAndShare(File vodVideosDirectory, File outFile, String endPath, String videoLink) {
        if (!outFile.exists()) {
            Intent mediaService = new Intent(context, DownloadFileIntentService.class);
            mediaService.putExtra("video.file.directory", vodVideosDirectory.getAbsolutePath());
            mediaService.putExtra("video.end.path", endPath);
            mediaService.putExtra("video.file.name", endPath);
            mediaService.putExtra("video.link", videoLink);
            mediaService.putExtra("download_video_from_link", true);
            mediaService.putExtra("download_use_video_from_link", true);
            Util.startService(context, mediaService);
            Toast.makeText(context, context.getString(R.string.video_download_progress), Toast.LENGTH_LONG).show();
        }
    }

    public void bind(Object model, final int position, int layoutId) {
        String duration = null;
        if (model instanceof VodResponse) {
            VodResponse vodResponse = (VodResponse) model;
            imageUrl = vodResponse.getImageUrl();
            videoLink = vodResponse.getFilePath();
            videoTitle = vodResponse.getVodName();
            if (!TextUtils.isEmpty(videoTitle)) {
                // Cuts at the last dot, so "lecture.part1.mp4" becomes "lecture.part1"; a title
                // without a dot stays as it is.
                int dotIndex = videoTitle.lastIndexOf(".");
                if (dotIndex >= 0)
                    videoTitle = videoTitle.substring(0, dotIndex);
            }
            // The duration string is parsed as milliseconds below.
            duration = vodResponse.getDuration();
        }
        if (!TextUtils.isEmpty(videoTitle)) {
            title.setText(videoTitle);
            title.setVisibility(View.VISIBLE);
        }

        // The duration must be a numeric string, otherwise parseLong throws NumberFormatException
        // and zero is shown.
        long millis = 0;
        try {
            // A null duration, as with a non-VodResponse model, also ends in the catch and leaves
            // millis at zero.
            millis = Long.parseLong(duration);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Minutes are whole minutes and seconds are the remainder: 125000 ms gives 2 minutes and
        // 125 - 120 = 5 seconds, shown as "02:05". An hour or more shows minutes above 59.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(minutes);
        durationText.setText(String.format("%02d:%02d", minutes, seconds));
        // A failed image load shows the placeholder drawable.
        Glide.with(context).load(imageUrl).error(R.drawable.placeholder).into(mImageView);
        File vodVideosDirectory = new File(PathUtils.getVideosStoragePath());
        final String finalVideoLink = videoLink;
        // Without a link there is no file name to derive, so neither the button nor the thumbnail
        // listener is installed on this bind.
        if (TextUtils.isEmpty(finalVideoLink))
            return;
        // The file name is the link's String.hashCode plus ".mp4", so the same link always maps to
        // the same file; a negative hash gives a name with a leading minus sign.
        String endPath = finalVideoLink.hashCode() + ".mp4";
        String outFile = PathUtils.getVideosStoragePath() + "/" + finalVideoLink.hashCode() + ".mp4";
        isDownloaded = false;
        // An existing file switches the button to the edit state with the downloaded background
        // and green text.
        if ((new File(outFile)).exists()) {
            isDownloaded = true;
            downloadOrUse.setText(context.getString(R.string.edit_video));
            if (context != null) {
                // Below API 16, setBackgroundDrawable is used because setBackground only exists
                // from that level on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    downloadOrUse.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                } else {
                    downloadOrUse.setBackground(context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                }
                downloadOrUse.setTextColor(context.getResources().getColor(R.color.green_color));
            }
        }

        downloadOrUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not eligible see the access dialog, and neither the menu nor a
                // download starts.
                if (!Util.amIEligibleForPremium(false)) {
                    Util.displayNonPremiumAssetAccessDialog(context, null, null);
                    return;
                }
                if(isDownloaded) {
                    String[] options = context.getResources().getStringArray(R.array.template_edit_options);
                    SysAlertDialog.showListviewAlertMenu(context, null,
                            options, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int position) {
                                    dialog.dismiss();
                                    // Option 0 opens the editor with a single scene holding the
                                    // downloaded file, and option 1 opens templates with the file
                                    // path. Any other index does nothing.
                                    if (position == 0) {
                                        try {
                                            ArrayList<Scene> sceneArray = new ArrayList<>();
                                            Scene scene = VirtualVideo.createScene();
                                            scene.addMedia(new MediaObject(outFile));
                                            sceneArray.add(scene);
                                            Intent intent = new Intent(context, VideoEditActivity.class);
                                            intent.putParcelableArrayListExtra("intent_extra_scene", sceneArray);
                                            context.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (position == 1) {
                                        Intent intent = new Intent(context, TemplatesActivity.class);
                                        intent.putExtra("post.type", "video");
                                        intent.putExtra("file.path", outFile);
                                        context.startActivity(intent);
                                    }
                                }
                            });
                }else {
                    // Only requests the download; the button state is not changed here, so the
                    // edit state appears only after a later bind finds the file on disk.
                    downloadVideoFromLink(vodVideosDirectory, videoLink, endPath, outFile);
                }
            }
        });
        mImageView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               try {
                   if (!Util.amIEligibleForPremium(false)) {
                       Util.displayNonPremiumAssetAccessDialog(context, null, null);
                       return;
                   }
                   // The fullscreen player is given the remote link, not the local file path,
                   // whether or not the video was downloaded.
                   Intent intent = new Intent(context, FullscreenVideoActivity.class);
                   intent.putExtra("video.type", "98");
                   intent.putExtra("video.url", finalVideoLink);
                   context.startActivity(intent);
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }
       });

    }

    /**
     * Converts the path string to a File and delegates to downloadVideoAndShare.
     */
    void downloadVideoFromLink(File vodVideosDirectory, String finalVideoLink, String endPath, String outFile) {
        downloadVideoAndShare(vodVideosDirectory, new File(outFile), endPath, finalVideoLink);
    }

    /**
     * Returns a frame of the video at the given path, or null if the source cannot be read. The
     * retriever is released in finally even after a failure.
     */
    public Bitmap retriveVideoFrameFromVideo(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaMetadataRetriever != null) {
                try { mediaMetadataRetriever.release(); } catch (Exception ignored) { }
            }
        }
        return bitmap;
    }
}
