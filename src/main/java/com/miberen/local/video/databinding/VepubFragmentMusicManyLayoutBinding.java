/*
 * Holds typed references into the vepub_fragment_music_many_layout tree: a RelativeLayout root and
 * three required children, two containers and a TextView. Callers either inflate, which builds the
 * tree from the resource and binds it, or bind a view they already have. Both paths run the same
 * id checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubFragmentMusicManyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioLayout;

  @NonNull
  public final FrameLayout audioVolumeParent;

  @NonNull
  public final TextView tvTitle;

  private VepubFragmentMusicManyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioLayout, @NonNull FrameLayout audioVolumeParent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.audioLayout = audioLayout;
    this.audioVolumeParent = audioVolumeParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentMusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentMusicManyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as with the one-argument inflate, the root is created without layout
    // params from a container.
    View root = inflater.inflate(R.layout.vepub_fragment_music_many_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentMusicManyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order audioLayout, audioVolumeParent, tvTitle. id always holds the
    // last id tried, which is the missing one when the block is left by break.
    missingId: {
      id = R.id.audioLayout;
      LinearLayout audioLayout = rootView.findViewById(id);
      if (audioLayout == null) {
        break missingId;
      }

      id = R.id.audioVolumeParent;
      FrameLayout audioVolumeParent = rootView.findViewById(id);
      if (audioVolumeParent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VepubFragmentMusicManyLayoutBinding((RelativeLayout) rootView, audioLayout,
          audioVolumeParent, tvTitle);
    }
    // Reached only through a break. The NullPointerException carries the resource name of the
    // missing id, so a mismatch between layout and binding is easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
