/*
 * Gives typed access to the single required child of the activity_more_transition layout, a pager
 * with id transitionpager. The inflate overloads build the layout and call bind. bind returns a
 * binding only when that child exists and the root is a LinearLayout, and throws otherwise.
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
import com.miberen.local.video.oldSdkPackage.ui.ExtViewPagerNoScroll;

public final class ActivityMoreTransitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtViewPagerNoScroll transitionpager;

  private ActivityMoreTransitionBinding(@NonNull LinearLayout rootView,
      @NonNull ExtViewPagerNoScroll transitionpager) {
    this.rootView = rootView;
    this.transitionpager = transitionpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so bind always gets the layout's own root; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_more_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreTransitionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.transitionpager;
      // A view under this id that is not an ExtViewPagerNoScroll throws ClassCastException at this
      // assignment, before the null check.
      ExtViewPagerNoScroll transitionpager = rootView.findViewById(id);
      if (transitionpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when the pager was
      // found.
      return new ActivityMoreTransitionBinding((LinearLayout) rootView, transitionpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
