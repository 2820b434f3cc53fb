/*
 * Gives typed access to recycler_color_bg, whose RelativeLayout root also serves as llColorChoose.
 * Only btn_color_bg and iv_alpha are looked up, in that order. The first missing one raises a
 * NullPointerException carrying its resource name; otherwise the root and both views go to the
 * private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class RecyclerColorBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnColorBg;

  @NonNull
  public final ImageView ivAlpha;

  /**
   * Holds the same object as the root view. bind sets it from a cast rather than from an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout llColorChoose;

  private RecyclerColorBgBinding(@NonNull RelativeLayout rootView, @NonNull Button btnColorBg,
      @NonNull ImageView ivAlpha, @NonNull RelativeLayout llColorChoose) {
    this.rootView = rootView;
    this.btnColorBg = btnColorBg;
    this.ivAlpha = ivAlpha;
    this.llColorChoose = llColorChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerColorBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerColorBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the RelativeLayout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recycler_color_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerColorBgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_color_bg;
      Button btnColorBg = rootView.findViewById(id);
      if (btnColorBg == null) {
        break missingId;
      }

      id = R.id.iv_alpha;
      ImageView ivAlpha = rootView.findViewById(id);
      if (ivAlpha == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is used. llColorChoose and getRoot() therefore
      // return the same view, and a root that is not a RelativeLayout fails at this cast with
      // ClassCastException.
      RelativeLayout llColorChoose = (RelativeLayout) rootView;

      return new RecyclerColorBgBinding((RelativeLayout) rootView, btnColorBg, ivAlpha,
          llColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
