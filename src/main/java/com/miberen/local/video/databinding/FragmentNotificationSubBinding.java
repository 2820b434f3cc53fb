/*
 * Binds the fragment_notification_sub layout, whose root is a CoordinatorLayout, to typed fields
 * for a notifications container, a RecyclerView, a bottom progress layout, a SwipeRefreshLayout
 * and a no-notifications text view. Both inflate overloads create the tree and end in bind, which
 * callers may also call on an existing root. bind resolves five children by id in order, exposes
 * the root as coordinator, and returns a binding only when all five exist; the first missing id is
 * reported in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class FragmentNotificationSubBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout linearNoifications;

  @NonNull
  public final RecyclerView listMagazines;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomFontTextView tvNoNotifications;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private FragmentNotificationSubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout linearNoifications,
      @NonNull RecyclerView listMagazines, @NonNull RelativeLayout progressBarBottom,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomFontTextView tvNoNotifications) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.linearNoifications = linearNoifications;
    this.listMagazines = listMagazines;
    this.progressBarBottom = progressBarBottom;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, so parent only supplies layout params; a
    // true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSubBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      // Casting before any lookup makes a root that is not a CoordinatorLayout fail with
      // ClassCastException, not with the missing-id message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.linearNoifications;
      LinearLayout linearNoifications = rootView.findViewById(id);
      if (linearNoifications == null) {
        break missingId;
      }

      id = R.id.listMagazines;
      RecyclerView listMagazines = rootView.findViewById(id);
      if (listMagazines == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      CustomFontTextView tvNoNotifications = rootView.findViewById(id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationSubBinding((CoordinatorLayout) rootView, coordinator,
          linearNoifications, listMagazines, progressBarBottom, swipeRefreshLayout,
          tvNoNotifications);
    }
    // Example: with listMagazines absent, id is left at R.id.listMagazines, the message names it,
    // and the progressBarBottom, swipe_refresh_layout and tvNoNotifications lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
