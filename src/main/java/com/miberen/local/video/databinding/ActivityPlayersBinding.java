/*
 * Binds the activity_players layout: a RelativeLayout root with a back button, an
 * ExpandableListView, a LinearLayout, a header RelativeLayout, and four TextViews for date, match
 * name, venue and tvnoData. Control passes from either inflate overload into bind. bind resolves
 * eight children by ID, throws on the first absent one, and otherwise hands all of them to the
 * private constructor. The instance stores every reference in a final field, so later code reads
 * the views without calling findViewById again.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityPlayersBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ExpandableListView expPlayerList;

  @NonNull
  public final LinearLayout linearPlayer;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvVenue;

  @NonNull
  public final TextView tvnoData;

  /**
   * Only bind calls this, and only once all eight children have been found.
   */
  private ActivityPlayersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull ExpandableListView expPlayerList,
      @NonNull LinearLayout linearPlayer, @NonNull RelativeLayout rlSearchHeader,
      @NonNull TextView tvDate, @NonNull TextView tvMatchName, @NonNull TextView tvVenue,
      @NonNull TextView tvnoData) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.expPlayerList = expPlayerList;
    this.linearPlayer = linearPlayer;
    this.rlSearchHeader = rlSearchHeader;
    this.tvDate = tvDate;
    this.tvMatchName = tvMatchName;
    this.tvVenue = tvVenue;
    this.tvnoData = tvnoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is never added twice; when requested, it is added once
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_players, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // With eight sequential lookups, a layout missing both tvDate and tvnoData reports only
    // tvDate, because tvDate is checked fifth and the block exits there.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.expPlayerList;
      ExpandableListView expPlayerList = rootView.findViewById(id);
      if (expPlayerList == null) {
        break missingId;
      }

      id = R.id.linearPlayer;
      LinearLayout linearPlayer = rootView.findViewById(id);
      if (linearPlayer == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = rootView.findViewById(id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      // This is the last check; reaching the return below requires all eight views to be present.
      id = R.id.tvnoData;
      TextView tvnoData = rootView.findViewById(id);
      if (tvnoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPlayersBinding((RelativeLayout) rootView, btnBackSearch, expPlayerList,
          linearPlayer, rlSearchHeader, tvDate, tvMatchName, tvVenue, tvnoData);
    }
    // The integer ID left by the failing lookup becomes a readable resource name, so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
