/*
 * Binds the tags_view_item layout: a LinearLayout root holding an ImageView at close_button and a
 * CustomFontTextView at tag_name. bind checks close_button first and then tag_name, so when both
 * are absent the error names close_button.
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

public final class TagsViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomFontTextView tagName;

  private TagsViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull CustomFontTextView tagName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root and not parent.
    // Attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.tags_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants and returns null when no view has the ID.
    // Each null breaks out to the throw with id still set to that lookup's ID.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tag_name;
      CustomFontTextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // Both children are known to be non-null here. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new TagsViewItemBinding((LinearLayout) rootView, closeButton, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
