/*
 * Binds the image_video_picker_item layout, a CardView root holding three ImageViews, to fields
 * that reference each view directly. Either inflate overload inflates without attaching and passes
 * the root to bind. bind checks close_button, image_view and video_icon in that order and throws
 * on the first one that findViewById cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ImageVideoPickerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Only bind calls this, after each of the three views is confirmed non-null.
   */
  private ImageVideoPickerItemBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
      @NonNull ImageView imageView, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageVideoPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageVideoPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own CardView, which bind must receive;
    // the inflater still uses parent to read the root's layout attributes.
    View root = inflater.inflate(R.layout.image_video_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageVideoPickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if close_button is found but image_view is not, the break leaves id at
    // R.id.image_view, and video_icon is never checked.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // rootView must be a CardView here; any other root type fails the cast after the three
      // lookups succeed.
      return new ImageVideoPickerItemBinding((CardView) rootView, closeButton, imageView, videoIcon);
    }
    // id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
