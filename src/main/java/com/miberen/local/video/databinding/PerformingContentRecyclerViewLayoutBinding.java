/*
 * Wraps the views of the performing_content_recycler_view_layout resource so callers get typed
 * references instead of repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and throws a NullPointerException naming
 * the first absent id; otherwise it hands every reference to the private constructor. The object
 * holds only final fields, so it reflects the tree as it was at bind time.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class PerformingContentRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  /**
   * coordinator is not looked up by id; bind sets it to the root view itself, so it and getRoot
   * return one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final EnglishFontTextView dateDropdown;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final CustomFontTextView tvKeywordPref;

  @NonNull
  public final EnglishFontTextView viewsText;

  private PerformingContentRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull RelativeLayout coordinator,
      @NonNull EnglishFontTextView dateDropdown, @NonNull AppBarLayout homeAppbar,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout toolbar, @NonNull CustomFontTextView tvKeywordPref,
      @NonNull EnglishFontTextView viewsText) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.coordinator = coordinator;
    this.dateDropdown = dateDropdown;
    this.homeAppbar = homeAppbar;
    this.parentLayout = parentLayout;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvKeywordPref = tvKeywordPref;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformingContentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformingContentRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // yet return the layout's own root, not the parent, which is what bind needs; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.performing_content_recycler_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformingContentRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block can name it; only full success returns from inside.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // The root is reused as coordinator without a lookup; this cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.date_dropdown;
      EnglishFontTextView dateDropdown = rootView.findViewById(id);
      if (dateDropdown == null) {
        break missingId;
      }

      id = R.id.home_appbar;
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

      id = R.id.swipe_refresh_layout;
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

      id = R.id.views_text;
      EnglishFontTextView viewsText = rootView.findViewById(id);
      if (viewsText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which keeps the @NonNull promise on
      // every public field.
      return new PerformingContentRecyclerViewLayoutBinding((RelativeLayout) rootView, btnBackSearch,
          coordinator, dateDropdown, homeAppbar, parentLayout, progressBarBottom, recyclerView,
          swipeRefreshLayout, toolbar, tvKeywordPref, viewsText);
    }
    // Example: if date_dropdown is absent, the break leaves id as R.id.date_dropdown and the
    // message names that resource; the views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
