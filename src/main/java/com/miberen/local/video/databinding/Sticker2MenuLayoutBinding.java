/*
 * Binds the sticker2_menu_layout resource to typed fields: cancel and confirm icons, a radio group
 * with size and style buttons, a size picker, a style grid and a timeline. bind walks the tree
 * once. It checks nine children by id and takes the root itself as specialMenuLayout, casting it
 * midway through, after the first six lookups. inflate only creates the tree and calls bind, so
 * both entry points give the same result: every public field is non-null, or an exception names
 * the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.SizePicker;
import com.miberen.local.video.oldSdkPackage.ui.TimeLine;

/**
 * Fields are final and set once in the private constructor, so an instance is a fixed snapshot of
 * the tree that was passed to bind.
 */
public final class Sticker2MenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddStickerCancel;

  @NonNull
  public final ImageView ivAddStickerSure;

  @NonNull
  public final LinearLayout llSubtitleMenu;

  @NonNull
  public final RadioGroup spRg;

  @NonNull
  public final RadioButton spSize;

  @NonNull
  public final RadioButton spStyle;

  /**
   * Not a child view: bind assigns the root here, so specialMenuLayout and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout specialMenuLayout;

  @NonNull
  public final LinearLayout stickerSizeLinearlayout;

  @NonNull
  public final SizePicker stickerSizepicker;

  @NonNull
  public final GridView stickerStyleGridview;

  @NonNull
  public final TimeLine timelineSize;

  private Sticker2MenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddStickerCancel, @NonNull ImageView ivAddStickerSure,
      @NonNull LinearLayout llSubtitleMenu, @NonNull RadioGroup spRg,
      @NonNull RadioButton spSize, @NonNull RadioButton spStyle,
      @NonNull LinearLayout specialMenuLayout,
      @NonNull LinearLayout stickerSizeLinearlayout, @NonNull SizePicker stickerSizepicker,
      @NonNull GridView stickerStyleGridview, @NonNull TimeLine timelineSize) {
    this.rootView = rootView;
    this.ivAddStickerCancel = ivAddStickerCancel;
    this.ivAddStickerSure = ivAddStickerSure;
    this.llSubtitleMenu = llSubtitleMenu;
    this.spRg = spRg;
    this.spSize = spSize;
    this.spStyle = spStyle;
    this.specialMenuLayout = specialMenuLayout;
    this.stickerSizeLinearlayout = stickerSizeLinearlayout;
    this.stickerSizepicker = stickerSizepicker;
    this.stickerStyleGridview = stickerStyleGridview;
    this.timelineSize = timelineSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sticker2MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sticker2MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but attaching by hand keeps layout params derived from the
    // parent, while making root the layout's own top view. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.sticker2_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sticker2MenuLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivAddStickerCancel;
      ImageView ivAddStickerCancel = rootView.findViewById(id);
      if (ivAddStickerCancel == null) {
        break missingId;
      }

      id = R.id.ivAddStickerSure;
      ImageView ivAddStickerSure = rootView.findViewById(id);
      if (ivAddStickerSure == null) {
        break missingId;
      }

      id = R.id.llSubtitleMenu;
      LinearLayout llSubtitleMenu = rootView.findViewById(id);
      if (llSubtitleMenu == null) {
        break missingId;
      }

      id = R.id.sp_rg;
      RadioGroup spRg = rootView.findViewById(id);
      if (spRg == null) {
        break missingId;
      }

      id = R.id.sp_size;
      RadioButton spSize = rootView.findViewById(id);
      if (spSize == null) {
        break missingId;
      }

      id = R.id.sp_style;
      RadioButton spStyle = rootView.findViewById(id);
      if (spStyle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException. It runs only after
      // the six lookups above have succeeded, so a view missing among them is reported first.
      LinearLayout specialMenuLayout = (LinearLayout) rootView;

      id = R.id.sticker_size_linearlayout;
      LinearLayout stickerSizeLinearlayout = rootView.findViewById(id);
      if (stickerSizeLinearlayout == null) {
        break missingId;
      }

      id = R.id.sticker_sizepicker;
      SizePicker stickerSizepicker = rootView.findViewById(id);
      if (stickerSizepicker == null) {
        break missingId;
      }

      id = R.id.sticker_style_gridview;
      GridView stickerStyleGridview = rootView.findViewById(id);
      if (stickerStyleGridview == null) {
        break missingId;
      }

      id = R.id.timeline_size;
      TimeLine timelineSize = rootView.findViewById(id);
      if (timelineSize == null) {
        break missingId;
      }

      return new Sticker2MenuLayoutBinding((LinearLayout) rootView, ivAddStickerCancel,
          ivAddStickerSure, llSubtitleMenu, spRg, spSize, spStyle, specialMenuLayout,
          stickerSizeLinearlayout, stickerSizepicker, stickerStyleGridview, timelineSize);
    }
    // id carries the last value assigned before the break. For example, an absent size picker
    // leaves R.id.sticker_sizepicker, whose full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
