/*
 * Binds the activity_alien_layout resource: a LinearLayout root holding a player view, its parent
 * frames, a progress bar, a seek bar, a bottom menu, and current and total time labels. Either
 * inflate overload inflates the layout and passes the root to bind. bind checks ten ids in turn
 * and throws at the first one absent; otherwise it builds an instance through the private
 * constructor. Once built, the instance only hands out the same references.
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
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressBar;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.CustomFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class ActivityAlienLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the exact view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editPlayerParent;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final VirtualVideoView player;

  @NonNull
  public final FrameLayout playerParent;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final ExtProgressBar recordBar;

  @NonNull
  public final RotateRelativeLayout rlPlayerBottomMenu;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final CustomFontTextView tvCurTime;

  @NonNull
  public final CustomFontTextView tvTotalTime;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private ActivityAlienLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editPlayerParent, @NonNull ImageView ivPlayerState,
      @NonNull VirtualVideoView player, @NonNull FrameLayout playerParent,
      @NonNull PreviewFrameLayout previewFrame, @NonNull ExtProgressBar recordBar,
      @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull RdSeekBar sbEditor,
      @NonNull CustomFontTextView tvCurTime, @NonNull CustomFontTextView tvTotalTime) {
    this.rootView = rootView;
    this.editPlayerParent = editPlayerParent;
    this.ivPlayerState = ivPlayerState;
    this.player = player;
    this.playerParent = playerParent;
    this.previewFrame = previewFrame;
    this.recordBar = recordBar;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.sbEditor = sbEditor;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityAlienLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlienLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root below keeps the attach step in this method;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alien_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id in a fixed order and breaks at the first null, so only that id is reported.
   * Example: with editPlayerParent and ivPlayerState present but no view under R.id.player, id
   * holds R.id.player at the break and the message names it.
   */
  @NonNull
  public static ActivityAlienLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.editPlayerParent;
      FrameLayout editPlayerParent = (FrameLayout) rootView.findViewById(id);
      if (editPlayerParent == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.player;
      VirtualVideoView player = (VirtualVideoView) rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.playerParent;
      FrameLayout playerParent = (FrameLayout) rootView.findViewById(id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = (PreviewFrameLayout) rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.record_bar;
      ExtProgressBar recordBar = (ExtProgressBar) rootView.findViewById(id);
      if (recordBar == null) {
        break missingId;
      }

      id = R.id.rlPlayerBottomMenu;
      RotateRelativeLayout rlPlayerBottomMenu = (RotateRelativeLayout) rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = (RdSeekBar) rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      CustomFontTextView tvCurTime = (CustomFontTextView) rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      CustomFontTextView tvTotalTime = (CustomFontTextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, which matches the type that getRoot returns.
      return new ActivityAlienLayoutBinding((LinearLayout) rootView, editPlayerParent, ivPlayerState,
          player, playerParent, previewFrame, recordBar, rlPlayerBottomMenu, sbEditor, tvCurTime,
          tvTotalTime);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
