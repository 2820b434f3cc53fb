/*
 * Binds the teleprompter_scripts_recycler_view_layout layout: a RelativeLayout root with an
 * ImageButton, an AppBarLayout, several RelativeLayouts, a CardView, a LinearLayout, a
 * SwipeRefreshLayout, a RecyclerView and three CustomFontTextViews. Both inflate overloads go
 * through bind. bind resolves twelve views by ID, reuses the root as coordinator, and throws on
 * the first ID that resolves to null. Since bind is the only caller of the constructor and passes
 * only non-null views, every field of a built instance is non-null.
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

public final class TeleprompterScriptsRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  /**
   * The same object as rootView, exposed under another name; it gets no ID lookup.
   */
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
   * The constructor is private, so bind is the only way to obtain an instance. It assigns each
   * argument as given, with no checks.
   */
  private TeleprompterScriptsRecyclerViewLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static TeleprompterScriptsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeleprompterScriptsRecyclerViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that root is the layout's own root, not parent. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.teleprompter_scripts_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeleprompterScriptsRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order, each setting id first. The first null breaks out with
    // id naming that view. For example, if footer_view and toolbar are both missing, the error
    // names footer_view, because it is checked earlier.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // Cast, not looked up, so the root's type is checked only here. A root that is not a
      // RelativeLayout throws ClassCastException before edit_teleprompter is searched, even though
      // btnBackSearch was already found.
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
      // The view under this ID must be a SwipeRefreshLayout or a subclass; otherwise the
      // assignment throws ClassCastException instead of reaching the null check.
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

      // All twelve looked-up views are non-null here. The root cast is the same one already made
      // for coordinator, so it cannot fail at this point.
      return new TeleprompterScriptsRecyclerViewLayoutBinding((RelativeLayout) rootView,
          btnBackSearch, coordinator, editTeleprompter, footerView, homeAppbar, parentLayout,
          progressBarBottom, recyclerView, sponsoredAdsLayout, swipeRefreshLayout, toolbar,
          tvKeywordPref, writeScripts);
    }
    // Only reached via break, so id holds the ID of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
