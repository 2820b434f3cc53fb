/*
 * Binds the RelativeLayout root of the vepub_video_select_layout layout and its four children, a
 * grid, a progress bar, and a no-videos container with its text, to non-null final fields. The
 * inflate overloads create the tree and delegate to bind. bind checks each child ID in order and
 * either returns the complete binding or throws naming the first missing ID.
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

public final class VepubVideoSelectLayoutBinding implements ViewBinding {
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

  private VepubVideoSelectLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static VepubVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always gets the inflated view itself; the
    // parent argument only shapes layout params.
    View root = inflater.inflate(R.layout.vepub_video_select_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVideoSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor; id then still holds the ID whose
    // lookup returned null, and the throw below reports that ID.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VepubVideoSelectLayoutBinding((RelativeLayout) rootView, gridVideosSelector,
          pbProgress, rlNoVideos, tvNoVideos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
