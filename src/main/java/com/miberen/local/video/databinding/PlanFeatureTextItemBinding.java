/*
 * Gives typed access to the plan_feature_text_item layout: a RelativeLayout root holding a
 * feature-name text view and an ImageView. inflate builds the tree and passes its root to bind,
 * which resolves both children by id and throws a NullPointerException naming the first one
 * missing.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class PlanFeatureTextItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView featureName;

  @NonNull
  public final ImageView imageView;

  private PlanFeatureTextItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView featureName, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.featureName = featureName;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFeatureTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFeatureTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than the parent, as bind needs; the parent, when given,
    // supplies layout params, and addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.plan_feature_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFeatureTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Check order decides which id is reported: if feature_name is missing, image_view is never
    // looked up.
    missingId: {
      id = R.id.feature_name;
      CustomFontTextView featureName = rootView.findViewById(id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PlanFeatureTextItemBinding((RelativeLayout) rootView, featureName, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
