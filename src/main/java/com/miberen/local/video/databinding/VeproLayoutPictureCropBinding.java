/*
 * Holds typed references to the views of the vepro_layout_picture_crop layout, built by either
 * inflate overload or by calling bind on an existing tree. bind looks up colorBg and
 * menuBackground by id, throws a NullPointerException naming the first one missing, and uses the
 * root itself as rlMenuCrop.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;

public final class VeproLayoutPictureCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorDragView colorBg;

  @NonNull
  public final RelativeLayout menuBackground;

  /**
   * Same object as the root returned by getRoot, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlMenuCrop;

  private VeproLayoutPictureCropBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorDragView colorBg, @NonNull RelativeLayout menuBackground,
      @NonNull RelativeLayout rlMenuCrop) {
    this.rootView = rootView;
    this.colorBg = colorBg;
    this.menuBackground = menuBackground;
    this.rlMenuCrop = rlMenuCrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeproLayoutPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeproLayoutPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind receives the new root instead of the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vepro_layout_picture_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeproLayoutPictureCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.color_bg;
      ColorDragView colorBg = rootView.findViewById(id);
      if (colorBg == null) {
        break missingId;
      }

      id = R.id.menu_background;
      RelativeLayout menuBackground = rootView.findViewById(id);
      if (menuBackground == null) {
        break missingId;
      }

      // Assigned from the root without a lookup; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rlMenuCrop = (RelativeLayout) rootView;

      return new VeproLayoutPictureCropBinding((RelativeLayout) rootView, colorBg, menuBackground,
          rlMenuCrop);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
