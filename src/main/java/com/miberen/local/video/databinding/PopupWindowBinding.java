/*
 * Wraps the popup_window layout. Its root LinearLayout doubles as the llBucket field, and it holds
 * one BucketListView. bind needs just a single lookup, so it checks lvBucket directly and throws
 * at once if it is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.BucketListView;

public final class PopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBucket;

  @NonNull
  public final BucketListView lvBucket;

  private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBucket,
      @NonNull BucketListView lvBucket) {
    this.rootView = rootView;
    this.llBucket = llBucket;
    this.lvBucket = lvBucket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowBinding bind(@NonNull View rootView) {
    // The root is reused as llBucket with no id lookup. llBucket and rootView are therefore the
    // same object, and a non-LinearLayout root fails here with ClassCastException.
    LinearLayout llBucket = (LinearLayout) rootView;

    // With only one required child, a plain if replaces the labeled block used for several
    // lookups.
    int id = R.id.lvBucket;
    BucketListView lvBucket = rootView.findViewById(id);
    if (lvBucket == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice: once as rootView and once as the llBucket reference taken from it.
    return new PopupWindowBinding((LinearLayout) rootView, llBucket, lvBucket);
  }
}
