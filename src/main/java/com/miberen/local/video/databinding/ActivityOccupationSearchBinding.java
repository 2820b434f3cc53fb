/*
 * Gives typed access to the seven child views of the activity_occupation_search layout, whose root
 * must be a RelativeLayout. inflate builds the layout and hands its root to bind. bind looks up
 * each child by ID in field order and breaks to an error path on the first null result; otherwise
 * it passes everything to the private constructor. The error names the first absent ID, so a
 * returned binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityOccupationSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout in the final
   * constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final EditText etOccupationSearch;

  @NonNull
  public final ListView occupationList;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topicsSearchLayout;

  /**
   * Four RelativeLayout values share a type: the root, progressBarBottom, rlSearchHeader and
   * topicsSearchLayout. Misordering them here or in bind compiles and silently swaps views.
   */
  private ActivityOccupationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull EditText etOccupationSearch,
      @NonNull ListView occupationList, @NonNull RelativeLayout progressBarBottom,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout topicsSearchLayout) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.etOccupationSearch = etOccupationSearch;
    this.occupationList = occupationList;
    this.progressBarBottom = progressBarBottom;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.topicsSearchLayout = topicsSearchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOccupationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so addView is never reached and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOccupationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent only supplies LayoutParams, and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_occupation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOccupationSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which ID was missing.
    int id;
    missingId: {
      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = (ImageButton) rootView.findViewById(id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.et_occupation_search;
      // A view at et_occupation_search that is not an EditText throws ClassCastException here
      // instead of the missing-view error.
      EditText etOccupationSearch = (EditText) rootView.findViewById(id);
      if (etOccupationSearch == null) {
        break missingId;
      }

      id = R.id.occupation_list;
      ListView occupationList = (ListView) rootView.findViewById(id);
      if (occupationList == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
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

      id = R.id.topics_search_layout;
      RelativeLayout topicsSearchLayout = (RelativeLayout) rootView.findViewById(id);
      if (topicsSearchLayout == null) {
        break missingId;
      }

      return new ActivityOccupationSearchBinding((RelativeLayout) rootView, btnBackEditProfile,
          etOccupationSearch, occupationList, progressBarBottom, rlSearchHeader, toolbar,
          topicsSearchLayout);
    }
    // Example: if the first three lookups succeed but progressBarBottom is absent, id equals
    // R.id.progressBarBottom and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
