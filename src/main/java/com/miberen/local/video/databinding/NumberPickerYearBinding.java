/*
 * Wraps the year picker layout, which consists of a single NumberPicker root. inflate creates it
 * from the layout resource and passes it to bind. bind casts that root and stores it both as the
 * root view and as numberPicker, with no child lookups.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class NumberPickerYearBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private NumberPickerYearBinding(@NonNull NumberPicker rootView,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation. When attachToParent is true, the manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerYearBinding bind(@NonNull View rootView) {
    // This is the only failure check apart from the casts, since no child IDs are resolved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast makes the root the picker itself, so getRoot and numberPicker share one reference.
    // A non-NumberPicker root throws ClassCastException.
    NumberPicker numberPicker = (NumberPicker) rootView;

    return new NumberPickerYearBinding((NumberPicker) rootView, numberPicker);
  }
}
