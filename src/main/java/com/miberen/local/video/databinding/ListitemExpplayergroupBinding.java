/*
 * Gives typed access to the team text view of a group list row. inflate builds the row from its
 * layout and forwards it to bind, and bind looks up the view by id, wrapping it with the root or
 * throwing a NullPointerException that names the id it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ListitemExpplayergroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPlayerTeam;

  private ListitemExpplayergroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPlayerTeam) {
    this.rootView = rootView;
    this.tvPlayerTeam = tvPlayerTeam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemExpplayergroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached and the layout params on its
    // root in the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemExpplayergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_expplayergroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemExpplayergroupBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvPlayerTeam;
      TextView tvPlayerTeam = rootView.findViewById(id);
      if (tvPlayerTeam == null) {
        break missingId;
      }

      // The cast assumes the bound view is a RelativeLayout; binding a view of another type throws
      // ClassCastException here.
      return new ListitemExpplayergroupBinding((RelativeLayout) rootView, tvPlayerTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
