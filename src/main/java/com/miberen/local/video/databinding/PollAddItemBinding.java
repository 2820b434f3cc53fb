/*
 * Gives typed access to the poll_add_item layout, a RelativeLayout root holding an add-option
 * container and its text view. bind resolves both by id and throws a NullPointerException naming
 * the first missing one; the inflate overloads build the tree first and then call bind.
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

public final class PollAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addOptionLayout;

  @NonNull
  public final CustomFontTextView optionAdd;

  private PollAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addOptionLayout, @NonNull CustomFontTextView optionAdd) {
    this.rootView = rootView;
    this.addOptionLayout = addOptionLayout;
    this.optionAdd = optionAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent so bind can find its children; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.poll_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollAddItemBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps the failing id in id; option_add is looked up only after add_option_layout is
    // found.
    missingId: {
      id = R.id.add_option_layout;
      RelativeLayout addOptionLayout = rootView.findViewById(id);
      if (addOptionLayout == null) {
        break missingId;
      }

      id = R.id.option_add;
      CustomFontTextView optionAdd = rootView.findViewById(id);
      if (optionAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PollAddItemBinding((RelativeLayout) rootView, addOptionLayout, optionAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
