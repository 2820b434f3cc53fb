/*
 * Gives typed access to the views of the vepub_sticker_menu_layout resource: text views, a check
 * box, a RelativeLayout and two RecyclerViews beneath a LinearLayout root. Inflation and lookup
 * are kept apart: inflate produces the tree, and bind resolves nine children by id and casts the
 * root for the tenth field. A holder exists only when all lookups succeed, so callers can use
 * every field without null checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VepubStickerMenuLayoutBinding implements ViewBinding {
  /**
   * The root layout.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Refers to the same object as rootView and getRoot, not to a child view.
   */
  @NonNull
  public final LinearLayout specialMenuLayout;

  /**
   * bind only finds these two lists and sets no adapter or layout manager on them, so both come
   * from the caller.
   */
  @NonNull
  public final RecyclerView stickerData;

  @NonNull
  public final EnglishFontTextView stickerReset;

  @NonNull
  public final RecyclerView stickerSort;

  @NonNull
  public final EnglishFontTextView stickerTitle;

  private VepubStickerMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView createYourSticker, @NonNull CheckBox fullVideoSticker,
      @NonNull EnglishFontTextView ivAddStickerCancel,
      @NonNull EnglishFontTextView ivAddStickerSure, @NonNull RelativeLayout llSubtitleMenu,
      @NonNull LinearLayout specialMenuLayout, @NonNull RecyclerView stickerData,
      @NonNull EnglishFontTextView stickerReset, @NonNull RecyclerView stickerSort,
      @NonNull EnglishFontTextView stickerTitle) {
    this.rootView = rootView;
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
  public static VepubStickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, leaving the caller to add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubStickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView below is called on it without a
    // check.
    View root = inflater.inflate(R.layout.vepub_sticker_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubStickerMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its identifier in id before searching, and a null result leaves the block
    // at once, so later views are not searched.
    missingId: {
      id = R.id.createYourSticker;
      EnglishFontTextView createYourSticker = rootView.findViewById(id);
      if (createYourSticker == null) {
        break missingId;
      }

      id = R.id.fullVideoSticker;
      CheckBox fullVideoSticker = rootView.findViewById(id);
      if (fullVideoSticker == null) {
        break missingId;
      }

      id = R.id.ivAddStickerCancel;
      EnglishFontTextView ivAddStickerCancel = rootView.findViewById(id);
      if (ivAddStickerCancel == null) {
        break missingId;
      }

      id = R.id.ivAddStickerSure;
      EnglishFontTextView ivAddStickerSure = rootView.findViewById(id);
      if (ivAddStickerSure == null) {
        break missingId;
      }

      id = R.id.llSubtitleMenu;
      RelativeLayout llSubtitleMenu = rootView.findViewById(id);
      if (llSubtitleMenu == null) {
        break missingId;
      }

      // Taken from the root without touching id, so a failure after this point still reports the
      // identifier of the failing lookup, never this view.
      LinearLayout specialMenuLayout = (LinearLayout) rootView;

      id = R.id.sticker_data;
      RecyclerView stickerData = rootView.findViewById(id);
      if (stickerData == null) {
        break missingId;
      }

      id = R.id.stickerReset;
      EnglishFontTextView stickerReset = rootView.findViewById(id);
      if (stickerReset == null) {
        break missingId;
      }

      id = R.id.sticker_sort;
      RecyclerView stickerSort = rootView.findViewById(id);
      if (stickerSort == null) {
        break missingId;
      }

      id = R.id.stickerTitle;
      EnglishFontTextView stickerTitle = rootView.findViewById(id);
      if (stickerTitle == null) {
        break missingId;
      }

      return new VepubStickerMenuLayoutBinding((LinearLayout) rootView, createYourSticker,
          fullVideoSticker, ivAddStickerCancel, ivAddStickerSure, llSubtitleMenu,
          specialMenuLayout, stickerData, stickerReset, stickerSort, stickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view before sticker_data is found but sticker_data is absent, id equals
    // R.id.sticker_data here and the message ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
