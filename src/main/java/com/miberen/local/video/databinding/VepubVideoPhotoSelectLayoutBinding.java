/*
 * Binds the RelativeLayout root of the vepub_video_photo_select_layout layout and four child views
 * to non-null final fields. inflate builds the view tree and passes it to bind. bind resolves
 * every child by ID in a fixed order and constructs the binding only if all four resolve.
 * Otherwise it throws an exception with the first missing ID's name. The fields and lookup order
 * match VepubVideoSelectLayoutBinding; only the inflated layout resource differs.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.BounceGridView;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;

public final class VepubVideoPhotoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BounceGridView gridVideosSelector;

  @NonNull
  public final CircleProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlNoVideos;

  @NonNull
  public final TextView tvNoVideos;

  private VepubVideoPhotoSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BounceGridView gridVideosSelector, @NonNull CircleProgressBar pbProgress,
      @NonNull RelativeLayout rlNoVideos, @NonNull TextView tvNoVideos) {
    this.rootView = rootView;
    this.gridVideosSelector = gridVideosSelector;
    this.pbProgress = pbProgress;
    this.rlNoVideos = rlNoVideos;
    this.tvNoVideos = tvNoVideos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVideoPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is responsible for placing
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVideoPhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below instead of by the inflater, so the return value stays the
    // inflated view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.vepub_video_photo_select_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVideoPhotoSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still holding the ID that failed; for
    // example, a missing rlNoVideos leaves id equal to R.id.rlNoVideos after gridVideosSelector
    // and pbProgress were found.
    missingId: {
      id = R.id.gridVideosSelector;
      BounceGridView gridVideosSelector = rootView.findViewById(id);
      if (gridVideosSelector == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      CircleProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlNoVideos;
      RelativeLayout rlNoVideos = rootView.findViewById(id);
      if (rlNoVideos == null) {
        break missingId;
      }

      id = R.id.tvNoVideos;
      TextView tvNoVideos = rootView.findViewById(id);
      if (tvNoVideos == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new VepubVideoPhotoSelectLayoutBinding((RelativeLayout) rootView, gridVideosSelector,
          pbProgress, rlNoVideos, tvNoVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
