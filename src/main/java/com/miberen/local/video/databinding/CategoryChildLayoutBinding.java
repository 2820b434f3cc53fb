/*
 * Binds a category child row: a RelativeLayout root holding one CustomFontTextView for the name.
 * bind resolves that view by ID and either returns a complete binding or throws naming the missing
 * ID. The inflate overloads only create the view tree and hand it to bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CategoryChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView categoryChildName;

  private CategoryChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView categoryChildName) {
    this.rootView = rootView;
    this.categoryChildName = categoryChildName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryChildLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the first view not found, for the error message.
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, while a
    // successful lookup returns from inside the block.
    missingId: {
      CustomFontTextView categoryChildName = rootView.findViewById(R.id.category_child_name);
      if (categoryChildName == null) {
        id = R.id.category_child_name;
        break missingId;
      }

      return new CategoryChildLayoutBinding((RelativeLayout) rootView, categoryChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
