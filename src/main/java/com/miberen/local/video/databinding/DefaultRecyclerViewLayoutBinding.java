/*
 * Binds a screen layout that has a search back button, an app bar, a list with pull-to-refresh, a
 * footer card, a sponsored layout and several text views. Bind looks up each child by id in a
 * fixed order and throws on the first one missing. The coordinator field needs no lookup because
 * it is the root itself, so the instance exposes the root view twice, once through getRoot and
 * once as coordinator.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DefaultRecyclerViewLayoutBinding implements ViewBinding {
  /**
   * This and coordinator refer to the same RelativeLayout object, so changes made through either
   * are seen by both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final CustomFontTextView editTeleprompter;

  @NonNull
  public final CardView footerView;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sponsoredAdsLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomFontTextView tvKeywordPref;

  @NonNull
  public final CustomFontTextView writeScripts;

  /**
   * Fourteen views arrive here. Because several share a type, such as the five RelativeLayouts,
   * the argument order in bind is the only thing keeping each field matched to its id.
   */
  private DefaultRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull RelativeLayout coordinator,
      @NonNull CustomFontTextView editTeleprompter, @NonNull CardView footerView,
      @NonNull AppBarLayout homeAppbar, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sponsoredAdsLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout toolbar, @NonNull CustomFontTextView tvKeywordPref,
      @NonNull CustomFontTextView writeScripts) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.coordinator = coordinator;
    this.editTeleprompter = editTeleprompter;
    this.footerView = footerView;
    this.homeAppbar = homeAppbar;
    this.parentLayout = parentLayout;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.sponsoredAdsLayout = sponsoredAdsLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvKeywordPref = tvKeywordPref;
    this.writeScripts = writeScripts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, since attachToRoot is false. The root
    // is added solely by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnBackSearch is the first lookup, so a layout missing this view and others reports
      // btnBackSearch.
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // Here the root is cast early, before the remaining lookups. A root that is not a
      // RelativeLayout throws ClassCastException at this line, even if later ids are absent, and
      // the id variable keeps the btnBackSearch value because no new id is assigned.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.edit_teleprompter;
      CustomFontTextView editTeleprompter = rootView.findViewById(id);
      if (editTeleprompter == null) {
        break missingId;
      }

      id = R.id.footer_view;
      CardView footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      // AppBarLayout comes from the Material components library. A view under home_appbar of a
      // different class throws ClassCastException at this assignment instead of being treated as
      // missing.
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sponsored_ads_layout;
      LinearLayout sponsoredAdsLayout = rootView.findViewById(id);
      if (sponsoredAdsLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // Typed as the library SwipeRefreshLayout. A subclass placed in the layout also satisfies
      // this assignment.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvKeywordPref;
      CustomFontTextView tvKeywordPref = rootView.findViewById(id);
      if (tvKeywordPref == null) {
        break missingId;
      }

      id = R.id.write_scripts;
      CustomFontTextView writeScripts = rootView.findViewById(id);
      if (writeScripts == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as the cast rootView and as coordinator. Both
      // arguments must stay the same object for getRoot and coordinator to agree.
      return new DefaultRecyclerViewLayoutBinding((RelativeLayout) rootView, btnBackSearch,
          coordinator, editTeleprompter, footerView, homeAppbar, parentLayout, progressBarBottom,
          recyclerView, sponsoredAdsLayout, swipeRefreshLayout, toolbar, tvKeywordPref,
          writeScripts);
    }
    // The name has the form package:type/entry, for example
    // "com.miberen.local.video:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message reports only the first failed id. For example, with both toolbar and
    // write_scripts absent, the search stops at toolbar, and write_scripts is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
