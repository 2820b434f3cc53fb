/*
 * Binds the date picker dialog layout: a CalendarPickerView from the times-square library, OK and
 * cancel buttons, and rootLayout, under a LinearLayout root. inflate builds the views and hands
 * the root to bind, which looks up the calendar and the two buttons by id and takes the root
 * itself as rootLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.squareup.timessquare.CalendarPickerView;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  /**
   * Same object as getRoot(), since bind assigns the root to it without a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With calendar_view present and cancel_button absent, id holds R.id.cancel_button at the
    // break and ok_button is never searched.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      // No lookup or null check: the root becomes rootLayout, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new DatePickerDialogBinding((LinearLayout) rootView, calendarView, cancelButton,
          okButton, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
