/*
 * Locates the views of the fragment_title_layout, whose root is a RelativeLayout, and exposes them
 * as non-null final fields. The inflate overloads inflate the layout and hand its root to bind,
 * which can also be called on a view inflated elsewhere. bind resolves nine children by ID in a
 * fixed order and builds the object only if all of them are present; otherwise it throws a
 * NullPointerException naming the first missing ID. tmpBar is not a child lookup but the root
 * itself.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView btnAddTitles;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnReset;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final LinearLayout recycleParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same RelativeLayout instance as rootView, so changes made through tmpBar affect the
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout tmpBar;

  @NonNull
  public final EnglishFontTextView tvAdded;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final FrameLayout tvTitleContentLayout;

  private FragmentTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView btnAddTitles, @NonNull EnglishFontTextView btnLeft,
      @NonNull EnglishFontTextView btnReset, @NonNull EnglishFontTextView btnRight,
      @NonNull LinearLayout recycleParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tmpBar, @NonNull EnglishFontTextView tvAdded,
      @NonNull EnglishFontTextView tvTitle, @NonNull FrameLayout tvTitleContentLayout) {
    this.rootView = rootView;
    this.btnAddTitles = btnAddTitles;
    this.btnLeft = btnLeft;
    this.btnReset = btnReset;
    this.btnRight = btnRight;
    this.recycleParent = recycleParent;
    this.recyclerView = recyclerView;
    this.tmpBar = tmpBar;
    this.tvAdded = tvAdded;
    this.tvTitle = tvTitle;
    this.tvTitleContentLayout = tvTitleContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTitleLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.btnAddTitles;
      EnglishFontTextView btnAddTitles = rootView.findViewById(id);
      if (btnAddTitles == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnReset;
      EnglishFontTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.recycleParent;
      LinearLayout recycleParent = rootView.findViewById(id);
      if (recycleParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken directly from rootView instead of through findViewById, so no ID check applies and
      // no missing-view error can come from it. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout tmpBar = (RelativeLayout) rootView;

      id = R.id.tvAdded;
      EnglishFontTextView tvAdded = rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLayout;
      FrameLayout tvTitleContentLayout = rootView.findViewById(id);
      if (tvTitleContentLayout == null) {
        break missingId;
      }

      return new FragmentTitleLayoutBinding((RelativeLayout) rootView, btnAddTitles, btnLeft,
          btnReset, btnRight, recycleParent, recyclerView, tmpBar, tvAdded, tvTitle,
          tvTitleContentLayout);
    }
    // Resolves the failing ID to its resource name; if tvAdded is absent, for example, the message
    // ends with id/tvAdded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
