/*
 * Turns the activity_store_layout resource into typed references to its views. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id and builds the binding only when all five are found. The first missing id stops the lookups
 * and raises NullPointerException, so any binding that exists holds non-null views and a
 * LinearLayout root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Only bind can create an instance, because the constructor is private; every field is fixed once
 * it is built.
 */
public final class ActivityStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final CustomFontTextView noDraftsText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomFontTextView titleTv;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnLeft,
      @NonNull CustomFontTextView noDraftsText, @NonNull RecyclerView recyclerView,
      @NonNull CustomFontTextView titleTv, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.noDraftsText = noDraftsText;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // parent and is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the inflated root and not the parent,
    // and bind always searches the right tree. If attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call with id still holding the view
    // that was not found. Lookups run in the written order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.no_drafts_text;
      CustomFontTextView noDraftsText = rootView.findViewById(id);
      if (noDraftsText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even if every child was found.
      return new ActivityStoreLayoutBinding((LinearLayout) rootView, btnLeft, noDraftsText,
          recyclerView, titleTv, toolbar);
    }
    // If only the title view is absent, id equals R.id.titleTv and the message ends with its full
    // resource name, com.miberen.local.video:id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
