/*
 * Gives typed access to the ListView and the no-posts TextView in the fragment_previous layout,
 * whose root is a RelativeLayout. Inflation always goes through bind, which finds both views by ID
 * in order and throws with the resource name of the first one not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentPreviousBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvPrevious;

  @NonNull
  public final TextView tvNoPosts;

  private FragmentPreviousBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvPrevious,
      @NonNull TextView tvNoPosts) {
    this.rootView = rootView;
    this.lvPrevious = lvPrevious;
    this.tvNoPosts = tvNoPosts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached here; attachToParent
    // decides that separately.
    View root = inflater.inflate(R.layout.fragment_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          id = R.id.lvPrevious;
          ListView lvPrevious = rootView.findViewById(id);
          if (lvPrevious == null) {
              break missingId;
          }

          // Reached only when lvPrevious was found; a missing tvNoPosts leaves id set to
          // R.id.tvNoPosts for the error message.
          id = R.id.tvNoPosts;
          TextView tvNoPosts = rootView.findViewById(id);
          if (tvNoPosts == null) {
              break missingId;
          }

          // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
          return new FragmentPreviousBinding((RelativeLayout) rootView, lvPrevious, tvNoPosts);
      }
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
