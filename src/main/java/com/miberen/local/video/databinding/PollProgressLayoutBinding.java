/*
 * Wraps the poll_progress_layout view tree, rooted at a RelativeLayout, and exposes seven of its
 * descendants as final fields. These are three font text views, a count text view, a ProgressBar,
 * a circular image and a LinearLayout. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both paths end in bind, which resolves every
 * child once, so later code reads fields instead of repeating findViewById.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class PollProgressLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView contenttv;

  @NonNull
  public final EnglishFontTextView contenttvName;

  @NonNull
  public final CustomFontTextView countTv;

  @NonNull
  public final ProgressBar multipollPb;

  @NonNull
  public final NewCircularImageView pollImageView;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final EnglishFontTextView ratingtv;

  /**
   * Private, so instances come only from bind, which passes this constructor only views it has
   * checked to be non-null.
   */
  private PollProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView contenttv, @NonNull EnglishFontTextView contenttvName,
      @NonNull CustomFontTextView countTv, @NonNull ProgressBar multipollPb,
      @NonNull NewCircularImageView pollImageView, @NonNull LinearLayout progressBarLayout,
      @NonNull EnglishFontTextView ratingtv) {
    this.rootView = rootView;
    this.contenttv = contenttv;
    this.contenttvName = contenttvName;
    this.countTv = countTv;
    this.multipollPb = multipollPb;
    this.pollImageView = pollImageView;
    this.progressBarLayout = progressBarLayout;
    this.ratingtv = ratingtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The attachToParent flag is applied by hand just below, and a
    // true flag with a null parent would fail on addView.
    View root = inflater.inflate(R.layout.poll_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first absence. With contenttv present but
    // contenttv_name absent, id holds contenttv_name when the block exits, and that name goes into
    // the exception.
    missingId: {
      id = R.id.contenttv;
      // Each cast assumes the id maps to this view class in the layout. A view of another type
      // throws ClassCastException instead of reaching the missing-view path.
      CustomFontTextView contenttv = (CustomFontTextView) rootView.findViewById(id);
      if (contenttv == null) {
        break missingId;
      }

      id = R.id.contenttv_name;
      EnglishFontTextView contenttvName = (EnglishFontTextView) rootView.findViewById(id);
      if (contenttvName == null) {
        break missingId;
      }

      id = R.id.countTv;
      CustomFontTextView countTv = (CustomFontTextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.multipollPb;
      ProgressBar multipollPb = (ProgressBar) rootView.findViewById(id);
      if (multipollPb == null) {
        break missingId;
      }

      id = R.id.poll_imageView;
      NewCircularImageView pollImageView = (NewCircularImageView) rootView.findViewById(id);
      if (pollImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = (LinearLayout) rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.ratingtv;
      EnglishFontTextView ratingtv = (EnglishFontTextView) rootView.findViewById(id);
      if (ratingtv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all seven lookups have succeeded.
      return new PollProgressLayoutBinding((RelativeLayout) rootView, contenttv, contenttvName,
          countTv, multipollPb, pollImageView, progressBarLayout, ratingtv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
