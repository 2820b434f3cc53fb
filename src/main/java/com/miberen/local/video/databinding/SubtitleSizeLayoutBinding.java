/*
 * Binds the subtitle size layout, a RelativeLayout root holding a SeekBar, a text view and a
 * LinearLayout container. inflate creates the view tree and hands its root to bind. bind finds the
 * three descendant views by id and passes them, with the root, to the private constructor.
 * subtitleSizeLayout is the root itself, so it always equals getRoot().
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SubtitleSizeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSubtitleSize;

  @NonNull
  public final SeekBar sbSubtitleSize;

  @NonNull
  public final RelativeLayout subtitleSizeLayout;

  @NonNull
  public final EnglishFontTextView tvSubtitleSize;

  private SubtitleSizeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSubtitleSize, @NonNull SeekBar sbSubtitleSize,
      @NonNull RelativeLayout subtitleSizeLayout, @NonNull EnglishFontTextView tvSubtitleSize) {
    this.rootView = rootView;
    this.llSubtitleSize = llSubtitleSize;
    this.sbSubtitleSize = sbSubtitleSize;
    this.subtitleSizeLayout = subtitleSizeLayout;
    this.tvSubtitleSize = tvSubtitleSize;
  }

  /**
   * Returns RelativeLayout, matching the cast in bind, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; with a non-null parent the root still
    // gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.subtitle_size_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleSizeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.llSubtitleSize;
      LinearLayout llSubtitleSize = rootView.findViewById(id);
      if (llSubtitleSize == null) {
        break missingId;
      }

      id = R.id.sbSubtitleSize;
      SeekBar sbSubtitleSize = rootView.findViewById(id);
      if (sbSubtitleSize == null) {
        break missingId;
      }

      // The root is reused rather than looked up; this cast throws ClassCastException if the root
      // is not a RelativeLayout.
      RelativeLayout subtitleSizeLayout = (RelativeLayout) rootView;

      id = R.id.tvSubtitleSize;
      EnglishFontTextView tvSubtitleSize = rootView.findViewById(id);
      if (tvSubtitleSize == null) {
        break missingId;
      }

      return new SubtitleSizeLayoutBinding((RelativeLayout) rootView, llSubtitleSize, sbSubtitleSize,
          subtitleSizeLayout, tvSubtitleSize);
    }
    // Example: if tvSubtitleSize is absent, id holds R.id.tvSubtitleSize, because the cast above
    // did not change it, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
