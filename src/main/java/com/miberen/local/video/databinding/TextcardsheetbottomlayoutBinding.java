/*
 * Wraps the textcardsheetbottomlayout layout, a LinearLayout root holding one ListView. inflate
 * builds the tree from the layout resource, and bind finds the list by ID, failing with a
 * NullPointerException that names the ID when it is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class TextcardsheetbottomlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listItems;

  private TextcardsheetbottomlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listItems) {
    this.rootView = rootView;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextcardsheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextcardsheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent supplies only layout params. attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.textcardsheetbottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextcardsheetbottomlayoutBinding bind(@NonNull View rootView) {
    // With only one child to check, the ID is used directly instead of being tracked in a label
    // block.
    ListView listItems = rootView.findViewById(R.id.list_items);
    if (listItems == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_items);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new TextcardsheetbottomlayoutBinding((LinearLayout) rootView, listItems);
  }
}
