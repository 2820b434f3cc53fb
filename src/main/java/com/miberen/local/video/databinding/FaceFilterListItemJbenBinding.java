/*
 * Binds a face filter list item: a LinearLayout root containing a FrameLayout, a
 * CircleProgressBarView, an ImageView and a CircleImageView. inflate loads
 * R.layout.face_filter_list_item_jben and passes the root to bind, which finds down_item_layout,
 * down_pbar, down_state and ivItemImage in that order. The four views are then held as final
 * fields, and getRoot serves the root. Any ID not found makes bind throw a NullPointerException
 * that names it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleImageView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;

public final class FaceFilterListItemJbenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout downItemLayout;

  @NonNull
  public final CircleProgressBarView downPbar;

  @NonNull
  public final ImageView downState;

  @NonNull
  public final CircleImageView ivItemImage;

  /**
   * Only bind reaches this, after confirming that each of the four views is non-null.
   */
  private FaceFilterListItemJbenBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout downItemLayout, @NonNull CircleProgressBarView downPbar,
      @NonNull ImageView downState, @NonNull CircleImageView ivItemImage) {
    this.rootView = rootView;
    this.downItemLayout = downItemLayout;
    this.downPbar = downPbar;
    this.downState = downState;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent layout params. The caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FaceFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceFilterListItemJbenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent. Attaching
    // happens only through addView, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.face_filter_list_item_jben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceFilterListItemJbenBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.down_item_layout;
      FrameLayout downItemLayout = rootView.findViewById(id);
      if (downItemLayout == null) {
        break missingId;
      }

      // For example, if down_pbar is absent, the first lookup still succeeded, id now holds
      // R.id.down_pbar, and the lookups for down_state and ivItemImage never run.
      id = R.id.down_pbar;
      CircleProgressBarView downPbar = rootView.findViewById(id);
      if (downPbar == null) {
        break missingId;
      }

      id = R.id.down_state;
      ImageView downState = rootView.findViewById(id);
      if (downState == null) {
        break missingId;
      }

      // The same ivItemImage ID is bound as an ExtCircleImageView in FilterListItemBinding. In
      // this layout the view found must be a CircleImageView, or the assignment fails with
      // ClassCastException.
      id = R.id.ivItemImage;
      CircleImageView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FaceFilterListItemJbenBinding((LinearLayout) rootView, downItemLayout, downPbar,
          downState, ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
