/*
 * Binds the fragment_ani_type layout, exposing its RelativeLayout root and one Switch,
 * swAniTypeZoomOut. inflate inflates and calls bind. bind looks the switch up by ID and either
 * returns a binding holding both or throws with the ID's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentAniTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch swAniTypeZoomOut;

  private FragmentAniTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch swAniTypeZoomOut) {
    this.rootView = rootView;
    this.swAniTypeZoomOut = swAniTypeZoomOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAniTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAniTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ani_type, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation with attach=false, so the same bind path runs
      // whether or not the view is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAniTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swAniTypeZoomOut;
      // findViewById searches the root and its descendants. The cast to Switch throws
      // ClassCastException if a view of another type carries this ID.
      Switch swAniTypeZoomOut = (Switch) rootView.findViewById(id);
      if (swAniTypeZoomOut == null) {
        break missingId;
      }

      return new FragmentAniTypeBinding((RelativeLayout) rootView, swAniTypeZoomOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
