/*
 * Binds the activity_dialog layout, with a LinearLayout root, to two Buttons and a TextView.
 * inflate builds and optionally attaches the tree, then bind looks up each child and builds an
 * instance only if all three exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrimVideo;

  @NonNull
  public final Button btnTrimVideoTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnTrimVideo,
      @NonNull Button btnTrimVideoTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTrimVideo = btnTrimVideo;
    this.btnTrimVideoTime = btnTrimVideoTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent layout params; the caller attaches it.
   */
  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is btnTrimVideo, btnTrimVideoTime, tvTitle. If only btnTrimVideoTime is missing,
      // the first lookup passes, the second breaks with id set to R.id.btnTrimVideoTime, and that
      // name ends up in the exception.
      id = R.id.btnTrimVideo;
      Button btnTrimVideo = rootView.findViewById(id);
      if (btnTrimVideo == null) {
        break missingId;
      }

      id = R.id.btnTrimVideoTime;
      Button btnTrimVideoTime = rootView.findViewById(id);
      if (btnTrimVideoTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDialogBinding((LinearLayout) rootView, btnTrimVideo, btnTrimVideoTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
