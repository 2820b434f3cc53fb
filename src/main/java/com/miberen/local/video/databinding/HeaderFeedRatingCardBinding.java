/*
 * Binds the header_feed_rating_card layout: a LinearLayout root holding a RatingBar and three
 * CustomFontTextView fields, myRating, overallRating and title. Each inflate overload inflates the
 * layout and delegates to bind. bind looks up the four children in a fixed order and builds the
 * object only if none is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class HeaderFeedRatingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView myRating;

  @NonNull
  public final CustomFontTextView overallRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final CustomFontTextView title;

  private HeaderFeedRatingCardBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView myRating, @NonNull CustomFontTextView overallRating,
      @NonNull RatingBar ratingBar, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.myRating = myRating;
    this.overallRating = overallRating;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the inflater returns the layout's own root; a true flag is
    // honoured below and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_feed_rating_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedRatingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The order is my_rating, overall_rating, rating_bar, title. If rating_bar is absent, id
      // becomes R.id.rating_bar and title is never checked.
      id = R.id.my_rating;
      CustomFontTextView myRating = rootView.findViewById(id);
      if (myRating == null) {
        break missingId;
      }

      id = R.id.overall_rating;
      CustomFontTextView overallRating = rootView.findViewById(id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the four children are guaranteed non-null here.
      return new HeaderFeedRatingCardBinding((LinearLayout) rootView, myRating, overallRating,
          ratingBar, title);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
