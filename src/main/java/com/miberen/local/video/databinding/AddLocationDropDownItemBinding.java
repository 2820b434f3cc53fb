/*
 * Binds the add_location_drop_down_item layout, a LinearLayout root with a single text view found
 * under item_text and exposed as itemText. The inflate overloads build the tree and delegate to
 * bind, which throws NullPointerException naming the ID when that view is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class AddLocationDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView itemText;

  private AddLocationDropDownItemBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLocationDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLocationDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view the LinearLayout root, so the cast in bind holds;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.add_location_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLocationDropDownItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_text;
      EnglishFontTextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root; any other view type fails this cast even
      // when item_text is found inside it.
      return new AddLocationDropDownItemBinding((LinearLayout) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
