/*
 * Binds the genre_item layout to a holder for its LinearLayout root, a RoundedImageView and two
 * CustomFontTextView labels. bind looks up views by id under the root in the order image,
 * label_txt, title. The first one not found stops bind and is named in the thrown
 * NullPointerException. Otherwise the holder is built with the root cast to LinearLayout.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class GenreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final CustomFontTextView labelTxt;

  @NonNull
  public final CustomFontTextView title;

  private GenreItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull CustomFontTextView labelTxt, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.labelTxt = labelTxt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the attach step here, while parent still shapes the
    // root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.genre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_txt;
      CustomFontTextView labelTxt = rootView.findViewById(id);
      if (labelTxt == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new GenreItemBinding((LinearLayout) rootView, image, labelTxt, title);
    }
    // If both label_txt and title were absent, only label_txt is reported, since the lookups stop
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
