/*
 * Binds listitem_upcomingmatch_info to seven required views: one card, four text views and two
 * image views. The inflate overloads build the layout and pass its root to bind. bind searches the
 * root's subtree for each id in declaration order and builds the binding only once all seven are
 * present. A missing id aborts with a NullPointerException carrying that id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ListitemUpcomingmatchInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rlListGenres;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameGroup;

  @NonNull
  public final TextView tvVenue;

  /**
   * Typed as ImageView, so the view under R.id.tvteamFirstImage must be an ImageView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvteamFirstImage;

  /**
   * Same rule for R.id.tvteamSecondImage; the two image views are looked up last, after all the
   * text views.
   */
  @NonNull
  public final ImageView tvteamSecondImage;

  private ListitemUpcomingmatchInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView rlListGenres, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNameGroup, @NonNull TextView tvVenue,
      @NonNull ImageView tvteamFirstImage, @NonNull ImageView tvteamSecondImage) {
    this.rootView = rootView;
    this.rlListGenres = rlListGenres;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNameGroup = tvNameGroup;
    this.tvVenue = tvVenue;
    this.tvteamFirstImage = tvteamFirstImage;
    this.tvteamSecondImage = tvteamSecondImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUpcomingmatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUpcomingmatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_upcomingmatch_info, parent, false);
    if (attachToParent) {
      // Attaching after inflation still binds the same root; a null parent with attachToParent
      // true throws here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUpcomingmatchInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first null. If tvNameGroup is absent, tvVenue and both image views are
    // never searched, and the exception names R.id.tvNameGroup.
    missingId: {
      id = R.id.rlListGenres;
      CardView rlListGenres = rootView.findViewById(id);
      if (rlListGenres == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameGroup;
      TextView tvNameGroup = rootView.findViewById(id);
      if (tvNameGroup == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      id = R.id.tvteamFirstImage;
      ImageView tvteamFirstImage = rootView.findViewById(id);
      if (tvteamFirstImage == null) {
        break missingId;
      }

      id = R.id.tvteamSecondImage;
      ImageView tvteamSecondImage = rootView.findViewById(id);
      if (tvteamSecondImage == null) {
        break missingId;
      }

      return new ListitemUpcomingmatchInfoBinding((RelativeLayout) rootView, rlListGenres, tvDate,
          tvName, tvNameGroup, tvVenue, tvteamFirstImage, tvteamSecondImage);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // form so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
