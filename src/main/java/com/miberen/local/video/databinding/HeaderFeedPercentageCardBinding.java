/*
 * Wraps the header_feed_percentage_card layout: a LinearLayout root plus a RelativeLayout
 * cardSinglePoll, a separate LinearLayout progressLayout and a CustomFontTextView title. The
 * inflate overloads create the tree and delegate to bind. bind finds the three children by id and
 * fails with the name of the first absent one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class HeaderFeedPercentageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardSinglePoll;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final CustomFontTextView title;

  private HeaderFeedPercentageCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardSinglePoll, @NonNull LinearLayout progressLayout,
      @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.cardSinglePoll = cardSinglePoll;
    this.progressLayout = progressLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFeedPercentageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFeedPercentageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. When attachToParent is true it is added
    // explicitly afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.header_feed_percentage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFeedPercentageCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The checks run in this order: card_single_poll, progress_layout, title. The first null
      // result jumps straight to the throw.
      id = R.id.card_single_poll;
      RelativeLayout cardSinglePoll = rootView.findViewById(id);
      if (cardSinglePoll == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // progressLayout is a descendant found by id and is a different object from the LinearLayout
      // root cast here.
      return new HeaderFeedPercentageCardBinding((LinearLayout) rootView, cardSinglePoll,
          progressLayout, title);
    }
    // id holds the last id looked up, which is the one that returned null. Its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
