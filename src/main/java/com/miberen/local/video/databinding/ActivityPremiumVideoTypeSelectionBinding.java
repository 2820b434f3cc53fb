/*
 * Binds the activity_premium_video_type_selection layout to typed fields: a back button, a scroll
 * view, a profile_edit LinearLayout, a RecyclerView and a title. inflate builds the tree and bind
 * collects its children. bind stops at the first absent id and reports it by resource name in a
 * NullPointerException. The root must be a CoordinatorLayout, because both the coordinator field
 * and the stored root come from casting it.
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

public final class ActivityPremiumVideoTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * Same object as rootView and getRoot(); bind casts the root instead of looking up an id for it.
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

  private ActivityPremiumVideoTypeSelectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPremiumVideoTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumVideoTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // leaving the tree detached. Attaching then happens at most once, below, and bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_premium_video_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumVideoTypeSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, with recycler_view and title both absent, id still holds R.id.recycler_view
    // when the block exits, and that name appears in the message.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(R.id.back_btn);
      if (backBtn == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.profile_edit;
      LinearLayout profileEdit = rootView.findViewById(R.id.profile_edit);
      if (profileEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(R.id.scroll_layout);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ActivityPremiumVideoTypeSelectionBinding((CoordinatorLayout) rootView, backBtn,
          coordinator, profileEdit, recyclerView, scrollLayout, title);
    }
    // Reached only through a break, where id holds the failing lookup's id. getResourceName turns
    // it into the package-qualified name, of the form package:id/scroll_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
