/*
 * Binds the four required views of the activity_ae_list_layout layout under a CoordinatorLayout
 * root: a FrameLayout, a LinearLayout, a material TabLayout and a ViewPager. inflate creates the
 * layout unattached, adds it to the parent if asked and passes it to bind. bind looks up each id
 * in turn and throws a NullPointerException with the resource name of the first one not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public final class ActivityAeListLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentParent;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private ActivityAeListLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentParent, @NonNull LinearLayout pageLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentParent = fragmentParent;
    this.pageLayout = pageLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ae_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAeListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup skips the return; id then still holds the id of that lookup.
    missingId: {
      id = R.id.fragmentParent;
      FrameLayout fragmentParent = rootView.findViewById(id);
      if (fragmentParent == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      LinearLayout pageLayout = rootView.findViewById(id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is applied to the root only here, after the lookups, so a root
      // of another type throws ClassCastException.
      return new ActivityAeListLayoutBinding((CoordinatorLayout) rootView, fragmentParent,
          pageLayout, tabLayout, viewPager);
    }
    // The name comes from the root's Resources, for example one ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
