/*
 * Binds the vepub_ve_mysound_layout layout, a RelativeLayout root with four required children, to
 * typed references. inflate builds the tree and hands the root to bind, which looks up each child
 * by id and throws on the first missing one. Otherwise the private constructor stores the
 * children, and getRoot returns that root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.MyRefreshLayout;

public final class VepubVeMysoundLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView expandableMymusic;

  @NonNull
  public final RelativeLayout rvLoading;

  @NonNull
  public final MyRefreshLayout swipeSound;

  @NonNull
  public final TextView tvLoadingError;

  private VepubVeMysoundLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView expandableMymusic, @NonNull RelativeLayout rvLoading,
      @NonNull MyRefreshLayout swipeSound, @NonNull TextView tvLoadingError) {
    this.rootView = rootView;
    this.expandableMymusic = expandableMymusic;
    this.rvLoading = rvLoading;
    this.swipeSound = swipeSound;
    this.tvLoadingError = tvLoadingError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeMysoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeMysoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_ve_mysound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeMysoundLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // R.id.expandable_mymusic is also bound by the local music layout; each binding searches
      // only the root it is given, so the two lookups never meet.
      id = R.id.expandable_mymusic;
      ListView expandableMymusic = rootView.findViewById(id);
      if (expandableMymusic == null) {
        break missingId;
      }

      id = R.id.rv_loading;
      RelativeLayout rvLoading = rootView.findViewById(id);
      if (rvLoading == null) {
        break missingId;
      }

      id = R.id.swipe_sound;
      // Assigning to MyRefreshLayout casts the result, so a different view class under
      // R.id.swipe_sound throws ClassCastException instead of reaching the missing-view message.
      MyRefreshLayout swipeSound = rootView.findViewById(id);
      if (swipeSound == null) {
        break missingId;
      }

      id = R.id.tv_loading_error;
      TextView tvLoadingError = rootView.findViewById(id);
      if (tvLoadingError == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView must be a RelativeLayout for the cast.
      return new VepubVeMysoundLayoutBinding((RelativeLayout) rootView, expandableMymusic,
          rvLoading, swipeSound, tvLoadingError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
