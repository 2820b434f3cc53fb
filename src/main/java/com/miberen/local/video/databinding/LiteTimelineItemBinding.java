/*
 * Wraps an inflated lite_timeline_item layout, whose root is a LinearLayout, and exposes its card
 * container, day and time labels and dot view as typed fields. Both inflate overloads end in bind,
 * which also accepts a view inflated elsewhere, so every instance has passed the same lookup of
 * all four child IDs.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LiteTimelineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final EnglishFontTextView day;

  @NonNull
  public final EnglishFontTextView time;

  @NonNull
  public final View viewDot;

  private LiteTimelineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardsContainer, @NonNull EnglishFontTextView day,
      @NonNull EnglishFontTextView time, @NonNull View viewDot) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
    this.day = day;
    this.time = time;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters;
    // attachment happens on the next line. A true attachToParent with a null parent fails at that
    // addView call.
    View root = inflater.inflate(R.layout.lite_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteTimelineItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id holding exactly
    // the missing view's ID for the message below.
    missingId: {
      id = R.id.cards_container;
      LinearLayout cardsContainer = rootView.findViewById(id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.day;
      EnglishFontTextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.time;
      EnglishFontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new LiteTimelineItemBinding((LinearLayout) rootView, cardsContainer, day, time,
          viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
