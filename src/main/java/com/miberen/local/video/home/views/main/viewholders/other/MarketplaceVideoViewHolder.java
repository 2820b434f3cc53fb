/*
 * Shows one video template row in a RecyclerView. bind takes a MusicTemplate or a Template, fills
 * in the title and thumbnail, and checks the local video folder to see whether the file is already
 * saved. The action button then either returns the saved file's path to the hosting Activity as
 * its result and finishes it, or starts DownloadFileIntentService to fetch the file. Tapping the
 * thumbnail opens FullscreenVideoActivity. Both actions first check
 * Util.amIEligibleForPremium(false) and otherwise show the non-premium dialog. Local file names
 * come from the link's hashCode, so the existence check and the download must build the same name.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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
import com.miberen.local.video.community.model.MusicTemplate;
import com.miberen.local.video.community.question.video.Template;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.utils.Util;
import com.miberen.local.video.videoplay.DownloadFileIntentService;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.io.File;
import java.util.ArrayList;

public class MarketplaceVideoViewHolder extends RecyclerView.ViewHolder  {
    @BindView(R.id.imageView) ImageView mImageView;
    @BindView(R.id.play_icon) ImageView playIcon;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.downloadOrUse)
    TextView downloadOrUse;
    private String imageUrl;
    private String videoTitle;
    private String videoLink;
    /**
     * Recomputed on each bind from whether the local file exists, and read by the button's click
     * handler to choose between returning the file and starting a download.
     */
    private boolean isDownloaded = false;
    /**
     * The button's original text, background and colors, taken once from the inflated layout. A
     * recycled holder that was styled as downloaded is restored from these when it is bound to a
     * video that is not on disk.
     */
    private final CharSequence defaultButtonText;
    private final Drawable defaultButtonBackground;
    private final ColorStateList defaultButtonTextColors;
    private  Activity context;
    private String pageName;
    private OnPhotosMultiSelectListener onPhotosMultiSelectListener;
    boolean isPhotoSingleSelection;

    private boolean cancelExport;
    private boolean isVideo;
    private static final String TAG = "MarketplaceVideoViewHolder";
    /**
     * ButterKnife.bind must run first, because the defaults below are read from downloadOrUse,
     * which it assigns.
     */
    public MarketplaceVideoViewHolder(Activity context, View view, OnPhotosMultiSelectListener onPhotosMultiSelectListener, String pageName,
            boolean isSingleSelection) {
        super(view);
        ButterKnife.bind(this, view);
        defaultButtonText = downloadOrUse.getText();
        defaultButtonBackground = downloadOrUse.getBackground();
        defaultButtonTextColors = downloadOrUse.getTextColors();
        this.context = context;
        this.pageName = pageName;
        this.onPhotosMultiSelectListener= onPhotosMultiSelectListener;
        this.isPhotoSingleSelection = isSingleSelection;
    }

    /**
     * Starts the download only when the target file is missing. It passes the folder, the file
     * name and the link as extras, and the same name goes into both the end-path and file-name
     * extras. If the file already exists, nothing happens, and no toast is shown.
     */
    private void downloadVideoAndShare(File showimagedir, File mcoeditDownloadViedeo, String vidname, String videoLink) {
        if (!mcoeditDownloadViedeo.exists()) {
            Intent showvideointent = new Intent(context, DownloadFileIntentService.class);
            showvideointent.putExtra("video.file.directory", showimagedir.getAbsolutePath());
            showvideointent.putExtra("video.end.path", vidname);
            showvideointent.putExtra("video.file.name", vidname);
            showvideointent.putExtra("video.link", videoLink);
            showvideointent.putExtra("download_video_from_link", true);
            showvideointent.putExtra("download_use_video_from_link", true);
            Util.startService(context, showvideointent);
            Toast.makeText(context, context.getString(R.string.video_download_progress),
                    Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Only the MusicTemplate and Template branches fill imageUrl, videoLink and videoTitle;
     * position and authorType are not read.
     */
    public void bind(Object obj, int position, int authorType) {
        if(obj instanceof MusicTemplate) {
            imageUrl = ((MusicTemplate) obj).getImageUrl();
            videoLink = ((MusicTemplate) obj).getVideoUrl();
            videoTitle = ((MusicTemplate) obj).getName();
        }
        if(obj instanceof Template) {
            imageUrl = ((Template) obj).getImageUrl();
            videoLink = ((Template) obj).getVideoUrl();
            videoTitle = ((Template) obj).getName();
        }
        if(!TextUtils.isEmpty(videoTitle)){
            title.setText(videoTitle);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setText("");
        }
        Glide.with(context).load(imageUrl).into(mImageView);
        File showimagedir;
        File mcoeditDownloadViedeo;
        final String vidname;
        showimagedir = new File(PathUtils.getVideosStoragePath());
        // Without a link there is nothing to download or play, so both click listeners are
        // cleared. This also removes listeners left on a recycled holder, while the button styling
        // is left as it is.
        if (TextUtils.isEmpty(videoLink)) {
            downloadOrUse.setOnClickListener(null);
            mImageView.setOnClickListener(null);
            return;
        }
        // The name is the link's hashCode plus .mp4, so a link hashing to 42 maps to 42.mp4, and a
        // negative hash keeps its minus sign. locFilePath joins that name to the storage path, so
        // this check looks at the same folder and name that are later handed to the download
        // service.
        vidname = videoLink.hashCode() + ".mp4";
        final String locFilePath = PathUtils.getVideosStoragePath()+"/"+videoLink.hashCode() + ".mp4";
        mcoeditDownloadViedeo = new File(locFilePath);
        // An existing file switches the button to the use-video text, the downloaded background
        // and green text. Below Jelly Bean, setBackgroundDrawable is used because setBackground
        // only exists from that level on.
        if(mcoeditDownloadViedeo.exists()) {
            isDownloaded = true;
            downloadOrUse.setText(context.getString(R.string.use_video));
            if (context != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    downloadOrUse.setBackgroundDrawable(
                            context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                } else {
                    downloadOrUse.setBackground(context.getResources().getDrawable(R.drawable.downloaded_bg_shape));
                }
                downloadOrUse.setTextColor(context.getResources().getColor(R.color.green_color));
            }

        } else {
            // Otherwise the defaults captured in the constructor are put back.
            isDownloaded = false;
            downloadOrUse.setText(defaultButtonText);
            downloadOrUse.setBackground(defaultButtonBackground);
            downloadOrUse.setTextColor(defaultButtonTextColors);
        }
        downloadOrUse.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(Util.amIEligibleForPremium(false)) {
                    if (isDownloaded) {
                        // The result extra carries a one-element list holding the local path, and
                        // the Activity then finishes so its caller receives it.
                        ArrayList<String> selectedVideos = new ArrayList<String>();
                        selectedVideos.add(locFilePath);
                        Intent data = new Intent();
                        data.putStringArrayListExtra("is.search.image.online.path", selectedVideos);
                        context.setResult(Activity.RESULT_OK, data);
                        context.finish();
                    }else {
                        // Passes the folder, name and path computed in this bind; isDownloaded is
                        // left unchanged here until the next bind.
                        downloadVideoFromLink(showimagedir, videoLink, vidname, locFilePath);
                    }
                }else {
                    Util.displayNonPremiumAssetAccessDialog(context, null, null);
                }
            }
        });
        // The thumbnail listener uses this copy captured at bind time, while the button listener
        // above reads the videoLink field when it is clicked.
        final String finalVideoLink = videoLink;
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                try {
                    if (Util.amIEligibleForPremium(false)) {
                        Intent intent = new Intent(context, FullscreenVideoActivity.class);
                        intent.putExtra("video.type", "98");
                        intent.putExtra("video.url", finalVideoLink);
                        context.startActivity(intent);
                    } else {
                        Util.displayNonPremiumAssetAccessDialog(context, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Rebuilds the File from locFilePath and delegates, so the existence check in
     * downloadVideoAndShare runs at click time rather than reusing what bind saw.
     */
    void downloadVideoFromLink(File showimagedir, String videoLink, final String vidname, final String locFilePath) {
        File mcoeditDownloadViedeo;
        mcoeditDownloadViedeo = new File(locFilePath);
        downloadVideoAndShare(showimagedir, mcoeditDownloadViedeo, vidname, videoLink);
    }
}
