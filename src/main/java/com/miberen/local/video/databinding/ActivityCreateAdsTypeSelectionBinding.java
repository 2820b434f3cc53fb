/*
 * Gives typed access to the back button, title, scroll area, list and profile_edit container of
 * the activity_create_ads_type_selection layout, whose top element is a CoordinatorLayout. inflate
 * always ends in bind; bind reads the root itself as the coordinator and looks up five children by
 * ID in order, throwing with the first missing ID's name. The coordinator field and getRoot
 * therefore return the same object.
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

public final class ActivityCreateAdsTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Same object as rootView: bind does not search for it but reuses the root itself.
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

  private ActivityCreateAdsTypeSelectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityCreateAdsTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAdsTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; a non-null parent only
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_create_ads_type_selection, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAdsTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = (ImageButton) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another class fails with
      // ClassCastException even when a child is also missing; the coordinator must be the layout's
      // top element, not a nested view.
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

      // The root is cast a second time here; it is the same object already held in coordinator.
      return new ActivityCreateAdsTypeSelectionBinding((CoordinatorLayout) rootView, backBtn,
          coordinator, profileEdit, recyclerView, scrollLayout, title);
    }
    // For a layout lacking recycler_view, id still holds R.id.recycler_view when the break runs,
    // and scroll_layout and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
