/*
 * Binds two required TextViews of the cover layout under a LinearLayout root. Inflate builds the
 * tree and passes its root to bind, which checks both views before building the binding. If either
 * view is missing, bind throws NullPointerException naming its id.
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

public final class VepubCoverVirtualLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView splitItemProgress;

  @NonNull
  public final TextView tvEnd;

  private VepubCoverVirtualLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView splitItemProgress, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.splitItemProgress = splitItemProgress;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubCoverVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubCoverVirtualLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout's root; parent only supplies
    // LayoutParams, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.vepub_cover_virtual_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubCoverVirtualLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the throw below. If both views are missing, only
    // split_item_progress is reported, because it is checked first.
    missingId: {
      id = R.id.split_item_progress;
      TextView splitItemProgress = rootView.findViewById(id);
      if (splitItemProgress == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout but
      // holds both views therefore fails with ClassCastException, not the missing-view error.
      return new VepubCoverVirtualLayoutBinding((LinearLayout) rootView, splitItemProgress, tvEnd);
    }
    // id holds the lookup that broke out; getResourceName turns it into the readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
