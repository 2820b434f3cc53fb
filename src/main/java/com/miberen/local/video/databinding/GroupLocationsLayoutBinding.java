/*
 * Wraps the group_locations_layout view tree in one object that holds its LinearLayout root, two
 * ImageView children and a CustomFontTextView. Both inflate overloads build the tree and then pass
 * it to bind. Callers that already hold an inflated view can call bind directly. bind looks up
 * each child by id and returns a binding only when all three are present; otherwise it throws.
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

public final class GroupLocationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandicon;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ImageView selectionImg;

  private GroupLocationsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandicon,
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
  public static GroupLocationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLocationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater uses it only to create
    // layout parameters. Attaching happens in the next step, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.group_locations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLocationsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the return and falls through to
    // the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.expandicon;
      ImageView expandicon = rootView.findViewById(id);
      if (expandicon == null) {
        break missingId;
      }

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

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException instead of the missing-view error.
      return new GroupLocationsLayoutBinding((LinearLayout) rootView, expandicon, name,
          selectionImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
