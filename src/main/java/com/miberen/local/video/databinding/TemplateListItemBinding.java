/*
 * Wraps the template_list_item layout. inflate builds the tree from the layout resource. bind
 * finds the top-aligned thumbnail image and the thumbnail title text view by ID and keeps them
 * with the root RelativeLayout, failing with a NullPointerException that names the first ID not
 * found.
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
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class TemplateListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopAlignedImageView thumbnailImage;

  @NonNull
  public final CustomFontTextView thumbnailTitle;

  private TemplateListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TopAlignedImageView thumbnailImage, @NonNull CustomFontTextView thumbnailTitle) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailTitle = thumbnailTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params at inflation. Attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If thumbnailImage is
    // absent, thumbnailTitle is never searched and the message names thumbnailImage.
    missingId: {
      id = R.id.thumbnailImage;
      TopAlignedImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailTitle;
      CustomFontTextView thumbnailTitle = rootView.findViewById(id);
      if (thumbnailTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new TemplateListItemBinding((RelativeLayout) rootView, thumbnailImage, thumbnailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
