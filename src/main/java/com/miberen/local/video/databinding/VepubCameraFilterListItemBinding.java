/*
 * Binds one filter list item: a RotateImageView image, a selected-frame ImageView and a caption
 * TextView inside a LinearLayout root. inflate loads the item layout and delegates to bind. bind
 * resolves the three children by ID and either returns the binding or throws an exception naming
 * the first ID it could not find.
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

public final class VepubCameraFilterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateImageView ivItemImage;

  @NonNull
  public final ImageView ivSelectedFrame;

  @NonNull
  public final TextView tvItemCaption;

  private VepubCameraFilterListItemBinding(@NonNull LinearLayout rootView,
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
  public static VepubCameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCameraFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so the returned view is the item root
    // that bind expects. Attaching by hand means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vepub_camera_filter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCameraFilterListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run image, frame, caption, and id is set just before each one. A break
    // from any null result therefore leads the throw below to report exactly that view.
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

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-ID message.
      return new VepubCameraFilterListItemBinding((LinearLayout) rootView, ivItemImage,
          ivSelectedFrame, tvItemCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
