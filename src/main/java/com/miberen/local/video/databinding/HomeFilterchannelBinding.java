/*
 * Binds home_filterchannel: a FrameLayout root holding a ProgressBar and a ListView, both looked
 * up by ID. Both lookups must succeed, or bind throws before any holder is built and names the
 * first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class HomeFilterchannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final ListView lvChannel;

  private HomeFilterchannelBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull ListView lvChannel) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.lvChannel = lvChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFilterchannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFilterchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. The view is attached separately so that the
    // returned root is the inflated FrameLayout.
    View root = inflater.inflate(R.layout.home_filterchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFilterchannelBinding bind(@NonNull View rootView) {
    int id;
    // If child_progressbar is missing, lvChannel is never looked up, so the error names the
    // earlier ID even when both are absent.
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.lvChannel;
      ListView lvChannel = rootView.findViewById(id);
      if (lvChannel == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws ClassCastException, not the
      // missing-ID exception.
      return new HomeFilterchannelBinding((FrameLayout) rootView, childProgressbar, lvChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
