/*
 * Gives typed, non-null access to the views in the record_mv_options_layout resource, whose root
 * is a RotateRelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already hold. bind looks up
 * thirty-two child IDs in a fixed order. Only when all of them are present does it pass them to
 * the private constructor, so an instance never holds a null view. The first absent ID stops the
 * work with a NullPointerException that names that resource.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

/**
 * Implements ViewBinding, so getRoot gives the root view. Every child view is a public final
 * field, set once in the constructor and never reassigned.
 */
public final class RecordMvOptionsLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as RotateRelativeLayout because bind
   * downcasts whatever view it receives.
   */
  @NonNull
  private final RotateRelativeLayout rootView;

  @NonNull
  public final RelativeLayout addMusicLayout;

  @NonNull
  public final EnglishFontTextView addMusicText;

  @NonNull
  public final RotateImageView btnAddMusic;

  /**
   * btnCancelRecord, btnMenuBlackScreen, btnShootingRatio and btnWating each come as a plain, a
   * 270 and a 90 variant. Each variant is bound from its own ID and held as a separate view.
   */
  @NonNull
  public final RotateImageView btnCancelRecord;

  @NonNull
  public final RotateImageView btnCancelRecord270;

  @NonNull
  public final RotateImageView btnCancelRecord90;

  @NonNull
  public final ImageView btnEditTextMusicDel;

  @NonNull
  public final RotateImageView btnMenuBlackScreen;

  @NonNull
  public final RotateImageView btnMenuBlackScreen270;

  @NonNull
  public final RotateImageView btnMenuBlackScreen90;

  @NonNull
  public final RotateImageView btnShootingRatio;

  @NonNull
  public final RotateImageView btnShootingRatio270;

  @NonNull
  public final RotateImageView btnShootingRatio90;

  @NonNull
  public final RotateImageView btnWating;

  @NonNull
  public final RotateImageView btnWating270;

  @NonNull
  public final RotateImageView btnWating90;

  @NonNull
  public final ImageView closeCameraBtn;

  @NonNull
  public final RotateImageView closeRecordingBtn;

  @NonNull
  public final EnglishFontTextView editTextMusicName;

  @NonNull
  public final RelativeLayout livingBar;

  @NonNull
  public final RelativeLayout livingCameramoreBar;

  @NonNull
  public final LinearLayout llAddMusic;

  /**
   * lllivingBar270 and lllivingBar90 are LinearLayouts, while lrlivingBar0 is a RelativeLayout.
   * Each is found by its own ID.
   */
  @NonNull
  public final LinearLayout lllivingBar270;

  @NonNull
  public final LinearLayout lllivingBar90;

  @NonNull
  public final RelativeLayout lrlivingBar0;

  @NonNull
  public final ImageView recordProgressFlashScreen;

  /**
   * addMusicLayout, llAddMusic and rrlAddMusic are three distinct containers with three different
   * types and IDs, not aliases of one view.
   */
  @NonNull
  public final RotateRelativeLayout rrlAddMusic;

  @NonNull
  public final RotateRelativeLayout rrltvTimer;

  @NonNull
  public final EnglishFontTextView tvTimer;

  @NonNull
  public final ImageView videoNewImgTimeAtlast;

  @NonNull
  public final RelativeLayout videoNewRelative;

  @NonNull
  public final LinearLayout videoNewSeekbar;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. Many
   * parameters share the RotateImageView type, so an argument swapped in the call from bind would
   * still compile and silently bind the wrong view. Keep this parameter order and that call in
   * step.
   */
  private RecordMvOptionsLayoutBinding(@NonNull RotateRelativeLayout rootView,
      @NonNull RelativeLayout addMusicLayout, @NonNull EnglishFontTextView addMusicText,
      @NonNull RotateImageView btnAddMusic, @NonNull RotateImageView btnCancelRecord,
      @NonNull RotateImageView btnCancelRecord270, @NonNull RotateImageView btnCancelRecord90,
      @NonNull ImageView btnEditTextMusicDel, @NonNull RotateImageView btnMenuBlackScreen,
      @NonNull RotateImageView btnMenuBlackScreen270,
      @NonNull RotateImageView btnMenuBlackScreen90, @NonNull RotateImageView btnShootingRatio,
      @NonNull RotateImageView btnShootingRatio270, @NonNull RotateImageView btnShootingRatio90,
      @NonNull RotateImageView btnWating, @NonNull RotateImageView btnWating270,
      @NonNull RotateImageView btnWating90, @NonNull ImageView closeCameraBtn,
      @NonNull RotateImageView closeRecordingBtn, @NonNull EnglishFontTextView editTextMusicName,
      @NonNull RelativeLayout livingBar, @NonNull RelativeLayout livingCameramoreBar,
      @NonNull LinearLayout llAddMusic, @NonNull LinearLayout lllivingBar270,
      @NonNull LinearLayout lllivingBar90, @NonNull RelativeLayout lrlivingBar0,
      @NonNull ImageView recordProgressFlashScreen, @NonNull RotateRelativeLayout rrlAddMusic,
      @NonNull RotateRelativeLayout rrltvTimer, @NonNull EnglishFontTextView tvTimer,
      @NonNull ImageView videoNewImgTimeAtlast, @NonNull RelativeLayout videoNewRelative,
      @NonNull LinearLayout videoNewSeekbar) {
    this.rootView = rootView;
    this.addMusicLayout = addMusicLayout;
    this.addMusicText = addMusicText;
    this.btnAddMusic = btnAddMusic;
    this.btnCancelRecord = btnCancelRecord;
    this.btnCancelRecord270 = btnCancelRecord270;
    this.btnCancelRecord90 = btnCancelRecord90;
    this.btnEditTextMusicDel = btnEditTextMusicDel;
    this.btnMenuBlackScreen = btnMenuBlackScreen;
    this.btnMenuBlackScreen270 = btnMenuBlackScreen270;
    this.btnMenuBlackScreen90 = btnMenuBlackScreen90;
    this.btnShootingRatio = btnShootingRatio;
    this.btnShootingRatio270 = btnShootingRatio270;
    this.btnShootingRatio90 = btnShootingRatio90;
    this.btnWating = btnWating;
    this.btnWating270 = btnWating270;
    this.btnWating90 = btnWating90;
    this.closeCameraBtn = closeCameraBtn;
    this.closeRecordingBtn = closeRecordingBtn;
    this.editTextMusicName = editTextMusicName;
    this.livingBar = livingBar;
    this.livingCameramoreBar = livingCameramoreBar;
    this.llAddMusic = llAddMusic;
    this.lllivingBar270 = lllivingBar270;
    this.lllivingBar90 = lllivingBar90;
    this.lrlivingBar0 = lrlivingBar0;
    this.recordProgressFlashScreen = recordProgressFlashScreen;
    this.rrlAddMusic = rrlAddMusic;
    this.rrltvTimer = rrltvTimer;
    this.tvTimer = tvTimer;
    this.videoNewImgTimeAtlast = videoNewImgTimeAtlast;
    this.videoNewRelative = videoNewRelative;
    this.videoNewSeekbar = videoNewSeekbar;
  }

  /**
   * Returns the same view object that was passed to bind; nothing is inflated again.
   */
  @Override
  @NonNull
  public RotateRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams. The caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static RecordMvOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordMvOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes. Attaching stays false here because inflating with attach set to true would
    // return the parent instead of the layout root, and bind needs the RotateRelativeLayout root.
    View root = inflater.inflate(R.layout.record_mv_options_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been added. If an ID is missing, the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all thirty-two IDs. A root that is not a
   * RotateRelativeLayout fails at the cast with ClassCastException, and only after every lookup
   * has passed.
   */
  @NonNull
  public static RecordMvOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found. A break is the only way to reach the code after the block.
    missingId: {
      // The lookup order decides which ID gets reported. For example, if both btnCancelRecord270
      // and tvTimer are absent, the block breaks at btnCancelRecord270 and tvTimer is never
      // checked.
      id = R.id.addMusicLayout;
      // findViewById checks the view itself first and then its descendants depth-first. If the
      // layout repeats an ID, only the first match is bound.
      RelativeLayout addMusicLayout = rootView.findViewById(id);
      if (addMusicLayout == null) {
        break missingId;
      }

      id = R.id.addMusicText;
      EnglishFontTextView addMusicText = rootView.findViewById(id);
      if (addMusicText == null) {
        break missingId;
      }

      id = R.id.btnAddMusic;
      RotateImageView btnAddMusic = rootView.findViewById(id);
      if (btnAddMusic == null) {
        break missingId;
      }

      id = R.id.btnCancelRecord;
      RotateImageView btnCancelRecord = rootView.findViewById(id);
      if (btnCancelRecord == null) {
        break missingId;
      }

      id = R.id.btnCancelRecord270;
      RotateImageView btnCancelRecord270 = rootView.findViewById(id);
      if (btnCancelRecord270 == null) {
        break missingId;
      }

      id = R.id.btnCancelRecord90;
      RotateImageView btnCancelRecord90 = rootView.findViewById(id);
      if (btnCancelRecord90 == null) {
        break missingId;
      }

      // Resource IDs mix snake_case (btn_edit_text_music_del) and camelCase (btnAddMusic), while
      // every Java field is camelCase. Match this class to the layout XML by the R.id name, not
      // the field name.
      id = R.id.btn_edit_text_music_del;
      ImageView btnEditTextMusicDel = rootView.findViewById(id);
      if (btnEditTextMusicDel == null) {
        break missingId;
      }

      id = R.id.btnMenuBlackScreen;
      RotateImageView btnMenuBlackScreen = rootView.findViewById(id);
      if (btnMenuBlackScreen == null) {
        break missingId;
      }

      id = R.id.btnMenuBlackScreen270;
      RotateImageView btnMenuBlackScreen270 = rootView.findViewById(id);
      if (btnMenuBlackScreen270 == null) {
        break missingId;
      }

      id = R.id.btnMenuBlackScreen90;
      RotateImageView btnMenuBlackScreen90 = rootView.findViewById(id);
      if (btnMenuBlackScreen90 == null) {
        break missingId;
      }

      id = R.id.btnShootingRatio;
      RotateImageView btnShootingRatio = rootView.findViewById(id);
      if (btnShootingRatio == null) {
        break missingId;
      }

      id = R.id.btnShootingRatio270;
      RotateImageView btnShootingRatio270 = rootView.findViewById(id);
      if (btnShootingRatio270 == null) {
        break missingId;
      }

      id = R.id.btnShootingRatio90;
      RotateImageView btnShootingRatio90 = rootView.findViewById(id);
      if (btnShootingRatio90 == null) {
        break missingId;
      }

      id = R.id.btnWating;
      RotateImageView btnWating = rootView.findViewById(id);
      if (btnWating == null) {
        break missingId;
      }

      id = R.id.btnWating270;
      RotateImageView btnWating270 = rootView.findViewById(id);
      if (btnWating270 == null) {
        break missingId;
      }

      id = R.id.btnWating90;
      RotateImageView btnWating90 = rootView.findViewById(id);
      if (btnWating90 == null) {
        break missingId;
      }

      id = R.id.closeCameraBtn;
      ImageView closeCameraBtn = rootView.findViewById(id);
      if (closeCameraBtn == null) {
        break missingId;
      }

      id = R.id.closeRecordingBtn;
      RotateImageView closeRecordingBtn = rootView.findViewById(id);
      if (closeRecordingBtn == null) {
        break missingId;
      }

      id = R.id.edit_text_music_name;
      EnglishFontTextView editTextMusicName = rootView.findViewById(id);
      if (editTextMusicName == null) {
        break missingId;
      }

      id = R.id.living_bar;
      RelativeLayout livingBar = rootView.findViewById(id);
      if (livingBar == null) {
        break missingId;
      }

      id = R.id.living_cameramore_bar;
      RelativeLayout livingCameramoreBar = rootView.findViewById(id);
      if (livingCameramoreBar == null) {
        break missingId;
      }

      id = R.id.llAddMusic;
      LinearLayout llAddMusic = rootView.findViewById(id);
      if (llAddMusic == null) {
        break missingId;
      }

      id = R.id.llliving_bar270;
      LinearLayout lllivingBar270 = rootView.findViewById(id);
      if (lllivingBar270 == null) {
        break missingId;
      }

      id = R.id.llliving_bar90;
      LinearLayout lllivingBar90 = rootView.findViewById(id);
      if (lllivingBar90 == null) {
        break missingId;
      }

      id = R.id.lrliving_bar0;
      RelativeLayout lrlivingBar0 = rootView.findViewById(id);
      if (lrlivingBar0 == null) {
        break missingId;
      }

      id = R.id.record_progress_flash_screen;
      ImageView recordProgressFlashScreen = rootView.findViewById(id);
      if (recordProgressFlashScreen == null) {
        break missingId;
      }

      id = R.id.rrlAddMusic;
      RotateRelativeLayout rrlAddMusic = rootView.findViewById(id);
      if (rrlAddMusic == null) {
        break missingId;
      }

      id = R.id.rrltvTimer;
      RotateRelativeLayout rrltvTimer = rootView.findViewById(id);
      if (rrltvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      EnglishFontTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.video_new_img_time_atlast;
      ImageView videoNewImgTimeAtlast = rootView.findViewById(id);
      if (videoNewImgTimeAtlast == null) {
        break missingId;
      }

      id = R.id.video_new_relative;
      RelativeLayout videoNewRelative = rootView.findViewById(id);
      if (videoNewRelative == null) {
        break missingId;
      }

      id = R.id.video_new_seekbar;
      LinearLayout videoNewSeekbar = rootView.findViewById(id);
      if (videoNewSeekbar == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null values. The argument order
      // must match the constructor's parameter list exactly.
      return new RecordMvOptionsLayoutBinding((RotateRelativeLayout) rootView, addMusicLayout,
          addMusicText, btnAddMusic, btnCancelRecord, btnCancelRecord270, btnCancelRecord90,
          btnEditTextMusicDel, btnMenuBlackScreen, btnMenuBlackScreen270, btnMenuBlackScreen90,
          btnShootingRatio, btnShootingRatio270, btnShootingRatio90, btnWating, btnWating270,
          btnWating90, closeCameraBtn, closeRecordingBtn, editTextMusicName, livingBar,
          livingCameramoreBar, llAddMusic, lllivingBar270, lllivingBar90, lrlivingBar0,
          recordProgressFlashScreen, rrlAddMusic, rrltvTimer, tvTimer, videoNewImgTimeAtlast,
          videoNewRelative, videoNewSeekbar);
    }
    // getResourceName gives the full name in package:id/entry form. For a missing tvTimer, the
    // message ends in ":id/tvTimer".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial instance is created. The exception means the layout and this class disagree about
    // which IDs exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
