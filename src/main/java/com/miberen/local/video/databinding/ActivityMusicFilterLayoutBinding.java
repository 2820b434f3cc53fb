/*
 * Gives typed access to 21 views in the activity_music_filter_layout layout: player containers, a
 * VirtualVideoView, seek bars, a progress bar, text views and several LinearLayout rows. Either
 * inflate overload builds the layout and passes its root to bind. bind looks up each view by id in
 * a fixed order and throws a NullPointerException naming the first one missing. Only when all 21
 * are found does bind call the private constructor, so every public field of a returned instance
 * is non-null. Instances hold no other state.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ExtProgressBar;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class ActivityMusicFilterLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, already cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editPlayerParent;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final LinearLayout llMusicFilter1;

  @NonNull
  public final LinearLayout llMusicFilter2;

  @NonNull
  public final LinearLayout llMusicFilterAll;

  @NonNull
  public final LinearLayout llSingleSoundEffect;

  @NonNull
  public final LinearLayout llVoice1;

  @NonNull
  public final LinearLayout llVoice2;

  /**
   * Bound from R.id.palyer, so the layout must declare a VirtualVideoView, or a subclass of it,
   * under that exact id.
   */
  @NonNull
  public final VirtualVideoView palyer;

  @NonNull
  public final FrameLayout playerParent;

  /**
   * Typed as PreviewFrameLayout; a plain FrameLayout under previewFrame would fail the cast in
   * bind.
   */
  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final ExtProgressBar recordBar;

  @NonNull
  public final RotateRelativeLayout rlPlayerBottomMenu;

  /**
   * Unlike sbVolume1 and sbVolume2, this one must be an RdSeekBar; the two volume bars only need
   * to be framework SeekBars or subclasses.
   */
  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final SeekBar sbVolume1;

  @NonNull
  public final SeekBar sbVolume2;

  /**
   * The five text views must all be EnglishFontTextView instances, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final EnglishFontTextView tvCurTime;

  @NonNull
  public final EnglishFontTextView tvMusicFilter1;

  @NonNull
  public final EnglishFontTextView tvMusicFilter2;

  @NonNull
  public final EnglishFontTextView tvMusicFilterAll;

  @NonNull
  public final EnglishFontTextView tvTotalTime;

  /**
   * Private, so bind is the only caller, and each argument reaching here has already passed its
   * null check.
   */
  private ActivityMusicFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout editPlayerParent, @NonNull ImageView ivPlayerState,
      @NonNull LinearLayout llMusicFilter1, @NonNull LinearLayout llMusicFilter2,
      @NonNull LinearLayout llMusicFilterAll, @NonNull LinearLayout llSingleSoundEffect,
      @NonNull LinearLayout llVoice1, @NonNull LinearLayout llVoice2,
      @NonNull VirtualVideoView palyer, @NonNull FrameLayout playerParent,
      @NonNull PreviewFrameLayout previewFrame, @NonNull ExtProgressBar recordBar,
      @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull RdSeekBar sbEditor,
      @NonNull SeekBar sbVolume1, @NonNull SeekBar sbVolume2, @NonNull EnglishFontTextView tvCurTime,
      @NonNull EnglishFontTextView tvMusicFilter1, @NonNull EnglishFontTextView tvMusicFilter2,
      @NonNull EnglishFontTextView tvMusicFilterAll, @NonNull EnglishFontTextView tvTotalTime) {
    this.rootView = rootView;
    this.editPlayerParent = editPlayerParent;
    this.ivPlayerState = ivPlayerState;
    this.llMusicFilter1 = llMusicFilter1;
    this.llMusicFilter2 = llMusicFilter2;
    this.llMusicFilterAll = llMusicFilterAll;
    this.llSingleSoundEffect = llSingleSoundEffect;
    this.llVoice1 = llVoice1;
    this.llVoice2 = llVoice2;
    this.palyer = palyer;
    this.playerParent = playerParent;
    this.previewFrame = previewFrame;
    this.recordBar = recordBar;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.sbEditor = sbEditor;
    this.sbVolume1 = sbVolume1;
    this.sbVolume2 = sbVolume2;
    this.tvCurTime = tvCurTime;
    this.tvMusicFilter1 = tvMusicFilter1;
    this.tvMusicFilter2 = tvMusicFilter2;
    this.tvMusicFilterAll = tvMusicFilterAll;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the layout_ attributes on the XML root are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so bind receives the layout's own root even when
    // attachToParent is true. The parent still supplies layout parameters and may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_music_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicFilterLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code; success never reaches
    // that code, because the block ends in a return.
    missingId: {
      // All 21 lookups follow this order, so when several views are missing, only the earliest is
      // reported. findViewById searches the root and its descendants, and a view of the wrong type
      // throws ClassCastException before its null check.
      id = R.id.editPlayerParent;
      FrameLayout editPlayerParent = rootView.findViewById(id);
      if (editPlayerParent == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.llMusicFilter1;
      LinearLayout llMusicFilter1 = rootView.findViewById(id);
      if (llMusicFilter1 == null) {
        break missingId;
      }

      id = R.id.llMusicFilter2;
      LinearLayout llMusicFilter2 = rootView.findViewById(id);
      if (llMusicFilter2 == null) {
        break missingId;
      }

      id = R.id.llMusicFilterAll;
      LinearLayout llMusicFilterAll = rootView.findViewById(id);
      if (llMusicFilterAll == null) {
        break missingId;
      }

      id = R.id.llSingleSoundEffect;
      LinearLayout llSingleSoundEffect = rootView.findViewById(id);
      if (llSingleSoundEffect == null) {
        break missingId;
      }

      id = R.id.llVoice1;
      LinearLayout llVoice1 = rootView.findViewById(id);
      if (llVoice1 == null) {
        break missingId;
      }

      id = R.id.llVoice2;
      LinearLayout llVoice2 = rootView.findViewById(id);
      if (llVoice2 == null) {
        break missingId;
      }

      // The local and the field are both named after the id palyer; changing the id in the layout
      // means changing this reference.
      id = R.id.palyer;
      VirtualVideoView palyer = rootView.findViewById(id);
      if (palyer == null) {
        break missingId;
      }

      id = R.id.playerParent;
      FrameLayout playerParent = rootView.findViewById(id);
      if (playerParent == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      // Snake_case ids map to camelCase names, as record_bar becomes recordBar and sb_volume1 and
      // sb_volume2 become sbVolume1 and sbVolume2.
      id = R.id.record_bar;
      ExtProgressBar recordBar = rootView.findViewById(id);
      if (recordBar == null) {
        break missingId;
      }

      id = R.id.rlPlayerBottomMenu;
      RotateRelativeLayout rlPlayerBottomMenu = rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.sb_volume1;
      SeekBar sbVolume1 = rootView.findViewById(id);
      if (sbVolume1 == null) {
        break missingId;
      }

      id = R.id.sb_volume2;
      SeekBar sbVolume2 = rootView.findViewById(id);
      if (sbVolume2 == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      EnglishFontTextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvMusicFilter1;
      EnglishFontTextView tvMusicFilter1 = rootView.findViewById(id);
      if (tvMusicFilter1 == null) {
        break missingId;
      }

      id = R.id.tvMusicFilter2;
      EnglishFontTextView tvMusicFilter2 = rootView.findViewById(id);
      if (tvMusicFilter2 == null) {
        break missingId;
      }

      id = R.id.tvMusicFilterAll;
      EnglishFontTextView tvMusicFilterAll = rootView.findViewById(id);
      if (tvMusicFilterAll == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      EnglishFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after all 21 lookups have already succeeded.
      return new ActivityMusicFilterLayoutBinding((LinearLayout) rootView, editPlayerParent,
          ivPlayerState, llMusicFilter1, llMusicFilter2, llMusicFilterAll, llSingleSoundEffect,
          llVoice1, llVoice2, palyer, playerParent, previewFrame, recordBar, rlPlayerBottomMenu,
          sbEditor, sbVolume1, sbVolume2, tvCurTime, tvMusicFilter1, tvMusicFilter2,
          tvMusicFilterAll, tvTotalTime);
    }
    // Turns the numeric id of the first missing view into its full name, of the form
    // package:id/entry; for example, a layout lacking tvTotalTime yields a name ending in
    // id/tvTotalTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
