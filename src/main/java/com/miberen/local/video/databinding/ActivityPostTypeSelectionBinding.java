/*
 * Gives typed access to the views of R.layout.activity_post_type_selection: a back button, a
 * LinearLayout, a RecyclerView, a ScrollView and a title text view, plus the CoordinatorLayout
 * root. inflate builds the layout and forwards its root to bind. bind looks up each id and throws
 * a NullPointerException naming the first one it cannot find; otherwise it returns a binding whose
 * getRoot and coordinator both point at the root.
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

public final class ActivityPostTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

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

  /**
   * Private, so every instance has passed bind's null checks first.
   */
  private ActivityPostTypeSelectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPostTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTypeSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // The root itself, not a child lookup; a root that is not a CoordinatorLayout fails here
      // with ClassCastException, after back_btn has already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.profile_edit;
      LinearLayout profileEdit = rootView.findViewById(id);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPostTypeSelectionBinding((CoordinatorLayout) rootView, backBtn, coordinator,
          profileEdit, recyclerView, scrollLayout, title);
    }
    // id still holds the failed lookup, for example R.id.recycler_view if the list is absent, and
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
