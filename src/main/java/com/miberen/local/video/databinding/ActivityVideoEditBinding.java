/*
 * Holds fixed references to the views of the activity_video_edit layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * twenty-two views by id and stops at the first one that is absent; if all are found, it passes
 * them with the root to the private constructor. Every field is final and assigned once, so a
 * binding stays tied to the one tree it was built from.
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
import com.miberen.local.video.vesdk.publik.ui.DrawingView;
import com.miberen.local.video.oldSdkPackage.ui.NoneMultiTouchLinearLayout;
import com.miberen.local.video.vesdk.publik.ui.PaintView;
import com.miberen.local.video.vesdk.publik.ui.ProgressView;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.oldSdkPackage.ui.VerticalSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to this type, so the layout's top
   * element must be a NoneMultiTouchLinearLayout.
   */
  @NonNull
  private final NoneMultiTouchLinearLayout rootView;

  /**
   * Each public view field is non-null once bind returns, because bind throws before construction
   * if any lookup fails; field order matches the lookup order in bind.
   */
  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final RelativeLayout galleryFragmentParent;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final FrameLayout linearWords;

  @NonNull
  public final LinearLayout llAudioFactor;

  @NonNull
  public final LinearLayout llMusicFactor;

  @NonNull
  public final RelativeLayout mixContainer;

  @NonNull
  public final PaintView paintView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final DrawingView pvVideoEditDrawingView;

  @NonNull
  public final RelativeLayout rlEditorMenuAndSubLayout;

  @NonNull
  public final LinearLayout rlPlayerBottomMenu;

  @NonNull
  public final PreviewFrameLayout rlPlayerContainer;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RelativeLayout rlPreviewLayout;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final RelativeLayout tmp;

  @NonNull
  public final EnglishFontTextView tvCurTime;

  @NonNull
  public final EnglishFontTextView tvTotalTime;

  @NonNull
  public final VerticalSeekBar vsbAudioFactor;

  @NonNull
  public final VerticalSeekBar vsbMusicFactor;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; it
   * only stores references and does no lookups.
   */
  private ActivityVideoEditBinding(@NonNull NoneMultiTouchLinearLayout rootView,
      @NonNull VirtualVideoView epvPreview, @NonNull RelativeLayout galleryFragmentParent,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlayerState,
      @NonNull FrameLayout linearWords, @NonNull LinearLayout llAudioFactor,
      @NonNull LinearLayout llMusicFactor, @NonNull RelativeLayout mixContainer,
      @NonNull PaintView paintView, @NonNull ProgressView progressView,
      @NonNull DrawingView pvVideoEditDrawingView,
      @NonNull RelativeLayout rlEditorMenuAndSubLayout, @NonNull LinearLayout rlPlayerBottomMenu,
      @NonNull PreviewFrameLayout rlPlayerContainer, @NonNull PreviewFrameLayout rlPreview,
      @NonNull RelativeLayout rlPreviewLayout, @NonNull RdSeekBar sbEditor,
      @NonNull RelativeLayout tmp, @NonNull EnglishFontTextView tvCurTime,
      @NonNull EnglishFontTextView tvTotalTime, @NonNull VerticalSeekBar vsbAudioFactor,
      @NonNull VerticalSeekBar vsbMusicFactor) {
    this.rootView = rootView;
    this.epvPreview = epvPreview;
    this.galleryFragmentParent = galleryFragmentParent;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayerState = ivPlayerState;
    this.linearWords = linearWords;
    this.llAudioFactor = llAudioFactor;
    this.llMusicFactor = llMusicFactor;
    this.mixContainer = mixContainer;
    this.paintView = paintView;
    this.progressView = progressView;
    this.pvVideoEditDrawingView = pvVideoEditDrawingView;
    this.rlEditorMenuAndSubLayout = rlEditorMenuAndSubLayout;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.rlPlayerContainer = rlPlayerContainer;
    this.rlPreview = rlPreview;
    this.rlPreviewLayout = rlPreviewLayout;
    this.sbEditor = sbEditor;
    this.tmp = tmp;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
    this.vsbAudioFactor = vsbAudioFactor;
    this.vsbMusicFactor = vsbMusicFactor;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the
   * NoneMultiTouchLinearLayout without a cast.
   */
  @Override
  @NonNull
  public NoneMultiTouchLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no parent-derived LayoutParams
   * and the view is left detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent, while root stays the inflated layout itself rather than the parent that inflate
    // would return if attaching.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the view is added before bind runs, so a failed bind leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; it throws NullPointerException naming the first
   * missing id, or ClassCastException from the final cast if rootView is not a
   * NoneMultiTouchLinearLayout.
   */
  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labelled block gives one exit: every failed lookup breaks out with id still set to the
    // id just tried, and only a full run reaches the return inside it.
    missingId: {
      // id is assigned before each findViewById so that after a break it names the view not found;
      // findViewById also matches rootView itself, not only its descendants.
      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.galleryFragmentParent;
      RelativeLayout galleryFragmentParent = rootView.findViewById(id);
      if (galleryFragmentParent == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.linear_words;
      FrameLayout linearWords = rootView.findViewById(id);
      if (linearWords == null) {
        break missingId;
      }

      id = R.id.llAudioFactor;
      LinearLayout llAudioFactor = rootView.findViewById(id);
      if (llAudioFactor == null) {
        break missingId;
      }

      id = R.id.llMusicFactor;
      LinearLayout llMusicFactor = rootView.findViewById(id);
      if (llMusicFactor == null) {
        break missingId;
      }

      id = R.id.mixContainer;
      RelativeLayout mixContainer = rootView.findViewById(id);
      if (mixContainer == null) {
        break missingId;
      }

      id = R.id.paintView;
      PaintView paintView = rootView.findViewById(id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.pv_video_edit_drawing_view;
      DrawingView pvVideoEditDrawingView = rootView.findViewById(id);
      if (pvVideoEditDrawingView == null) {
        break missingId;
      }

      id = R.id.rlEditorMenuAndSubLayout;
      RelativeLayout rlEditorMenuAndSubLayout = rootView.findViewById(id);
      if (rlEditorMenuAndSubLayout == null) {
        break missingId;
      }

      id = R.id.rlPlayerBottomMenu;
      LinearLayout rlPlayerBottomMenu = rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.rlPlayerContainer;
      PreviewFrameLayout rlPlayerContainer = rootView.findViewById(id);
      if (rlPlayerContainer == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewLayout;
      RelativeLayout rlPreviewLayout = rootView.findViewById(id);
      if (rlPreviewLayout == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tmp;
      RelativeLayout tmp = rootView.findViewById(id);
      if (tmp == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      EnglishFontTextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      EnglishFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vsbAudioFactor;
      VerticalSeekBar vsbAudioFactor = rootView.findViewById(id);
      if (vsbAudioFactor == null) {
        break missingId;
      }

      id = R.id.vsbMusicFactor;
      VerticalSeekBar vsbMusicFactor = rootView.findViewById(id);
      if (vsbMusicFactor == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments must follow the
      // constructor's order, since several share a type, e.g. rlPlayerContainer and rlPreview, and
      // a swap would still compile.
      return new ActivityVideoEditBinding((NoneMultiTouchLinearLayout) rootView, epvPreview,
          galleryFragmentParent, ivFullScreen, ivPlayerState, linearWords, llAudioFactor,
          llMusicFactor, mixContainer, paintView, progressView, pvVideoEditDrawingView,
          rlEditorMenuAndSubLayout, rlPlayerBottomMenu, rlPlayerContainer, rlPreview,
          rlPreviewLayout, sbEditor, tmp, tvCurTime, tvTotalTime, vsbAudioFactor, vsbMusicFactor);
    }
    // Runs only after a break; getResourceName gives the full package:type/entry form, so a
    // missing tvCurTime is reported with a name ending in id/tvCurTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
