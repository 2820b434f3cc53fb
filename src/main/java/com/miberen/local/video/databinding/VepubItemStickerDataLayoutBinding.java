/*
 * Wraps the vepub_item_sticker_data_layout layout, whose root is a ConstraintLayout, and exposes
 * its icon, border and progress children as final fields. The inflate overloads create the tree
 * and then call bind, which resolves the three children in a fixed order. If one is absent, bind
 * throws instead of returning a partly filled binding. The result holds the views of the single
 * tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class VepubItemStickerDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  private VepubItemStickerDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ExtListItemStyle itemBorder,
      @NonNull CircleProgressBarView ttfPbar) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemBorder = itemBorder;
    this.ttfPbar = ttfPbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemStickerDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent. The view
    // is returned detached, and the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemStickerDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below is the only attach step, and it runs
    // before bind, so the binding wraps a tree that is already in place.
    View root = inflater.inflate(R.layout.vepub_item_sticker_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemStickerDataLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    // Lookups run as icon, item_border, then ttf_pbar. If icon is found but item_border is not, id
    // still holds R.id.item_border when the break happens, so that name is reported and ttf_pbar
    // is never searched.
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

      // This requires the root view itself to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new VepubItemStickerDataLayoutBinding((ConstraintLayout) rootView, icon, itemBorder,
          ttfPbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
