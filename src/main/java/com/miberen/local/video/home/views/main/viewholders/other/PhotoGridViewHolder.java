/*
 * Binds one grid cell of a photo picker: a thumbnail taken from a MusicTemplate, CommunityPost or
 * BucketModel, a size label read from the large image's file name, and a selection checkbox.
 * Selection state lives in the picked-images list of CountrySharedPreference. bind reads that list
 * to restore the checkbox, reports changes through OnPhotosMultiSelectListener, and then re-reads
 * the list to keep the one-image and twenty-image limits. Tapping the label opens the large image
 * fullscreen. downloadImageFile saves an image locally behind a progress dialog, then finishes the
 * host activity with the saved file path as its result.
 */
package com.miberen.local.video.home.views.main.viewholders.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.model.CommunityPost;
import com.miberen.local.video.community.model.MusicTemplate;
import com.miberen.local.video.detailed.BucketModel;
import com.miberen.local.video.vesdk.publik.ui.HorizontalProgressDialog;
import com.miberen.local.video.vesdk.publik.utils.PathUtils;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.pagination.OnPhotosMultiSelectListener;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.preferences.CountrySharedPreference;
import com.vecore.base.downfile.utils.DownLoadUtils;
import com.vecore.base.downfile.utils.IDownFileListener;
import com.vecore.base.lib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo Item
 */
