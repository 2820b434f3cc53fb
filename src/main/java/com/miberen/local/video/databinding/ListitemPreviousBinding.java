/*
 * Ties the listitem_previous layout to typed references for its six required child views, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child in a fixed order and returns a binding that
 * holds them all. A root that lacks any of those ids ends in a NullPointerException naming the
 * first absent id, so a returned binding never holds a null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ListitemPreviousBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that was passed to
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearInnings;

  @NonNull
  public final CardView rlListGenres;

  @NonNull
  public final ImageView sponseredCompanyLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVenue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ListitemPreviousBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearInnings, @NonNull CardView rlListGenres,
      @NonNull ImageView sponseredCompanyLogo, @NonNull TextView tvName, @NonNull TextView tvResult,
      @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.linearInnings = linearInnings;
    this.rlListGenres = rlListGenres;
    this.sponseredCompanyLogo = sponseredCompanyLogo;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attach, so the returned root sits in no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so a given parent still supplies layout params but
    // is changed only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPreviousBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so at a break id names exactly the missing view. For
    // example, if linearInnings is found but rlListGenres is not, the message carries the resource
    // name of R.id.rlListGenres, and the later ids are never searched.
    missingId: {
      id = R.id.linearInnings;
      LinearLayout linearInnings = rootView.findViewById(id);
      if (linearInnings == null) {
        break missingId;
      }

      id = R.id.rlListGenres;
      CardView rlListGenres = rootView.findViewById(id);
      if (rlListGenres == null) {
        break missingId;
      }

      id = R.id.sponsered_company_logo;
      ImageView sponseredCompanyLogo = rootView.findViewById(id);
      if (sponseredCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ListitemPreviousBinding((RelativeLayout) rootView, linearInnings, rlListGenres,
          sponseredCompanyLogo, tvName, tvResult, tvVenue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
