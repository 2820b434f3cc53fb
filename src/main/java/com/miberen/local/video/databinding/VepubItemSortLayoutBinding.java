/*
 * Keeps typed references to the five required child views of the vepub_item_sort_layout resource,
 * under a FrameLayout root. Inflating creates the tree and passes it to bind, which looks up each
 * child by id and stops at the first one that is absent. On success, the private constructor
 * stores all the references once, in final fields, for callers to read.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class VepubItemSortLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView point;

  @NonNull
  public final ImageView sdvNone;

  @NonNull
  public final ImageView sdvSrc;

  @NonNull
  public final CustomFontTextView tvName;

  private VepubItemSortLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView point, @NonNull ImageView sdvNone, @NonNull ImageView sdvSrc,
      @NonNull CustomFontTextView tvName) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.point = point;
    this.sdvNone = sdvNone;
    this.sdvSrc = sdvSrc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot is false here.
    // Passing attachToParent as true without a parent fails at the addView call below.
    View root = inflater.inflate(R.layout.vepub_item_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemSortLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order is fl_icon, point, sdv_none, sdv_src, tv_name. If several are absent, only the
    // earliest one in this order appears in the error.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.point;
      ImageView point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sdv_none;
      ImageView sdvNone = rootView.findViewById(id);
      if (sdvNone == null) {
        break missingId;
      }

      id = R.id.sdv_src;
      ImageView sdvSrc = rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomFontTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a tree whose root is not a FrameLayout throws
      // ClassCastException here.
      return new VepubItemSortLayoutBinding((FrameLayout) rootView, flIcon, point, sdvNone, sdvSrc,
          tvName);
    }
    // This runs only after a break. id is then the id of the view that was absent, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
