/*
 * Binds the views of the single_photo layout: a zoomable SubsamplingScaleImageView, a progress
 * bar, a description area and two sets of controls, one for photos with close, save and share and
 * one for video with close, play and share. inflate builds the tree and passes its root to bind.
 * bind requires all eleven ids and throws a NullPointerException naming the first it cannot find,
 * so the photo and video controls must both exist in the layout for any binding to be made.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.miberen.local.video.R;

public final class SinglePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout photoDescription;

  @NonNull
  public final ProgressBar photoPrb;

  @NonNull
  public final LinearLayout photosViewLayout;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  /**
   * SubsamplingScaleImageView extends View rather than ImageView, so the picture is set through
   * that library's own methods, not ImageView setters.
   */
  @NonNull
  public final SubsamplingScaleImageView singlePhoto;

  @NonNull
  public final ImageView videoCloseButton;

  @NonNull
  public final ImageView videoPlayButton;

  @NonNull
  public final ImageView videoShareButton;

  @NonNull
  public final LinearLayout videoViewLayout;

  private SinglePhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout photoDescription, @NonNull ProgressBar photoPrb,
      @NonNull LinearLayout photosViewLayout, @NonNull ImageView saveButton,
      @NonNull ImageView shareButton, @NonNull SubsamplingScaleImageView singlePhoto,
      @NonNull ImageView videoCloseButton, @NonNull ImageView videoPlayButton,
      @NonNull ImageView videoShareButton, @NonNull LinearLayout videoViewLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoDescription = photoDescription;
    this.photoPrb = photoPrb;
    this.photosViewLayout = photosViewLayout;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.singlePhoto = singlePhoto;
    this.videoCloseButton = videoCloseButton;
    this.videoPlayButton = videoPlayButton;
    this.videoShareButton = videoShareButton;
    this.videoViewLayout = videoViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the field names, so the error names the first missing
      // id in that order, not the first in the layout file.
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photo_description;
      RelativeLayout photoDescription = rootView.findViewById(id);
      if (photoDescription == null) {
        break missingId;
      }

      id = R.id.photo_prb;
      ProgressBar photoPrb = rootView.findViewById(id);
      if (photoPrb == null) {
        break missingId;
      }

      id = R.id.photos_view_layout;
      LinearLayout photosViewLayout = rootView.findViewById(id);
      if (photosViewLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.single_photo;
      SubsamplingScaleImageView singlePhoto = rootView.findViewById(id);
      if (singlePhoto == null) {
        break missingId;
      }

      id = R.id.video_close_button;
      ImageView videoCloseButton = rootView.findViewById(id);
      if (videoCloseButton == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = rootView.findViewById(id);
      if (videoPlayButton == null) {
        break missingId;
      }

      id = R.id.video_share_button;
      ImageView videoShareButton = rootView.findViewById(id);
      if (videoShareButton == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      LinearLayout videoViewLayout = rootView.findViewById(id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup, so missing views are
      // reported ahead of a wrong root type.
      return new SinglePhotoBinding((RelativeLayout) rootView, closeButton, photoDescription,
          photoPrb, photosViewLayout, saveButton, shareButton, singlePhoto, videoCloseButton,
          videoPlayButton, videoShareButton, videoViewLayout);
    }
    // Reached only by a break: if the layout lacks video_play_button, the eight earlier lookups
    // succeed, id holds R.id.video_play_button and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SinglePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params; attachToParent true needs
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.single_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
