/*
 * Binds the constituency_selected_location_item layout into final fields. The layout has a
 * LinearLayout root holding two custom-font texts, a RelativeLayout and an image. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing view to bind. bind
 * checks four IDs in a fixed order and fails fast on the first one absent. A returned binding
 * therefore never holds a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ConstituencySelectedLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ImageView selectionImg;

  @NonNull
  public final CustomFontTextView subText;

  private ConstituencySelectedLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView headerText, @NonNull RelativeLayout listLayout,
      @NonNull ImageView selectionImg, @NonNull CustomFontTextView subText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.listLayout = listLayout;
    this.selectionImg = selectionImg;
    this.subText = subText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstituencySelectedLocationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Omits the parent, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstituencySelectedLocationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, not the parent. The
    // attachToParent flag is then honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.constituency_selected_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstituencySelectedLocationItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    // Each step reassigns id before its lookup. For example, if header_text and list_layout exist
    // but selection_img does not, the error names selection_img and sub_text is never looked up.
    missingId: {
      id = R.id.header_text;
      CustomFontTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.selection_img;
      ImageView selectionImg = rootView.findViewById(id);
      if (selectionImg == null) {
        break missingId;
      }

      id = R.id.sub_text;
      CustomFontTextView subText = rootView.findViewById(id);
      if (subText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ConstituencySelectedLocationItemBinding((LinearLayout) rootView, headerText,
          listLayout, selectionImg, subText);
    }
    // getResourceName yields the full package:type/entry name that is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
