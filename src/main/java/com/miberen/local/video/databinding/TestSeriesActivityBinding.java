/*
 * Wraps the test_series_activity layout, rooted at a CoordinatorLayout, in typed references: its
 * app bar, collapsing toolbar, header texts, back button, count text views with their layouts,
 * swipe-refresh list, card and plain View children. inflate builds the tree from the layout
 * resource and hands the root to bind. bind looks up each child by ID in a fixed order and only
 * builds the object once all are found. The first missing ID ends bind with a NullPointerException
 * naming it, so a returned binding never holds a null view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class TestSeriesActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * This is not looked up by ID. bind fills it with the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EnglishFontTextView correctCount;

  @NonNull
  public final LinearLayout correctLayout;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup. The same holds for
   * the three simple view fields.
   */
  @NonNull
  public final View dummyview;

  @NonNull
  public final CustomFontTextView headerTextview;

  /**
   * Each count text view has its own LinearLayout field, for correct, pending, total and wrong.
   */
  @NonNull
  public final EnglishFontTextView pendingCount;

  @NonNull
  public final LinearLayout pendingLayout;

  @NonNull
  public final LinearLayout profileHeader;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView retestButton;

  @NonNull
  public final View simpleView;

  @NonNull
  public final View simpleViewFirst;

  @NonNull
  public final View simpleViewOne;

  @NonNull
  public final CustomFontTextView subTextview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CardView testSeriesLayout;

  @NonNull
  public final RelativeLayout toolbarHeader;

  @NonNull
  public final EnglishFontTextView totalCount;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final EnglishFontTextView wrongCount;

  @NonNull
  public final LinearLayout wrongLayout;

  /**
   * Private and called only from bind, which has already checked every argument for null.
   * Parameters follow the field order, so reordering one side without the other would swap views
   * of the same type.
   */
  private TestSeriesActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backBtn,
      @NonNull CollapsingToolbarLayout collapseToolbar, @NonNull CoordinatorLayout coordinator,
      @NonNull EnglishFontTextView correctCount, @NonNull LinearLayout correctLayout,
      @NonNull View dummyview, @NonNull CustomFontTextView headerTextview,
      @NonNull EnglishFontTextView pendingCount, @NonNull LinearLayout pendingLayout,
      @NonNull LinearLayout profileHeader, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull CustomFontTextView retestButton,
      @NonNull View simpleView, @NonNull View simpleViewFirst, @NonNull View simpleViewOne,
      @NonNull CustomFontTextView subTextview, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CardView testSeriesLayout, @NonNull RelativeLayout toolbarHeader,
      @NonNull EnglishFontTextView totalCount, @NonNull LinearLayout totalLayout,
      @NonNull EnglishFontTextView wrongCount, @NonNull LinearLayout wrongLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.collapseToolbar = collapseToolbar;
    this.coordinator = coordinator;
    this.correctCount = correctCount;
    this.correctLayout = correctLayout;
    this.dummyview = dummyview;
    this.headerTextview = headerTextview;
    this.pendingCount = pendingCount;
    this.pendingLayout = pendingLayout;
    this.profileHeader = profileHeader;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.retestButton = retestButton;
    this.simpleView = simpleView;
    this.simpleViewFirst = simpleViewFirst;
    this.simpleViewOne = simpleViewOne;
    this.subTextview = subTextview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.testSeriesLayout = testSeriesLayout;
    this.toolbarHeader = toolbarHeader;
    this.totalCount = totalCount;
    this.totalLayout = totalLayout;
    this.wrongCount = wrongCount;
    this.wrongLayout = wrongLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSeriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSeriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params. Attaching is done below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.test_series_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSeriesActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so leaving this block by break makes id name the first
    // missing view. If app_bar_layout and back_btn are found but collapse_toolbar is not, the
    // error names collapse_toolbar and no later ID is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // The coordinator field is the root, taken by cast rather than searched, so id is not
      // updated. A root of another class throws ClassCastException here, not the
      // NullPointerException below.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // The count views are EnglishFontTextView, while the header and sub texts are
      // CustomFontTextView. A view with this ID of another class fails the cast at assignment with
      // ClassCastException.
      id = R.id.correct_count;
      EnglishFontTextView correctCount = rootView.findViewById(id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_layout;
      LinearLayout correctLayout = rootView.findViewById(id);
      if (correctLayout == null) {
        break missingId;
      }

      id = R.id.dummyview;
      View dummyview = rootView.findViewById(id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.header_textview;
      CustomFontTextView headerTextview = rootView.findViewById(id);
      if (headerTextview == null) {
        break missingId;
      }

      id = R.id.pending_count;
      EnglishFontTextView pendingCount = rootView.findViewById(id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.pending_layout;
      LinearLayout pendingLayout = rootView.findViewById(id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.profile_header;
      LinearLayout profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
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

      id = R.id.retest_button;
      CustomFontTextView retestButton = rootView.findViewById(id);
      if (retestButton == null) {
        break missingId;
      }

      id = R.id.simple_view;
      View simpleView = rootView.findViewById(id);
      if (simpleView == null) {
        break missingId;
      }

      id = R.id.simple_view_first;
      View simpleViewFirst = rootView.findViewById(id);
      if (simpleViewFirst == null) {
        break missingId;
      }

      id = R.id.simple_view_one;
      View simpleViewOne = rootView.findViewById(id);
      if (simpleViewOne == null) {
        break missingId;
      }

      id = R.id.sub_textview;
      CustomFontTextView subTextview = rootView.findViewById(id);
      if (subTextview == null) {
        break missingId;
      }

      // findViewById searches the whole tree, so this SwipeRefreshLayout is found wherever it sits
      // below the root. If two views share the ID, the first match is used.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.test_series_layout;
      CardView testSeriesLayout = rootView.findViewById(id);
      if (testSeriesLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      RelativeLayout toolbarHeader = rootView.findViewById(id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.total_count;
      EnglishFontTextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_layout;
      LinearLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.wrong_count;
      EnglishFontTextView wrongCount = rootView.findViewById(id);
      if (wrongCount == null) {
        break missingId;
      }

      id = R.id.wrong_layout;
      LinearLayout wrongLayout = rootView.findViewById(id);
      if (wrongLayout == null) {
        break missingId;
      }

      // This is reached only when all twenty-four lookups succeed. The root is cast again for
      // rootView and passed once more as coordinator.
      return new TestSeriesActivityBinding((CoordinatorLayout) rootView, appBarLayout, backBtn,
          collapseToolbar, coordinator, correctCount, correctLayout, dummyview, headerTextview,
          pendingCount, pendingLayout, profileHeader, progressBarBottom, recyclerView, retestButton,
          simpleView, simpleViewFirst, simpleViewOne, subTextview, swipeRefreshLayout,
          testSeriesLayout, toolbarHeader, totalCount, totalLayout, wrongCount, wrongLayout);
    }
    // getResourceName returns the ID's full package:type/entry name, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
