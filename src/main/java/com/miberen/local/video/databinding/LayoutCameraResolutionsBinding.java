/*
 * Binds the layout_camera_resolutions layout, a RelativeLayout root holding one ListView; bind
 * resolves that ListView by id and returns the holder or throws when it is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LayoutCameraResolutionsBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ListView cameraResolutionsListview;

private LayoutCameraResolutionsBinding(@NonNull RelativeLayout rootView,
    @NonNull ListView cameraResolutionsListview) {
  this.rootView = rootView;
  this.cameraResolutionsListview = cameraResolutionsListview;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutCameraResolutionsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutCameraResolutionsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only informs layout params here; attaching happens in the next step, so
  // attachToParent true requires a non-null parent.
  View root = inflater.inflate(R.layout.layout_camera_resolutions, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutCameraResolutionsBinding bind(@NonNull View rootView) {
  int id;
  // With a single lookup, a failure always reports camera_resolutions_listview, and
  // getResourceName converts its id into the full resource name used in the message.
  missingId: {
    id = R.id.camera_resolutions_listview;
    ListView cameraResolutionsListview = rootView.findViewById(id);
    if (cameraResolutionsListview == null) {
      break missingId;
    }

    // The cast assumes the layout's root is a RelativeLayout; any other root type throws
    // ClassCastException here.
    return new LayoutCameraResolutionsBinding((RelativeLayout) rootView, cameraResolutionsListview);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
