/*
 * Binds the progress_view layout, a LinearLayout holding a cancel ImageView, a ProgressBar and a
 * title TextView, to typed final fields. inflate creates the root without attaching it, adds it to
 * parent on request and calls bind. bind finds btnCancelCompress, pbCompress and tvTitle in that
 * order and throws on the first one missing.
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

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancelCompress;

  @NonNull
  public final ProgressBar pbCompress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ProgressViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancelCompress,
      @NonNull ProgressBar pbCompress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelCompress = btnCancelCompress;
    this.pbCompress = pbCompress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout itself, which bind
    // needs, and still gives it layout params derived from parent.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.btnCancelCompress;
      ImageView btnCancelCompress = rootView.findViewById(id);
      if (btnCancelCompress == null) {
        break missingId;
      }

      id = R.id.pbCompress;
      ProgressBar pbCompress = rootView.findViewById(id);
      if (pbCompress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ProgressViewBinding((LinearLayout) rootView, btnCancelCompress, pbCompress,
          tvTitle);
    }
    // If pbCompress and tvTitle are both missing, id still equals R.id.pbCompress, so only
    // pbCompress is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
