/*
 * Binds the community_tabs_header layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the layout, and bind wraps the root after checking that it is not null.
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

public final class CommunityTabsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommunityTabsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTabsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTabsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_tabs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTabsHeaderBinding bind(@NonNull View rootView) {
    // With no children to look up, a null rootView is the only failure bind checks for; a root of
    // another type fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommunityTabsHeaderBinding((LinearLayout) rootView);
  }
}
