/*
 * Wraps the views of the manage_volume_layout resource in typed final fields, so callers skip
 * repeated lookups. Callers either inflate the layout, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already have. bind finds each required child by ID and
 * either returns a fully filled binding or throws. The root must be a FrameLayout, and it is also
 * exposed as addLayout, so the two fields share one view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ThumbNailLine;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ManageVolumeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both, so changes
   * made through either field affect the one FrameLayout.
   */
  @NonNull
  public final FrameLayout addLayout;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewSubtitleLine;

  @NonNull
  public final ThumbNailLine sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final EnglishFontTextView tvAddProgress;

  private ManageVolumeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addLayout, @NonNull ImageView ivPlayerState,
      @NonNull TimelineHorizontalScrollView priviewSubtitleLine, @NonNull ThumbNailLine sublineView,
      @NonNull LinearLayout subtitlelineMedia, @NonNull CustomFontTextView title,
      @NonNull EnglishFontTextView tvAddProgress) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ivPlayerState = ivPlayerState;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
    this.title = title;
    this.tvAddProgress = tvAddProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params for
   * the root without adding it. Attaching happens only afterwards, once, through addView, and a
   * true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ManageVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_volume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to FrameLayout runs first, so a root of another type fails with ClassCastException
   * before any ID is checked. The six children are then looked up in a fixed order, stopping at
   * the first one not found.
   */
  @NonNull
  public static ManageVolumeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      FrameLayout addLayout = (FrameLayout) rootView;
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_subtitle_line;
      TimelineHorizontalScrollView priviewSubtitleLine = rootView.findViewById(id);
      if (priviewSubtitleLine == null) {
        break missingId;
      }

      id = R.id.subline_view;
      ThumbNailLine sublineView = rootView.findViewById(id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      EnglishFontTextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      return new ManageVolumeLayoutBinding((FrameLayout) rootView, addLayout, ivPlayerState,
          priviewSubtitleLine, sublineView, subtitlelineMedia, title, tvAddProgress);
    }
    // Only the first missing ID is reported. For example, if both title and tvAddProgress were
    // absent, the message names title, because the lookups run in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
