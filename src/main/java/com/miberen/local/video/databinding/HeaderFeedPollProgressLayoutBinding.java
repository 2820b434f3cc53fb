/*
 * Binds header_feed_poll_progress_layout, the largest layout here, with a RelativeLayout root and
 * seven children. Four are CustomFontTextView fields, and the others are a ProgressBar, a
 * NewCircularImageView and a LinearLayout. The inflate overloads build the view tree and hand it
 * to bind. bind resolves the seven ids one by one and constructs the binding only when every
 * lookup returns a view. The first missing one stops the search and is reported by resource name,
 * so a layout missing several children shows only the earliest one in the lookup order.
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
import com.miberen.local.video.utils.NewCircularImageView;

public final class HeaderFeedPollProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView contenttv;

  @NonNull
  public final CustomFontTextView contenttvName;

  @NonNull
  public final CustomFontTextView countTv;

  @NonNull
  public final ProgressBar multipollPb;

  @NonNull
  public final NewCircularImageView pollImageView;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final CustomFontTextView ratingtv;

  private HeaderFeedPollProgressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView contenttv, @NonNull CustomFontTextView contenttvName,
      @NonNull CustomFontTextView countTv, @NonNull ProgressBar multipollPb,
      @NonNull NewCircularImageView pollImageView, @NonNull LinearLayout progressBarLayout,
      @NonNull CustomFontTextView ratingtv) {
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
  public static HeaderFeedPollProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is created without container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedPollProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the returned view is the layout root and not the
    // parent. That matters because bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.header_feed_poll_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedPollProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is contenttv, contenttv_name, countTv, multipollPb, poll_imageView,
      // progress_bar_layout, ratingtv. For example, if poll_imageView is absent, the first four
      // are found, id becomes R.id.poll_imageView, and the remaining two are never searched.
      id = R.id.contenttv;
      CustomFontTextView contenttv = rootView.findViewById(id);
      if (contenttv == null) {
        break missingId;
      }

      id = R.id.contenttv_name;
      CustomFontTextView contenttvName = rootView.findViewById(id);
      if (contenttvName == null) {
        break missingId;
      }

      id = R.id.countTv;
      CustomFontTextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.multipollPb;
      ProgressBar multipollPb = rootView.findViewById(id);
      if (multipollPb == null) {
        break missingId;
      }

      id = R.id.poll_imageView;
      NewCircularImageView pollImageView = rootView.findViewById(id);
      if (pollImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.ratingtv;
      CustomFontTextView ratingtv = rootView.findViewById(id);
      if (ratingtv == null) {
        break missingId;
      }

      // All seven locals are non-null at this point. The root must be a RelativeLayout or this
      // cast throws a ClassCastException.
      return new HeaderFeedPollProgressLayoutBinding((RelativeLayout) rootView, contenttv,
          contenttvName, countTv, multipollPb, pollImageView, progressBarLayout, ratingtv);
    }
    // The message names only the single id held in id, not every child that might be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
