/*
 * Wraps one inflated list-row layout so callers get its root and its two child views as typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * existing tree can call bind directly. Bind checks each required child in turn and builds the
 * instance only when all are present; otherwise it throws, naming the first missing one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class DcimbucketItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBucketItem;

  @NonNull
  public final EnglishFontTextView tvBucketItem;

  private DcimbucketItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBucketItem, @NonNull EnglishFontTextView tvBucketItem) {
    this.rootView = rootView;
    this.rlBucketItem = rlBucketItem;
    this.tvBucketItem = tvBucketItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DcimbucketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DcimbucketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent shape the root's layout params while adding stays
    // with the caller. When attachToParent is true the parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dcimbucket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DcimbucketItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlBucketItem;
      RelativeLayout rlBucketItem = rootView.findViewById(id);
      if (rlBucketItem == null) {
        break missingId;
      }

      id = R.id.tvBucketItem;
      EnglishFontTextView tvBucketItem = rootView.findViewById(id);
      if (tvBucketItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException here, and only after both lookups have passed.
      return new DcimbucketItemBinding((RelativeLayout) rootView, rlBucketItem, tvBucketItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
