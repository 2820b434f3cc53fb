/*
 * Binds the headlines layout: a LinearLayout root holding a pager container, a FadingTextView
 * title and a main LinearLayout, each found by ID. bind fills the holder in one pass or throws
 * with the name of the first ID it cannot find.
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
import com.miberen.local.video.headlines.FadingTextView;

public final class HeadlinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout headlines;

  @NonNull
  public final LinearLayout headlinesPager;

  @NonNull
  public final FadingTextView headlinesTitle;

  @NonNull
  public final LinearLayout mainLayout;

  private HeadlinesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headlines,
      @NonNull LinearLayout headlinesPager, @NonNull FadingTextView headlinesTitle,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.headlines = headlines;
    this.headlinesPager = headlinesPager;
    this.headlinesTitle = headlinesTitle;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. Attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.headlines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadlinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast needs no lookup, so it cannot trigger the missing-ID path. A root of another
      // type throws ClassCastException here.
      LinearLayout headlines = (LinearLayout) rootView;

      id = R.id.headlines_pager;
      LinearLayout headlinesPager = rootView.findViewById(id);
      if (headlinesPager == null) {
        break missingId;
      }

      id = R.id.headlines_title;
      FadingTextView headlinesTitle = rootView.findViewById(id);
      if (headlinesTitle == null) {
        break missingId;
      }

      // A main_layout view nested anywhere below the root satisfies this lookup, since
      // findViewById searches the whole subtree.
      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      return new HeadlinesBinding((LinearLayout) rootView, headlines, headlinesPager,
          headlinesTitle, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
