/*
 * Binds the views of the activity_zi_shuo layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by ID and stops at the first one it cannot find. Only when
 * all are found does it create the object through the private constructor. An instance keeps no
 * state beyond these fixed references, each pointing into the tree returned by getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * Exposes twenty-five child views plus the root; instances come only from bind, which has already
 * checked that none of them is null.
 */
public final class ActivityZiShuoBinding implements ViewBinding {
  @NonNull
  private final NoneMultiTouchLinearLayout rootView;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ExtButton btnRight;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final FrameLayout flSticker;

  @NonNull
  public final RelativeLayout galleryFragmentParent;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llAlpha;

  @NonNull
  public final LinearLayout llTextFragment;

  @NonNull
  public final RelativeLayout mixContainer;

  @NonNull
  public final PreviewFrameLayout pfPreview;

  /**
   * A PreviewFrameLayout, the same type as pfPreview; the two are told apart only by the IDs bind
   * looks them up with.
   */
  @NonNull
  public final PreviewFrameLayout rlPlayerContainer;

  @NonNull
  public final LinearLayout rlPlayerFullScreen;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlZishuoFragment;

  @NonNull
  public final RdSeekBar sbAlpha;

  @NonNull
  public final RdSeekBar sbSchedule;

  @NonNull
  public final Switch swMoreAnim;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final RelativeLayout tmp;

  @NonNull
  public final EnglishFontTextView tvCurTime;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final EnglishFontTextView tvTotalTime;

  @NonNull
  public final EnglishFontTextView tvValue;

  @NonNull
  public final EnglishFontTextView tvWizard;

