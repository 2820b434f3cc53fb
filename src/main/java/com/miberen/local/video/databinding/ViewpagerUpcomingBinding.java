/*
 * Binds the viewpager_upcoming layout: a FrameLayout root containing, among others, a Toolbar, a
 * header RelativeLayout, a back ImageButton, a TextView, a Material TabLayout and a ViewPager. The
 * inflate overloads create the tree and pass it to bind. bind finds the six children one after
 * another and stops at the first missing ID with a NullPointerException that names it. Only a
 * fully resolved tree reaches the private constructor, so every public field is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;

public final class ViewpagerUpcomingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  /**
   * This TabLayout is the Material Components class, so the view with this ID must be that class
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so a framework Toolbar
   * under this ID would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMatchName;

  /**
   * This is the androidx.viewpager.widget ViewPager; the layout's view must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager viewpager;

  private ViewpagerUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull RelativeLayout rlSearchHeader,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvMatchName,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.rlSearchHeader = rlSearchHeader;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvMatchName = tvMatchName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params with attachToRoot false; attachToParent true then
    // adds the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerUpcomingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order is btnBackSearch, rlSearchHeader, tabs, toolbar, tvMatchName, viewpager, and the
      // first absent one is the one reported.
      ImageButton btnBackSearch = rootView.findViewById(R.id.btnBackSearch);
      if (btnBackSearch == null) {
        id = R.id.btnBackSearch;
        break missingId;
      }

      RelativeLayout rlSearchHeader = rootView.findViewById(R.id.rlSearchHeader);
      if (rlSearchHeader == null) {
        id = R.id.rlSearchHeader;
        break missingId;
      }

      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      TextView tvMatchName = rootView.findViewById(R.id.tvMatchName);
      if (tvMatchName == null) {
        id = R.id.tvMatchName;
        break missingId;
      }

      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // six lookups pass.
      return new ViewpagerUpcomingBinding((FrameLayout) rootView, btnBackSearch, rlSearchHeader,
          tabs, toolbar, tvMatchName, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
