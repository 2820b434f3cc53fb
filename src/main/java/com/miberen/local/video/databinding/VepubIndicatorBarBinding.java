/*
 * Holds typed references to the views of the vepub_indicator_bar layout, whose root is a
 * RotateRelativeLayout. The inflate overloads build the view tree and pass it to bind, which looks
 * up 28 child views by ID in a fixed order and gives them to the private constructor. bind can
 * also wrap a tree inflated elsewhere. Several controls come as a plain view plus views suffixed
 * 270 and 90. Each of these is a distinct view with its own ID, so all of them must exist for
 * binding to succeed.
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
import com.vecore.base.lib.ui.RotateImageView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class VepubIndicatorBarBinding implements ViewBinding {
  @NonNull
  private final RotateRelativeLayout rootView;

  @NonNull
  public final RotateImageView btnAddMusic;

  @NonNull
  public final RotateImageView btnCancelRecord;

  @NonNull
  public final RotateImageView btnCancelRecord270;

  @NonNull
  public final RotateImageView btnCancelRecord90;

  /**
   * Typed as a plain ImageView, not RotateImageView like the neighbouring buttons, which matches
   * the type its lookup in bind assigns to.
   */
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
  public final TextView editTextMusicName;

  @NonNull
  public final RelativeLayout livingBar;

  @NonNull
  public final RelativeLayout livingCameramoreBar;

  @NonNull
  public final LinearLayout llAddMusic;

  @NonNull
  public final LinearLayout lllivingBar270;

  @NonNull
  public final LinearLayout lllivingBar90;

  @NonNull
  public final RelativeLayout lrlivingBar0;

  @NonNull
  public final ImageView recordProgressFlashScreen;

  @NonNull
  public final RotateRelativeLayout rrlAddMusic;

  @NonNull
  public final RotateRelativeLayout rrltvTimer;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final ImageView videoNewImgTimeAtlast;

  @NonNull
  public final RelativeLayout videoNewRelative;

  @NonNull
  public final LinearLayout videoNewSeekbar;

  /**
   * Only stores the references. bind is the only caller, and it has already checked every argument
   * for null.
   */
  private VepubIndicatorBarBinding(@NonNull RotateRelativeLayout rootView,
      @NonNull RotateImageView btnAddMusic, @NonNull RotateImageView btnCancelRecord,
      @NonNull RotateImageView btnCancelRecord270, @NonNull RotateImageView btnCancelRecord90,
      @NonNull ImageView btnEditTextMusicDel, @NonNull RotateImageView btnMenuBlackScreen,
      @NonNull RotateImageView btnMenuBlackScreen270, @NonNull RotateImageView btnMenuBlackScreen90,
      @NonNull RotateImageView btnShootingRatio, @NonNull RotateImageView btnShootingRatio270,
      @NonNull RotateImageView btnShootingRatio90, @NonNull RotateImageView btnWating,
      @NonNull RotateImageView btnWating270, @NonNull RotateImageView btnWating90,
      @NonNull TextView editTextMusicName, @NonNull RelativeLayout livingBar,
      @NonNull RelativeLayout livingCameramoreBar, @NonNull LinearLayout llAddMusic,
      @NonNull LinearLayout lllivingBar270, @NonNull LinearLayout lllivingBar90,
      @NonNull RelativeLayout lrlivingBar0, @NonNull ImageView recordProgressFlashScreen,
      @NonNull RotateRelativeLayout rrlAddMusic, @NonNull RotateRelativeLayout rrltvTimer,
      @NonNull TextView tvTimer, @NonNull ImageView videoNewImgTimeAtlast,
      @NonNull RelativeLayout videoNewRelative, @NonNull LinearLayout videoNewSeekbar) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RotateRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubIndicatorBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubIndicatorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root. Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.vepub_indicator_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubIndicatorBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break below leaves this labelled block before the return, so execution reaches the
    // exception code with id set to the ID whose lookup failed.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.btnAddMusic;
      // findViewById searches rootView and its descendants and infers the target type from the
      // variable. If the view with this ID has an incompatible type, the assignment throws
      // ClassCastException instead of breaking out.
      RotateImageView btnAddMusic = rootView.findViewById(id);
      if (btnAddMusic == null) {
        break missingId;
      }

      id = R.id.btnCancelRecord;
      RotateImageView btnCancelRecord = rootView.findViewById(id);
      if (btnCancelRecord == null) {
        break missingId;
      }

      // The 270 and 90 variants are looked up separately from the plain one, so a layout that has
      // only the plain view still fails here.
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

      // The resource ID is spelled with underscores while the field is camelCase, so searching the
      // layout for the field name will not find this view.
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

      id = R.id.edit_text_music_name;
      TextView editTextMusicName = rootView.findViewById(id);
      if (editTextMusicName == null) {
        break missingId;
      }

      // The IDs from here on mostly use underscores; for example, living_bar backs livingBar. The
      // lookups keep the same fixed order.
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

      // Pairs with the llliving_bar270 and llliving_bar90 lookups above, and all three are
      // required.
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

      // Declared as RotateRelativeLayout, the same type as the root, so the view with this ID must
      // be that class or a subclass.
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
      TextView tvTimer = rootView.findViewById(id);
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

      // Reached only after all 28 lookups succeed. The root is cast to RotateRelativeLayout, which
      // throws ClassCastException if bind was given a tree with a different root type.
      return new VepubIndicatorBarBinding((RotateRelativeLayout) rootView, btnAddMusic,
          btnCancelRecord, btnCancelRecord270, btnCancelRecord90, btnEditTextMusicDel,
          btnMenuBlackScreen, btnMenuBlackScreen270, btnMenuBlackScreen90, btnShootingRatio,
          btnShootingRatio270, btnShootingRatio90, btnWating, btnWating270, btnWating90,
          editTextMusicName, livingBar, livingCameramoreBar, llAddMusic, lllivingBar270,
          lllivingBar90, lrlivingBar0, recordProgressFlashScreen, rrlAddMusic, rrltvTimer, tvTimer,
          videoNewImgTimeAtlast, videoNewRelative, videoNewSeekbar);
    }
    // Reached only through a break. getResourceName converts the failed numeric ID into its
    // resource name, so that a missing tvTimer, for example, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, when bind runs, not later when one of the fields is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
