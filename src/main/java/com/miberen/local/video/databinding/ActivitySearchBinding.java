/*
 * Gives typed access to the views of R.layout.activity_search under a CoordinatorLayout root.
 * These are three image buttons, an auto-complete text field, a linear layout, a list view, a
 * recycler view, two relative layouts, a toolbar and two custom-font text views. inflate builds
 * the tree and hands its root to bind, and bind can also wrap a tree the caller already has. bind
 * resolves the children by ID in a fixed order and returns a binding that holds all of them. If a
 * child cannot be found, it throws a NullPointerException naming the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnSearchFilter;

  /**
   * Refers to the same CoordinatorLayout as rootView; it is exposed publicly, while rootView is
   * reached through getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final LinearLayout lenrButtons;

  @NonNull
  public final ListView listTrendingSearch;

  @NonNull
  public final RecyclerView lvSearch;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final CustomFontTextView recentsearchtxt;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvNoPosts;

  /**
   * Private, so every instance comes from bind after all its lookups have returned non-null views.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnSearchFilter, @NonNull CoordinatorLayout coordinator,
      @NonNull AutoCompleteTextView etSearch, @NonNull LinearLayout lenrButtons,
      @NonNull ListView listTrendingSearch, @NonNull RecyclerView lvSearch,
      @NonNull RelativeLayout progressBarBottom, @NonNull CustomFontTextView recentsearchtxt,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvNoPosts) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.btnSearch = btnSearch;
    this.btnSearchFilter = btnSearchFilter;
    this.coordinator = coordinator;
    this.etSearch = etSearch;
    this.lenrButtons = lenrButtons;
    this.listTrendingSearch = listTrendingSearch;
    this.lvSearch = lvSearch;
    this.progressBarBottom = progressBarBottom;
    this.recentsearchtxt = recentsearchtxt;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.tvNoPosts = tvNoPosts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attach, so the root has no parent to supply its layout
   * parameters.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, and it requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with a single failure exit. Each lookup first stores its ID in id, so a
    // break leaves id at the missing view. Example: if R.id.etSearch is absent, the three image
    // buttons and the coordinator resolve, id is R.id.etSearch, and the throw names it.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = (ImageButton) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchFilter;
      ImageButton btnSearchFilter = (ImageButton) rootView.findViewById(id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it needs no lookup and cannot trigger the
      // missing-view path; id is not updated for it.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.etSearch;
      AutoCompleteTextView etSearch = (AutoCompleteTextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lenrButtons;
      LinearLayout lenrButtons = (LinearLayout) rootView.findViewById(id);
      if (lenrButtons == null) {
        break missingId;
      }

      id = R.id.listTrendingSearch;
      ListView listTrendingSearch = (ListView) rootView.findViewById(id);
      if (listTrendingSearch == null) {
        break missingId;
      }

      id = R.id.lvSearch;
      RecyclerView lvSearch = (RecyclerView) rootView.findViewById(id);
      if (lvSearch == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recentsearchtxt;
      CustomFontTextView recentsearchtxt = (CustomFontTextView) rootView.findViewById(id);
      if (recentsearchtxt == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoPosts;
      CustomFontTextView tvNoPosts = (CustomFontTextView) rootView.findViewById(id);
      if (tvNoPosts == null) {
        break missingId;
      }

      // Runs only after all thirteen children have resolved; the cast requires the layout root to
      // be a CoordinatorLayout.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, btnBackSearch, btnSearch,
          btnSearchFilter, coordinator, etSearch, lenrButtons, listTrendingSearch, lvSearch,
          progressBarBottom, recentsearchtxt, rlSearchHeader, toolbar, tvNoPosts);
    }
    // getResourceName converts the numeric ID into its resource name, so the message identifies
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
