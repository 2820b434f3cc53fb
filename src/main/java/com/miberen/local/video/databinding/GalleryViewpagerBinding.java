/*
 * Binds the gallery_viewpager layout to a holder for its LinearLayout root, a CircleIndicator and
 * a ViewPager. Either inflate overload inflates the layout, adds it to the given parent if asked,
 * and passes it to bind. bind looks up circle and then pager, and returns a holder only when both
 * exist.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.miberen.local.video.R;

import me.relex.circleindicator.CircleIndicator;

public final class GalleryViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circle;

  @NonNull
  public final ViewPager pager;

  private GalleryViewpagerBinding(@NonNull LinearLayout rootView, @NonNull CircleIndicator circle,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.circle = circle;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null, but with true, addView below is called on it.
    View root = inflater.inflate(R.layout.gallery_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only failure path, and the code after it turns the
    // id last tried into a readable resource name for the exception.
    missingId: {
      id = R.id.circle;
      CircleIndicator circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new GalleryViewpagerBinding((LinearLayout) rootView, circle, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
