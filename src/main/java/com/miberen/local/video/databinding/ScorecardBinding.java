/*
 * Binds the scorecard layout: inflate builds the tree, and bind looks up six child views by ID,
 * then wraps them with the RelativeLayout root in an immutable holder. The fields give callers
 * direct typed access to the list, refresh container and text views. Any missing view stops bind
 * with a NullPointerException naming its ID, so no partially filled binding is ever returned.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ScorecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final ExpandableListView expList;

  @NonNull
  public final LinearLayout scll;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvinnings;

  @NonNull
  public final TextView tvshortname;

  private ScorecardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView companyLogo,
      @NonNull ExpandableListView expList, @NonNull LinearLayout scll,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvinnings, @NonNull TextView tvshortname) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.expList = expList;
    this.scll = scll;
    this.swipe = swipe;
    this.tvinnings = tvinnings;
    this.tvshortname = tvshortname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScorecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent still supplies layout parameters,
    // then adds the root by hand when asked; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.scorecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScorecardBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    // Each step stores its ID in id before searching, so when a search returns null the break
    // leaves id pointing at exactly the view that was not found.
    missingId: {
      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.exp_list;
      ExpandableListView expList = rootView.findViewById(id);
      if (expList == null) {
        break missingId;
      }

      id = R.id.scll;
      LinearLayout scll = rootView.findViewById(id);
      if (scll == null) {
        break missingId;
      }

      id = R.id.swipe;
      // findViewById searches the root and all its descendants, so the refresh container is found
      // however deeply it is nested.
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tvinnings;
      TextView tvinnings = rootView.findViewById(id);
      if (tvinnings == null) {
        break missingId;
      }

      id = R.id.tvshortname;
      TextView tvshortname = rootView.findViewById(id);
      if (tvshortname == null) {
        break missingId;
      }

      return new ScorecardBinding((RelativeLayout) rootView, companyLogo, expList, scll, swipe,
          tvinnings, tvshortname);
    }
    // The message reads like "Missing required view with ID: <package>:id/swipe" when only swipe
    // is absent; getResourceName itself throws if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
