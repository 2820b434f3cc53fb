/*
 * Binds the keyword search screen's views, such as its header, list, filter button and
 * empty-result text, to typed fields. Both inflate methods end in bind, which resolves each
 * required view under the root in turn. It returns a complete binding or throws with the resource
 * name of the first view it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityKeywordBinding implements ViewBinding {
  /**
   * This holds the same object as coordinator, since bind passes the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton btnSearchFilter;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final CustomFontTextView tvKeywordPref;

  @NonNull
  public final CustomFontTextView tvNoPosts;

  private ActivityKeywordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull ImageButton btnSearchFilter,
      @NonNull CoordinatorLayout coordinator, @NonNull RelativeLayout progressBarBottom,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSearchHeader,
      @NonNull CustomFontTextView tvKeywordPref, @NonNull CustomFontTextView tvNoPosts) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.btnSearchFilter = btnSearchFilter;
    this.coordinator = coordinator;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.rlSearchHeader = rlSearchHeader;
    this.tvKeywordPref = tvKeywordPref;
    this.tvNoPosts = tvNoPosts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the caller a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so the returned view is the layout root and
    // not the parent. parent is passed only so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_keyword, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means one lookup
    // came back null.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchFilter;
      ImageButton btnSearchFilter = rootView.findViewById(id);
      if (btnSearchFilter == null) {
        break missingId;
      }

      // The root itself is used as coordinator, and id is left unchanged. A root of any other type
      // throws ClassCastException at this cast, not the missing-view NullPointerException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.tvKeywordPref;
      CustomFontTextView tvKeywordPref = rootView.findViewById(id);
      if (tvKeywordPref == null) {
        break missingId;
      }

      id = R.id.tvNoPosts;
      CustomFontTextView tvNoPosts = rootView.findViewById(id);
      if (tvNoPosts == null) {
        break missingId;
      }

      return new ActivityKeywordBinding((CoordinatorLayout) rootView, btnBackSearch, btnSearchFilter,
          coordinator, progressBarBottom, recyclerView, rlSearchHeader, tvKeywordPref, tvNoPosts);
    }
    // Because lookups stop at the first null, only that view is reported. For example, with both
    // recyclerView and tvNoPosts absent, the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
