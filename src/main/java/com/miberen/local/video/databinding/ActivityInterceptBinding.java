/*
 * Binds the seventeen views of the activity_intercept layout, whose root is a LinearLayout, into
 * one object of public final fields. Besides platform widgets, these include a video view and
 * three buttons from the com.vecore packages, and two project views for a trim range seekbar and
 * video thumbnails. inflate creates the tree and optionally adds it to a parent; bind then finds
 * each child by ID in field order. bind throws for the first view absent and otherwise constructs
 * the instance, which callers read through getRoot and the fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.VideoThumbNailAlterView;
import com.miberen.local.video.vesdk.publik.ui.extrangseekbar.TrimRangeSeekbarPlus;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;

public final class ActivityInterceptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of three fields typed as ExtButton. The lookup assigns straight to that type, so a
   * view of another class under this ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final ExtButton btnAmplification;

  /**
   * Declared as ImageView, like btnFullScreen and btnPlay, so without a cast only ImageView and
   * View methods are available on it.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ExtButton btnConstruct;

  @NonNull
  public final ExtButton btnCutoff;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final VirtualVideoView epvPreviewHori;

  @NonNull
  public final LinearLayout llFeatures;

  /**
   * The field name comes from the ID m_extRangeSeekBar with its underscore removed. bind finds the
   * view by that ID, not by the field name.
   */
  @NonNull
  public final TrimRangeSeekbarPlus mExtRangeSeekBar;

  @NonNull
  public final RelativeLayout progresslayout;

  @NonNull
  public final RelativeLayout rlPlayLayout;

  /**
   * Typed as FrameLayout despite its prefix. The declared type, which bind assigns to, is what the
   * layout must hold under this ID.
   */
  @NonNull
  public final FrameLayout rlSeekbarplus;

  @NonNull
  public final VideoThumbNailAlterView splitVideoview;

  @NonNull
  public final LinearLayout timelineMedia;

  @NonNull
  public final CustomFontTextView tvInterceptBehindTime;

  @NonNull
  public final CustomFontTextView tvInterceptFrontTime;

  @NonNull
  public final CustomFontTextView tvRemainDuration;

  /**
   * Private, so bind is the only caller. bind passes only views it has already checked for null,
   * so all seventeen fields are non-null.
   */
  private ActivityInterceptBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnAmplification, @NonNull ImageView btnCancel,
      @NonNull ExtButton btnConstruct, @NonNull ExtButton btnCutoff,
      @NonNull ImageView btnFullScreen, @NonNull ImageView btnPlay,
      @NonNull VirtualVideoView epvPreviewHori, @NonNull LinearLayout llFeatures,
      @NonNull TrimRangeSeekbarPlus mExtRangeSeekBar, @NonNull RelativeLayout progresslayout,
      @NonNull RelativeLayout rlPlayLayout, @NonNull FrameLayout rlSeekbarplus,
      @NonNull VideoThumbNailAlterView splitVideoview, @NonNull LinearLayout timelineMedia,
      @NonNull CustomFontTextView tvInterceptBehindTime,
      @NonNull CustomFontTextView tvInterceptFrontTime,
      @NonNull CustomFontTextView tvRemainDuration) {
    this.rootView = rootView;
    this.btnAmplification = btnAmplification;
    this.btnCancel = btnCancel;
    this.btnConstruct = btnConstruct;
    this.btnCutoff = btnCutoff;
    this.btnFullScreen = btnFullScreen;
    this.btnPlay = btnPlay;
    this.epvPreviewHori = epvPreviewHori;
    this.llFeatures = llFeatures;
    this.mExtRangeSeekBar = mExtRangeSeekBar;
    this.progresslayout = progresslayout;
    this.rlPlayLayout = rlPlayLayout;
    this.rlSeekbarplus = rlSeekbarplus;
    this.splitVideoview = splitVideoview;
    this.timelineMedia = timelineMedia;
    this.tvInterceptBehindTime = tvInterceptBehindTime;
    this.tvInterceptFrontTime = tvInterceptFrontTime;
    this.tvRemainDuration = tvRemainDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no layout params are generated for the root from a container, and the
   * tree is attached nowhere.
   */
  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, the inflater would
    // return the parent, and bind would then search from the wrong view and cast the parent.
    View root = inflater.inflate(R.layout.activity_intercept, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterceptBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup below follows the same pattern: set id, find the view, break on null. A new
      // view needs its own block, a constructor parameter and a field, all three in matching
      // order.
      id = R.id.btnAmplification;
      ExtButton btnAmplification = rootView.findViewById(id);
      if (btnAmplification == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConstruct;
      ExtButton btnConstruct = rootView.findViewById(id);
      if (btnConstruct == null) {
        break missingId;
      }

      id = R.id.btnCutoff;
      ExtButton btnCutoff = rootView.findViewById(id);
      if (btnCutoff == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageView btnFullScreen = rootView.findViewById(id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.epvPreviewHori;
      // The library video view is fetched like any other child. bind only stores the reference and
      // does no setup on it.
      VirtualVideoView epvPreviewHori = rootView.findViewById(id);
      if (epvPreviewHori == null) {
        break missingId;
      }

      id = R.id.llFeatures;
      LinearLayout llFeatures = rootView.findViewById(id);
      if (llFeatures == null) {
        break missingId;
      }

      id = R.id.m_extRangeSeekBar;
      TrimRangeSeekbarPlus mExtRangeSeekBar = rootView.findViewById(id);
      if (mExtRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.progresslayout;
      RelativeLayout progresslayout = rootView.findViewById(id);
      if (progresslayout == null) {
        break missingId;
      }

      id = R.id.rlPlayLayout;
      RelativeLayout rlPlayLayout = rootView.findViewById(id);
      if (rlPlayLayout == null) {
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

      id = R.id.tvInterceptBehindTime;
      CustomFontTextView tvInterceptBehindTime = rootView.findViewById(id);
      if (tvInterceptBehindTime == null) {
        break missingId;
      }

      id = R.id.tvInterceptFrontTime;
      CustomFontTextView tvInterceptFrontTime = rootView.findViewById(id);
      if (tvInterceptFrontTime == null) {
        break missingId;
      }

      id = R.id.tvRemainDuration;
      CustomFontTextView tvRemainDuration = rootView.findViewById(id);
      if (tvRemainDuration == null) {
        break missingId;
      }

      // The LinearLayout cast means bind must get a root of that type. A root of any other type
      // throws ClassCastException here, even when all seventeen lookups succeeded.
      return new ActivityInterceptBinding((LinearLayout) rootView, btnAmplification, btnCancel,
          btnConstruct, btnCutoff, btnFullScreen, btnPlay, epvPreviewHori, llFeatures,
          mExtRangeSeekBar, progresslayout, rlPlayLayout, rlSeekbarplus, splitVideoview,
          timelineMedia, tvInterceptBehindTime, tvInterceptFrontTime, tvRemainDuration);
    }
    // The full resource name goes into the message, for example
    // "com.miberen.local.video:id/btnPlay", so the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
