/*
 * Binds the detail_desc_page_actions layout. The ConstraintLayout root is kept as both rootView
 * and descPageActionsLayout, and three CustomFontTextView children are found by id. Lookups run in
 * the order player_imageview, source_count, tvSource, and each throws its own NullPointerException
 * as soon as a view is missing, so later views are not searched. Callers reach the views through
 * the public fields once inflate or bind returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DetailDescPageActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout descPageActionsLayout;

  /**
   * Despite its name, this field is typed CustomFontTextView, so the view under player_imageview
   * must be that class or bind fails on the cast.
   */
  @NonNull
  public final CustomFontTextView playerImageview;

  @NonNull
  public final CustomFontTextView sourceCount;

  @NonNull
  public final CustomFontTextView tvSource;

  private DetailDescPageActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout descPageActionsLayout,
      @NonNull CustomFontTextView playerImageview, @NonNull CustomFontTextView sourceCount,
      @NonNull CustomFontTextView tvSource) {
    this.rootView = rootView;
    this.descPageActionsLayout = descPageActionsLayout;
    this.playerImageview = playerImageview;
    this.sourceCount = sourceCount;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDescPageActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDescPageActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.detail_desc_page_actions, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDescPageActionsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-view check.
    ConstraintLayout descPageActionsLayout = (ConstraintLayout) rootView;

    int id = R.id.player_imageview;
    CustomFontTextView playerImageview = (CustomFontTextView) rootView.findViewById(id);
    if (playerImageview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // id is reused so that each error message names the id that was just searched for.
    id = R.id.source_count;
    CustomFontTextView sourceCount = (CustomFontTextView) rootView.findViewById(id);
    if (sourceCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvSource;
    CustomFontTextView tvSource = (CustomFontTextView) rootView.findViewById(id);
    if (tvSource == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView and as descPageActionsLayout, so both fields point at
    // the same view.
    return new DetailDescPageActionsBinding((ConstraintLayout) rootView, descPageActionsLayout,
        playerImageview, sourceCount, tvSource);
  }
}