public class PhotoGridViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.multiCheckIcon)
    CheckBox multiCheckIcon;
    @BindView(R.id.dimensions)
    TextView dimensionsTextView;
    /**
     * When true, the checkbox is hidden and only one picked image is allowed instead of twenty.
     */
    boolean isPhotoSingleSelection;
    private String pageName;
    /**
     * Set by the dialog's cancel callback and reset at the start of each download; Finished checks
     * it so that a cancelled download never sets the activity result.
     */
    private boolean cancelExport;
    private Activity context;
    private OnPhotosMultiSelectListener onPhotosMultiSelectListener;
    private Dialog dialog;
    private static final String TAG = "PhotoGridViewHolder";
    /**
     * Shared progress dialog for downloadImageFile; null whenever no dialog is open, which is what
     * lets the next call build a fresh one.
     */
    private HorizontalProgressDialog epdExport;

    public PhotoGridViewHolder(Activity context, View itemView, OnPhotosMultiSelectListener onPhotosMultiSelectListener, String pageName, boolean isPhotoSingleSelection) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.pageName = pageName;
        this.onPhotosMultiSelectListener = onPhotosMultiSelectListener;
        this.isPhotoSingleSelection = isPhotoSingleSelection;

    }

    /**
     * Wraps the single path in a one-image CommunityPost, using the same path for the large,
     * medium and small lists, and opens it at post and image position 0.
     */
    private void launchPhotoActivity(String imagePath) {
        Intent intent = new Intent(context, PhotosFullscreenActivity.class);
        CommunityPost post = new CommunityPost();
        List<String> imageUrlLarge = new ArrayList<>();
        imageUrlLarge.add(imagePath);
        post.setImageUrlLarge(imageUrlLarge);
        post.setImageUrlMedium(imageUrlLarge);
        post.setImageUrlSmall(imageUrlLarge);
        intent.putExtra("page.name", pageName);
        intent.putExtra("post.object", post);
        intent.putExtra("position.in.list", 0);
        intent.putExtra("image.position", 0);
        intent.putExtra("hide.all", true);
        intent.putExtra("is.marketplace.photo", true);
        context.startActivity(intent);
    }

    /**
     * The position is captured by the checkbox listener and passed back to
     * OnPhotosMultiSelectListener, so each rebind replaces the listener to keep the position
     * current.
     */
    public void bind(Object postItem, int position, int counter) {
        String imageUrlSmall = null;
        String imageUrlLarge = null;
        String dimensionsSmaller = null;
        if (postItem instanceof MusicTemplate) {
            MusicTemplate musicTemplate = (MusicTemplate) postItem;
            if (musicTemplate != null) {
                imageUrlLarge = musicTemplate.getImageUrl();
                imageUrlSmall = musicTemplate.getIcon();
            }

        } else if (postItem instanceof CommunityPost) {
            CommunityPost cpPost = (CommunityPost) postItem;
            if (cpPost == null) {
                imageUrlSmall = null;
                imageUrlLarge = null;
            } else {
                // Only the first entry of each size list is used; an empty list or empty entry
                // falls back to getImageUrl below.
                if (!CollectionUtils.isEmpty(cpPost.getImageUrlLarge())) {
                    imageUrlLarge = cpPost.getImageUrlLarge().get(0);
                }

                if (!CollectionUtils.isEmpty(cpPost.getImageUrlSmall())) {
                    imageUrlSmall = cpPost.getImageUrlSmall().get(0);
                }

                if (TextUtils.isEmpty(imageUrlLarge)) {
                    imageUrlLarge = cpPost.getImageUrl();

                }

                if (TextUtils.isEmpty(imageUrlSmall)) {
                    imageUrlSmall = cpPost.getImageUrl();

                }

            }

        } else if (postItem instanceof BucketModel) {
            BucketModel bModel = (BucketModel) postItem;
            CommunityPost cpPost = null;
            // A bucket is shown by its first post only; a bucket with no posts takes the no-URL
            // path below.
            if (bModel != null && !CollectionUtils.isEmpty(bModel.getPostBuckets())) {
                cpPost = bModel.getPostBuckets().get(0);
            }


            if (cpPost == null) {
                imageUrlSmall = null;
                imageUrlLarge = null;
            } else {
                if (!CollectionUtils.isEmpty(cpPost.getImageUrlLarge())) {
                    imageUrlLarge = cpPost.getImageUrlLarge().get(0);
                }

                if (!CollectionUtils.isEmpty(cpPost.getImageUrlSmall())) {
                    imageUrlSmall = cpPost.getImageUrlSmall().get(0);
                }

                if (TextUtils.isEmpty(imageUrlLarge)) {
                    imageUrlLarge = cpPost.getImageUrl();

                }

                if (TextUtils.isEmpty(imageUrlSmall)) {
                    imageUrlSmall = cpPost.getImageUrl();

                }

            }

        }

        // Each size fills in for the other; for example, a post with only a large URL loads that
        // URL as its thumbnail too.
        if (TextUtils.isEmpty(imageUrlSmall) && !TextUtils.isEmpty(imageUrlLarge)) {
            imageUrlSmall = imageUrlLarge;
        } else if (!TextUtils.isEmpty(imageUrlSmall) && TextUtils.isEmpty(imageUrlLarge)) {
            imageUrlLarge = imageUrlSmall;
        }

        // With no URL at all, nothing is loaded, and the previous item's image, label, click
        // listeners and checkbox state are cleared for this item.
        if (TextUtils.isEmpty(imageUrlSmall)) {
            Glide.with(context).clear(mImageView);
            mImageView.setImageDrawable(null);
            mImageView.setOnClickListener(null);
            dimensionsTextView.setText("");
            dimensionsTextView.setOnClickListener(null);
            multiCheckIcon.setOnCheckedChangeListener(null);
            multiCheckIcon.setChecked(false);
            return;
        }

        // The grid loads the small URL, while the label, fullscreen view and selection all use the
        // large URL.
        Glide.with(context).load(imageUrlSmall).into(mImageView);

        // Any exception from parsing is only printed, and in that case neither setText call below
        // runs.
        try {
            // For a name ending in "_1920x1080.jpg", lastPart is "1920x1080.jpg". That passes the
            // pattern: 2–4 digits, "x", 2–4 digits, then 3–6 more characters.
            int index = imageUrlLarge.lastIndexOf("_");

            if (index > 0) {
                String lastPart = imageUrlLarge.substring(index + 1);
                //2-4 digits 1st
                //x
                //2-4 digits 2nd
                //3-6 extensions

                if (lastPart.matches("[\\d]{2,4}x[\\d]{2,4}(.){3,6}")) {
                    String dims[] = lastPart.split("x");
                    if (dims != null && dims.length == 2) {
                        int part1 = Integer.parseInt(dims[0]);
                        // The ".jpg" argument is a regular expression, so the dot matches any
                        // character. After stripping, dims[1] must be plain digits, otherwise
                        // parseInt throws into the catch.
                        int part2 = Integer.parseInt(dims[1].replaceAll(".jpg", ""));
                        // The two numbers are swapped, so "1920x1080.jpg" gives the label
                        // "1080x1920".
                        dimensionsSmaller = String.valueOf(part2) + "x" + String.valueOf(part1);
                    }
                }
            }


            if (!TextUtils.isEmpty(dimensionsSmaller)) {
                dimensionsTextView.setText(dimensionsSmaller);
            } else {
                dimensionsTextView.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Effectively final copy, so that the anonymous listeners below can capture the large URL.
        String finalImageUrl = imageUrlLarge;
        dimensionsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchPhotoActivity(finalImageUrl);
            }
        });


        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tapping the image toggles the checkbox. Checking it is refused while the
                    // limit is already reached (one picked image in single mode, or twenty
                    // otherwise); unchecking is always allowed. The checkbox listener then reports
                    // the change.
                    if (multiCheckIcon.isChecked()) {
                        multiCheckIcon.setChecked(false);
                    } else {
                        ArrayList<String> pickedImages = CountrySharedPreference.getInstance().getMultiplePickedImages();
                        if (isPhotoSingleSelection && !CollectionUtils.isEmpty(pickedImages) && pickedImages.size() >= 1) {
                            if (context != null) {
                                Toast.makeText(context, "Cannot select more than 1 image for template", Toast.LENGTH_LONG).show();
                            }
                        } else if (!CollectionUtils.isEmpty(pickedImages) && pickedImages.size() >= 20) {
                            if (context != null) {
                                Toast.makeText(context, "Cannot select more than 20 images", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            multiCheckIcon.setChecked(true);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

        //no checkbox in single selection mode
        if (isPhotoSingleSelection) {
            multiCheckIcon.setVisibility(View.GONE);
        }

        ArrayList<String> pickedImages = CountrySharedPreference.getInstance().getMultiplePickedImages();

        // The old listener is removed before the state is restored, so the setChecked calls below
        // do not report a selection change for whichever item this recycled view showed before.
        multiCheckIcon.setOnCheckedChangeListener(null);

        // The cell counts as checked when its large URL is already in the stored picked list.
        if (!CollectionUtils.isEmpty(pickedImages) && !TextUtils.isEmpty(imageUrlLarge) && pickedImages.contains(imageUrlLarge)) {
            multiCheckIcon.setChecked(true);
        } else {
            multiCheckIcon.setChecked(false);
        }


        multiCheckIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // The pick is reported first, then the limits are checked against the updated
                    // list. A list over the limit is rolled back. For example, with twenty already
                    // picked, a twenty-first pick is reported and then undone.
                    onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, finalImageUrl, isChecked);
                    ArrayList<String> pickedImages = CountrySharedPreference.getInstance().getMultiplePickedImages();
                    if (isPhotoSingleSelection && !CollectionUtils.isEmpty(pickedImages) && pickedImages.size() > 1) {
                        if (context != null) {
                            Toast.makeText(context, "Cannot select more than 1 image for template", Toast.LENGTH_LONG).show();
                            // Rollback reports a null URL as unchecked. setChecked(false) then
                            // fires this listener again and reports finalImageUrl as unchecked
                            // too.
                            onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, null, false);
                            multiCheckIcon.setChecked(false);
                        }
                    } else if (!CollectionUtils.isEmpty(pickedImages) && pickedImages.size() > 20) {
                        if (context != null) {
                            Toast.makeText(context, "Cannot select more than 20 images", Toast.LENGTH_LONG).show();
                            onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, null, false);
                            multiCheckIcon.setChecked(false);
                        }
                    }


                } else {
                    onPhotosMultiSelectListener.onMultiPhotoItemClicked(position, finalImageUrl, isChecked);

                }
            }
        });
    }

    /**
     * Downloads imagePathUrl to a new timestamp-named .jpg under the images storage path. It shows
     * or reuses the progress dialog and keeps the screen on until the download finishes or is
     * cancelled.
     */
    void downloadImageFile(final String imagePathUrl) {
        String videoPath = PathUtils.getImagesStoragePath()
                + "/" + System.currentTimeMillis() + ".jpg";

        if (!FileUtils.isExist(videoPath)) {
            new File(videoPath);
        }

        cancelExport = false;
        cancelExport = false;
        // The dialog is built once and kept in epdExport. Later calls reuse it until a dismiss
        // or a cancel sets it back to null.
        if (epdExport == null) {
            // Cancelling the dialog only marks the download as cancelled and drops the dialog
            // reference, so a later Finished call returns early without setting a result.
            epdExport = SysAlertDialog.showHoriProgressDialog(context,
                    context.getString(R.string.img_downloading), false,
                    true, new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            cancelExport = true;
                            epdExport = null;

                        }
                    });
            epdExport.setCanceledOnTouchOutside(false);
            // The dialog's cancel button closes the dialog and finishes the activity with
            // RESULT_OK and an intent that has no file path.
            epdExport.setOnCancelClickListener(new HorizontalProgressDialog.onCancelClickListener() {
                @Override
                public void onCancel() {
                    if (epdExport != null && epdExport.isShowing()) {
                        epdExport.dismiss();
                        epdExport = null;
                    }
                    Intent intent = new Intent();
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
            });
        }
        // Keeps the screen awake while downloading. Finished or Canceled clears the flag.
        context.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A new DownLoadUtils is created for each call, targeting the timestamp-named file.
        DownLoadUtils d = new DownLoadUtils(context, 1, imagePathUrl,
                videoPath);
        d.setMethod(false);
        d.setConfig(0, 20, 500);
        d.DownFile(new IDownFileListener() {
            @Override
            public void Canceled(long taskId) {
                Log.e("can't download image", "failed");
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                if (epdExport != null) {
                    // cancel() triggers the dialog's OnCancelListener, which sets cancelExport and
                    // clears epdExport.
                    epdExport.cancel();
                }
            }

            @Override
            public void Finished(long taskId,
                                 String downloadFilePath) {
                Log.e("Download success : ", downloadFilePath);
                context.getWindow()
                        .clearFlags(
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // The screen flag is cleared before this check, so a cancelled download still
                // releases the keep-screen-on flag.
                if (cancelExport) return;
                if (!context.isFinishing() &&
                        epdExport != null && epdExport.isShowing()) {
                    epdExport.dismiss();
                    epdExport = null;
                }
                Intent intent = new Intent();
                // The caller receives the saved file path under this extra key, together with
                // RESULT_OK.
                intent.putExtra("is.search.image.online.path", downloadFilePath);
                context.setResult(Activity.RESULT_OK, intent);
                context.finish();
            }

            @Override
            public void onProgress(long taskId, int progress) {
                // Progress is applied to the dialog as a percentage; the max is set to 100 on each
                // update, so the bar reads progress out of 100.
                if (epdExport != null) {
                    epdExport.setProgress(progress);
                    epdExport.setMax(100);
                }
                if (cancelExport) {
                    return;
                }
                Log.e("Down progress ", progress + "%");


            }
        });
    }
}
