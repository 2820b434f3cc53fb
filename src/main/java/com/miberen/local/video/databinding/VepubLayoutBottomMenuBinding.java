/*
 * Wraps the vepub_layout_bottom_menu layout, a RelativeLayout bar with cancel and confirm icons
 * and a title. inflate builds the tree and hands it to bind. bind looks up the two icons and the
 * title by id and fails on the first that is missing. The root is exposed twice: once through
 * getRoot and once as rlBottomMenu.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubLayoutBottomMenuBinding implements ViewBinding {
  /**
   * This is the same object as rlBottomMenu, since bind passes the one root view into both
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final TextView tvBottomTitle;

  private VepubLayoutBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ImageView ivSure, @NonNull RelativeLayout rlBottomMenu,
      @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.rlBottomMenu = rlBottomMenu;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubLayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. The explicit addView below is the sole attach
    // step.
    View root = inflater.inflate(R.layout.vepub_layout_bottom_menu, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubLayoutBottomMenuBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSure;
      ImageView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      // This needs no lookup and cannot break out, because the root itself is the bottom-menu
      // layout. id keeps R.id.ivSure here, but that value is only read after a break.
      RelativeLayout rlBottomMenu = (RelativeLayout) rootView;

      // Searched after both icons. If only the title is missing, the error names tvBottomTitle.
      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Both casts require the root to be a RelativeLayout, otherwise ClassCastException is
      // thrown.
      return new VepubLayoutBottomMenuBinding((RelativeLayout) rootView, ivCancel, ivSure,
          rlBottomMenu, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
