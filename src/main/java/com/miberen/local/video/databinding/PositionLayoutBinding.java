/*
 * Holds typed references to the subtitle-position ImageButtons inside a position_layout tree whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up each button by id
 * under the given root. It builds the holder only when every lookup finds a view, and otherwise
 * throws NullPointerException naming the first id that was not found. The fields are final and set
 * once, so callers read them directly and use getRoot for the view to display.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class PositionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivSubtitleBottom;

  @NonNull
  public final ImageButton ivSubtitleHoriMid;

  @NonNull
  public final ImageButton ivSubtitleLeft;

  @NonNull
  public final ImageButton ivSubtitleRight;

  @NonNull
  public final ImageButton ivSubtitleTop;

  @NonNull
  public final ImageButton ivSubtitleVertMid;

  /**
   * Private, so every instance comes from bind after all six lookups have returned non-null views.
   */
  private PositionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivSubtitleBottom, @NonNull ImageButton ivSubtitleHoriMid,
      @NonNull ImageButton ivSubtitleLeft, @NonNull ImageButton ivSubtitleRight,
      @NonNull ImageButton ivSubtitleTop, @NonNull ImageButton ivSubtitleVertMid) {
    this.rootView = rootView;
    this.ivSubtitleBottom = ivSubtitleBottom;
    this.ivSubtitleHoriMid = ivSubtitleHoriMid;
    this.ivSubtitleLeft = ivSubtitleLeft;
    this.ivSubtitleRight = ivSubtitleRight;
    this.ivSubtitleTop = ivSubtitleTop;
    this.ivSubtitleVertMid = ivSubtitleVertMid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView call below does the attaching; a
    // given parent only supplies layout params. Passing true with a null parent makes that addView
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null. Lookups run in the order below, so if both ivSubtitleLeft and ivSubtitleTop
    // are missing, the message names ivSubtitleLeft.
    int id;
    missingId: {
      id = R.id.ivSubtitleBottom;
      ImageButton ivSubtitleBottom = rootView.findViewById(id);
      if (ivSubtitleBottom == null) {
        break missingId;
      }

      id = R.id.ivSubtitleHoriMid;
      ImageButton ivSubtitleHoriMid = rootView.findViewById(id);
      if (ivSubtitleHoriMid == null) {
        break missingId;
      }

      id = R.id.ivSubtitleLeft;
      ImageButton ivSubtitleLeft = rootView.findViewById(id);
      if (ivSubtitleLeft == null) {
        break missingId;
      }

      id = R.id.ivSubtitleRight;
      ImageButton ivSubtitleRight = rootView.findViewById(id);
      if (ivSubtitleRight == null) {
        break missingId;
      }

      id = R.id.ivSubtitleTop;
      ImageButton ivSubtitleTop = rootView.findViewById(id);
      if (ivSubtitleTop == null) {
        break missingId;
      }

      id = R.id.ivSubtitleVertMid;
      ImageButton ivSubtitleVertMid = rootView.findViewById(id);
      if (ivSubtitleVertMid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind expects the
      // layout's root, not one of its children.
      return new PositionLayoutBinding((LinearLayout) rootView, ivSubtitleBottom, ivSubtitleHoriMid,
          ivSubtitleLeft, ivSubtitleRight, ivSubtitleTop, ivSubtitleVertMid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
