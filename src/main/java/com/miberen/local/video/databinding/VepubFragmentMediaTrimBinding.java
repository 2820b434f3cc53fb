/*
 * Binds the vepub_fragment_media_trim layout, exposing its LinearLayout root and seven named
 * children: a TrimRangeSeekbarPlus, a VideoThumbNailAlterView, two containers and three TextViews.
 * Both inflate forms end in bind, so every instance has passed the same lookups, whether it was
 * inflated or bound to an existing view. The fields are final and public, so callers read them
 * directly and the binding never queries the tree again.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.TrimRangeSeekbarPlus;

public final class VepubFragmentMediaTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrimRangeSeekbarPlus mExtRangeSeekBar;

  @NonNull
  public final FrameLayout rlSeekbarplus;

  @NonNull
  public final VideoThumbNailAlterView splitVideoview;

  @NonNull
  public final LinearLayout timelineMedia;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private VepubFragmentMediaTrimBinding(@NonNull LinearLayout rootView,
      @NonNull TrimRangeSeekbarPlus mExtRangeSeekBar, @NonNull FrameLayout rlSeekbarplus,
      @NonNull VideoThumbNailAlterView splitVideoview, @NonNull LinearLayout timelineMedia,
      @NonNull TextView tvDuration, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.mExtRangeSeekBar = mExtRangeSeekBar;
    this.rlSeekbarplus = rlSeekbarplus;
    this.splitVideoview = splitVideoview;
    this.timelineMedia = timelineMedia;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentMediaTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentMediaTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the new root and not parent. parent,
    // when given, is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.vepub_fragment_media_trim, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind works on the layout's own root whatever the flag is.
      // This step requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentMediaTrimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order and stop at the first null. For example, if both
    // tv_end and tv_start were absent, only tv_end would be reported.
    missingId: {
      id = R.id.m_extRangeSeekBar;
      TrimRangeSeekbarPlus mExtRangeSeekBar = rootView.findViewById(id);
      if (mExtRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rlSeekbarplus;
      FrameLayout rlSeekbarplus = rootView.findViewById(id);
      if (rlSeekbarplus == null) {
        break missingId;
      }

      id = R.id.split_videoview;
      VideoThumbNailAlterView splitVideoview = rootView.findViewById(id);
      if (splitVideoview == null) {
        break missingId;
      }

      id = R.id.timeline_media;
      LinearLayout timelineMedia = rootView.findViewById(id);
      if (timelineMedia == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // LinearLayout.
      return new VepubFragmentMediaTrimBinding((LinearLayout) rootView, mExtRangeSeekBar,
          rlSeekbarplus, splitVideoview, timelineMedia, tvDuration, tvEnd, tvStart);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
