/*
 * Binds the blank_recycler_view_holder layout, whose LinearLayout root serves as the blank card
 * and contains a main_layout child. bind reuses the root as blankCard and looks up only
 * main_layout. If that view is missing, bind throws with its resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class BlankRecyclerViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same view as rootView, since bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout blankCard;

  @NonNull
  public final LinearLayout mainLayout;

  private BlankRecyclerViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blankCard, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.blankCard = blankCard;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankRecyclerViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blank_recycler_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankRecyclerViewHolderBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of another type fails with ClassCastException before
    // main_layout is checked.
    LinearLayout blankCard = (LinearLayout) rootView;

    int id;
    // With a single lookup, the labeled block has one exit besides the return. A null main_layout
    // breaks out with id already holding R.id.main_layout, and the exception below names it.
    missingId: {
      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      return new BlankRecyclerViewHolderBinding((LinearLayout) rootView, blankCard, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
