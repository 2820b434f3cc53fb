/*
 * Attaches the rating card's four views to a RatingViewHolder after the base card's bindings and
 * releases them again. The constructor looks up each view by id and casts it to the field's type,
 * and unbind clears the same fields before calling the base unbind.
 */
package com.miberen.local.video.home.views.headerview.viewholders;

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
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.myRatingTextView = Utils.findRequiredViewAsType(source, R.id.my_rating, "field 'myRatingTextView'", TextView.class);
    target.overAllRating = Utils.findRequiredViewAsType(source, R.id.overall_rating, "field 'overAllRating'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  public void unbind() {
    RatingViewHolder target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.myRatingTextView = null;
    target.overAllRating = null;
    target.titleView = null;

    // The base fields are cleared after this class's own fields.
    super.unbind();
  }
}
