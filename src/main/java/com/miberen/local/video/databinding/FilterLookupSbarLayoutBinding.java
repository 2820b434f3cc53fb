/*
 * Builds or wraps the view tree for the filter lookup strength bar and exposes its seek bar, value
 * label and root layout as typed fields. inflate creates the tree and hands it to bind. bind looks
 * each view up by ID and throws if one is missing, so no field is null after construction.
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

public final class FilterLookupSbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbarStrength;

  /**
   * Same object as rootView and getRoot(), because bind assigns the root itself here rather than
   * looking up a child by ID.
   */
  @NonNull
  public final LinearLayout strengthLayout;

  @NonNull
  public final EnglishFontTextView tvFilterValue;

  private FilterLookupSbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbarStrength, @NonNull LinearLayout strengthLayout,
      @NonNull EnglishFontTextView tvFilterValue) {
    this.rootView = rootView;
    this.sbarStrength = sbarStrength;
    this.strengthLayout = strengthLayout;
    this.tvFilterValue = tvFilterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLookupSbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLookupSbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is a separate step. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.filter_lookup_sbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLookupSbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view in lookup order. For
    // example, if both are absent, sbarStrength is named before tvFilterValue.
    missingId: {
      id = R.id.sbarStrength;
      SeekBar sbarStrength = rootView.findViewById(id);
      if (sbarStrength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and no ID check
      // happens here.
      LinearLayout strengthLayout = (LinearLayout) rootView;

      id = R.id.tvFilterValue;
      EnglishFontTextView tvFilterValue = rootView.findViewById(id);
      if (tvFilterValue == null) {
        break missingId;
      }

      return new FilterLookupSbarLayoutBinding((LinearLayout) rootView, sbarStrength,
          strengthLayout, tvFilterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
