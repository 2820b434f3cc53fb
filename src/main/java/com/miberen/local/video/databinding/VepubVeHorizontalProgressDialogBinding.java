/*
 * Binds the vepub_ve_horizontal_progress_dialog resource to fields for its progress bar, cancel
 * image and two text views. It also exposes horiProgressDialog, which is the LinearLayout root
 * itself. inflate creates the view tree and forwards its root to bind. bind resolves the children
 * by id in order and throws NullPointerException naming the first id it cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubVeHorizontalProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar horiProgress;

  @NonNull
  public final LinearLayout horiProgressDialog;

  @NonNull
  public final ImageView ivCancelExport;

  @NonNull
  public final TextView tvExportProgress;

  @NonNull
  public final TextView tvMessage;

  private VepubVeHorizontalProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar horiProgress, @NonNull LinearLayout horiProgressDialog,
      @NonNull ImageView ivCancelExport, @NonNull TextView tvExportProgress,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.horiProgress = horiProgress;
    this.horiProgressDialog = horiProgressDialog;
    this.ivCancelExport = ivCancelExport;
    this.tvExportProgress = tvExportProgress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attachment follows through addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_ve_horizontal_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeHorizontalProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // horiProgress is checked first, so a layout lacking both it and tvMessage reports
      // horiProgress.
      id = R.id.horiProgress;
      ProgressBar horiProgress = rootView.findViewById(id);
      if (horiProgress == null) {
        break missingId;
      }

      // This view is not looked up, because the root doubles as horiProgressDialog; it and getRoot
      // return one object. A non-LinearLayout root throws ClassCastException here, before the
      // remaining lookups.
      LinearLayout horiProgressDialog = (LinearLayout) rootView;

      id = R.id.ivCancelExport;
      ImageView ivCancelExport = rootView.findViewById(id);
      if (ivCancelExport == null) {
        break missingId;
      }

      id = R.id.tvExportProgress;
      TextView tvExportProgress = rootView.findViewById(id);
      if (tvExportProgress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new VepubVeHorizontalProgressDialogBinding((LinearLayout) rootView, horiProgress,
          horiProgressDialog, ivCancelExport, tvExportProgress, tvMessage);
    }
    // Only a break reaches this point, with id holding the value of the missing view, which
    // getResourceName turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
