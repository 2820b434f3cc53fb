/*
 * Binds a post_type_tags_item tree rooted at a LinearLayout and exposes its single tagName text
 * view. inflate builds the tree and passes it to bind. bind returns the holder when tag_name is
 * found and otherwise throws NullPointerException naming that id.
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

public final class PostTypeTagsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tagName;

  private PostTypeTagsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTypeTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTypeTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the addView call below does
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.post_type_tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTypeTagsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_name;
      CustomFontTextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given root is not a LinearLayout.
      return new PostTypeTagsItemBinding((LinearLayout) rootView, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
