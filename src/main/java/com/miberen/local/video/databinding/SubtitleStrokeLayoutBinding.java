/*
 * Binds the subtitle stroke layout: a LinearLayout root holding an ImageView and a
 * ColorDragScrollView. inflate creates the tree and passes its root to bind. bind finds the two
 * views by id, reuses the root as subtitleStrokeLayout and hands all of them to the private
 * constructor. A missing view ends binding with a NullPointerException naming its id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;

public final class SubtitleStrokeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStrokeDefault;

  /**
   * Typed as ColorDragScrollView, so the view with this id in the layout must be that class or a
   * subclass; otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final ColorDragScrollView scrollStrokePicker;

  @NonNull
  public final LinearLayout subtitleStrokeLayout;

  private SubtitleStrokeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStrokeDefault, @NonNull ColorDragScrollView scrollStrokePicker,
      @NonNull LinearLayout subtitleStrokeLayout) {
    this.rootView = rootView;
    this.ivStrokeDefault = ivStrokeDefault;
    this.scrollStrokePicker = scrollStrokePicker;
    this.subtitleStrokeLayout = subtitleStrokeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleStrokeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleStrokeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_stroke_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleStrokeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivStrokeDefault;
      ImageView ivStrokeDefault = rootView.findViewById(id);
      if (ivStrokeDefault == null) {
        break missingId;
      }

      id = R.id.scrollStrokePicker;
      ColorDragScrollView scrollStrokePicker = rootView.findViewById(id);
      if (scrollStrokePicker == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a missing view is reported before a wrong root
      // type.
      LinearLayout subtitleStrokeLayout = (LinearLayout) rootView;

      return new SubtitleStrokeLayoutBinding((LinearLayout) rootView, ivStrokeDefault,
          scrollStrokePicker, subtitleStrokeLayout);
    }
    // id is the scrollStrokePicker id when the second lookup fails, and the ivStrokeDefault id
    // when the first one does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
