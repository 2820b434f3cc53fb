/*
 * Gives typed access to the four child views of the vepub_thumb_nailline_layout resource. inflate
 * creates the tree from the layout and hands the unattached root to bind. bind looks up each child
 * by id in a fixed order and builds the holder only when all four are found; otherwise it throws,
 * naming the first id that was absent. The fields are final, so a holder keeps the views of the
 * tree it was bound to.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.edit.ThumbNailLines;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;

public final class VepubThumbNaillineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final TimelineHorizontalScrollView priviewStickerLine;

  @NonNull
  public final ThumbNailLines sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  private VepubThumbNaillineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerState,
      @NonNull TimelineHorizontalScrollView priviewStickerLine,
      @NonNull ThumbNailLines sublineView, @NonNull LinearLayout subtitlelineMedia) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.priviewStickerLine = priviewStickerLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubThumbNaillineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubThumbNaillineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which is what bind expects.
    // addView then attaches it only when asked, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vepub_thumb_nailline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubThumbNaillineLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order matters for the error: if both ivPlayerState and subline_view were absent, id
      // still holds ivPlayerState's value when the block is left.
      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.priview_sticker_line;
      TimelineHorizontalScrollView priviewStickerLine = rootView.findViewById(id);
      if (priviewStickerLine == null) {
        break missingId;
      }

      id = R.id.subline_view;
      ThumbNailLines sublineView = rootView.findViewById(id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // after every lookup succeeded.
      return new VepubThumbNaillineLayoutBinding((LinearLayout) rootView, ivPlayerState,
          priviewStickerLine, sublineView, subtitlelineMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
