/*
 * Binds the views of group_layout, a LinearLayout root that holds two ImageViews and a
 * CustomFontTextView, to typed final fields. inflate builds the layout without attaching it and
 * adds it to the parent if asked, and then bind finds the three children by id in a fixed order.
 * Binding either finishes with every field non-null or throws a NullPointerException that names
 * the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class GroupLayoutBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandicon;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ImageView selectionImg;

  private GroupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandicon,
      @NonNull CustomFontTextView name, @NonNull ImageView selectionImg) {
    this.rootView = rootView;
    this.expandicon = expandicon;
    this.name = name;
    this.selectionImg = selectionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind gets the layout's root; with a non-null parent, the root
    // still gets that parent's layout params.
    View root = inflater.inflate(R.layout.group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Only a break reaches the code after this block, with id holding the id that failed.
    missingId: {
      id = R.id.expandicon;
      ImageView expandicon = rootView.findViewById(id);
      if (expandicon == null) {
        break missingId;
      }

      // findViewById returns the first view it finds with this id, so if the layout had duplicates
      // only one of them would be bound.
      id = R.id.name;
      CustomFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selection_img;
      ImageView selectionImg = rootView.findViewById(id);
      if (selectionImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException, after all
      // three children are found.
      return new GroupLayoutBinding((LinearLayout) rootView, expandicon, name, selectionImg);
    }
    // Builds the message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
