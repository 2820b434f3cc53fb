/*
 * Wraps the inflated speed layout: a root LinearLayout with a RulerSeekbar and a TextView found by
 * id. inflate produces the root and hands it to bind. bind returns a binding only when both
 * children exist; otherwise it throws with the missing view's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;

public final class VepubFragmentSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerSeekbar rsSpeed;

  @NonNull
  public final TextView tvSpeed;

  private VepubFragmentSpeedBinding(@NonNull LinearLayout rootView, @NonNull RulerSeekbar rsSpeed,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.rsSpeed = rsSpeed;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind to search. The parent, if given,
    // only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.vepub_fragment_speed, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // rs_speed is looked up before tv_speed. If both are missing, the error names rs_speed.
    missingId: {
      id = R.id.rs_speed;
      RulerSeekbar rsSpeed = rootView.findViewById(id);
      if (rsSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type throws ClassCastException here.
      return new VepubFragmentSpeedBinding((LinearLayout) rootView, rsSpeed, tvSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
