/*
 * Binds the fullphotos layout to a holder for its RelativeLayout root, a ProgressBar and a
 * HackyViewPager. Both inflate overloads lead into bind. bind takes the root itself as framephotos
 * and finds the other two views by id. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.customviews.HackyViewPager;

public final class FullphotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout framephotos;

  @NonNull
  public final ProgressBar progressloader;

  @NonNull
  public final HackyViewPager viewpagerPhotos;

  private FullphotosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout framephotos, @NonNull ProgressBar progressloader,
      @NonNull HackyViewPager viewpagerPhotos) {
    this.rootView = rootView;
    this.framephotos = framephotos;
    this.progressloader = progressloader;
    this.viewpagerPhotos = viewpagerPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullphotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullphotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fullphotos, parent, false);
    // This runs only when attachToParent is true, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullphotosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is set, but no break can happen before the next assignment, so id
      // is always set when the block is left early. A root that is not a RelativeLayout fails here
      // with ClassCastException.
      RelativeLayout framephotos = (RelativeLayout) rootView;

      id = R.id.progressloader;
      ProgressBar progressloader = rootView.findViewById(id);
      if (progressloader == null) {
        break missingId;
      }

      id = R.id.viewpager_photos;
      HackyViewPager viewpagerPhotos = rootView.findViewById(id);
      if (viewpagerPhotos == null) {
        break missingId;
      }

      return new FullphotosBinding((RelativeLayout) rootView, framephotos, progressloader,
          viewpagerPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
