/*
 * Binds the review layout, a CoordinatorLayout root with an AppBarLayout, a ViewPager and a
 * TabLayout. communityNestedScroll is not looked up by ID; it refers to the root itself, so the
 * binding holds the same object in two fields. bind resolves the other three children in order and
 * throws naming the first missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

@SuppressWarnings("unused")
public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout communityNestedScroll;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FragmentReviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout communityNestedScroll, @NonNull AppBarLayout homeAppbar,
      @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.communityNestedScroll = communityNestedScroll;
    this.homeAppbar = homeAppbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; attaching is done below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    // The cast that follows runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any child is searched.
    missingId: {
      // The root view itself is the community scroll container.
      CoordinatorLayout communityNestedScroll = (CoordinatorLayout) rootView;

      // Since the root is taken without a lookup, home_appbar is the first ID that can be missing,
      // and id is always assigned before any break.
      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Both the root and communityNestedScroll arguments are the same rootView object.
      return new FragmentReviewBinding((CoordinatorLayout) rootView, communityNestedScroll,
          homeAppbar, pager, tabs);
    }
    // id holds the failed ID, so the message names, for example, id/pager when only the ViewPager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
