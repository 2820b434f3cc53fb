/*
 * Holds typed references to the views of the activity_preference_settings layout, so callers can
 * reach the back button, app bar, title and toolbar without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child and
 * throws NullPointerException naming the first one it cannot find. A successful bind yields a
 * holder whose final fields never change afterwards.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPreferenceSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout containLayout;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPreferenceSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull RelativeLayout containLayout,
      @NonNull AppBarLayout homeAppbar, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.containLayout = containLayout;
    this.homeAppbar = homeAppbar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters and never attaches the tree
    // here, so bind always receives the layout's own root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preference_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view exception. That cast is reached only after
      // back_btn was found.
      RelativeLayout containLayout = (RelativeLayout) rootView;

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(R.id.home_appbar);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPreferenceSettingsBinding((RelativeLayout) rootView, backBtn,
          containLayout, homeAppbar, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
