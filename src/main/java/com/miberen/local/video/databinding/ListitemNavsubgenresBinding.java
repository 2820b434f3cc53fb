/*
 * Binds a LinearLayout row made of a SelectableRoundedImageView from an external library and a
 * custom-font text view. The lookups run image first, then text. Only when both are found is the
 * private constructor called, with the root cast to LinearLayout.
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
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ListitemNavsubgenresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's rounded image view, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SelectableRoundedImageView subGenreImg;

  @NonNull
  public final CustomFontTextView subGenreText;

  private ListitemNavsubgenresBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView subGenreImg, @NonNull CustomFontTextView subGenreText) {
    this.rootView = rootView;
    this.subGenreImg = subGenreImg;
    this.subGenreText = subGenreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNavsubgenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNavsubgenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_navsubgenres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNavsubgenresBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups use the underscored ids sub_genre_img and sub_genre_text, which map to the
      // camel-case fields subGenreImg and subGenreText.
      id = R.id.sub_genre_img;
      SelectableRoundedImageView subGenreImg = rootView.findViewById(id);
      if (subGenreImg == null) {
        break missingId;
      }

      id = R.id.sub_genre_text;
      CustomFontTextView subGenreText = rootView.findViewById(id);
      if (subGenreText == null) {
        break missingId;
      }

      return new ListitemNavsubgenresBinding((LinearLayout) rootView, subGenreImg, subGenreText);
    }
    // Example: with the image present and the text missing, id is R.id.sub_genre_text here, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
