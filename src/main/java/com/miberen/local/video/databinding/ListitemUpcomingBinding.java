/*
 * Binds listitem_upcoming to its three required views: the rlListGenres card and the tvDate and
 * tvName text views. inflate creates the tree and delegates to bind. bind finds the views in that
 * order and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ListitemUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView rlListGenres;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ListitemUpcomingBinding(@NonNull RelativeLayout rootView, @NonNull CardView rlListGenres,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlListGenres = rlListGenres;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and no container-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that container;
    // addView then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUpcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlListGenres;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than breaking out as a null.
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

      // Reached only when all three lookups succeed; the root must also be a RelativeLayout or the
      // cast throws.
      return new ListitemUpcomingBinding((RelativeLayout) rootView, rlListGenres, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
