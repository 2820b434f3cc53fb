/*
 * Binds the custom_date_range_item layout, rooted at a ConstraintLayout, to an icon ImageView and
 * a text view. Inflation goes through bind, which looks up both children by id. It returns a
 * binding only when both are found; otherwise it throws a NullPointerException naming the missing
 * resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class CustomDateRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final EnglishFontTextView dateTextName;

  /**
   * Private, so only bind constructs instances, with both children verified.
   */
  private CustomDateRangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dateIcon, @NonNull EnglishFontTextView dateTextName) {
    this.rootView = rootView;
    this.dateIcon = dateIcon;
    this.dateTextName = dateTextName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDateRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDateRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the argument, so the layout root is returned. Attaching
    // it below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_date_range_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateRangeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date_icon;
      ImageView dateIcon = rootView.findViewById(id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_text_name;
      EnglishFontTextView dateTextName = rootView.findViewById(id);
      if (dateTextName == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout surfaces as a
      // ClassCastException only after both children are found.
      return new CustomDateRangeItemBinding((ConstraintLayout) rootView, dateIcon, dateTextName);
    }
    // If date_icon is present but date_text_name is missing, id is R.id.date_text_name and its
    // resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
