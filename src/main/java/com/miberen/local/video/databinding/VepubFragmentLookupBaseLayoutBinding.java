/*
 * Wraps an inflated vepub_fragment_lookup_base_layout tree whose RelativeLayout root also serves
 * as the rlLookup field. The other fields are a checkbox, two lists, a seekbar container, a
 * seekbar and a text view. inflate builds the tree, and bind resolves each required id in order,
 * throwing on the first absent one before the private constructor stores them.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.miberen.local.video.vesdk.publik.ui.ParallaxRecyclerView;

public final class VepubFragmentLookupBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbApplyToAll;

  @NonNull
  public final RecyclerView filterSort;

  @NonNull
  public final LinearLayout llSbar;

  @NonNull
  public final ParallaxRecyclerView recyclerViewFilter;

  /**
   * Always the same object that getRoot returns, since bind fills it from rootView rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlLookup;

  @NonNull
  public final ExtSeekBar2 sbarStrength;

  @NonNull
  public final TextView seekbatText;

  private VepubFragmentLookupBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbApplyToAll, @NonNull RecyclerView filterSort,
      @NonNull LinearLayout llSbar, @NonNull ParallaxRecyclerView recyclerViewFilter,
      @NonNull RelativeLayout rlLookup, @NonNull ExtSeekBar2 sbarStrength,
      @NonNull TextView seekbatText) {
    this.rootView = rootView;
    this.cbApplyToAll = cbApplyToAll;
    this.filterSort = filterSort;
    this.llSbar = llSbar;
    this.recyclerViewFilter = recyclerViewFilter;
    this.rlLookup = rlLookup;
    this.sbarStrength = sbarStrength;
    this.seekbatText = seekbatText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentLookupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentLookupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only shapes layout params; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.vepub_fragment_lookup_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cbApplyToAll, filter_sort, ll_sbar and recyclerViewFilter, then takes the root as
   * rlLookup, then checks sbarStrength and seekbatText. The first missing id in this order is the
   * one reported.
   */
  @NonNull
  public static VepubFragmentLookupBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbApplyToAll;
      CheckBox cbApplyToAll = rootView.findViewById(id);
      if (cbApplyToAll == null) {
        break missingId;
      }

      id = R.id.filter_sort;
      RecyclerView filterSort = rootView.findViewById(id);
      if (filterSort == null) {
        break missingId;
      }

      id = R.id.ll_sbar;
      LinearLayout llSbar = rootView.findViewById(id);
      if (llSbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      // The view under this id must be a ParallaxRecyclerView or a subclass; a view of any other
      // class throws ClassCastException here.
      ParallaxRecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // This cast sits midway through the lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException here even when sbarStrength or seekbatText is missing, and those
      // two are never searched.
      RelativeLayout rlLookup = (RelativeLayout) rootView;

      id = R.id.sbarStrength;
      ExtSeekBar2 sbarStrength = rootView.findViewById(id);
      if (sbarStrength == null) {
        break missingId;
      }

      id = R.id.seekbatText;
      TextView seekbatText = rootView.findViewById(id);
      if (seekbatText == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and rlLookup receive the same
      // object.
      return new VepubFragmentLookupBaseLayoutBinding((RelativeLayout) rootView, cbApplyToAll,
          filterSort, llSbar, recyclerViewFilter, rlLookup, sbarStrength, seekbatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
