/*
 * Binds the fragment_volume layout: a RelativeLayout root holding a seek bar, a text view, a
 * LinearLayout and an included header menu. bind finds the include's root view by ID and hands it
 * to LayoutHeaderMenuBinding.bind, so bottomLayout is a nested binding rather than a plain view.
 * The other three children are then found by ID, and the binding is built only once all four are
 * present.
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

public final class FragmentVolumeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding object, not a view, built from the view whose ID is bottom_layout.
   */
  @NonNull
  public final LayoutHeaderMenuBinding bottomLayout;

  @NonNull
  public final SeekBar sbFactor;

  @NonNull
  public final EnglishFontTextView tvFactorType;

  @NonNull
  public final LinearLayout volumeLayout;

  private FragmentVolumeBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderMenuBinding bottomLayout, @NonNull SeekBar sbFactor,
      @NonNull EnglishFontTextView tvFactorType, @NonNull LinearLayout volumeLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.sbFactor = sbFactor;
    this.tvFactorType = tvFactorType;
    this.volumeLayout = volumeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Typed as View because only its root is needed here; the nested bind below is called only
      // after this null check passes.
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Runs before sbFactor is looked up, so any exception raised while binding the include
      // reaches the caller ahead of a missing-view error for the three later children.
      LayoutHeaderMenuBinding binding_bottomLayout = LayoutHeaderMenuBinding.bind(bottomLayout);

      id = R.id.sbFactor;
      SeekBar sbFactor = rootView.findViewById(id);
      if (sbFactor == null) {
        break missingId;
      }

      id = R.id.tvFactorType;
      EnglishFontTextView tvFactorType = rootView.findViewById(id);
      if (tvFactorType == null) {
        break missingId;
      }

      id = R.id.volumeLayout;
      LinearLayout volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }

      return new FragmentVolumeBinding((RelativeLayout) rootView, binding_bottomLayout, sbFactor,
          tvFactorType, volumeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
