/*
 * Wraps the vepub_item_sticker layout and keeps typed references to its icon, border and progress
 * views so callers avoid repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind checks each required child by id and creates the instance, and it can
 * also wrap a tree that was inflated elsewhere. All references are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.vesdk.publik.ui.SpecialItemFrameLayout;

public final class VepubItemStickerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract yields the top view as
   * its concrete SpecialItemFrameLayout type.
   */
  @NonNull
  private final SpecialItemFrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  private VepubItemStickerBinding(@NonNull SpecialItemFrameLayout rootView,
      @NonNull ImageView icon, @NonNull ExtListItemStyle itemBorder,
      @NonNull CircleProgressBarView ttfPbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemBorder = itemBorder;
    this.ttfPbar = ttfPbar;
  }

  @Override
  @NonNull
  public SpecialItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so a non-null parent only supplies layout
    // params; any attaching happens below, under the caller's control.
    View root = inflater.inflate(R.layout.vepub_item_sticker, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemStickerBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.ttf_pbar;
      CircleProgressBarView ttfPbar = rootView.findViewById(id);
      if (ttfPbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a
      // SpecialItemFrameLayout.
      return new VepubItemStickerBinding((SpecialItemFrameLayout) rootView, icon, itemBorder,
          ttfPbar);
    }
    // The name has the package:id/entry form. If only the border lookup failed, for example, it
    // ends in id/item_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
