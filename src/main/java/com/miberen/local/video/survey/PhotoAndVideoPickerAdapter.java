/*
 * Shows a list of PostImage entries as media cells in a RecyclerView. The entry's type string
 * chooses the cell: "1" for a photo, "2" for a video, "3" for the add cell, and anything else gets
 * a thumbnail cell with no image bound. Tapping a photo opens a fullscreen preview of all photos,
 * and tapping a video's icon plays it fullscreen. Each thumbnail's close button reports its
 * adapter position through Callback. The add cell offers a photo or a video picker, limited to the
 * slots left under maxSelectableMediaCount, and the picker returns its result to the activity
 * under request code 104 for photos or 103 for videos. The adapter keeps the list reference it was
 * given and reads it on every call, so the caller changes that list and then notifies the adapter.
 */
package com.miberen.local.video.survey;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.util.CollectionUtils;
import com.miberen.local.video.R;
import com.miberen.local.video.community.question.video.PostImage;
import com.miberen.local.video.customviews.picker.GifSizeFilter;
import com.miberen.local.video.customviews.picker.MediaSelection;
import com.miberen.local.video.customviews.picker.MimeType;
import com.miberen.local.video.customviews.picker.engine.impl.GlideEngine;
import com.miberen.local.video.customviews.picker.internal.entity.CaptureStrategy;
import com.miberen.local.video.vesdk.publik.utils.SysAlertDialog;
import com.miberen.local.video.photos.PhotosFullscreenActivity;
import com.miberen.local.video.utils.Utils;
import com.miberen.local.video.videoplay.FullscreenVideoActivity;

import java.util.ArrayList;
import java.util.EnumSet;

