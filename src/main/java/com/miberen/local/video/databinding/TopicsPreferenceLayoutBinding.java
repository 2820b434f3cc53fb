/*
 * Inflates the topics_preference_layout layout and exposes its RelativeLayout root and one
 * ExpandableListView found by id. bind does a single lookup. It either returns a binding holding
 * both views or throws with the missing id's name, so callers never get a binding with a null list
 * view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class TopicsPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView mExpandabelListView;

  private TopicsPreferenceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView mExpandabelListView) {
    this.rootView = rootView;
    this.mExpandabelListView = mExpandabelListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the inflater from adding the view itself. The optional
    // addView below does that, so the view is not added twice.
    View root = inflater.inflate(R.layout.topics_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsPreferenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mExpandabelListView;
      ExpandableListView mExpandabelListView = rootView.findViewById(id);
      if (mExpandabelListView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new TopicsPreferenceLayoutBinding((RelativeLayout) rootView, mExpandabelListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
