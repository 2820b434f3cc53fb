/*
 * Wraps the tag_text_item layout, whose LinearLayout root holds one CustomFontTextView found by
 * ID. inflate builds the tree, and bind checks that text view and then returns the holder or
 * throws with the missing ID's resource name.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class TagTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView locationName;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout tagTextLayout;

  private TagTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView locationName, @NonNull LinearLayout tagTextLayout) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.tagTextLayout = tagTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the result is the layout root, not parent. The flag
    // is applied afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagTextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.locationName;
      CustomFontTextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      // The root doubles as tagTextLayout, so it gets no lookup or null check and can never cause
      // the missing-view error.
      LinearLayout tagTextLayout = (LinearLayout) rootView;

      return new TagTextItemBinding((LinearLayout) rootView, locationName, tagTextLayout);
    }
    // This is reached only through break. id then holds locationName's ID, since that is the only
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
