/*
 * Binds the factor layout: a LinearLayout root with a SeekBar and an EnglishFontTextView found by
 * ID. inflate loads R.layout.factor_layout and passes the root to bind, which looks up sbFactor
 * and then tvFactorType. volumeLayout needs no lookup of its own, so only those two IDs can
 * trigger the missing-view exception.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FactorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbFactor;

  @NonNull
  public final EnglishFontTextView tvFactorType;

  /**
   * The same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final LinearLayout volumeLayout;

  private FactorLayoutBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbFactor,
      @NonNull EnglishFontTextView tvFactorType, @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.sbFactor = sbFactor;
    this.tvFactorType = tvFactorType;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView attaches the view when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.factor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sbFactor;
      SeekBar sbFactor = rootView.findViewById(id);
      if (sbFactor == null) {
        break missingId;
      }

      // If sbFactor was found but this lookup fails, id is R.id.tvFactorType at the throw.
      id = R.id.tvFactorType;
      EnglishFontTextView tvFactorType = rootView.findViewById(id);
      if (tvFactorType == null) {
        break missingId;
      }

      // The root layout itself is the volume layout.
      LinearLayout volumeLayout = (LinearLayout) rootView;

      // rootView and volumeLayout receive the same LinearLayout. A root of another type fails the
      // earlier cast with ClassCastException before this call.
      return new FactorLayoutBinding((LinearLayout) rootView, sbFactor, tvFactorType, volumeLayout);
    }
    // id can only be R.id.sbFactor or R.id.tvFactorType here, because volumeLayout never breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
