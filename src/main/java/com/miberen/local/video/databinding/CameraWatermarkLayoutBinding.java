/*
 * Binds the camera_watermark_layout layout, whose root is a LinearLayout, and exposes its one
 * required child TextView as osdInfo. inflate builds the tree, optionally adds it to a parent and
 * hands it to bind. bind looks up osdInfo under the root and either constructs the binding or
 * throws NullPointerException naming the id it could not find.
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

public final class CameraWatermarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView osdInfo;

  private CameraWatermarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView osdInfo) {
    this.rootView = rootView;
    this.osdInfo = osdInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraWatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and the view is added by hand, so root stays the LinearLayout;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.camera_watermark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraWatermarkLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.osdInfo;
      TextView osdInfo = rootView.findViewById(id);
      if (osdInfo == null) {
        break missingId;
      }

      return new CameraWatermarkLayoutBinding((LinearLayout) rootView, osdInfo);
    }
    // Reached only when osdInfo is null; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
