/*
 * Inflates or wraps the vepub_pop_sub_menu layout and holds typed references to its LinearLayout
 * root and its two TextViews. Both inflate overloads end in bind, which looks each child up by id
 * and builds an instance only once every lookup succeeds, so a constructed binding never holds a
 * null view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubPopSubMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyAll;

  private VepubPopSubMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvApplyAll) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvApplyAll = tvApplyAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubPopSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubPopSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachToParent is always false
    // here; the view is added by hand below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_pop_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubPopSubMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvApplyAll;
      TextView tvApplyAll = rootView.findViewById(id);
      if (tvApplyAll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VepubPopSubMenuBinding((LinearLayout) rootView, tvApply, tvApplyAll);
    }
    // Lookups run in field order, so if both ids are absent the message names tvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
