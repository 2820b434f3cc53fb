/*
 * Binds more_orientation, a RelativeLayout holding four pairs of views for auto, landscape,
 * portrait and square, with an ImageView and a LinearLayout in each pair. bind checks the four
 * ImageViews first and then the four LinearLayouts, and builds the binding only when all eight are
 * found. Callers reach a pair through the matching iv and ll fields, for example
 * ivOrientationSquare and llOrientationSquare.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class MoreOrientationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrientationAuto;

  @NonNull
  public final ImageView ivOrientationLandscape;

  @NonNull
  public final ImageView ivOrientationPortrait;

  @NonNull
  public final ImageView ivOrientationSquare;

  /**
   * The LinearLayouts are fields separate from the ImageViews, so each of the eight views is
   * reached directly without a nested lookup.
   */
  @NonNull
  public final LinearLayout llOrientationAuto;

  @NonNull
  public final LinearLayout llOrientationLandscape;

  @NonNull
  public final LinearLayout llOrientationPortrait;

  @NonNull
  public final LinearLayout llOrientationSquare;

  /**
   * Private; takes the eight views in the same order bind finds them.
   */
  private MoreOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrientationAuto, @NonNull ImageView ivOrientationLandscape,
      @NonNull ImageView ivOrientationPortrait, @NonNull ImageView ivOrientationSquare,
      @NonNull LinearLayout llOrientationAuto, @NonNull LinearLayout llOrientationLandscape,
      @NonNull LinearLayout llOrientationPortrait, @NonNull LinearLayout llOrientationSquare) {
    this.rootView = rootView;
    this.ivOrientationAuto = ivOrientationAuto;
    this.ivOrientationLandscape = ivOrientationLandscape;
    this.ivOrientationPortrait = ivOrientationPortrait;
    this.ivOrientationSquare = ivOrientationSquare;
    this.llOrientationAuto = llOrientationAuto;
    this.llOrientationLandscape = llOrientationLandscape;
    this.llOrientationPortrait = llOrientationPortrait;
    this.llOrientationSquare = llOrientationSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent. Attaching
    // happens on the following lines.
    View root = inflater.inflate(R.layout.more_orientation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOrientationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break lands after this block with id set to the lookup that failed. When all eight views
    // are present, the return inside the block means the throw is not reached.
    missingId: {
      id = R.id.ivOrientationAuto;
      ImageView ivOrientationAuto = rootView.findViewById(id);
      if (ivOrientationAuto == null) {
        break missingId;
      }

      id = R.id.ivOrientationLandscape;
      ImageView ivOrientationLandscape = rootView.findViewById(id);
      if (ivOrientationLandscape == null) {
        break missingId;
      }

      id = R.id.ivOrientationPortrait;
      ImageView ivOrientationPortrait = rootView.findViewById(id);
      if (ivOrientationPortrait == null) {
        break missingId;
      }

      id = R.id.ivOrientationSquare;
      ImageView ivOrientationSquare = rootView.findViewById(id);
      if (ivOrientationSquare == null) {
        break missingId;
      }

      // The LinearLayout lookups start only after all four ImageViews were found, so a missing
      // ImageView is reported ahead of any missing LinearLayout.
      id = R.id.llOrientationAuto;
      LinearLayout llOrientationAuto = rootView.findViewById(id);
      if (llOrientationAuto == null) {
        break missingId;
      }

      id = R.id.llOrientationLandscape;
      LinearLayout llOrientationLandscape = rootView.findViewById(id);
      if (llOrientationLandscape == null) {
        break missingId;
      }

      id = R.id.llOrientationPortrait;
      LinearLayout llOrientationPortrait = rootView.findViewById(id);
      if (llOrientationPortrait == null) {
        break missingId;
      }

      id = R.id.llOrientationSquare;
      LinearLayout llOrientationSquare = rootView.findViewById(id);
      if (llOrientationSquare == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new MoreOrientationBinding((RelativeLayout) rootView, ivOrientationAuto,
          ivOrientationLandscape, ivOrientationPortrait, ivOrientationSquare, llOrientationAuto,
          llOrientationLandscape, llOrientationPortrait, llOrientationSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
