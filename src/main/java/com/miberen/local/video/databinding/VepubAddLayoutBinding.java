/*
 * Gives typed access to the 14 child views of the vepub_add_layout layout, whose root is a
 * RelativeLayout rather than the LinearLayout used by the other bindings here. Among them are a
 * TimelineHorizontalScrollView, a ThumbNailLines view and a TimelineView, along with arrow,
 * fast-start and fast-end ImageViews and several TextViews. The inflate methods create the tree
 * and pass it to bind, which resolves every id once. Construction fails on the first absent view,
 * so the finished object holds no nulls.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.edit.ThumbNailLines;
import com.miberen.local.video.vesdk.publik.ui.edit.TimelineView;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;

public final class VepubAddLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the incoming root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView btnFastEnd;

  @NonNull
  public final ImageView btnFastStart;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Comes from the id priview_subtitle_line; bind's cast requires the layout to declare a
   * TimelineHorizontalScrollView, or a subclass, there.
   */
  @NonNull
  public final TimelineHorizontalScrollView priviewSubtitleLine;

  /**
   * Found under subline_view and cast to ThumbNailLines; a view of another class with this id
   * throws ClassCastException before the null check.
   */
  @NonNull
  public final ThumbNailLines sublineView;

  @NonNull
  public final LinearLayout subtitlelineMedia;

  /**
   * The field name matches its id, timeline, exactly, unlike most ids in this layout, which use
   * underscores.
   */
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final TextView tvZoom;

  /**
   * Private, so only bind creates instances, and only after all 14 views have been found.
   */
  private VepubAddLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull ImageView btnFastEnd,
      @NonNull ImageView btnFastStart, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llTime, @NonNull TimelineHorizontalScrollView priviewSubtitleLine,
      @NonNull ThumbNailLines sublineView, @NonNull LinearLayout subtitlelineMedia,
      @NonNull TimelineView timeline, @NonNull TextView tvAddProgress, @NonNull TextView tvLine,
      @NonNull TextView tvTotalDuration, @NonNull TextView tvZoom) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.btnFastEnd = btnFastEnd;
    this.btnFastStart = btnFastStart;
    this.ivPlayerState = ivPlayerState;
    this.llTime = llTime;
    this.priviewSubtitleLine = priviewSubtitleLine;
    this.sublineView = sublineView;
    this.subtitlelineMedia = subtitlelineMedia;
    this.timeline = timeline;
    this.tvAddProgress = tvAddProgress;
    this.tvLine = tvLine;
    this.tvTotalDuration = tvTotalDuration;
    this.tvZoom = tvZoom;
  }

  /**
   * Returns the RelativeLayout root that bind cast and stored, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that attaching is done only by the explicit addView below;
    // the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.vepub_add_layout, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubAddLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids here mix underscore names such as arrow_left with camel-case names such as
    // ivPlayerState; a missing-view message uses the id as the layout spells it.
    missingId: {
      // This is the first lookup, so if it is missing, id already holds R.id.arrow_left when the
      // block exits.
      id = R.id.arrow_left;
      ImageView arrowLeft = (ImageView) rootView.findViewById(id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrow_right;
      ImageView arrowRight = (ImageView) rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.btn_fast_end;
      ImageView btnFastEnd = (ImageView) rootView.findViewById(id);
      if (btnFastEnd == null) {
        break missingId;
      }

      id = R.id.btn_fast_start;
      ImageView btnFastStart = (ImageView) rootView.findViewById(id);
      if (btnFastStart == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      // If an id is repeated in the layout, findViewById returns the first match in its tree walk,
      // and only that view is bound.
      id = R.id.priview_subtitle_line;
      TimelineHorizontalScrollView priviewSubtitleLine = (TimelineHorizontalScrollView) rootView.findViewById(id);
      if (priviewSubtitleLine == null) {
        break missingId;
      }

      id = R.id.subline_view;
      ThumbNailLines sublineView = (ThumbNailLines) rootView.findViewById(id);
      if (sublineView == null) {
        break missingId;
      }

      id = R.id.subtitleline_media;
      LinearLayout subtitlelineMedia = (LinearLayout) rootView.findViewById(id);
      if (subtitlelineMedia == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = (TimelineView) rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      TextView tvAddProgress = (TextView) rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      TextView tvTotalDuration = (TextView) rootView.findViewById(id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = (TextView) rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a layout whose root is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new VepubAddLayoutBinding((RelativeLayout) rootView, arrowLeft, arrowRight, btnFastEnd,
          btnFastStart, ivPlayerState, llTime, priviewSubtitleLine, sublineView, subtitlelineMedia,
          timeline, tvAddProgress, tvLine, tvTotalDuration, tvZoom);
    }
    // For example, with tv_zoom absent, id is R.id.tv_zoom and the message ends with
    // ":id/tv_zoom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
