/*
 * Backs a grid of a post's photos or video plus an add cell. getItemViewType maps each PostImage's
 * type string ("1" photo, "2" video, "3" add cell, anything else blank) to a view type.
 * onCreateViewHolder builds the add-cell holder only for type "3" and a preview holder for
 * everything else. onBindViewHolder passes the item's uri and type, the shared list and the
 * Callback to the holder. Preview cells open full-screen viewers and report removals through
 * Callback.onRemoveCell, while the add cell launches the image picker or a thumbnail chooser for
 * the video.
 */
package com.miberen.local.video.community.question;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.miberen.local.video.R;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.customviews.picker.GifSizeFilter;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;
import com.miberen.local.video.oldSdkPackage.ExtractFrameFromVideoActivity;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.thumbnailmaker.ThumbnailListActivity;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.utils.typeface.TypefaceUtils;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;
import com.vecore.exception.InvalidArgumentException;
import com.vecore.models.MediaObject;

import java.util.ArrayList;

public class PhotosPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * TYPE_BLANK and TYPE_PHOTO both get the preview layout; only TYPE_ADD_IMAGE selects the add
     * layout.
     */
    public static int TYPE_BLANK = 0;
    public static int TYPE_PHOTO = 1;
    public static int TYPE_ADD_IMAGE = 2;

    private Activity activity;
    private ArrayList<PostImage> postImages;

    /**
     * Receives removal requests from preview cells; set through setCallback and handed to each
     * preview bind.
     */
    private Callback mCallback;
    /**
     * Compared with "locad" when binding photos, to decide whether the close button shows.
     */
    public String postType;

    public PhotosPickerAdapter(Activity activity, ArrayList<PostImage> postImages, String postType) {
        this.activity = activity;
        this.postImages = postImages;
        this.postType = postType;
    }


    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Decodes a micro-size frame on the calling thread. ThumbnailUtils returns null when it cannot
     * read the file, and a null bitmap clears the image view.
     */
    public static Bitmap createVideoThumbNail(String path) {
        return ThumbnailUtils.createVideoThumbnail
                (path, MediaStore.Images.Thumbnails.MICRO_KIND);
    }

    @Override
    public int getItemCount() {
        return postImages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list or a null item counts as type "0", which falls through to TYPE_BLANK.
        PostImage image = CollectionUtils.isEmpty(postImages) ? null : postImages.get(position);
        String type = image != null ? image.getType() : "0";
        if("1".equals(type) || "2".equals(type)){
            return TYPE_PHOTO;
        }
        if("3".equals(type)){
            return TYPE_ADD_IMAGE;
        }
        return TYPE_BLANK;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a null item, uri and type stay null; the preview holder's type checks then match
        // nothing and only the close listener is set.
        Uri path = null;
        String type = null;
        if(!CollectionUtils.isEmpty(postImages)){
            PostImage image = postImages.get(position);
            if(image !=null){
                path = image.getUri();
                type = image.getType();
            }
        }

        // Any holder that is not a preview holder is the add-cell holder, which receives the list
        // size as its limit.
        if (holder instanceof PhotoAndVideoPickerViewHolder) {
            ((PhotoAndVideoPickerViewHolder)holder).bind(activity, path, type, mCallback, position, postImages);

        } else {
                ((PhotoAndVideoAddPickerViewHolder) holder).bind(activity, postImages.size(), postImages);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD_IMAGE) {

            View view = LayoutInflater.from(activity).inflate(R.layout.image_video_picker_add_item, parent, false);

            return new PhotoAndVideoAddPickerViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.image_video_picker_item, parent, false);
            return new PhotoAndVideoPickerViewHolder(view);
        }
    }

    public interface Callback {

        void onRemoveCell(int imagePosition);

    }

    /**
     * Static, so it sees no adapter state; the activity receives picks under the request codes
     * declared here.
     */
    private static class PhotoAndVideoAddPickerViewHolder extends RecyclerView.ViewHolder {
        private static final int REQUEST_CODE_CHOOSE = 23;
        private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_PICK = 231;
        private static final int REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT = 232;
        private ImageView addButtonView;
        private TextView create_thumbnail;

        public PhotoAndVideoAddPickerViewHolder(View itemView) {
            super(itemView);
            addButtonView = (ImageView) itemView.findViewById(R.id.add_button);
            create_thumbnail = itemView.findViewById(R.id.create_thumbnail);
        }

        /**
         * The create-thumbnail label is shown when the first item is a video; this method never
         * hides it again.
         */
        public void bind(final Activity activity, int limit, final ArrayList<PostImage> postImages) {
            if(!CollectionUtils.isEmpty(postImages)){
                if(postImages.get(0).getType().equals("2")){
                    create_thumbnail.setVisibility(View.VISIBLE);
                }
            }

            // Example: a limit of 3 allows 7 more picks, and a limit of 0 allows 9.
            final int maxSelectableCount = limit == 0? 9: 10 - limit;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an empty list does nothing. If the first item is a video, the tap
                    // opens ThumbnailListActivity for result with that video's URI string.
                    // Otherwise it opens the image-only picker, capped at maxSelectableCount and
                    // with camera capture through the app's file provider.
                    if(!CollectionUtils.isEmpty(postImages)){
                        if(postImages.get(0).getType().equals("2")){
                            Intent intent = new Intent(activity, ThumbnailListActivity.class);
                            intent.putExtra("video.file.path", postImages.get(0).getUri().toString());
                            activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
                        }
                        else {
                            MediaSelection.from(activity)
                                    .choose(MimeType.ofImage(), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true,"com.miberen.local.video.fileprovider", "PVImages"))
                                    .maxSelectable(maxSelectableCount)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .showSingleMediaType(true)
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        }
                    }
                }
            });
        }

        /**
         * Two-choice dialog for a video's thumbnail. Item 0 opens frame extraction on the first
         * item's video. Item 1 opens the picker for exactly one image under
         * REQUEST_CODE_CHOOSE_THUMBNAIL_PICK.
         */
        void pickPhotoOrExtrctFrameAlertDialog(final Activity activity, final ArrayList<PostImage> postImages){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            final CharSequence[] items = new CharSequence[]{activity.getString(R.string.thumbnail_from_video), activity.getString(R.string.thumbnail_from_photo)};
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(which == 0){
                        MediaObject object = null;
                        // If MediaObject rejects the URI, the exception is printed, object stays
                        // null, and onImportTrim still receives it.
                        try {
                            object = new MediaObject(postImages.get(0).getUri().toString());
                        } catch (InvalidArgumentException e) {
                            e.printStackTrace();
                        }
                        ExtractFrameFromVideoActivity.onImportTrim(activity, object, REQUEST_CODE_CHOOSE_THUMBNAIL_RESULT);
                    }
                    else {
                        MediaSelection.from(activity)
                                .choose(MimeType.ofImage(), false)
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true,"com.miberen.local.video.fileprovider", "PvImages"))
                                .maxSelectable(1)
                                .addFilter(new GifSizeFilter(320, 320, 5242880))
                                .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(new GlideEngine())
                                .showSingleMediaType(true)
                                .originalEnable(true)
                                .maxOriginalSize(1)
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(REQUEST_CODE_CHOOSE_THUMBNAIL_PICK);
                    }
                }
            });
            final AlertDialog alertDialog = builder.create();
            // Fonts are set in onShow because the list rows exist only once the dialog is on
            // screen. Any failure, such as a missing row, is printed and ignored.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    try {
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(0) ,activity);
                        TypefaceUtils.setFontRegular(alertDialog.getListView().getChildAt(1) ,activity);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            alertDialog.show();

            alertDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Inner rather than static, so bind can read the adapter's postType.
     */
    private class PhotoAndVideoPickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView closeButtonView;
        public ImageView videoIcon;

        public PhotoAndVideoPickerViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            closeButtonView = (ImageView) itemView.findViewById(R.id.close_button);
            videoIcon = (ImageView) itemView.findViewById(R.id.video_icon);
        }

        public void bind(final Activity activity, final Uri uri, String type, final Callback callback, final int position, final ArrayList<PostImage> postImages) {
            // The whole bind runs in a try/catch, so an exception, such as one from a null uri, is
            // printed and leaves the cell partly bound.
            try{
                if("1".equals(type)){
                    videoIcon.setVisibility(View.GONE);
                    if("locad".equals(postType)){
                        closeButtonView.setVisibility(View.GONE);
                    }
                    else {
                        closeButtonView.setVisibility(View.VISIBLE);
                    }
                    // http URIs are loaded through Universal Image Loader. Local URIs are used
                    // directly as a path when the string contains ".jpg" or ".png" and are
                    // otherwise resolved through Utils.getPathFromUri; an empty path loads
                    // nothing.
                    if (uri.toString().startsWith("http")) {
                        ImageLoader.getInstance().displayImage(uri.toString(), imageView);
                    }
                    else{
                        String path;
                        if(uri.toString().contains(".jpg") || uri.toString().contains(".png")){
                            path = uri.toString();
                        }
                        else {
                            path = Utils.getPathFromUri(activity, uri);

                        }
                        if(!TextUtils.isEmpty(path)){
                            Glide.with(activity).load(path).error(R.drawable.placeholder).into(imageView);
                        }
                    }
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only type "1" items go to the viewer. Any type "2" item shifts the
                            // index down by one. Example: in [video, photo, photo], tapping
                            // position 2 opens index 1 of [photo, photo], which is the second
                            // photo.
                            ArrayList<PostImage> photos = new ArrayList<>();
                            boolean isVideo = false;
                            if(!CollectionUtils.isEmpty(postImages)){
                                for(PostImage image: postImages){
                                    if(image !=null && image.getType().equals("1")){
                                        photos.add(image);
                                    }
                                    if(image != null && image.getType().equals("2")){
                                        isVideo = true;
                                    }
                                }
                            }
                            int pos = isVideo? position -1 : position;
                            Intent intent = new Intent(activity, PhotosFullscreenActivity.class);
                            Bundle bu = new Bundle();
                            bu.putParcelableArrayList("photo.preview.list", photos);
                            intent.putExtras(bu);
                            intent.putExtra("position.in.list", pos);
                            activity.startActivity(intent);

                        }
                    });
                }
                else if("2".equals(type)){
                    closeButtonView.setVisibility(View.GONE);
                    videoIcon.setVisibility(View.VISIBLE);
                    // The thumbnail is decoded during bind from the URI's path component, and the
                    // close button stays hidden for videos.
                    Bitmap thumb = createVideoThumbNail(uri.getPath());
                    imageView.setImageBitmap(thumb);
                    videoIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, FullscreenVideoActivity.class);
                            intent.putExtra("video.type", "98");
                            intent.putExtra("video.url", uri.getPath());
                            activity.startActivity(intent);
                        }
                    });
                }
                // Set for every type, blank included. It reports the position captured at this
                // bind, not the holder's current adapter position.
                closeButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onRemoveCell(position);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }

        }

    }
}
