/*
 * Gives typed access to the back button, title, scroll area, list and profile_edit container of
 * the activity_create_branding_type_selection layout, whose top element is a CoordinatorLayout. It
 * uses the same child IDs and lookup order as the ads type selection binding but inflates a
 * different layout resource. bind treats the root as the coordinator, then checks five children by
 * ID, throwing with the name of the first one missing. getRoot and coordinator return one and the
 * same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityCreateBrandingTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Not looked up by ID; bind assigns the root view itself, so this always equals what getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout profileEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final CustomFontTextView title;

  private ActivityCreateBrandingTypeSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backBtn, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout profileEdit, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollLayout, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coordinator = coordinator;
    this.profileEdit = profileEdit;
    this.recyclerView = recyclerView;
    this.scrollLayout = scrollLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBrandingTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBrandingTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_create_branding_type_selection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBrandingTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Cast before any further lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before a missing child could be reported.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.profile_edit;
      LinearLayout profileEdit = (LinearLayout) rootView.findViewById(id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = (ScrollView) rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five ID lookups found their views; rootView and coordinator are
      // passed as the same object.
      return new ActivityCreateBrandingTypeSelectionBinding((CoordinatorLayout) rootView, backBtn,
          coordinator, profileEdit, recyclerView, scrollLayout, title);
    }
    // With back_btn present but profile_edit absent, id holds R.id.profile_edit at the break, so
    // the message names profile_edit and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
