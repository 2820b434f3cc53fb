/*
 * Binds the land variant of the filter list item. It inflates vepub_camera_filter_list_item_land
 * but requires the same three child IDs and view types as VepubCameraFilterListItemBinding, and
 * its fields have the same names. inflate passes the root to bind, which resolves the image, the
 * selected frame and the caption in that order. bind throws on the first ID that is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.RotateImageView;

public final class VepubCameraFilterListItemLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateImageView ivItemImage;

  @NonNull
  public final ImageView ivSelectedFrame;

  @NonNull
  public final TextView tvItemCaption;

  private VepubCameraFilterListItemLandBinding(@NonNull LinearLayout rootView,
      @NonNull RotateImageView ivItemImage, @NonNull ImageView ivSelectedFrame,
      @NonNull TextView tvItemCaption) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivSelectedFrame = ivSelectedFrame;
    this.tvItemCaption = tvItemCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubCameraFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCameraFilterListItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false makes this call return the item root for bind. The
    // later addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_camera_filter_list_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCameraFilterListItemLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each findViewById, so after a break it holds the ID whose lookup
    // returned null. For example, if the image and frame are found but the caption is not, id
    // equals R.id.tvItemCaption.
    missingId: {
      id = R.id.ivItemImage;
      RotateImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedFrame;
      ImageView ivSelectedFrame = rootView.findViewById(id);
      if (ivSelectedFrame == null) {
        break missingId;
      }

      id = R.id.tvItemCaption;
      TextView tvItemCaption = rootView.findViewById(id);
      if (tvItemCaption == null) {
        break missingId;
      }

      return new VepubCameraFilterListItemLandBinding((LinearLayout) rootView, ivItemImage,
          ivSelectedFrame, tvItemCaption);
    }
    // getResourceName renders that ID as package:type/entry text. For a missing caption, the
    // exception therefore names the tvItemCaption entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
