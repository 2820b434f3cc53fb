/*
 * Binds the newsofflineview layout, whose only exposed view is its LinearLayout root. There are no
 * child lookups, so bind either succeeds or fails on a null root or a root of the wrong type.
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

public final class NewsofflineviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout homePocketOffline;

  private NewsofflineviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homePocketOffline) {
    this.rootView = rootView;
    this.homePocketOffline = homePocketOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsofflineviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsofflineviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.newsofflineview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsofflineviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and would
    // fail only later, when used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout homePocketOffline = (LinearLayout) rootView;

    return new NewsofflineviewBinding((LinearLayout) rootView, homePocketOffline);
  }
}
