/*
 * Binds the views of the vepub_ve_scan_media_dialog layout to typed final fields, so callers need
 * no findViewById calls or casts. Both inflate overloads build the view tree and pass it to bind.
 * Callers with an already inflated root can call bind directly. bind looks up each child by ID and
 * creates the instance only when all three children are found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubVeScanMediaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinishScan;

  @NonNull
  public final TextView tvCancelScan;

  @NonNull
  public final TextView tvMediaPathName;

  private VepubVeScanMediaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinishScan, @NonNull TextView tvCancelScan,
      @NonNull TextView tvMediaPathName) {
    this.rootView = rootView;
    this.ivFinishScan = ivFinishScan;
    this.tvCancelScan = tvCancelScan;
    this.tvMediaPathName = tvMediaPathName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeScanMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeScanMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterward, so the returned root is the
    // inflated view and not the parent; parent is still passed so the XML root's layout attributes
    // can produce LayoutParams.
    View root = inflater.inflate(R.layout.vepub_ve_scan_media_dialog, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeScanMediaDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a failed null check breaks out with id holding the first
    // missing view, checked in the order iv_finishScan, tv_cancelScan, tv_mediaPathName.
    missingId: {
      id = R.id.iv_finishScan;
      ImageView ivFinishScan = rootView.findViewById(id);
      if (ivFinishScan == null) {
        break missingId;
      }

      id = R.id.tv_cancelScan;
      TextView tvCancelScan = rootView.findViewById(id);
      if (tvCancelScan == null) {
        break missingId;
      }

      id = R.id.tv_mediaPathName;
      TextView tvMediaPathName = rootView.findViewById(id);
      if (tvMediaPathName == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VepubVeScanMediaDialogBinding((LinearLayout) rootView, ivFinishScan, tvCancelScan,
          tvMediaPathName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
