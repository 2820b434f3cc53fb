/*
 * Binds the add_text_dialog layout to eleven typed fields under a RelativeLayout root. These
 * include one EditText, one RecyclerView, two ColorDragScrollView pickers, two CardViews and four
 * EnglishFontTextView labels. inflate builds the tree and passes it to bind. bind looks up each
 * view in field order and throws NullPointerException for the first missing ID. Only after all
 * eleven succeed does it call the private constructor, so every public field of an instance is
 * non-null and fixed.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final EnglishFontTextView addTextDoneTv;

  @NonNull
  public final EditText addTextEditText;

  /**
   * A CardView rather than a button class; bind's typed assignment fails with ClassCastException
   * if the layout puts another view type under this ID.
   */
  @NonNull
  public final CardView bgColorBtn;

  @NonNull
  public final EnglishFontTextView bgColorTv;

  @NonNull
  public final LinearLayout colorLayout;

  /**
   * Shares its type with scrollTxtColorPicker; the two are told apart only by the IDs bind uses,
   * so swapping those IDs in the layout swaps the fields silently.
   */
  @NonNull
  public final ColorDragScrollView scrollBgColorPicker;

  @NonNull
  public final ColorDragScrollView scrollTxtColorPicker;

  @NonNull
  public final CardView textColorBtn;

  @NonNull
  public final EnglishFontTextView textColorTv;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView,
      @NonNull RelativeLayout addTextColorPickerRelativeLayout,
      @NonNull EnglishFontTextView addTextDoneTv, @NonNull EditText addTextEditText,
      @NonNull CardView bgColorBtn, @NonNull EnglishFontTextView bgColorTv,
      @NonNull LinearLayout colorLayout, @NonNull ColorDragScrollView scrollBgColorPicker,
      @NonNull ColorDragScrollView scrollTxtColorPicker, @NonNull CardView textColorBtn,
      @NonNull EnglishFontTextView textColorTv) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextDoneTv = addTextDoneTv;
    this.addTextEditText = addTextEditText;
    this.bgColorBtn = bgColorBtn;
    this.bgColorTv = bgColorTv;
    this.colorLayout = colorLayout;
    this.scrollBgColorPicker = scrollBgColorPicker;
    this.scrollTxtColorPicker = scrollTxtColorPicker;
    this.textColorBtn = textColorBtn;
    this.textColorTv = textColorTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the RelativeLayout root that bind casts, not parent;
    // parent only lends layout params here.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    missingId: {
      // The lookups mix snake_case and camelCase resource names as they stand in the layout; each
      // must match exactly, or findViewById returns null and the block exits here or later.
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = rootView.findViewById(id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_relative_layout;
      RelativeLayout addTextColorPickerRelativeLayout = rootView.findViewById(id);
      if (addTextColorPickerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_text_done_tv;
      EnglishFontTextView addTextDoneTv = rootView.findViewById(id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = rootView.findViewById(id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.bgColorBtn;
      CardView bgColorBtn = rootView.findViewById(id);
      if (bgColorBtn == null) {
        break missingId;
      }

      id = R.id.bgColorTv;
      EnglishFontTextView bgColorTv = rootView.findViewById(id);
      if (bgColorTv == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = rootView.findViewById(id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.scrollBgColorPicker;
      ColorDragScrollView scrollBgColorPicker = rootView.findViewById(id);
      if (scrollBgColorPicker == null) {
        break missingId;
      }

      id = R.id.scrollTxtColorPicker;
      ColorDragScrollView scrollTxtColorPicker = rootView.findViewById(id);
      if (scrollTxtColorPicker == null) {
        break missingId;
      }

      id = R.id.textColorBtn;
      CardView textColorBtn = rootView.findViewById(id);
      if (textColorBtn == null) {
        break missingId;
      }

      id = R.id.textColorTv;
      EnglishFontTextView textColorTv = rootView.findViewById(id);
      if (textColorTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException unless
      // rootView is a RelativeLayout.
      return new AddTextDialogBinding((RelativeLayout) rootView, addTextColorPickerRecyclerView,
          addTextColorPickerRelativeLayout, addTextDoneTv, addTextEditText, bgColorBtn, bgColorTv,
          colorLayout, scrollBgColorPicker, scrollTxtColorPicker, textColorBtn, textColorTv);
    }
    // getResourceName turns the stored int back into the resource's name, so the message reads as
    // an ID such as bgColorBtn, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
