/*
 * Holds the view tree of header_layout, whose root is a LinearLayout, together with four
 * descendants found by ID: a RelativeLayout, two RecyclerViews and a LinearLayout. Inflation goes
 * through bind, which must find all four or throw before any holder exists, so every field is
 * non-null for the holder's lifetime.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout exploreLayout;

  @NonNull
  public final RecyclerView exploreScrollingLayout;

  @NonNull
  public final LinearLayout homeNewsSliderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private HeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout exploreLayout,
      @NonNull RecyclerView exploreScrollingLayout, @NonNull LinearLayout homeNewsSliderLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.exploreLayout = exploreLayout;
    this.exploreScrollingLayout = exploreScrollingLayout;
    this.homeNewsSliderLayout = homeNewsSliderLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams. With attach set to false it returns the
    // inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and findViewById searches the root and all its descendants.
    // The first lookup that returns null leaves id set to its ID and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.explore_layout;
      RelativeLayout exploreLayout = rootView.findViewById(id);
      if (exploreLayout == null) {
        break missingId;
      }

      id = R.id.explore_scrolling_layout;
      RecyclerView exploreScrollingLayout = rootView.findViewById(id);
      if (exploreScrollingLayout == null) {
        break missingId;
      }

      id = R.id.home_news_slider_layout;
      LinearLayout homeNewsSliderLayout = rootView.findViewById(id);
      if (homeNewsSliderLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new HeaderLayoutBinding((LinearLayout) rootView, exploreLayout, exploreScrollingLayout,
          homeNewsSliderLayout, recyclerView);
    }
    // Reached only after a break, so id holds the ID of a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
