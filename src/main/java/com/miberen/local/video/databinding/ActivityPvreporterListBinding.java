/*
 * Wraps the activity_pvreporter_list layout, whose root is a ConstraintLayout, in an object
 * holding a back button, an ExpandableListView, a toolbar and a toolbar title. inflate creates the
 * tree and defers to bind. bind resolves the four child IDs in a fixed order and builds the
 * binding only after all of them resolve, so a caller never receives a partly filled object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPvreporterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ExpandableListView listView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  private ActivityPvreporterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ExpandableListView listView,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.listView = listView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvreporterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvreporterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the explicit addView below, not by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pvreporter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvreporterListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: any failed lookup jumps past the constructor call
    // to the exception code. The error message names the ID that is current at that moment.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.list_view;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      CustomFontTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view error.
      return new ActivityPvreporterListBinding((ConstraintLayout) rootView, backBtn, listView,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
