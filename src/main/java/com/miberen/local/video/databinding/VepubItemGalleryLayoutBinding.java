/*
 * Binds the gallery item layout, whose root is itself a PreviewFrameLayout holding a frame
 * container, a thumbnail container, the thumbnail image, a duration text and a text view of the
 * app's own font class. inflate hands the new tree to bind, which looks up five children by id
 * under the root and stops at the first absent one, reporting it by name. The root is stored
 * twice, as rootView for getRoot and as itemGalleryPreview, so both fields refer to the same
 * object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubItemGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutGallery;

  @NonNull
  public final RelativeLayout frameThumbnailLayout;

  /**
   * Same object as rootView; bind fills it from the root instead of a lookup.
   */
  @NonNull
  public final PreviewFrameLayout itemGalleryPreview;

  @NonNull
  public final ImageView ivPhotoListThumbnail;

  @NonNull
  public final TextView ivVideoDuration;

  @NonNull
  public final EnglishFontTextView tvOtherGallery;

  private VepubItemGalleryLayoutBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull FrameLayout frameLayoutGallery, @NonNull RelativeLayout frameThumbnailLayout,
      @NonNull PreviewFrameLayout itemGalleryPreview, @NonNull ImageView ivPhotoListThumbnail,
      @NonNull TextView ivVideoDuration, @NonNull EnglishFontTextView tvOtherGallery) {
    this.rootView = rootView;
    this.frameLayoutGallery = frameLayoutGallery;
    this.frameThumbnailLayout = frameThumbnailLayout;
    this.itemGalleryPreview = itemGalleryPreview;
    this.ivPhotoListThumbnail = ivPhotoListThumbnail;
    this.ivVideoDuration = ivVideoDuration;
    this.tvOtherGallery = tvOtherGallery;
  }

  @Override
  @NonNull
  public PreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_item_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemGalleryLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each id is set before its lookup so that a break leaves it naming the first view that was
    // not found.
    missingId: {
      id = R.id.frameLayoutGallery;
      FrameLayout frameLayoutGallery = rootView.findViewById(id);
      if (frameLayoutGallery == null) {
        break missingId;
      }

      id = R.id.frameThumbnailLayout;
      RelativeLayout frameThumbnailLayout = rootView.findViewById(id);
      if (frameThumbnailLayout == null) {
        break missingId;
      }

      // No lookup or null check: the preview field is the root cast to its type, so id keeps
      // R.id.frameThumbnailLayout until the next assignment, which is harmless because nothing
      // breaks out in between.
      PreviewFrameLayout itemGalleryPreview = (PreviewFrameLayout) rootView;

      id = R.id.ivPhotoListThumbnail;
      ImageView ivPhotoListThumbnail = rootView.findViewById(id);
      if (ivPhotoListThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoDuration;
      TextView ivVideoDuration = rootView.findViewById(id);
      if (ivVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvOtherGallery;
      EnglishFontTextView tvOtherGallery = rootView.findViewById(id);
      if (tvOtherGallery == null) {
        break missingId;
      }

      // The rootView and itemGalleryPreview arguments come from the same root; a root of another
      // type already fails at the earlier cast with ClassCastException.
      return new VepubItemGalleryLayoutBinding((PreviewFrameLayout) rootView, frameLayoutGallery,
          frameThumbnailLayout, itemGalleryPreview, ivPhotoListThumbnail, ivVideoDuration,
          tvOtherGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
