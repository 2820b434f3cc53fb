/*
 * Gives typed access to recycler_color, which has a LinearLayout root, a btnColor Button and an
 * llColorChoose LinearLayout, both found by ID. inflate passes the new tree to bind. bind throws a
 * NullPointerException naming the first of btn_color and ll_color_choose that is absent, and
 * otherwise builds an instance in which every view is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class RecyclerColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnColor;

  @NonNull
  public final LinearLayout llColorChoose;

  private RecyclerColorBinding(@NonNull LinearLayout rootView, @NonNull Button btnColor,
      @NonNull LinearLayout llColorChoose) {
    this.rootView = rootView;
    this.btnColor = btnColor;
    this.llColorChoose = llColorChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the LinearLayout root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerColorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_color;
      Button btnColor = rootView.findViewById(id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.ll_color_choose;
      // This field comes from a lookup, unlike the color-background binding where it is the root.
      // Because findViewById checks the view itself first, it returns the root if the root carries
      // ll_color_choose, and a descendant otherwise.
      LinearLayout llColorChoose = rootView.findViewById(id);
      if (llColorChoose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new RecyclerColorBinding((LinearLayout) rootView, btnColor, llColorChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
