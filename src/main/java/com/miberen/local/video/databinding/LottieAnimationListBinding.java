/*
 * Holds typed references to the RecyclerView and the progress-bar RelativeLayout of an inflated
 * lottie_animation_list layout. inflate delegates to bind, which looks up lottie_list and then
 * progressBarLayout. It either returns a binding with a RelativeLayout root or throws a
 * NullPointerException naming the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LottieAnimationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lottieList;

  @NonNull
  public final RelativeLayout progressBarLayout;

  /**
   * The constructor is private, so the only way to get a binding is through bind, which has
   * already checked that every argument was found.
   */
  private LottieAnimationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lottieList, @NonNull RelativeLayout progressBarLayout) {
    this.rootView = rootView;
    this.lottieList = lottieList;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieAnimationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieAnimationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_animation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieAnimationListBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lottie_list;
      RecyclerView lottieList = rootView.findViewById(id);
      if (lottieList == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      RelativeLayout progressBarLayout = rootView.findViewById(id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The root itself must also be a RelativeLayout, or
      // the cast throws a ClassCastException.
      return new LottieAnimationListBinding((RelativeLayout) rootView, lottieList,
          progressBarLayout);
    }
    // This line is reached only through a break, when id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
