/*
 * Binds the views of the vepro_layout_picture_text layout to typed final fields, so callers reach
 * each widget without doing their own lookups. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind looks up every required child by id in a fixed
 * order and creates the binding only when all of them are found. The first id that finds nothing
 * stops the lookups and is reported in a NullPointerException, so a binding never holds a null
 * field. The root must be a RelativeLayout, and it also serves as the rlMenuElement field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Instances come only from bind, and every field is final and set once, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class VeproLayoutPictureTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in rlMenuElement
   * too.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBold;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnEraser;

  @NonNull
  public final TextView btnItalic;

  @NonNull
  public final ImageView btnReduction;

  @NonNull
  public final ImageView btnRevoke;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ColorDragView color;

  @NonNull
  public final ColorDragScrollView colorDoodle;

  @NonNull
  public final TextView editSubtitle;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout menuDoodle;

  @NonNull
  public final RelativeLayout menuSticker;

  @NonNull
  public final RelativeLayout menuText;

  @NonNull
  public final LinearLayout rlEditFrame;

  /**
   * This field is not looked up by id: bind passes the root view itself here, so this field and
   * getRoot() return one and the same object.
   */
  @NonNull
  public final RelativeLayout rlMenuElement;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final SeekBar sbWidth;

  @NonNull
  public final EditText subtitleEt;

  @NonNull
  public final ExtButton subtitleSave;

  @NonNull
  public final LinearLayout thelocation;

  @NonNull
  public final TextView tvAlpha;

  /**
   * Private, so only bind can call it, after it has checked that every argument is non-null; the
   * constructor itself only stores the references.
   */
  private VeproLayoutPictureTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBold,
      @NonNull TextView btnCancel, @NonNull ImageView btnEraser, @NonNull TextView btnItalic,
      @NonNull ImageView btnReduction, @NonNull ImageView btnRevoke, @NonNull TextView btnSure,
      @NonNull ColorDragView color, @NonNull ColorDragScrollView colorDoodle,
      @NonNull TextView editSubtitle, @NonNull ImageView ivClear, @NonNull LinearLayout menuDoodle,
      @NonNull RelativeLayout menuSticker, @NonNull RelativeLayout menuText,
      @NonNull LinearLayout rlEditFrame, @NonNull RelativeLayout rlMenuElement,
      @NonNull RecyclerView rvSticker, @NonNull SeekBar sbAlpha, @NonNull SeekBar sbWidth,
      @NonNull EditText subtitleEt, @NonNull ExtButton subtitleSave,
      @NonNull LinearLayout thelocation, @NonNull TextView tvAlpha) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnCancel = btnCancel;
    this.btnEraser = btnEraser;
    this.btnItalic = btnItalic;
    this.btnReduction = btnReduction;
    this.btnRevoke = btnRevoke;
    this.btnSure = btnSure;
    this.color = color;
    this.colorDoodle = colorDoodle;
    this.editSubtitle = editSubtitle;
    this.ivClear = ivClear;
    this.menuDoodle = menuDoodle;
    this.menuSticker = menuSticker;
    this.menuText = menuText;
    this.rlEditFrame = rlEditFrame;
    this.rlMenuElement = rlMenuElement;
    this.rvSticker = rvSticker;
    this.sbAlpha = sbAlpha;
    this.sbWidth = sbWidth;
    this.subtitleEt = subtitleEt;
    this.subtitleSave = subtitleSave;
    this.thelocation = thelocation;
    this.tvAlpha = tvAlpha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeproLayoutPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeproLayoutPictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because a true value would make inflate return the parent
    // instead of the layout's own root, which is the view bind expects. The parent, when given,
    // only lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.vepro_layout_picture_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only on one inflated here.
   * findViewById checks the given view and all its descendants, so a view outside that subtree is
   * never found.
   */
  @NonNull
  public static VeproLayoutPictureTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break the variable names exactly the view
      // that failed. For example, a layout without btn_cancel breaks out with id still set to
      // R.id.btn_cancel, after btn_bold was already found.
      id = R.id.btn_bold;
      TextView btnBold = rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      ImageView btnEraser = rootView.findViewById(id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      TextView btnItalic = rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_reduction;
      ImageView btnReduction = rootView.findViewById(id);
      if (btnReduction == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      ImageView btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.color;
      ColorDragView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_doodle;
      ColorDragScrollView colorDoodle = rootView.findViewById(id);
      if (colorDoodle == null) {
        break missingId;
      }

      id = R.id.edit_subtitle;
      TextView editSubtitle = rootView.findViewById(id);
      if (editSubtitle == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.menu_doodle;
      LinearLayout menuDoodle = rootView.findViewById(id);
      if (menuDoodle == null) {
        break missingId;
      }

      id = R.id.menu_sticker;
      RelativeLayout menuSticker = rootView.findViewById(id);
      if (menuSticker == null) {
        break missingId;
      }

      id = R.id.menu_text;
      RelativeLayout menuText = rootView.findViewById(id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.rl_edit_frame;
      LinearLayout rlEditFrame = rootView.findViewById(id);
      if (rlEditFrame == null) {
        break missingId;
      }

      // There is no lookup here because the root is cast directly. If the root is some other view
      // type, the cast throws ClassCastException, not the NullPointerException used for missing
      // views.
      RelativeLayout rlMenuElement = (RelativeLayout) rootView;

      id = R.id.rv_sticker;
      RecyclerView rvSticker = rootView.findViewById(id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_width;
      SeekBar sbWidth = rootView.findViewById(id);
      if (sbWidth == null) {
        break missingId;
      }

      id = R.id.subtitle_et;
      EditText subtitleEt = rootView.findViewById(id);
      if (subtitleEt == null) {
        break missingId;
      }

      id = R.id.subtitle_save;
      ExtButton subtitleSave = rootView.findViewById(id);
      if (subtitleSave == null) {
        break missingId;
      }

      id = R.id.thelocation;
      LinearLayout thelocation = rootView.findViewById(id);
      if (thelocation == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = rootView.findViewById(id);
      if (tvAlpha == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new VeproLayoutPictureTextBinding((RelativeLayout) rootView, btnBold, btnCancel,
          btnEraser, btnItalic, btnReduction, btnRevoke, btnSure, color, colorDoodle, editSubtitle,
          ivClear, menuDoodle, menuSticker, menuText, rlEditFrame, rlMenuElement, rvSticker, sbAlpha,
          sbWidth, subtitleEt, subtitleSave, thelocation, tvAlpha);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
