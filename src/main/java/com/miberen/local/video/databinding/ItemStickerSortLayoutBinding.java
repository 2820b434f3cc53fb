/*
 * Binds item_sticker_sort_layout, whose FrameLayout root holds an ExtListItemStyle and a
 * SimpleDraweeView, so callers get both as typed fields. The inflate overloads build the tree from
 * the layout resource and route it through bind. Bind looks up both children once and either
 * returns a complete binding or throws, so the non-null fields hold once construction succeeds.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class ItemStickerSortLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final SimpleDraweeView sdvSrc;

  private ItemStickerSortLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ExtListItemStyle itemBorder, @NonNull SimpleDraweeView sdvSrc) {
    this.rootView = rootView;
    this.itemBorder = itemBorder;
    this.sdvSrc = sdvSrc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching the root; attaching is
    // done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerSortLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // item_border is checked first, so if both children are absent, the error reports
      // item_border and sdv_src is never looked up.
      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.sdv_src;
      // The lookup also casts to SimpleDraweeView. A view with this ID but of another type throws
      // ClassCastException instead of reaching the missing-view error.
      SimpleDraweeView sdvSrc = rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemStickerSortLayoutBinding((FrameLayout) rootView, itemBorder, sdvSrc);
    }
    // getResourceName resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
