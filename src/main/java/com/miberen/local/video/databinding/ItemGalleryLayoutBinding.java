/*
 * Inflates the item_gallery_layout resource and keeps typed references to its views, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. bind finds each
 * child by ID, casts the root to PreviewFrameLayout and builds an immutable holder. The first
 * child it cannot find stops the process with a NullPointerException that names that ID. The root
 * view also fills itemGalleryPreview, so that field and getRoot() return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ItemGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutGallery;

  @NonNull
  public final RelativeLayout frameThumbnailLayout;

  /**
   * Not a child lookup: bind stores the root view itself here, so this is the same instance as
   * rootView.
   */
  @NonNull
  public final PreviewFrameLayout itemGalleryPreview;

  @NonNull
  public final ImageView ivPhotoListThumbnail;

  @NonNull
  public final EnglishFontTextView ivVideoDuration;

  @NonNull
  public final EnglishFontTextView tvOtherGallery;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemGalleryLayoutBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull FrameLayout frameLayoutGallery, @NonNull RelativeLayout frameThumbnailLayout,
      @NonNull PreviewFrameLayout itemGalleryPreview, @NonNull ImageView ivPhotoListThumbnail,
      @NonNull EnglishFontTextView ivVideoDuration, @NonNull EnglishFontTextView tvOtherGallery) {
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
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is returned detached and its root layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand when asked; parent is
    // still passed so the root's layout params are built for it. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and jumps to the error path while id still
    // holds the failing ID. For example, if only ivVideoDuration is absent, the message names
    // R.id.ivVideoDuration.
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

      // Runs only after frameLayoutGallery and frameThumbnailLayout are found. If the root is not
      // a PreviewFrameLayout, this throws ClassCastException before the remaining views are
      // checked.
      PreviewFrameLayout itemGalleryPreview = (PreviewFrameLayout) rootView;

      id = R.id.ivPhotoListThumbnail;
      ImageView ivPhotoListThumbnail = rootView.findViewById(id);
      if (ivPhotoListThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoDuration;
      EnglishFontTextView ivVideoDuration = rootView.findViewById(id);
      if (ivVideoDuration == null) {
        break missingId;
      }

      id = R.id.tvOtherGallery;
      EnglishFontTextView tvOtherGallery = rootView.findViewById(id);
      if (tvOtherGallery == null) {
        break missingId;
      }

      return new ItemGalleryLayoutBinding((PreviewFrameLayout) rootView, frameLayoutGallery,
          frameThumbnailLayout, itemGalleryPreview, ivPhotoListThumbnail, ivVideoDuration,
          tvOtherGallery);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
