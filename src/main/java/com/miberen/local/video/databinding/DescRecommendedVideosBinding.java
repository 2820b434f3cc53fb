/*
 * Wraps the desc_recommended_videos layout. Its LinearLayout root is exposed both through getRoot
 * and as listLayoutParent, and one child, recommended_videos_layout, is looked up by id. Inflation
 * always ends in bind, so a returned binding has both views or the call has thrown.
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

public final class DescRecommendedVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLayoutParent;

  @NonNull
  public final LinearLayout recommendedVideosLayout;

  private DescRecommendedVideosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listLayoutParent, @NonNull LinearLayout recommendedVideosLayout) {
    this.rootView = rootView;
    this.listLayoutParent = listLayoutParent;
    this.recommendedVideosLayout = recommendedVideosLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here; attaching is done below, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.desc_recommended_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescRecommendedVideosBinding bind(@NonNull View rootView) {
    // The root itself serves as listLayoutParent, so no lookup is needed, and this cast fails
    // first if the root is not a LinearLayout.
    LinearLayout listLayoutParent = (LinearLayout) rootView;

    int id = R.id.recommended_videos_layout;
    LinearLayout recommendedVideosLayout = (LinearLayout) rootView.findViewById(id);
    // The search covers rootView and its descendants. If the id is absent, getResourceName turns
    // it into a readable package:type/name string for the message.
    if (recommendedVideosLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DescRecommendedVideosBinding((LinearLayout) rootView, listLayoutParent,
        recommendedVideosLayout);
  }
}
