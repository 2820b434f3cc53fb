/*
 * Binds the views of the activity_music_filter_np_layout layout to typed, non-null fields so
 * callers can skip repeated lookups. Callers get an instance either from inflate, which builds the
 * layout and then delegates to bind, or from bind, which wraps a view tree that already exists.
 * bind looks up each of the nineteen required child views by resource ID in a fixed order. It
 * builds the object through the private constructor only after every lookup succeeds, and
 * otherwise throws, naming the first ID that was not found.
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
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class ActivityMusicFilterNpLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout because
   * bind casts the passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final FrameLayout playerParent;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  /**
   * Bound from R.id.record_bar; the field name does not match the resource ID name.
   */
  @NonNull
  public final ExtProgressBar recordBar;

  @NonNull
  public final RotateRelativeLayout rlPlayerBottomMenu;

  @NonNull
  public final RdSeekBar sbEditor;

  /**
   * Bound from R.id.sb_volume1, and sbVolume2 below from R.id.sb_volume2.
   */
  @NonNull
  public final SeekBar sbVolume1;

  @NonNull
  public final SeekBar sbVolume2;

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
   * Private, so bind is the only caller. bind passes arguments only after every lookup has
   * returned a view, which is why each field can be final and marked NonNull.
   */
  private ActivityMusicFilterNpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlayerState, @NonNull LinearLayout llMusicFilter1,
      @NonNull LinearLayout llMusicFilter2, @NonNull LinearLayout llMusicFilterAll,
      @NonNull LinearLayout llSingleSoundEffect, @NonNull LinearLayout llVoice1,
      @NonNull LinearLayout llVoice2, @NonNull FrameLayout playerParent,
      @NonNull PreviewFrameLayout previewFrame, @NonNull ExtProgressBar recordBar,
      @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull RdSeekBar sbEditor,
      @NonNull SeekBar sbVolume1, @NonNull SeekBar sbVolume2, @NonNull EnglishFontTextView tvCurTime,
      @NonNull EnglishFontTextView tvMusicFilter1, @NonNull EnglishFontTextView tvMusicFilter2,
      @NonNull EnglishFontTextView tvMusicFilterAll, @NonNull EnglishFontTextView tvTotalTime) {
    this.rootView = rootView;
    this.ivPlayerState = ivPlayerState;
    this.llMusicFilter1 = llMusicFilter1;
    this.llMusicFilter2 = llMusicFilter2;
    this.llMusicFilterAll = llMusicFilterAll;
    this.llSingleSoundEffect = llSingleSoundEffect;
    this.llVoice1 = llVoice1;
    this.llVoice2 = llVoice2;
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
  public static ActivityMusicFilterNpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout_ attributes from the XML are not
    // applied until some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicFilterNpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout params from
    // the parent without adding the view to it. Adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_music_filter_np_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same bind path as external callers, so inflated and pre-existing trees are checked
    // the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicFilterNpLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. When the block is left by break, it still holds the ID
    // of the view that was not found, and that ID feeds the error message.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, so only a fully
    // bound tree can reach the constructor.
    missingId: {
      id = R.id.ivPlayerState;
      // findViewById searches rootView itself and all its descendants. If a view with this ID
      // exists but has another type, the cast throws ClassCastException instead of the
      // NullPointerException below.
      ImageView ivPlayerState = (ImageView) rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.llMusicFilter1;
      LinearLayout llMusicFilter1 = (LinearLayout) rootView.findViewById(id);
      if (llMusicFilter1 == null) {
        break missingId;
      }

      id = R.id.llMusicFilter2;
      LinearLayout llMusicFilter2 = (LinearLayout) rootView.findViewById(id);
      if (llMusicFilter2 == null) {
        break missingId;
      }

      id = R.id.llMusicFilterAll;
      LinearLayout llMusicFilterAll = (LinearLayout) rootView.findViewById(id);
      if (llMusicFilterAll == null) {
        break missingId;
      }

      id = R.id.llSingleSoundEffect;
      LinearLayout llSingleSoundEffect = (LinearLayout) rootView.findViewById(id);
      if (llSingleSoundEffect == null) {
        break missingId;
      }

      id = R.id.llVoice1;
      LinearLayout llVoice1 = (LinearLayout) rootView.findViewById(id);
      if (llVoice1 == null) {
        break missingId;
      }

      id = R.id.llVoice2;
      LinearLayout llVoice2 = (LinearLayout) rootView.findViewById(id);
      if (llVoice2 == null) {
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

      id = R.id.sb_volume1;
      SeekBar sbVolume1 = (SeekBar) rootView.findViewById(id);
      if (sbVolume1 == null) {
        break missingId;
      }

      id = R.id.sb_volume2;
      SeekBar sbVolume2 = (SeekBar) rootView.findViewById(id);
      if (sbVolume2 == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      EnglishFontTextView tvCurTime = (EnglishFontTextView) rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvMusicFilter1;
      EnglishFontTextView tvMusicFilter1 = (EnglishFontTextView) rootView.findViewById(id);
      if (tvMusicFilter1 == null) {
        break missingId;
      }

      id = R.id.tvMusicFilter2;
      EnglishFontTextView tvMusicFilter2 = (EnglishFontTextView) rootView.findViewById(id);
      if (tvMusicFilter2 == null) {
        break missingId;
      }

      id = R.id.tvMusicFilterAll;
      EnglishFontTextView tvMusicFilterAll = (EnglishFontTextView) rootView.findViewById(id);
      if (tvMusicFilterAll == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      EnglishFontTextView tvTotalTime = (EnglishFontTextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast fails even though all children
      // were found.
      return new ActivityMusicFilterNpLayoutBinding((LinearLayout) rootView, ivPlayerState,
          llMusicFilter1, llMusicFilter2, llMusicFilterAll, llSingleSoundEffect, llVoice1,
          llVoice2, playerParent, previewFrame, recordBar, rlPlayerBottomMenu, sbEditor,
          sbVolume1, sbVolume2, tvCurTime, tvMusicFilter1, tvMusicFilter2, tvMusicFilterAll,
          tvTotalTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
