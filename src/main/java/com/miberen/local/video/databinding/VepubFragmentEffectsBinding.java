/*
 * Binds the effects layout: inflate loads R.layout.vepub_fragment_effects and bind finds seven
 * views by id (two image views, two linear layouts, a ParallaxRecyclerView, a RecyclerView and a
 * text view), keeping them in public final fields. Construction goes only through bind, so every
 * field is non-null once an instance exists; the first view not found stops the lookups and raises
 * a NullPointerException naming its id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ParallaxRecyclerView;

public final class VepubFragmentEffectsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEffectCancel;

  @NonNull
  public final ImageView ivEffectSure;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ParallaxRecyclerView rvData;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvEffectTitle;

  private VepubFragmentEffectsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEffectCancel, @NonNull ImageView ivEffectSure,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llMenu,
      @NonNull ParallaxRecyclerView rvData, @NonNull RecyclerView rvSort,
      @NonNull TextView tvEffectTitle) {
    this.rootView = rootView;
    this.ivEffectCancel = ivEffectCancel;
    this.ivEffectSure = ivEffectSure;
    this.llAdd = llAdd;
    this.llMenu = llMenu;
    this.rvData = rvData;
    this.rvSort = rvSort;
    this.tvEffectTitle = tvEffectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view handed to bind is the layout root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.vepub_fragment_effects, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentEffectsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ivEffectCancel;
      ImageView ivEffectCancel = (ImageView) rootView.findViewById(id);
      if (ivEffectCancel == null) {
        break missingId;
      }

      id = R.id.ivEffectSure;
      ImageView ivEffectSure = (ImageView) rootView.findViewById(id);
      if (ivEffectSure == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The cast needs the view under rv_data to be a ParallaxRecyclerView; a plain RecyclerView
      // there would throw ClassCastException rather than report a missing id.
      ParallaxRecyclerView rvData = (ParallaxRecyclerView) rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = (RecyclerView) rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tvEffectTitle;
      TextView tvEffectTitle = (TextView) rootView.findViewById(id);
      if (tvEffectTitle == null) {
        break missingId;
      }

      return new VepubFragmentEffectsBinding((FrameLayout) rootView, ivEffectCancel, ivEffectSure,
          llAdd, llMenu, rvData, rvSort, tvEffectTitle);
    }
    // Example: if ll_menu is missing, lookups stop there and the message ends with the full
    // resource name, of the form package:id/ll_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