public class PhotoAndVideoPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Defaults to 0 until setMaxSelectableMediaCount runs. At 0 the add cell ignores taps, because
     * no slots remain.
     */
    private int maxSelectableMediaCount;
    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder checks; only
     * TYPE_ADD_IMAGE gets a different layout.
     */
    public static int TYPE_PHOTO = 1;
    public static int TYPE_ADD_IMAGE = 2;
    public static int TYPE_BLANK = 0;
    private Activity activity;
    private ArrayList<PostImage> postImages;
    private Callback mCallback;

    /**
     * Implemented by the owner to remove the entry at the given adapter position and refresh the
     * list.
     */
    public interface Callback {
        public void onRemoveCell(int position);
    }

    public PhotoAndVideoPickerAdapter(Activity activity,
                                      ArrayList<PostImage> postImages) {
        this.activity = activity;
        this.postImages = postImages;
    }

    @Override
    public int getItemCount() {
        return postImages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays "0", which maps to TYPE_BLANK, when the list is empty or the entry is null.
        String type = "0";
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(postImages)) {
            Object object = postImages.get(position);
            if (object != null && object instanceof PostImage) {
                PostImage image = (PostImage) object;
                type = image.getType();
            }
        }
        // For example, a type of "2" gives TYPE_PHOTO, because photos and videos share one cell,
        // and "3" gives TYPE_ADD_IMAGE.
        if("1".equals(type) || "2".equals(type)){
            return TYPE_PHOTO;

        }else if("3".equals(type)){
            return TYPE_ADD_IMAGE;

        }

        return TYPE_BLANK;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both stay null for a null entry. bind then matches neither type branch and only sets the
        // close listener.
        Uri uri = null;
        String type = null;
        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(postImages)) {
            Object object = postImages.get(position);
            if (object != null && object instanceof PostImage) {
                PostImage image = (PostImage) object;
                uri = image.getUri();
                type = image.getType();
            }
        }
        // Add cells are the only holders that are not PhotoAndVideoPickerViewHolder, so the else
        // branch gets the add-cell holder created for TYPE_ADD_IMAGE.
        if (holder instanceof PhotoAndVideoPickerViewHolder) {
            ((PhotoAndVideoPickerViewHolder) holder).bind(activity, uri, type, mCallback, position, postImages);
        } else {
            ((PhotoAndVideoAddPickerViewHolder) holder).bind(activity,postImages);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_ADD_IMAGE){
            View v = LayoutInflater.from(activity).inflate(R.layout.post_image_video_picker_add_item, parent, false);
            // The limit is copied into the holder when it is created, so
            // setMaxSelectableMediaCount must run before the add cell is first created for the
            // holder to see the value.
            return new PhotoAndVideoAddPickerViewHolder(v,activity,maxSelectableMediaCount);
        }
        View v = LayoutInflater.from(activity).inflate(R.layout.post_image_video_picker_item, parent, false);
        return new PhotoAndVideoPickerViewHolder(v);
    }

    /**
     * bind passes the current callback into each cell's close listener, so set it before cells are
     * bound.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public void setMaxSelectableMediaCount(int maxSelectableMediaCount) {
        this.maxSelectableMediaCount = maxSelectableMediaCount;
    }

    private class PhotoAndVideoPickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, closeButtonView, ivItemType;

        public PhotoAndVideoPickerViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.image_view);
            closeButtonView = (ImageView) v.findViewById(R.id.close_button);
            ivItemType = (ImageView) v.findViewById(R.id.video_icon);
        }

        private boolean isValidFormatImageType(Uri uri) {
            return (uri.toString().contains(".jpg") || uri.toString().contains(".png")
                    || uri.toString().contains(".jpeg"));
        }

        public void bind(final Activity _context,Uri uri, String type, Callback mCallback, int position, final ArrayList<PostImage> postImages) {
            // Holders are reused, so a photo listener from an earlier binding is cleared before
            // the type decides whether to set a new one.
            imageView.setOnClickListener(null);
            // Any exception while resolving or loading the media is printed and the cell is left
            // as it stands. The close listener below is still set.
            try {
                if ("1".equals(type)) {
                    ivItemType.setVisibility(View.GONE);
                    String url = null;
                    if (isValidFormatImageType(uri)) {
                        url = uri.toString();
                    } else {
                        url = Utils.getPathFromUri(_context, uri);
                    }
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(_context).load(url).error(R.drawable.placeholder).into(imageView);
                    }
                    // The preview list is built when the photo is tapped, so it reflects the list
                    // as it is then and includes only type "1" entries.
                    imageView.setOnClickListener((v) -> {
                        ArrayList<PostImage> imageList = new ArrayList<>();
                        boolean hasVideoPost = false;
                        if (!CollectionUtils.isEmpty(postImages)) {
                            for (PostImage postImage : postImages) {
                                if (postImage != null && postImage.getType().equals("1")) {
                                    imageList.add(postImage);
                                }

                                if (postImage != null && postImage.getType().equals("2")) {
                                    hasVideoPost=true;
                                }

                            }
                        }
                        // The preview list holds only type "1" items, so the index is the number
                        // of type "1" items before this adapter position.
                        int positionOfTheItem=0;
                        // For example, with [photo, video, photo, add] and position 2, one photo
                        // comes before it, so the preview opens at index 1.
                        for (int i = 0; i < position && i < postImages.size(); i++) {
                            if (postImages.get(i) != null && "1".equals(postImages.get(i).getType())) {
                                positionOfTheItem++;
                            }
                        }
                        // The preview screen reads the photo list from "photo.preview.list" and
                        // the starting index from "position.in.list".
                        Intent previewIntent = new Intent(_context, PhotosFullscreenActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("photo.preview.list", imageList);
                        previewIntent.putExtras(bundle);
                        previewIntent.putExtra("position.in.list", positionOfTheItem);
                        _context.startActivity(previewIntent);
                    });
                } else if ("2".equals(type)) {
                    ivItemType.setVisibility(View.VISIBLE);
                    String url = null;
                    // A URI that contains ".mp4" is used directly. Any other URI is resolved to a
                    // file path, which is also what the player gets.
                    if (uri.toString().contains(".mp4")) {
                        url = uri.toString();
                    } else {
                        url = Utils.getVideoPathFromUri(_context, uri);
                    }
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(_context).load(url).error(R.drawable.placeholder).into(imageView);
                    }
                    String finalUrl = url;
                    // Playback starts from the video icon only, because the thumbnail's own
                    // listener was cleared above.
                    ivItemType.setOnClickListener((v) -> {
                                Intent videoIntent = new Intent(_context, FullscreenVideoActivity.class);
                                videoIntent.putExtra("video.type", "98");
                                videoIntent.putExtra("video.url", finalUrl);
                                _context.startActivity(videoIntent);
                            }
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reports the position this cell was bound at, not one looked up when the button is
            // tapped.
            closeButtonView.setOnClickListener((v) -> mCallback.onRemoveCell(position));
        }
    }

    /**
     * Static, so it holds the activity and limit it was given instead of reading the adapter's
     * fields.
     */
    private static class PhotoAndVideoAddPickerViewHolder extends RecyclerView.ViewHolder {

        private Activity activity;
        private int maxSelectableMediaCount;

        public PhotoAndVideoAddPickerViewHolder(@NonNull View itemView, Activity activity,int maxSelectableMediaCount) {
            super(itemView);
            this.activity=activity;
            this.maxSelectableMediaCount=maxSelectableMediaCount;

        }


        /**
         * Opens the picker for JPEG and PNG only, with camera capture saved through the app's file
         * provider, limited to the given count. The result goes to the activity as request 104.
         */
        private void openPhotoCamera(int maxSelectableMediaCount) {
            MediaSelection.from(activity)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG),false)
                    .countable(true).capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.fileprovider", "SurveyMedia"))
                    .maxSelectable(maxSelectableMediaCount)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(104);
        }

        /**
         * Same setup as the photo picker but for MP4 only, with setPostType(true). The result goes
         * to the activity as request 103.
         */
        private void openVideoCamera(int maxSelectableMediaCount) {
            MediaSelection.from(activity)
                    .choose(EnumSet.of(MimeType.MP4),false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.miberen.local.video.fileprovider", "SurveyMedia"))
                    .maxSelectable(maxSelectableMediaCount)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .setPostType(true)
                    .showSingleMediaType(true)
                    .originalEnable(true)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(103);
        }

        public void bind(final Activity activity, final ArrayList<PostImage> postImages) {
            // With no photo or video in the list, count stays at the maximum, so the picker allows
            // the full number of items.
            int count=maxSelectableMediaCount;
            // Only photos and videos count against the limit, so the add cell itself and blank
            // entries are left out.
            ArrayList<PostImage> imagePostList=new ArrayList<>();
            if(!CollectionUtils.isEmpty(postImages)){
                for (PostImage postImage: postImages
                ) {
                    if(postImage!=null && (postImage.getType().equals("1") || postImage.getType().equals("2"))){
                        imagePostList.add(postImage);
                    }
                }
            }
            // For example, with a maximum of 5 and two media entries, 3 slots remain. With five
            // entries, 0 remain and taps are ignored.
            if (!CollectionUtils.isEmpty(imagePostList)) {
                count=imagePostList.size();
                if (count == 0) {
                    count=maxSelectableMediaCount;
                } else {
                    count = maxSelectableMediaCount - count;

                }
            }

            // A copy of count, because the lambda needs a variable that is effectively final.
            int finalCount = count;
            itemView.setOnClickListener(
                    (v) -> {
                        // Shows the choice menu only while at least one slot remains.
                        if(finalCount>0){
                            SysAlertDialog.showListviewAlertMenu(activity, null, activity.getResources().getStringArray(R.array.pick_media_and_create_media), (DialogInterface dialog, int which) -> {
                                dialog.dismiss();
                                // Item 0 of the pick_media_and_create_media array opens the photo
                                // picker, and any other item opens the video picker.
                                if (which == 0) {
                                    openPhotoCamera(finalCount);
                                } else {
                                    openVideoCamera(finalCount);
                                }
                            });
                        }
                    }
            );
        }
    }

}
