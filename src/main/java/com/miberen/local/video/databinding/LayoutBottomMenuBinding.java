/*
 * Binds the layout_bottom_menu layout: a RelativeLayout root with two ImageViews and a title text
 * view, where the root also serves as the rlBottomMenu field. Inflate builds the tree and hands it
 * to bind, which checks the three child ids and returns the holder or throws.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LayoutBottomMenuBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final ImageView ivCancel;

@NonNull
public final ImageView ivSure;

/**
 * Same object as rootView; bind sets it from the root without a lookup.
 */
@NonNull
public final RelativeLayout rlBottomMenu;

@NonNull
public final EnglishFontTextView tvBottomTitle;

private LayoutBottomMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
    @NonNull ImageView ivSure, @NonNull RelativeLayout rlBottomMenu,
    @NonNull EnglishFontTextView tvBottomTitle) {
  this.rootView = rootView;
  this.ivCancel = ivCancel;
  this.ivSure = ivSure;
  this.rlBottomMenu = rlBottomMenu;
  this.tvBottomTitle = tvBottomTitle;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attach stays false in the inflater call and addView does the attaching, so a true
  // attachToParent with a null parent throws NullPointerException.
  View root = inflater.inflate(R.layout.layout_bottom_menu, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutBottomMenuBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.ivCancel;
    ImageView ivCancel = rootView.findViewById(id);
    if (ivCancel == null) {
      break missingId;
    }

    id = R.id.ivSure;
    ImageView ivSure = rootView.findViewById(id);
    if (ivSure == null) {
      break missingId;
    }

    // Placed between the ivSure and tvBottomTitle lookups but has no null check to fail; it throws
    // ClassCastException only if the root is not a RelativeLayout.
    RelativeLayout rlBottomMenu = (RelativeLayout) rootView;

    id = R.id.tvBottomTitle;
    EnglishFontTextView tvBottomTitle = rootView.findViewById(id);
    if (tvBottomTitle == null) {
      break missingId;
    }

    return new LayoutBottomMenuBinding((RelativeLayout) rootView, ivCancel, ivSure, rlBottomMenu,
        tvBottomTitle);
  }
  // Reached only after a break, so id is always one of the three child ids looked up above.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
