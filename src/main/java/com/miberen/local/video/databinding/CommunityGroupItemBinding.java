/*
 * Binds the community_group_item layout, whose RelativeLayout root holds a circular image and a
 * title text view. Both inflate methods inflate the layout and pass its root to bind. bind looks
 * up image first and then title, and throws with the resource name of the first ID it cannot find.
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
import com.miberen.local.video.utils.NewCircularImageView;

public final class CommunityGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewCircularImageView image;

  @NonNull
  public final CustomFontTextView title;

  private CommunityGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NewCircularImageView image, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView after inflation, so bind receives the layout root and not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.community_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the exception below, so the constructor runs only
    // when both lookups succeed.
    missingId: {
      id = R.id.image;
      NewCircularImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; a root of any other type raises
      // ClassCastException here.
      return new CommunityGroupItemBinding((RelativeLayout) rootView, image, title);
    }
    // id still holds the ID of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
