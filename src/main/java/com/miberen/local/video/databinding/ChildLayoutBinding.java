/*
 * Binds a child row: a RelativeLayout root with a CustomFontTextView for the name and an ImageView
 * selection_img. bind looks up the name first and the selection image second, throwing with the
 * first missing ID. The inflate overloads build the row and delegate to bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ImageView selectionImg;

  private ChildLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CustomFontTextView name,
      @NonNull ImageView selectionImg) {
    this.rootView = rootView;
    this.name = name;
    this.selectionImg = selectionImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that works
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first view not found, for the error message.
    int id;
    missingId: {
      CustomFontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // This is checked only after name is found, so when both views are missing the message
      // reports name, not selection_img.
      ImageView selectionImg = rootView.findViewById(R.id.selection_img);
      if (selectionImg == null) {
        id = R.id.selection_img;
        break missingId;
      }

      return new ChildLayoutBinding((RelativeLayout) rootView, name, selectionImg);
    }
    // id is always set before this point, because every path that leaves the block without
    // returning goes through a break that assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
