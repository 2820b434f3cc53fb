/*
 * Shows a grid of image URLs loaded with Glide and, when an image is tapped, downloads it while a
 * horizontal progress dialog shows the percentage. The file is saved as a .jpg named by the
 * current time in milliseconds under the image storage path. A finished download returns the saved
 * path to the calling activity and finishes it. The dialog's cancel button also finishes the
 * activity with RESULT_OK, but without a path. The click handler, the dialog callbacks and the
 * download listener share downloadSeq, cancelExport and the dialog reference, and the screen is
 * kept on from the start of a download until it ends.
 */
package com.miberen.local.video.home.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.home.navigation.news.tabs.MarketplacePhotoFragment;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class PhotosGridAdapter extends RecyclerView.Adapter<PhotosGridAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    ArrayList<String> mData;
    Activity context;
    private MarketplacePhotoFragment.ItemClickListener mClickListener;
    private Dialog dialog;
    private boolean cancelExport;
    private HorizontalProgressDialog epdExport;
    // Counts download starts, so a download abandoned for a later one is ignored when it ends.
    private int downloadSeq;

    // data is passed into the constructor
    public PhotosGridAdapter(Activity context, ArrayList<String> url) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = url;
        this.context = context;

    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.saved_video_item_row, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returns true whether or not the file was deleted; any exception is only printed.
     */
    public boolean deleteFile(String path) {
        try {
            File file = new File(path);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;
    }


    void downloadImageFile(String url) {

        final String photopath = PathUtils.getImagesStoragePath()
                + "/" + System.currentTimeMillis() + ".jpg";
        if (!FileUtils.isExist(photopath)) {
            new File(photopath);
        }
        // The cancel flag is reset for each new download, so an earlier cancel does not suppress
        // this one.
        cancelExport = false;
        boolean flg = false;
        cancelExport = flg;
        // Each download captures its own number. For example, a first tap gets 1; a second tap
        // before that download ends gets 2, and the first download's callbacks then see 1 != 2 and
        // stop.
        final int seq = ++downloadSeq;
        // The dialog is created only when none exists, so a tap while it is showing reuses the
        // dialog and its listeners.
        if (epdExport == null) {
            epdExport = SysAlertDialog.showHoriProgressDialog(context,
                    context.getString(R.string.img_downloading),
                    false, true, new DialogInterface.OnCancelListener() {
                        // A system cancel marks the download cancelled and drops the reference, so
                        // the next download builds a new dialog. The running download continues,
                        // but its Finished callback then returns after clearing the screen flag.
                        @Override
                        public void onCancel(DialogInterface arg0) {
                            cancelExport = true;
                            epdExport = null;
                        }
                    });
            epdExport.setCanceledOnTouchOutside(false);
            epdExport.setOnCancelClickListener(new HorizontalProgressDialog.onCancelClickListener() {
                // The cancel button dismisses the dialog and closes the activity with RESULT_OK
                // and no image path.
                @Override
                public void onCancel() {
                    if (epdExport != null && epdExport.isShowing()) {
                        epdExport.dismiss();
                        epdExport = null;
                    }
                    Intent backIntent = new Intent();
                    context.setResult(Activity.RESULT_OK, backIntent);
                    context.finish();
                }
            });
        }

        //上面开始下载，所以此处也应该设置保持屏幕常亮
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        DownLoadUtils downloader = new DownLoadUtils(context, 1L, url,
                photopath);
        downloader.setMethod(false);
        downloader.setConfig(0L, 20, 500);
        downloader.DownFile(new IDownFileListener() {

            @Override
            public void onProgress(long mTaskId, int progress) {
                // Progress is shown as a percentage out of a maximum of 100 and is applied before
                // the cancel check.
                if (epdExport != null) {
                    epdExport.setProgress(progress);
                    epdExport.setMax(100);
                }

                if (cancelExport) return;
                Log.e("Down progress ", progress + "%");
            }

            @Override
            public void Finished(long mTaskId, String out) {
                Log.e("Download success : ", out);
                // A download replaced by a newer one returns here and leaves the screen flag and
                // the dialog to the newer download.
                if (seq != downloadSeq) return;

                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // After a cancel the screen flag is still cleared, but the activity stays open.
                if (cancelExport) return;
                // The dialog is only dismissed while the activity is not already finishing.
                if (!context.isFinishing() && epdExport != null
                        && epdExport.isShowing()) {
                    epdExport.dismiss();
                    epdExport = null;
                }
                // The caller reads the saved file path from this extra.
                Intent backIntent = new Intent();
                backIntent
                        .putExtra("is.search.image.online.path", out);
                context.setResult(Activity.RESULT_OK, backIntent);
                context.finish();
            }

            @Override
            public void Canceled(long mTaskId) {
                Log.e("can't download image", "failed");
                if (seq != downloadSeq) return;
                // A cancelled download leaves the activity open; the screen-on flag is cleared and
                // the dialog is cancelled.
                context.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (epdExport != null)
                    epdExport.cancel();
            }
        });
    }

    // binds the image to the ImageView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty data list binds nothing.
        if (CollectionUtils.isEmpty(mData))
            return;

        Glide.with(context)
                .load(mData.get(position))
                .into(holder.mImageView);
        // The listener captures the position from this bind and downloads the URL at that index;
        // any exception is printed.
        holder.mImageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                try {
                    downloadImageFile(mData.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The count is read straight from the list, so mData must not be null.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView mImageView;
        TextView mTextViewDuration;

        /**
         * The row's own click listener is this holder, whose onClick does nothing; taps on the
         * image are handled by the listener set in onBindViewHolder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mImageView = itemView.findViewById(R.id.image);
            mTextViewDuration=itemView.findViewById(R.id.duration_text);
        }

        @Override
        public void onClick(View view) {

        }
    }


    // convenience method for getting data at click position
    String getItem(int id) {
        // Throws for an index outside the list.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(MarketplacePhotoFragment.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
}
