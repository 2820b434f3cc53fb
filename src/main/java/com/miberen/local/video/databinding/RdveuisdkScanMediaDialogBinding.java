/*
 * Holds typed references to the three required children of the rdveuisdk_scan_media_dialog layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind. bind resolves each child by ID
 * and throws on the first one it cannot find, so every instance it returns has all fields
 * non-null. Callers place the tree through getRoot and reach the children through the public final
 * fields.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkScanMediaDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinishScan;

  @NonNull
  public final EnglishFontTextView tvCancelScan;

  @NonNull
  public final TextView tvMediaPathName;

  private RdveuisdkScanMediaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinishScan, @NonNull EnglishFontTextView tvCancelScan,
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
  public static RdveuisdkScanMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkScanMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that parent, while false makes
    // inflate return the layout's own root. Attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rdveuisdk_scan_media_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkScanMediaDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_finishScan;
      ImageView ivFinishScan = rootView.findViewById(id);
      if (ivFinishScan == null) {
        break missingId;
      }

      id = R.id.tv_cancelScan;
      EnglishFontTextView tvCancelScan = rootView.findViewById(id);
      if (tvCancelScan == null) {
        break missingId;
      }

      id = R.id.tv_mediaPathName;
      TextView tvMediaPathName = rootView.findViewById(id);
      if (tvMediaPathName == null) {
        break missingId;
      }

      return new RdveuisdkScanMediaDialogBinding((LinearLayout) rootView, ivFinishScan,
          tvCancelScan, tvMediaPathName);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if only the tv_cancelScan lookup returned null, the message ends with that ID's resource
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
