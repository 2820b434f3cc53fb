/*
 * Binds the vepub_style_item_layout resource, whose LinearLayout root holds an ExtListItemStyle,
 * two ImageViews, a TextView and a CircleProgressBarView. Callers either inflate a new tree or
 * hand an existing one to bind. Both paths end in bind, which checks the five children in
 * declaration order and returns a holder only when all of them exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class VepubStyleItemLayoutBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final ImageView sdvSrc;

  @NonNull
  public final TextView styleTitle;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  @NonNull
  public final ImageView ttfState;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument is
   * non-null.
   */
  private VepubStyleItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtListItemStyle itemBorder, @NonNull ImageView sdvSrc,
      @NonNull TextView styleTitle, @NonNull CircleProgressBarView ttfPbar,
      @NonNull ImageView ttfState) {
    this.rootView = rootView;
    this.itemBorder = itemBorder;
    this.sdvSrc = sdvSrc;
    this.styleTitle = styleTitle;
    this.ttfPbar = ttfPbar;
    this.ttfState = ttfState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubStyleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubStyleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps layout parameters from the parent while
    // letting the caller choose whether to add the view.
    View root = inflater.inflate(R.layout.vepub_style_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubStyleItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, item_border first and ttf_state last, and that order decides
      // which id is reported when more than one view is absent.
      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.sdv_src;
      ImageView sdvSrc = rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      id = R.id.style_title;
      TextView styleTitle = rootView.findViewById(id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.ttf_pbar;
      CircleProgressBarView ttfPbar = rootView.findViewById(id);
      if (ttfPbar == null) {
        break missingId;
      }

      id = R.id.ttf_state;
      ImageView ttfState = rootView.findViewById(id);
      if (ttfState == null) {
        break missingId;
      }

      return new VepubStyleItemLayoutBinding((LinearLayout) rootView, itemBorder, sdvSrc,
          styleTitle, ttfPbar, ttfState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the layout id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
