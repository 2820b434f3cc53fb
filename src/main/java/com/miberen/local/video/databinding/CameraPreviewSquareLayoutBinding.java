/*
 * Binds the views of the camera_preview_square_layout layout, whose root is a RelativeLayout, to
 * typed final fields so callers reach each view without searching again. Instances come from
 * inflate, which builds the view tree and may add it to a parent, or from bind on a tree that
 * already exists, and inflate ends by calling bind. bind looks up each required id under the root
 * in turn. It then either hands every view to the private constructor or throws, naming the first
 * id it could not find. The root view also fills the rlSquareCamera field, so that field and
 * getRoot() return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * Each instance only holds references: it creates no views itself, and its only state is the final
 * fields set once in the constructor.
 */
public final class CameraPreviewSquareLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind gets it by casting the view it was given, so
   * the layout's outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RotateImageView btnAddMusic1;

  @NonNull
  public final Button btnBottomLeftForSquare;

  @NonNull
  public final ExtButton btnBottomRightForSquare;

  @NonNull
  public final RotateImageView btnCancelRecord1;

  @NonNull
  public final RotateImageView btnConfig1;

  @NonNull
  public final ImageView btnEditTextMusicDel1;

  @NonNull
  public final RotateImageView btnFlashModeCtrl1;

  @NonNull
  public final RotateImageView btnMenuBlackScreen1;

  @NonNull
  public final Button btnRecord1;

  @NonNull
  public final ExtButton btnSelectMV2;

  @NonNull
  public final ExtButton btnSelectPhoto2;

  @NonNull
  public final ExtButton btnSelectRec2;

  @NonNull
  public final RotateImageView btnShootingRatio1;

  @NonNull
  public final RotateImageView btnSwitchCamera1;

  @NonNull
  public final RotateImageView btnWating1;

  @NonNull
  public final RotateImageView btnbeauty1;

  @NonNull
  public final EnglishFontTextView editTextMusicName1;

  @NonNull
  public final PreviewFrameLayout frameSquarePreview;

  @NonNull
  public final RelativeLayout livingBar;

  @NonNull
  public final LinearLayout llAddMusic1;

  @NonNull
  public final RelativeLayout llFitlerAndRecordLayout1;

  @NonNull
  public final LinearLayout llSettingbar;

  @NonNull
  public final RotateRelativeLayout lvSelectMV2;

  @NonNull
  public final RotateRelativeLayout lvSelectPhoto2;

  @NonNull
  public final RotateRelativeLayout lvSelectRec2;

  @NonNull
  public final ImageView recordProgressFlashSquare;

  @NonNull
  public final RotateImageView recordTimerBtn;

  @NonNull
  public final RelativeLayout rlSelectRecOrPhoto2;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlSquareCamera;

  @NonNull
  public final RotateRelativeLayout rrlAddMusic1;

  @NonNull
  public final RotateRelativeLayout rrlbtnRecord1;

  @NonNull
  public final RotateRelativeLayout rrltvTimer1;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectMVCaption2;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectPhotoCaption2;

  @NonNull
  public final EnglishFontTextView tvItembtnSelectRecCaption2;

  @NonNull
  public final EnglishFontTextView tvTimer1;

  @NonNull
  public final ImageView videoNewImgTimeAtlast1;

  @NonNull
  public final RelativeLayout videoNewRelative1;

  @NonNull
  public final LinearLayout videoNewSeekbar1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores the references. Adding a field therefore needs a parameter, an
   * assignment here and a matching argument at the call in bind.
   */
  private CameraPreviewSquareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RotateImageView btnAddMusic1, @NonNull Button btnBottomLeftForSquare,
      @NonNull ExtButton btnBottomRightForSquare, @NonNull RotateImageView btnCancelRecord1,
      @NonNull RotateImageView btnConfig1, @NonNull ImageView btnEditTextMusicDel1,
      @NonNull RotateImageView btnFlashModeCtrl1, @NonNull RotateImageView btnMenuBlackScreen1,
      @NonNull Button btnRecord1, @NonNull ExtButton btnSelectMV2, @NonNull ExtButton btnSelectPhoto2,
      @NonNull ExtButton btnSelectRec2, @NonNull RotateImageView btnShootingRatio1,
      @NonNull RotateImageView btnSwitchCamera1, @NonNull RotateImageView btnWating1,
      @NonNull RotateImageView btnbeauty1, @NonNull EnglishFontTextView editTextMusicName1,
      @NonNull PreviewFrameLayout frameSquarePreview, @NonNull RelativeLayout livingBar,
      @NonNull LinearLayout llAddMusic1, @NonNull RelativeLayout llFitlerAndRecordLayout1,
      @NonNull LinearLayout llSettingbar, @NonNull RotateRelativeLayout lvSelectMV2,
      @NonNull RotateRelativeLayout lvSelectPhoto2, @NonNull RotateRelativeLayout lvSelectRec2,
      @NonNull ImageView recordProgressFlashSquare, @NonNull RotateImageView recordTimerBtn,
      @NonNull RelativeLayout rlSelectRecOrPhoto2, @NonNull RelativeLayout rlSquareCamera,
      @NonNull RotateRelativeLayout rrlAddMusic1, @NonNull RotateRelativeLayout rrlbtnRecord1,
      @NonNull RotateRelativeLayout rrltvTimer1,
      @NonNull EnglishFontTextView tvItembtnSelectMVCaption2,
      @NonNull EnglishFontTextView tvItembtnSelectPhotoCaption2,
      @NonNull EnglishFontTextView tvItembtnSelectRecCaption2, @NonNull EnglishFontTextView tvTimer1,
      @NonNull ImageView videoNewImgTimeAtlast1, @NonNull RelativeLayout videoNewRelative1,
      @NonNull LinearLayout videoNewSeekbar1) {
    this.rootView = rootView;
    this.btnAddMusic1 = btnAddMusic1;
    this.btnBottomLeftForSquare = btnBottomLeftForSquare;
    this.btnBottomRightForSquare = btnBottomRightForSquare;
    this.btnCancelRecord1 = btnCancelRecord1;
    this.btnConfig1 = btnConfig1;
    this.btnEditTextMusicDel1 = btnEditTextMusicDel1;
    this.btnFlashModeCtrl1 = btnFlashModeCtrl1;
    this.btnMenuBlackScreen1 = btnMenuBlackScreen1;
    this.btnRecord1 = btnRecord1;
    this.btnSelectMV2 = btnSelectMV2;
    this.btnSelectPhoto2 = btnSelectPhoto2;
    this.btnSelectRec2 = btnSelectRec2;
    this.btnShootingRatio1 = btnShootingRatio1;
    this.btnSwitchCamera1 = btnSwitchCamera1;
    this.btnWating1 = btnWating1;
    this.btnbeauty1 = btnbeauty1;
    this.editTextMusicName1 = editTextMusicName1;
    this.frameSquarePreview = frameSquarePreview;
    this.livingBar = livingBar;
    this.llAddMusic1 = llAddMusic1;
    this.llFitlerAndRecordLayout1 = llFitlerAndRecordLayout1;
    this.llSettingbar = llSettingbar;
    this.lvSelectMV2 = lvSelectMV2;
    this.lvSelectPhoto2 = lvSelectPhoto2;
    this.lvSelectRec2 = lvSelectRec2;
    this.recordProgressFlashSquare = recordProgressFlashSquare;
    this.recordTimerBtn = recordTimerBtn;
    this.rlSelectRecOrPhoto2 = rlSelectRecOrPhoto2;
    this.rlSquareCamera = rlSquareCamera;
    this.rrlAddMusic1 = rrlAddMusic1;
    this.rrlbtnRecord1 = rrlbtnRecord1;
    this.rrltvTimer1 = rrltvTimer1;
    this.tvItembtnSelectMVCaption2 = tvItembtnSelectMVCaption2;
    this.tvItembtnSelectPhotoCaption2 = tvItembtnSelectPhotoCaption2;
    this.tvItembtnSelectRecCaption2 = tvItembtnSelectRecCaption2;
    this.tvTimer1 = tvTimer1;
    this.videoNewImgTimeAtlast1 = videoNewImgTimeAtlast1;
    this.videoNewRelative1 = videoNewRelative1;
    this.videoNewSeekbar1 = videoNewSeekbar1;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a tree with no parent: the layout is inflated with a null parent and is not attached
   * anywhere.
   */
  @NonNull
  public static CameraPreviewSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is then added with
   * parent.addView and a null parent there throws NullPointerException.
   */
  @NonNull
  public static CameraPreviewSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent. Passing parent still lets the inflater build layout params for
    // it.
    View root = inflater.inflate(R.layout.camera_preview_square_layout, parent, false);
    // Adding the view by hand keeps root pointing at the layout's root, which bind must cast and
    // search.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as one passed in from outside, so a
    // layout that lacks a required id also throws here.
    return bind(root);
  }

  /**
   * Each required id is searched with findViewById under rootView, which covers rootView and all
   * its descendants. The first id that yields null stops the search, and the method throws rather
   * than return a binding with a null field.
   */
  @NonNull
  public static CameraPreviewSquareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Labeled block used as a forward jump: every break carries control past the return to the
    // throw, with id still holding the id that was just missed.
    missingId: {
      // id is set before each lookup so that after a break it names exactly the failed view. For
      // example, if btnAddMusic1 and btnBottomLeftForSquare are found but btnBottomRightForSquare
      // is not, id stays R.id.btnBottomRightForSquare and none of the later ids is searched.
      id = R.id.btnAddMusic1;
      // findViewById is generic, so this assignment inserts a cast. A view with this id but of
      // another class throws ClassCastException here, not the missing-view error.
      RotateImageView btnAddMusic1 = rootView.findViewById(id);
      if (btnAddMusic1 == null) {
        break missingId;
      }

      id = R.id.btnBottomLeftForSquare;
      Button btnBottomLeftForSquare = rootView.findViewById(id);
      if (btnBottomLeftForSquare == null) {
        break missingId;
      }

      id = R.id.btnBottomRightForSquare;
      ExtButton btnBottomRightForSquare = rootView.findViewById(id);
      if (btnBottomRightForSquare == null) {
        break missingId;
      }

      id = R.id.btnCancelRecord1;
      RotateImageView btnCancelRecord1 = rootView.findViewById(id);
      if (btnCancelRecord1 == null) {
        break missingId;
      }

      id = R.id.btnConfig1;
      RotateImageView btnConfig1 = rootView.findViewById(id);
      if (btnConfig1 == null) {
        break missingId;
      }

      // Layout ids with underscores map to camelCase fields, so this lookup uses
      // btn_edit_text_music_del1 while the field is btnEditTextMusicDel1. Renaming an id in the
      // layout must be matched here.
      id = R.id.btn_edit_text_music_del1;
      ImageView btnEditTextMusicDel1 = rootView.findViewById(id);
      if (btnEditTextMusicDel1 == null) {
        break missingId;
      }

      id = R.id.btnFlashModeCtrl1;
      RotateImageView btnFlashModeCtrl1 = rootView.findViewById(id);
      if (btnFlashModeCtrl1 == null) {
        break missingId;
      }

      id = R.id.btnMenuBlackScreen1;
      RotateImageView btnMenuBlackScreen1 = rootView.findViewById(id);
      if (btnMenuBlackScreen1 == null) {
        break missingId;
      }

      id = R.id.btnRecord1;
      Button btnRecord1 = rootView.findViewById(id);
      if (btnRecord1 == null) {
        break missingId;
      }

      id = R.id.btnSelectMV2;
      ExtButton btnSelectMV2 = rootView.findViewById(id);
      if (btnSelectMV2 == null) {
        break missingId;
      }

      id = R.id.btnSelectPhoto2;
      ExtButton btnSelectPhoto2 = rootView.findViewById(id);
      if (btnSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.btnSelectRec2;
      ExtButton btnSelectRec2 = rootView.findViewById(id);
      if (btnSelectRec2 == null) {
        break missingId;
      }

      id = R.id.btnShootingRatio1;
      RotateImageView btnShootingRatio1 = rootView.findViewById(id);
      if (btnShootingRatio1 == null) {
        break missingId;
      }

      id = R.id.btnSwitchCamera1;
      RotateImageView btnSwitchCamera1 = rootView.findViewById(id);
      if (btnSwitchCamera1 == null) {
        break missingId;
      }

      id = R.id.btnWating1;
      RotateImageView btnWating1 = rootView.findViewById(id);
      if (btnWating1 == null) {
        break missingId;
      }

      id = R.id.btnbeauty1;
      RotateImageView btnbeauty1 = rootView.findViewById(id);
      if (btnbeauty1 == null) {
        break missingId;
      }

      id = R.id.edit_text_music_name1;
      EnglishFontTextView editTextMusicName1 = rootView.findViewById(id);
      if (editTextMusicName1 == null) {
        break missingId;
      }

      id = R.id.frameSquarePreview;
      PreviewFrameLayout frameSquarePreview = rootView.findViewById(id);
      if (frameSquarePreview == null) {
        break missingId;
      }

      id = R.id.living_bar;
      RelativeLayout livingBar = rootView.findViewById(id);
      if (livingBar == null) {
        break missingId;
      }

      id = R.id.llAddMusic1;
      LinearLayout llAddMusic1 = rootView.findViewById(id);
      if (llAddMusic1 == null) {
        break missingId;
      }

      id = R.id.llFitlerAndRecordLayout1;
      RelativeLayout llFitlerAndRecordLayout1 = rootView.findViewById(id);
      if (llFitlerAndRecordLayout1 == null) {
        break missingId;
      }

      id = R.id.llSettingbar;
      LinearLayout llSettingbar = rootView.findViewById(id);
      if (llSettingbar == null) {
        break missingId;
      }

      id = R.id.lvSelectMV2;
      RotateRelativeLayout lvSelectMV2 = rootView.findViewById(id);
      if (lvSelectMV2 == null) {
        break missingId;
      }

      id = R.id.lvSelectPhoto2;
      RotateRelativeLayout lvSelectPhoto2 = rootView.findViewById(id);
      if (lvSelectPhoto2 == null) {
        break missingId;
      }

      id = R.id.lvSelectRec2;
      RotateRelativeLayout lvSelectRec2 = rootView.findViewById(id);
      if (lvSelectRec2 == null) {
        break missingId;
      }

      id = R.id.record_progress_flash_square;
      ImageView recordProgressFlashSquare = rootView.findViewById(id);
      if (recordProgressFlashSquare == null) {
        break missingId;
      }

      id = R.id.recordTimerBtn;
      RotateImageView recordTimerBtn = rootView.findViewById(id);
      if (recordTimerBtn == null) {
        break missingId;
      }

      id = R.id.rlSelectRecOrPhoto2;
      RelativeLayout rlSelectRecOrPhoto2 = rootView.findViewById(id);
      if (rlSelectRecOrPhoto2 == null) {
        break missingId;
      }

      // The root is cast only after every lookup above has succeeded. A root that is not a
      // RelativeLayout throws ClassCastException at this point, not the missing-view exception.
      // The result becomes rlSquareCamera.
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      id = R.id.rrlAddMusic1;
      RotateRelativeLayout rrlAddMusic1 = rootView.findViewById(id);
      if (rrlAddMusic1 == null) {
        break missingId;
      }

      id = R.id.rrlbtnRecord1;
      RotateRelativeLayout rrlbtnRecord1 = rootView.findViewById(id);
      if (rrlbtnRecord1 == null) {
        break missingId;
      }

      id = R.id.rrltvTimer1;
      RotateRelativeLayout rrltvTimer1 = rootView.findViewById(id);
      if (rrltvTimer1 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectMVCaption2;
      EnglishFontTextView tvItembtnSelectMVCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectMVCaption2 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectPhotoCaption2;
      EnglishFontTextView tvItembtnSelectPhotoCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectPhotoCaption2 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectRecCaption2;
      EnglishFontTextView tvItembtnSelectRecCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectRecCaption2 == null) {
        break missingId;
      }

      id = R.id.tvTimer1;
      EnglishFontTextView tvTimer1 = rootView.findViewById(id);
      if (tvTimer1 == null) {
        break missingId;
      }

      id = R.id.video_new_img_time_atlast1;
      ImageView videoNewImgTimeAtlast1 = rootView.findViewById(id);
      if (videoNewImgTimeAtlast1 == null) {
        break missingId;
      }

      id = R.id.video_new_relative1;
      RelativeLayout videoNewRelative1 = rootView.findViewById(id);
      if (videoNewRelative1 == null) {
        break missingId;
      }

      id = R.id.video_new_seekbar1;
      LinearLayout videoNewSeekbar1 = rootView.findViewById(id);
      if (videoNewSeekbar1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with rootView2 in the
      // rlSquareCamera slot. Swapping two views of the same type here would still compile but bind
      // the wrong views.
      return new CameraPreviewSquareLayoutBinding((RelativeLayout) rootView, btnAddMusic1,
          btnBottomLeftForSquare, btnBottomRightForSquare, btnCancelRecord1, btnConfig1,
          btnEditTextMusicDel1, btnFlashModeCtrl1, btnMenuBlackScreen1, btnRecord1, btnSelectMV2,
          btnSelectPhoto2, btnSelectRec2, btnShootingRatio1, btnSwitchCamera1, btnWating1,
          btnbeauty1, editTextMusicName1, frameSquarePreview, livingBar, llAddMusic1,
          llFitlerAndRecordLayout1, llSettingbar, lvSelectMV2, lvSelectPhoto2, lvSelectRec2,
          recordProgressFlashSquare, recordTimerBtn, rlSelectRecOrPhoto2, rootView2, rrlAddMusic1,
          rrlbtnRecord1, rrltvTimer1, tvItembtnSelectMVCaption2, tvItembtnSelectPhotoCaption2,
          tvItembtnSelectRecCaption2, tvTimer1, videoNewImgTimeAtlast1, videoNewRelative1,
          videoNewSeekbar1);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which keeps the @NonNull promise on
    // every field: no binding is ever returned with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
