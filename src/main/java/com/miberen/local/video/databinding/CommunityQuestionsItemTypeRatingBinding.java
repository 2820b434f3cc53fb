/*
 * Binds the community_questions_item_type_rating layout, whose LinearLayout root holds two text
 * views and a RatingBar. inflate creates the layout, and bind resolves the three children by id in
 * order, throwing NullPointerException that names the first one absent; otherwise all three and
 * the root go into final fields of a new binding.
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

public final class CommunityQuestionsItemTypeRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView myRating;

  @NonNull
  public final CustomFontTextView overallRating;

  @NonNull
  public final RatingBar ratingBar;

  private CommunityQuestionsItemTypeRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView myRating, @NonNull CustomFontTextView overallRating,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.myRating = myRating;
    this.overallRating = overallRating;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityQuestionsItemTypeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; the three-argument overload with a parent gives layout params that
    // match that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQuestionsItemTypeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps root as the rating layout
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.community_questions_item_type_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityQuestionsItemTypeRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // No field here aliases the root, so getRoot is the only way to reach the LinearLayout.
      return new CommunityQuestionsItemTypeRatingBinding((LinearLayout) rootView, myRating,
          overallRating, ratingBar);
    }
    // For example, if my_rating and overall_rating exist but rating_bar does not, id is
    // rating_bar's id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
