/*
 * Inflates item_media_checked_layout and holds typed references to its bottom RelativeLayout,
 * SimpleDraweeView cover, duration text, type icon and delete icon. Both inflate overloads go
 * through bind. bind looks up the five children in order and throws a NullPointerException that
 * names the first one it cannot find. previewFrame is not a child: bind sets it to the
 * PreviewFrameLayout root, so it is the same object that getRoot() returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ItemMediaCheckedLayoutBinding implements ViewBinding {
  @NonNull
  private final PreviewFrameLayout rootView;

  @NonNull
  public final RelativeLayout buttomLayout;

  @NonNull
  public final SimpleDraweeView cover;

  @NonNull
  public final EnglishFontTextView itemDuration;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ImageView partDelete;

  /**
   * Same instance as rootView, filled from the root rather than by findViewById.
   */
  @NonNull
  public final PreviewFrameLayout previewFrame;

  private ItemMediaCheckedLayoutBinding(@NonNull PreviewFrameLayout rootView,
      @NonNull RelativeLayout buttomLayout, @NonNull SimpleDraweeView cover,
      @NonNull EnglishFontTextView itemDuration, @NonNull ImageView ivItemType,
      @NonNull ImageView partDelete, @NonNull PreviewFrameLayout previewFrame) {
    this.rootView = rootView;
    this.buttomLayout = buttomLayout;
    this.cover = cover;
    this.itemDuration = itemDuration;
    this.ivItemType = ivItemType;
    this.partDelete = partDelete;
    this.previewFrame = previewFrame;
  }

  @Override
  @NonNull
  public PreviewFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaCheckedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent.addView runs only when attachToParent is true, and throws
    // if parent is null in that case.
    View root = inflater.inflate(R.layout.item_media_checked_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaCheckedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttomLayout;
      RelativeLayout buttomLayout = rootView.findViewById(id);
      if (buttomLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      SimpleDraweeView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The layout ID is item_duration, not the field name itemDuration; the two must be kept in
      // step by hand.
      id = R.id.item_duration;
      EnglishFontTextView itemDuration = rootView.findViewById(id);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = rootView.findViewById(id);
      if (ivItemType == null) {
        break missingId;
      }

      // The layout ID is part_delete, while the field is named partDelete.
      id = R.id.part_delete;
      ImageView partDelete = rootView.findViewById(id);
      if (partDelete == null) {
        break missingId;
      }

      // Reached only after all five children are found. If the root is not a PreviewFrameLayout,
      // this throws ClassCastException.
      PreviewFrameLayout previewFrame = (PreviewFrameLayout) rootView;

      // The root is cast again for the rootView argument; both arguments refer to the same view.
      return new ItemMediaCheckedLayoutBinding((PreviewFrameLayout) rootView, buttomLayout, cover,
          itemDuration, ivItemType, partDelete, previewFrame);
    }
    // Reached only by a break; id names the lookup that returned null, for example R.id.cover if
    // the cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
