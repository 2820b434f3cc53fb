/*
 * Holds the single RecyclerView of the recommended_blood_layout layout together with its
 * LinearLayout root. Both inflate overloads end in bind, which resolves the list by id and throws
 * NullPointerException naming that id if it is absent, so a constructed instance always has a
 * non-null list.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class RecommendedBloodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendedBloodLayout;

  private RecommendedBloodLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendedBloodLayout) {
    this.rootView = rootView;
    this.recommendedBloodLayout = recommendedBloodLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedBloodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedBloodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout root itself, which
    // bind needs; parent only supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.recommended_blood_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedBloodLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recommended_blood_layout;
      RecyclerView recommendedBloodLayout = rootView.findViewById(id);
      if (recommendedBloodLayout == null) {
        break missingId;
      }

      return new RecommendedBloodLayoutBinding((LinearLayout) rootView, recommendedBloodLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in resources rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
