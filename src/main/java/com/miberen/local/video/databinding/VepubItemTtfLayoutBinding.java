/*
 * Wraps the vepub_item_ttf_layout layout, a RelativeLayout holding a style background, a download
 * background, an image, a progress view, a state image and a label. The inflate overloads create
 * the tree, attach it only when asked, and pass it to bind. bind resolves all six children in
 * declaration order and builds the binding only when every one is present. The binding keeps final
 * references to that single tree, so callers reach the children without searching again.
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
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.DownBgView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;

public final class VepubItemTtfLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtListItemStyle bgStyle;

  @NonNull
  public final DownBgView downBg;

  @NonNull
  public final ImageView ttfImg;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  @NonNull
  public final ImageView ttfState;

  @NonNull
  public final TextView ttfTv;

  private VepubItemTtfLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtListItemStyle bgStyle, @NonNull DownBgView downBg, @NonNull ImageView ttfImg,
      @NonNull CircleProgressBarView ttfPbar, @NonNull ImageView ttfState,
      @NonNull TextView ttfTv) {
    this.rootView = rootView;
    this.bgStyle = bgStyle;
    this.downBg = downBg;
    this.ttfImg = ttfImg;
    this.ttfPbar = ttfPbar;
    this.ttfState = ttfState;
    this.ttfTv = ttfTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemTtfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent drops any parent-derived layout params, so the returned root is detached
    // and has default sizing until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemTtfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always uses attachToRoot false, so attaching depends only on the flag checked
    // next.
    View root = inflater.inflate(R.layout.vepub_item_ttf_layout, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemTtfLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    // Order is bg_style, down_bg, ttf_img, ttf_pbar, ttf_state, ttf_tv. If the first two are found
    // and ttf_img is not, id holds R.id.ttf_img, the last three are never searched, and only
    // ttf_img is named.
    missingId: {
      id = R.id.bg_style;
      ExtListItemStyle bgStyle = rootView.findViewById(id);
      if (bgStyle == null) {
        break missingId;
      }

      id = R.id.down_bg;
      DownBgView downBg = rootView.findViewById(id);
      if (downBg == null) {
        break missingId;
      }

      id = R.id.ttf_img;
      ImageView ttfImg = rootView.findViewById(id);
      if (ttfImg == null) {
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

      id = R.id.ttf_tv;
      TextView ttfTv = rootView.findViewById(id);
      if (ttfTv == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new VepubItemTtfLayoutBinding((RelativeLayout) rootView, bgStyle, downBg, ttfImg,
          ttfPbar, ttfState, ttfTv);
    }
    // The reported name has the package:id/entry form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
