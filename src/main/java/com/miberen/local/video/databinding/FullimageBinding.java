/*
 * Binds the fullimage layout, whose root is a CoordinatorLayout, to a holder with a back button, a
 * SubsamplingScaleImageView, a header RelativeLayout and a Toolbar. inflate builds the view tree,
 * adds it to the parent itself only when asked, and then hands it to bind. bind finds each child
 * by id in a fixed order and builds the holder only once all four are present.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.miberen.local.video.R;

public final class FullimageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBackSearch;

  /**
   * This is the same object as the root view and is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubsamplingScaleImageView fullImag;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  private FullimageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBackSearch, @NonNull CoordinatorLayout coordinator,
      @NonNull SubsamplingScaleImageView fullImag, @NonNull RelativeLayout rlSearchHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBackSearch = btnBackSearch;
    this.coordinator = coordinator;
    this.fullImag = fullImag;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater never attaches the view, and the addView below does it instead,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fullimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullimageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this block on null, so the first
    // missing view in the order btnBackSearch, fullImag, rlSearchHeader, toolbar is the one
    // reported.
    missingId: {
      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException and not with the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.fullImag;
      SubsamplingScaleImageView fullImag = rootView.findViewById(id);
      if (fullImag == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FullimageBinding((CoordinatorLayout) rootView, btnBackSearch, coordinator,
          fullImag, rlSearchHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
