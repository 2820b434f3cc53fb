/*
 * Wraps the vepub_main_camera layout, a FrameLayout holding camera containers, a preview frame, a
 * fragment host and a touch view. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four children in order and builds the binding only when all are present; otherwise
 * it throws naming the first missing id. The binding keeps final references to the one tree it
 * wraps, and callers reach its root through getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.GlTouchView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class VepubMainCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; it is the same view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cameraParentLayout;

  @NonNull
  public final PreviewFrameLayout cameraPreviewLayout;

  @NonNull
  public final RelativeLayout fragmentParent;

  @NonNull
  public final GlTouchView glTouch;

  private VepubMainCameraBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cameraParentLayout,
      @NonNull PreviewFrameLayout cameraPreviewLayout, @NonNull RelativeLayout fragmentParent,
      @NonNull GlTouchView glTouch) {
    this.rootView = rootView;
    this.cameraParentLayout = cameraParentLayout;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.fragmentParent = fragmentParent;
    this.glTouch = glTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubMainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops parent layout params, so the returned root is detached and needs adding
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubMainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the flag checked next decides whether the root
    // joins the parent.
    View root = inflater.inflate(R.layout.vepub_main_camera, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubMainCameraBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    // Order is cameraParentLayout, cameraPreviewLayout, fragmentParent, glTouch. If the first two
    // exist but fragmentParent does not, id holds R.id.fragmentParent, glTouch is never searched,
    // and only fragmentParent is named.
    missingId: {
      id = R.id.cameraParentLayout;
      RelativeLayout cameraParentLayout = rootView.findViewById(id);
      if (cameraParentLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewLayout;
      PreviewFrameLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.fragmentParent;
      RelativeLayout fragmentParent = rootView.findViewById(id);
      if (fragmentParent == null) {
        break missingId;
      }

      id = R.id.glTouch;
      GlTouchView glTouch = rootView.findViewById(id);
      if (glTouch == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise it throws ClassCastException.
      return new VepubMainCameraBinding((FrameLayout) rootView, cameraParentLayout,
          cameraPreviewLayout, fragmentParent, glTouch);
    }
    // getResourceName gives the package:id/entry form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
