/*
 * Binds the bottom sheet date picker layout: a back button image, a title in EnglishFontTextView
 * and a ListView of items, under a ConstraintLayout root. inflate builds the views and passes the
 * root to bind, which finds the three children by id in a fixed order and returns them, or throws
 * naming the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class DatePickerBottomsheetDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EnglishFontTextView datePickerTitle;

  /**
   * Only the ListView is held; nothing here sets its adapter, so its rows come from the caller.
   */
  @NonNull
  public final ListView listItems;

  private DatePickerBottomsheetDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull EnglishFontTextView datePickerTitle,
      @NonNull ListView listItems) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.datePickerTitle = datePickerTitle;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBottomsheetDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBottomsheetDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added by hand through
    // parent.addView.
    View root = inflater.inflate(R.layout.date_picker_bottomsheet_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBottomsheetDailogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.date_picker_title;
      EnglishFontTextView datePickerTitle = rootView.findViewById(id);
      if (datePickerTitle == null) {
        break missingId;
      }

      // If back_btn and date_picker_title are present but list_items is absent, id holds
      // R.id.list_items when the block is left.
      id = R.id.list_items;
      ListView listItems = rootView.findViewById(id);
      if (listItems == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DatePickerBottomsheetDailogBinding((ConstraintLayout) rootView, backBtn,
          datePickerTitle, listItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