  /**
   * Private so that bind is the only caller, and it calls this only after every lookup returned a
   * view; each reference is stored as given.
   */
  private ActivityZiShuoBinding(@NonNull NoneMultiTouchLinearLayout rootView,
      @NonNull ExtButton btnLeft, @NonNull ExtButton btnRight,
      @NonNull VirtualVideoView epvPreview, @NonNull FrameLayout flSticker,
      @NonNull RelativeLayout galleryFragmentParent, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivPlayer, @NonNull LinearLayout llAlpha,
      @NonNull LinearLayout llTextFragment, @NonNull RelativeLayout mixContainer,
      @NonNull PreviewFrameLayout pfPreview, @NonNull PreviewFrameLayout rlPlayerContainer,
      @NonNull LinearLayout rlPlayerFullScreen, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rlZishuoFragment, @NonNull RdSeekBar sbAlpha,
      @NonNull RdSeekBar sbSchedule, @NonNull Switch swMoreAnim,
      @NonNull RelativeLayout titlebarLayout, @NonNull RelativeLayout tmp,
      @NonNull EnglishFontTextView tvCurTime, @NonNull EnglishFontTextView tvTitle,
      @NonNull EnglishFontTextView tvTotalTime, @NonNull EnglishFontTextView tvValue,
      @NonNull EnglishFontTextView tvWizard) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.epvPreview = epvPreview;
    this.flSticker = flSticker;
    this.galleryFragmentParent = galleryFragmentParent;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayer = ivPlayer;
    this.llAlpha = llAlpha;
    this.llTextFragment = llTextFragment;
    this.mixContainer = mixContainer;
    this.pfPreview = pfPreview;
    this.rlPlayerContainer = rlPlayerContainer;
    this.rlPlayerFullScreen = rlPlayerFullScreen;
    this.rlPreview = rlPreview;
    this.rlZishuoFragment = rlZishuoFragment;
    this.sbAlpha = sbAlpha;
    this.sbSchedule = sbSchedule;
    this.swMoreAnim = swMoreAnim;
    this.titlebarLayout = titlebarLayout;
    this.tmp = tmp;
    this.tvCurTime = tvCurTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.tvValue = tvValue;
    this.tvWizard = tvWizard;
  }

  /**
   * Returns the outermost view of the layout; all public fields are descendants of it or the view
   * itself.
   */
  @Override
  @NonNull
  public NoneMultiTouchLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_* attributes get no container to apply to; the
   * caller attaches the root later, for example by setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityZiShuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZiShuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and inflate
    // returns the layout's own root rather than parent; bind needs that root for its cast.
    View root = inflater.inflate(R.layout.activity_zi_shuo, parent, false);
    // A true attachToParent requires a non-null parent: with parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZiShuoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, for the message below.
    int id;
    // Each step sets id before its lookup and breaks out on null, so when several views are absent
    // only the first in this order is reported; for example, with both btnLeft and tvWizard
    // missing, the message names btnLeft.
    missingId: {
      id = R.id.btnLeft;
      // findViewById searches rootView and its descendants; a view with this ID but of another
      // class fails the typed assignment with ClassCastException instead of reaching the null
      // check.
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ExtButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.epv_preview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.fl_sticker;
      FrameLayout flSticker = rootView.findViewById(id);
      if (flSticker == null) {
        break missingId;
      }

      id = R.id.galleryFragmentParent;
      RelativeLayout galleryFragmentParent = rootView.findViewById(id);
      if (galleryFragmentParent == null) {
        break missingId;
      }

      id = R.id.iv_full_screen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = rootView.findViewById(id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ll_alpha;
      LinearLayout llAlpha = rootView.findViewById(id);
      if (llAlpha == null) {
        break missingId;
      }

      id = R.id.ll_text_fragment;
      LinearLayout llTextFragment = rootView.findViewById(id);
      if (llTextFragment == null) {
        break missingId;
      }

      id = R.id.mixContainer;
      RelativeLayout mixContainer = rootView.findViewById(id);
      if (mixContainer == null) {
        break missingId;
      }

      id = R.id.pf_preview;
      PreviewFrameLayout pfPreview = rootView.findViewById(id);
      if (pfPreview == null) {
        break missingId;
      }

      id = R.id.rl_player_container;
      PreviewFrameLayout rlPlayerContainer = rootView.findViewById(id);
      if (rlPlayerContainer == null) {
        break missingId;
      }

      id = R.id.rl_player_full_screen;
      LinearLayout rlPlayerFullScreen = rootView.findViewById(id);
      if (rlPlayerFullScreen == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_zishuo_fragment;
      RelativeLayout rlZishuoFragment = rootView.findViewById(id);
      if (rlZishuoFragment == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      RdSeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_schedule;
      RdSeekBar sbSchedule = rootView.findViewById(id);
      if (sbSchedule == null) {
        break missingId;
      }

      id = R.id.sw_more_anim;
      Switch swMoreAnim = rootView.findViewById(id);
      if (swMoreAnim == null) {
        break missingId;
      }

      id = R.id.titlebar_layout;
      RelativeLayout titlebarLayout = rootView.findViewById(id);
      if (titlebarLayout == null) {
        break missingId;
      }

      id = R.id.tmp;
      RelativeLayout tmp = rootView.findViewById(id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      EnglishFontTextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      EnglishFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EnglishFontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tvWizard;
      EnglishFontTextView tvWizard = rootView.findViewById(id);
      if (tvWizard == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a NoneMultiTouchLinearLayout, for example when a child view is passed
      // instead of the inflated root.
      return new ActivityZiShuoBinding((NoneMultiTouchLinearLayout) rootView, btnLeft, btnRight,
          epvPreview, flSticker, galleryFragmentParent, ivFullScreen, ivPlayer, llAlpha,
          llTextFragment, mixContainer, pfPreview, rlPlayerContainer, rlPlayerFullScreen, rlPreview,
          rlZishuoFragment, sbAlpha, sbSchedule, swMoreAnim, titlebarLayout, tmp, tvCurTime,
          tvTitle, tvTotalTime, tvValue, tvWizard);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.miberen.local.video:id/btnLeft".
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists at this point, so a failing bind leaves nothing partly bound behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
