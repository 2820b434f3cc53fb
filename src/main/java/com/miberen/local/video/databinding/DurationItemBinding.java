/*
 * Binds the duration_item layout, a LinearLayout row with an arrow icon, a download icon, a
 * background LinearLayout and a duration label drawn with EnglishFontTextView. inflate creates the
 * row and bind resolves the four children by ID before building the holder. Adapter code then
 * changes the label, icons and background through these fields. Any missing child stops binding
 * with an exception naming its ID.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class DurationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final EnglishFontTextView duration;

  private DurationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout bgLayout, @NonNull ImageView downloadIcon,
      @NonNull EnglishFontTextView duration) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bgLayout = bgLayout;
    this.downloadIcon = downloadIcon;
    this.duration = duration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Example: if arrow_icon and bg_layout are found but download_icon is not, id still holds
    // R.id.download_icon at the break. The message is then "Missing required view with ID: "
    // followed by that resource's full name, of the form package:id/download_icon.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      // bgLayout is found by its own ID and is a separate view from the root. The exception is a
      // root that itself carries bg_layout, because findViewById also checks the view it is called
      // on.
      LinearLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.download_icon;
      ImageView downloadIcon = rootView.findViewById(id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.duration;
      EnglishFontTextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      return new DurationItemBinding((LinearLayout) rootView, arrowIcon, bgLayout, downloadIcon,
          duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
