/*
 * Wraps the view_animation_badge layout, whose root is a FrameLayout, together with its single
 * badge ImageView. Both inflate overloads end in bind. bind looks the badge up under the root and
 * only then calls the private constructor, so a binding exists only once the badge has been found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ViewAnimationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badge;

  private ViewAnimationBadgeBinding(@NonNull FrameLayout rootView, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for layout params
    // without adding the view. When attachToParent is true the next step adds it by hand, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_animation_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimationBadgeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView badge = rootView.findViewById(R.id.badge);
      if (badge == null) {
        id = R.id.badge;
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // badge was found.
      return new ViewAnimationBadgeBinding((FrameLayout) rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
