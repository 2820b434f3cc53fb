/*
 * Binds the cameraview_gl_view layout, whose root is a FrameLayout, and exposes the GLSurfaceView
 * found under id gl_surface_view. Instances come from inflate, which builds and optionally
 * attaches the tree, or from bind on an existing tree. Both paths run the same single lookup and
 * throw NullPointerException naming the id if the surface view is absent.
 */
package com.miberen.local.video.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class CameraviewGlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLSurfaceView glSurfaceView;

  private CameraviewGlViewBinding(@NonNull FrameLayout rootView,
      @NonNull GLSurfaceView glSurfaceView) {
    this.rootView = rootView;
    this.glSurfaceView = glSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraviewGlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraviewGlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cameraview_gl_view, parent, false);
    // Adding by hand after inflating without attaching keeps root as the FrameLayout; a null
    // parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraviewGlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.gl_surface_view;
      // The result is assigned to GLSurfaceView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      GLSurfaceView glSurfaceView = rootView.findViewById(id);
      if (glSurfaceView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // FrameLayout.
      return new CameraviewGlViewBinding((FrameLayout) rootView, glSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
