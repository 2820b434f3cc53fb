/*
 * Wraps the day and month picker layout, whose whole tree is a single NumberPicker. inflate builds
 * it from the layout resource and calls bind. bind performs no lookups: it casts the root and
 * stores it as both the root view and the numberPicker field.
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

public final class NumberPickerDayMonthBinding implements ViewBinding {
  @NonNull
  private final NumberPicker rootView;

  @NonNull
  public final NumberPicker numberPicker;

  private NumberPickerDayMonthBinding(@NonNull NumberPicker rootView,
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
  public static NumberPickerDayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDayMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the view is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.number_picker_day_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDayMonthBinding bind(@NonNull View rootView) {
    // Guards the casts below. Without it, a null root would reach the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The picker is the root itself, so numberPicker and getRoot always refer to the same object.
    // A root of any other type fails here with ClassCastException.
    NumberPicker numberPicker = (NumberPicker) rootView;

    return new NumberPickerDayMonthBinding((NumberPicker) rootView, numberPicker);
  }
}
