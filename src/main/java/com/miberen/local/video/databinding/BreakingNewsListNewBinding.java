/*
 * Binds the breaking_news_list_new layout to final fields that stay fixed for the life of the
 * binding. Its LinearLayout root holds a card container, day and time labels of one text view
 * class, headline, title and read-more labels of another, and a plain dot view. inflate builds the
 * tree and passes it to bind. bind resolves the seven children in declaration order, stops at the
 * first missing one, and throws with its resource name.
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
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class BreakingNewsListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final EnglishFontTextView day;

  @NonNull
  public final CustomFontTextView headline;

  @NonNull
  public final CustomFontTextView readMore;

  @NonNull
  public final EnglishFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Typed as plain View, so bind makes no cast. Any widget class declared under view_dot is
   * accepted.
   */
  @NonNull
  public final View viewDot;

  private BreakingNewsListNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull EnglishFontTextView day, @NonNull CustomFontTextView headline,
      @NonNull CustomFontTextView readMore, @NonNull EnglishFontTextView time,
      @NonNull CustomFontTextView title, @NonNull View viewDot) {
    this.rootView = rootView;
    this.card = card;
    this.day = day;
    this.headline = headline;
    this.readMore = readMore;
    this.time = time;
    this.title = title;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakingNewsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets default layout params, and the caller decides where
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BreakingNewsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breaking_news_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingNewsListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Example: if time and title are both absent, card, day, headline and read_more are found,
    // then id becomes R.id.time. The time lookup returns null and breaks out. The message names
    // time only, and title and view_dot are never searched.
    missingId: {
      id = R.id.card;
      LinearLayout card = (LinearLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.day;
      EnglishFontTextView day = (EnglishFontTextView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.headline;
      CustomFontTextView headline = (CustomFontTextView) rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.read_more;
      CustomFontTextView readMore = (CustomFontTextView) rootView.findViewById(id);
      if (readMore == null) {
        break missingId;
      }

      // time is a different text view class from title and headline. Declaring it in the layout
      // with the other class fails this cast with ClassCastException.
      id = R.id.time;
      EnglishFontTextView time = (EnglishFontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_dot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null, so every @NonNull field is
      // set.
      return new BreakingNewsListNewBinding((LinearLayout) rootView, card, day, headline, readMore,
          time, title, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
