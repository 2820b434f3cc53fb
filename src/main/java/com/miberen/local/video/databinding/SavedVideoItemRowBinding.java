/*
 * Wraps the saved video row layout in a typed holder: an inflate method builds the view tree, then
 * bind finds the seven required child views by ID and stores them with the root in final fields.
 * Callers read the public fields instead of calling findViewById themselves. A layout missing any
 * expected ID fails once, at bind time, with a NullPointerException naming that ID, rather than
 * later at first use.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class SavedVideoItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EnglishFontTextView durationText;

  @NonNull
  public final SelectableRoundedImageView image;

  @NonNull
  public final LinearLayout linearhomeItem;

  @NonNull
  public final EnglishFontTextView locationText;

  @NonNull
  public final EnglishFontTextView titleText;

  @NonNull
  public final LinearLayout videoDetailsLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private SavedVideoItemRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull EnglishFontTextView durationText, @NonNull SelectableRoundedImageView image,
      @NonNull LinearLayout linearhomeItem, @NonNull EnglishFontTextView locationText,
      @NonNull EnglishFontTextView titleText, @NonNull LinearLayout videoDetailsLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationText = durationText;
    this.image = image;
    this.linearhomeItem = linearhomeItem;
    this.locationText = locationText;
    this.titleText = titleText;
    this.videoDetailsLayout = videoDetailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedVideoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedVideoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it; attaching is
    // always left to the addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.saved_video_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedVideoItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration_text;
      EnglishFontTextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.image;
      SelectableRoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearhomeItem;
      LinearLayout linearhomeItem = rootView.findViewById(id);
      if (linearhomeItem == null) {
        break missingId;
      }

      id = R.id.location_text;
      EnglishFontTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.title_text;
      EnglishFontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_details_layout;
      LinearLayout videoDetailsLayout = rootView.findViewById(id);
      if (videoDetailsLayout == null) {
        break missingId;
      }

      return new SavedVideoItemRowBinding((RelativeLayout) rootView, cardView, durationText, image,
          linearhomeItem, locationText, titleText, videoDetailsLayout);
    }
    // Reached only by a break, with id still holding the last ID tried; getResourceName turns it
    // into a package:type/name string. Lookups run in field order, so if both duration_text and
    // image are absent, only duration_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
