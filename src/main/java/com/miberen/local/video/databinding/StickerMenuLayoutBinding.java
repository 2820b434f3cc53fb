/*
 * Holds typed references to the views of the sticker menu layout so callers can reach each one
 * without repeated lookups. Both inflate methods build the view tree from
 * R.layout.sticker_menu_layout and pass it to bind. bind finds each required child by ID, stops at
 * the first one that is missing, and passes all of them to the private constructor. The root
 * LinearLayout is also stored as specialMenuLayout, so that field and getRoot return the same
 * object. A binding is only created through bind, so a finished binding has every field filled.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class StickerMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final EnglishFontTextView createYourSticker;

  @NonNull
  public final CheckBox fullVideoSticker;

  @NonNull
  public final EnglishFontTextView ivAddStickerCancel;

  @NonNull
  public final EnglishFontTextView ivAddStickerSure;

  @NonNull
  public final RelativeLayout llSubtitleMenu;

  /**
   * Same object as rootView, because bind assigns the root to this field instead of searching for
   * a child with its own ID.
   */
  @NonNull
  public final LinearLayout specialMenuLayout;

  @NonNull
  public final RecyclerView stickerData;

  @NonNull
  public final EnglishFontTextView stickerReset;

  @NonNull
  public final RecyclerView stickerSort;

  @NonNull
  public final EnglishFontTextView stickerTitle;

  private StickerMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull EnglishFontTextView createYourSticker,
      @NonNull CheckBox fullVideoSticker, @NonNull EnglishFontTextView ivAddStickerCancel,
      @NonNull EnglishFontTextView ivAddStickerSure, @NonNull RelativeLayout llSubtitleMenu,
      @NonNull LinearLayout specialMenuLayout, @NonNull RecyclerView stickerData,
      @NonNull EnglishFontTextView stickerReset, @NonNull RecyclerView stickerSort,
      @NonNull EnglishFontTextView stickerTitle) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.createYourSticker = createYourSticker;
    this.fullVideoSticker = fullVideoSticker;
    this.ivAddStickerCancel = ivAddStickerCancel;
    this.ivAddStickerSure = ivAddStickerSure;
    this.llSubtitleMenu = llSubtitleMenu;
    this.specialMenuLayout = specialMenuLayout;
    this.stickerData = stickerData;
    this.stickerReset = stickerReset;
    this.stickerSort = stickerSort;
    this.stickerTitle = stickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are dropped until it is added somewhere that supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so the parent only
    // supplies layout params and the call returns the layout root rather than the parent. The
    // explicit addView then does the attaching, which needs a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.sticker_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it. id is
    // set before each lookup, so after a break it holds the ID of the first view not found,
    // checked in the order written here.
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = (ProgressBar) rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      id = R.id.createYourSticker;
      EnglishFontTextView createYourSticker = (EnglishFontTextView) rootView.findViewById(id);
      if (createYourSticker == null) {
        break missingId;
      }

      id = R.id.fullVideoSticker;
      CheckBox fullVideoSticker = (CheckBox) rootView.findViewById(id);
      if (fullVideoSticker == null) {
        break missingId;
      }

      id = R.id.ivAddStickerCancel;
      EnglishFontTextView ivAddStickerCancel = (EnglishFontTextView) rootView.findViewById(id);
      if (ivAddStickerCancel == null) {
        break missingId;
      }

      id = R.id.ivAddStickerSure;
      EnglishFontTextView ivAddStickerSure = (EnglishFontTextView) rootView.findViewById(id);
      if (ivAddStickerSure == null) {
        break missingId;
      }

      id = R.id.llSubtitleMenu;
      RelativeLayout llSubtitleMenu = (RelativeLayout) rootView.findViewById(id);
      if (llSubtitleMenu == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it has no null check and id is
      // left unchanged at this step.
      LinearLayout specialMenuLayout = (LinearLayout) rootView;

      id = R.id.sticker_data;
      RecyclerView stickerData = (RecyclerView) rootView.findViewById(id);
      if (stickerData == null) {
        break missingId;
      }

      id = R.id.stickerReset;
      EnglishFontTextView stickerReset = (EnglishFontTextView) rootView.findViewById(id);
      if (stickerReset == null) {
        break missingId;
      }

      id = R.id.sticker_sort;
      RecyclerView stickerSort = (RecyclerView) rootView.findViewById(id);
      if (stickerSort == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      EnglishFontTextView stickerTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (stickerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type throws ClassCastException here
      // even when every child was found.
      return new StickerMenuLayoutBinding((LinearLayout) rootView, childProgressbar,
          createYourSticker, fullVideoSticker, ivAddStickerCancel, ivAddStickerSure, llSubtitleMenu,
          specialMenuLayout, stickerData, stickerReset, stickerSort, stickerTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, so the message
    // says which view the layout lacks. The exception is a NullPointerException even though
    // nothing null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
