/*
 * Binds the subtitle stroke edit layout, exposing its LinearLayout root and a single SeekBar found
 * by id. inflate produces the tree and calls bind. bind either returns a binding holding both
 * views or throws a NullPointerException naming the missing SeekBar id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class SubtitleStrokeEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field, the constructor parameter and the R.id lookup all share this spelling, so renaming
   * one means renaming all of them, including the id in the layout.
   */
  @NonNull
  public final SeekBar sbStrokeWdith;

  private SubtitleStrokeEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbStrokeWdith) {
    this.rootView = rootView;
    this.sbStrokeWdith = sbStrokeWdith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleStrokeEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleStrokeEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_stroke_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleStrokeEditLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; reports it if it is missing.
    int id;
    missingId: {
      id = R.id.sbStrokeWdith;
      SeekBar sbStrokeWdith = rootView.findViewById(id);
      if (sbStrokeWdith == null) {
        break missingId;
      }

      // The root is cast here without a separate field alias; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new SubtitleStrokeEditLayoutBinding((LinearLayout) rootView, sbStrokeWdith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
