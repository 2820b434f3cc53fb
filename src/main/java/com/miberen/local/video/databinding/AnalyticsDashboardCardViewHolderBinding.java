/*
 * Wraps a card layout that exposes no child views, only its ConstraintLayout root through getRoot.
 * inflate creates the layout, and bind simply checks and casts that root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class AnalyticsDashboardCardViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AnalyticsDashboardCardViewHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsDashboardCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsDashboardCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this card's root, not the parent; when requested,
    // attaching happens by hand next.
    View root = inflater.inflate(R.layout.analytics_dashboard_card_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsDashboardCardViewHolderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A root that is not a ConstraintLayout
    // instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnalyticsDashboardCardViewHolderBinding((ConstraintLayout) rootView);
  }
}
