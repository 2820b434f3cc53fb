/*
 * Binds the views of the square camera-preview layout to typed fields, so callers can reach them
 * without their own lookups. The inflate methods turn the layout resource into a view tree and
 * hand its root to bind. Bind looks up each required child by id, checks that it is present, and
 * passes all of them to the private constructor. Every field is final and assigned once, so a
 * binding does not change after it is built. A missing view or a root of the wrong type stops
 * binding with an exception rather than producing a partly filled object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * Holds one reference per bound view, all taken from a single inflated tree; getRoot and
 * rlSquareCamera refer to the same RelativeLayout object.
 */
public final class VepubCameraPreviewSquareLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the view passed to bind, cast to
   * RelativeLayout.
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
  public final TextView editTextMusicName1;

  @NonNull
  public final PreviewFrameLayout frameSquarePreview;

  @NonNull
  public final RelativeLayout livingBar;

  @NonNull
  public final LinearLayout llAddMusic1;

  @NonNull
  public final LinearLayout llFitlerAndRecordLayout1;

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
  public final RelativeLayout rlSelectRecOrPhoto2;

  /**
   * Not a child lookup: bind stores the root view itself here, so this field and getRoot return
   * the same object.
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
  public final RelativeLayout squareBottomLayout;

  @NonNull
  public final TextView tvItembtnSelectMVCaption2;

  @NonNull
  public final TextView tvItembtnSelectPhotoCaption2;

  @NonNull
  public final TextView tvItembtnSelectRecCaption2;

  @NonNull
  public final TextView tvTimer1;

  @NonNull
  public final ImageView videoNewImgTimeAtlast1;

  @NonNull
  public final RelativeLayout videoNewRelative1;

  @NonNull
  public final LinearLayout videoNewSeekbar1;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. Arguments
   * follow the field order and are stored as given, with no checks.
   */
  private VepubCameraPreviewSquareLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RotateImageView btnAddMusic1, @NonNull Button btnBottomLeftForSquare,
      @NonNull ExtButton btnBottomRightForSquare, @NonNull RotateImageView btnCancelRecord1,
      @NonNull RotateImageView btnConfig1, @NonNull ImageView btnEditTextMusicDel1,
      @NonNull RotateImageView btnFlashModeCtrl1, @NonNull RotateImageView btnMenuBlackScreen1,
      @NonNull Button btnRecord1, @NonNull ExtButton btnSelectMV2, @NonNull ExtButton btnSelectPhoto2,
      @NonNull ExtButton btnSelectRec2, @NonNull RotateImageView btnShootingRatio1,
      @NonNull RotateImageView btnSwitchCamera1, @NonNull RotateImageView btnWating1,
      @NonNull RotateImageView btnbeauty1, @NonNull TextView editTextMusicName1,
      @NonNull PreviewFrameLayout frameSquarePreview, @NonNull RelativeLayout livingBar,
      @NonNull LinearLayout llAddMusic1, @NonNull LinearLayout llFitlerAndRecordLayout1,
      @NonNull LinearLayout llSettingbar, @NonNull RotateRelativeLayout lvSelectMV2,
      @NonNull RotateRelativeLayout lvSelectPhoto2, @NonNull RotateRelativeLayout lvSelectRec2,
      @NonNull ImageView recordProgressFlashSquare, @NonNull RelativeLayout rlSelectRecOrPhoto2,
      @NonNull RelativeLayout rlSquareCamera, @NonNull RotateRelativeLayout rrlAddMusic1,
      @NonNull RotateRelativeLayout rrlbtnRecord1, @NonNull RotateRelativeLayout rrltvTimer1,
      @NonNull RelativeLayout squareBottomLayout, @NonNull TextView tvItembtnSelectMVCaption2,
      @NonNull TextView tvItembtnSelectPhotoCaption2, @NonNull TextView tvItembtnSelectRecCaption2,
      @NonNull TextView tvTimer1, @NonNull ImageView videoNewImgTimeAtlast1,
      @NonNull RelativeLayout videoNewRelative1, @NonNull LinearLayout videoNewSeekbar1) {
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
    this.rlSelectRecOrPhoto2 = rlSelectRecOrPhoto2;
    this.rlSquareCamera = rlSquareCamera;
    this.rrlAddMusic1 = rrlAddMusic1;
    this.rrlbtnRecord1 = rrlbtnRecord1;
    this.rrltvTimer1 = rrltvTimer1;
    this.squareBottomLayout = squareBottomLayout;
    this.tvItembtnSelectMVCaption2 = tvItembtnSelectMVCaption2;
    this.tvItembtnSelectPhotoCaption2 = tvItembtnSelectPhotoCaption2;
    this.tvItembtnSelectRecCaption2 = tvItembtnSelectRecCaption2;
    this.tvTimer1 = tvTimer1;
    this.videoNewImgTimeAtlast1 = videoNewImgTimeAtlast1;
    this.videoNewRelative1 = videoNewRelative1;
    this.videoNewSeekbar1 = videoNewSeekbar1;
  }

  /**
   * Satisfies ViewBinding and returns the root narrowed to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. As LayoutInflater does with a null root, the layout_* attributes on
   * the root element produce no LayoutParams, so whoever adds the view later must supply them.
   */
  @NonNull
  public static VepubCameraPreviewSquareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the tree and binds it; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static VepubCameraPreviewSquareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Inflate then returns the layout's own root rather
    // than parent, while parent is still used to build the root's LayoutParams; the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.vepub_camera_preview_square_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; with attachToParent true and parent null, this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups run on the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, not only one made by inflate.
   * findViewById searches the root and its descendants and returns the first match, so a
   * duplicated id binds to whichever view the search reaches first.
   */
  @NonNull
  public static VepubCameraPreviewSquareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw at the end, and only a run where
    // every view is found reaches the return inside. Lookups run in a fixed order, so the
    // exception names the first missing id in that order. For example, with btnAddMusic1 present
    // and btnBottomLeftForSquare absent, id still holds R.id.btnBottomLeftForSquare when the break
    // lands.
    missingId: {
      id = R.id.btnAddMusic1;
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

      // Resource ids mix snake_case and camelCase, and each field name turns underscores into
      // camelCase, so btn_edit_text_music_del1 becomes btnEditTextMusicDel1.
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
      TextView editTextMusicName1 = rootView.findViewById(id);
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
      LinearLayout llFitlerAndRecordLayout1 = rootView.findViewById(id);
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

      id = R.id.rlSelectRecOrPhoto2;
      RelativeLayout rlSelectRecOrPhoto2 = rootView.findViewById(id);
      if (rlSelectRecOrPhoto2 == null) {
        break missingId;
      }

      // Takes the root itself instead of a child, with no null check because rootView is required
      // non-null. The cast throws ClassCastException if the root is not a RelativeLayout; placed
      // here, that happens only after every earlier lookup has succeeded.
      RelativeLayout rlSquareCamera = (RelativeLayout) rootView;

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

      id = R.id.square_bottom_layout;
      RelativeLayout squareBottomLayout = rootView.findViewById(id);
      if (squareBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectMVCaption2;
      TextView tvItembtnSelectMVCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectMVCaption2 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectPhotoCaption2;
      TextView tvItembtnSelectPhotoCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectPhotoCaption2 == null) {
        break missingId;
      }

      id = R.id.tvItembtnSelectRecCaption2;
      TextView tvItembtnSelectRecCaption2 = rootView.findViewById(id);
      if (tvItembtnSelectRecCaption2 == null) {
        break missingId;
      }

      id = R.id.tvTimer1;
      TextView tvTimer1 = rootView.findViewById(id);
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

      // The root is cast to RelativeLayout again for rootView, so rootView and rlSquareCamera end
      // up as the same object.
      return new VepubCameraPreviewSquareLayoutBinding((RelativeLayout) rootView, btnAddMusic1,
          btnBottomLeftForSquare, btnBottomRightForSquare, btnCancelRecord1, btnConfig1,
          btnEditTextMusicDel1, btnFlashModeCtrl1, btnMenuBlackScreen1, btnRecord1, btnSelectMV2,
          btnSelectPhoto2, btnSelectRec2, btnShootingRatio1, btnSwitchCamera1, btnWating1,
          btnbeauty1, editTextMusicName1, frameSquarePreview, livingBar, llAddMusic1,
          llFitlerAndRecordLayout1, llSettingbar, lvSelectMV2, lvSelectPhoto2, lvSelectRec2,
          recordProgressFlashSquare, rlSelectRecOrPhoto2, rlSquareCamera, rrlAddMusic1,
          rrlbtnRecord1, rrltvTimer1, squareBottomLayout, tvItembtnSelectMVCaption2,
          tvItembtnSelectPhotoCaption2, tvItembtnSelectRecCaption2, tvTimer1, videoNewImgTimeAtlast1,
          videoNewRelative1, videoNewSeekbar1);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // the name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports an absent required view as a NullPointerException, in line with the @NonNull fields;
    // no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
