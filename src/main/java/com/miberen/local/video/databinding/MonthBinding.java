/*
 * Binds the month layout, whose root is a MonthView from the timessquare calendar library, and
 * exposes its calendar grid and day-name header row. inflate builds the tree and passes it to
 * bind. bind checks calendar_grid first and day_names_header_row second, and returns an instance
 * only if both exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.squareup.timessquare.CalendarGridView;
import com.squareup.timessquare.CalendarRowView;
import com.squareup.timessquare.MonthView;

public final class MonthBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  @NonNull
  public final CalendarGridView calendarGrid;

  @NonNull
  public final CalendarRowView dayNamesHeaderRow;

  private MonthBinding(@NonNull MonthView rootView, @NonNull CalendarGridView calendarGrid,
      @NonNull CalendarRowView dayNamesHeaderRow) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.dayNamesHeaderRow = dayNamesHeaderRow;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind must cast to
    // MonthView. The parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendar_grid;
      CalendarGridView calendarGrid = rootView.findViewById(id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.day_names_header_row;
      CalendarRowView dayNamesHeaderRow = rootView.findViewById(id);
      if (dayNamesHeaderRow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element inflates to a MonthView.
      return new MonthBinding((MonthView) rootView, calendarGrid, dayNamesHeaderRow);
    }
    // Reached only through a break, so id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
