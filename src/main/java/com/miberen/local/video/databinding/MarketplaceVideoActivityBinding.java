/*
 * Holds typed references to the views of the marketplace_video_activity screen. These include an
 * app bar with a collapsing toolbar, tabs, a pager, a download card, a progress bar and several
 * text views. inflate builds the tree and passes its root to bind, which looks up thirteen
 * children by ID in a fixed order and returns a binding only when every one is present. The root
 * must be a CoordinatorLayout and appears twice, as rootView and as topCordinator.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class MarketplaceVideoActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * downloadCard and downloadText are separate lookups over the whole tree, so the text is not
   * resolved through the card and need not sit inside it.
   */
  @NonNull
  public final CardView downloadCard;

  @NonNull
  public final CustomFontTextView downloadText;

  /**
   * Looked up as a plain ViewPager. A layout that puts another view type under this ID fails at
   * the assignment with ClassCastException rather than with a missing-ID error.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final EnglishFontTextView selectedImagesCount;

  /**
   * A RelativeLayout found by the tabLayout ID. The Material TabLayout is the separate tabs field,
   * so keep the two apart when changing tab behaviour.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the same object as rootView, because bind casts the root once more and stores it here.
   */
  @NonNull
  public final CoordinatorLayout topCordinator;

  private MarketplaceVideoActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull ImageButton btnSearch, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CardView downloadCard, @NonNull CustomFontTextView downloadText,
      @NonNull ViewPager pager, @NonNull ProgressBar progressbar,
      @NonNull EnglishFontTextView selectedImagesCount, @NonNull RelativeLayout tabLayout,
      @NonNull TabLayout tabs, @NonNull CustomFontTextView title, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout topCordinator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.btnSearch = btnSearch;
    this.collapseToolbar = collapseToolbar;
    this.downloadCard = downloadCard;
    this.downloadText = downloadText;
    this.pager = pager;
    this.progressbar = progressbar;
    this.selectedImagesCount = selectedImagesCount;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
    this.topCordinator = topCordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params, but the inflater never attaches the root. A true
   * attachToParent adds the root through addView and then needs a non-null parent.
   */
  @NonNull
  public static MarketplaceVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marketplace_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is checked before the next lookup, so the exception names the earliest missing
   * view in the order shown. For example, a layout lacking both pager and toolbar reports pager.
   */
  @NonNull
  public static MarketplaceVideoActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.downloadCard;
      CardView downloadCard = rootView.findViewById(id);
      if (downloadCard == null) {
        break missingId;
      }

      id = R.id.downloadText;
      CustomFontTextView downloadText = rootView.findViewById(id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.selectedImagesCount;
      EnglishFontTextView selectedImagesCount = rootView.findViewById(id);
      if (selectedImagesCount == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so missing children are reported first. A root
      // that is not a CoordinatorLayout then fails here with ClassCastException.
      CoordinatorLayout topCordinator = (CoordinatorLayout) rootView;

      // The second CoordinatorLayout cast repeats the one above, so both arguments are the same
      // view.
      return new MarketplaceVideoActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, btnSearch, collapseToolbar, downloadCard, downloadText, pager, progressbar,
          selectedImagesCount, tabLayout, tabs, title, toolbar, topCordinator);
    }
    // Reached only by a break, so id holds the failed lookup. getResourceName turns it into the
    // readable entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
