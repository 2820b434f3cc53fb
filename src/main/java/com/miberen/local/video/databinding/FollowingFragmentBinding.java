/*
 * Binds the following_fragment layout. Both inflate overloads inflate it and pass the root to
 * bind, which finds progressBarBottom and recyclerView by ID and stores them with the root in
 * final fields. Callers keep the instance instead of repeating lookups.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FollowingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  private FollowingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build layout params from the parent
    // without adding the view. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.following_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so leaving this block early lets the code after it name
    // the first view not found.
    missingId: {
      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FollowingFragmentBinding((RelativeLayout) rootView, progressBarBottom,
          recyclerView);
    }
    // Example: if progressBarBottom is found but recyclerView is not, id is R.id.recyclerView and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
