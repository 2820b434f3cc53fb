/*
 * Finds the three rating views in the card view and sets them on the holder, after the base
 * binding has set its own fields. unbind clears these fields before the base fields. A second
 * unbind call throws IllegalStateException, because target is already null.
 */
package com.miberen.local.video.home.views.main.viewholders.post;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.miberen.local.video.R;

public class RatingViewHolder_ViewBinding extends BasicCardViewHolder_ViewBinding {
  private RatingViewHolder target;

  @UiThread
  public RatingViewHolder_ViewBinding(RatingViewHolder target, View source) {
    // The base binding runs first, so the inherited fields are set before the rating ones.
    super(target, source);

    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.myRatingTextView = Utils.findRequiredViewAsType(source, R.id.my_rating, "field 'myRatingTextView'", TextView.class);
    target.overAllRating = Utils.findRequiredViewAsType(source, R.id.overall_rating, "field 'overAllRating'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.myRatingTextView = null;
    target.overAllRating = null;

    super.unbind();
  }
}
