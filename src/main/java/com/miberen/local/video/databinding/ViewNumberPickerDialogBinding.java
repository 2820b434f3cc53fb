/*
 * Holds the view_number_picker_dialog layout with its root LinearLayout, a save Button and a
 * NumberPicker. The inflate overloads build the view tree and hand it to bind. bind resolves
 * btn_save and then number_picker beneath the root, and the first one missing stops binding with a
 * NullPointerException naming its resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ViewNumberPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final NumberPicker numberPicker;

  private ViewNumberPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens in the next step. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_number_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        id = R.id.btn_save;
        break missingId;
      }

      // This is checked after btn_save, so when both are absent the error names btn_save.
      NumberPicker numberPicker = rootView.findViewById(R.id.number_picker);
      if (numberPicker == null) {
        id = R.id.number_picker;
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; otherwise ClassCastException
      // is thrown instead of the NullPointerException below.
      return new ViewNumberPickerDialogBinding((LinearLayout) rootView, btnSave, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
