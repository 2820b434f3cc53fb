/*
 * Binds the vepub_ve_progress_dialog layout to typed references. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as dialogView and looks up three children by
 * id, throwing on the first one missing. rootView and dialogView hold the same FrameLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;

public final class VepubVeProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogView;

  @NonNull
  public final ImageView imgclose;

  @NonNull
  public final CircleProgressBar pbProgress;

  @NonNull
  public final TextView tvMessage;

  private VepubVeProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogView, @NonNull ImageView imgclose,
      @NonNull CircleProgressBar pbProgress, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.imgclose = imgclose;
    this.pbProgress = pbProgress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the root without container layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_ve_progress_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root view is also the dialog view.
      FrameLayout dialogView = (FrameLayout) rootView;

      id = R.id.imgclose;
      ImageView imgclose = rootView.findViewById(id);
      if (imgclose == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      CircleProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new VepubVeProgressDialogBinding((FrameLayout) rootView, dialogView, imgclose,
          pbProgress, tvMessage);
    }
    // After a break, id is the last id assigned, so a root lacking pbProgress yields a message
    // naming R.id.pbProgress in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
