/*
 * Finds and holds the views of the fragment_text layout, whose root is a LinearLayout, so a caller
 * can reach its buttons, lists, seek bars and text views through typed final fields. Callers
 * either inflate the layout through an inflate overload or pass an inflated view to bind, and both
 * routes end in bind. bind looks up all twenty child views by ID and calls the private constructor
 * only when every one is found, so each public field is non-null. The first ID that cannot be
 * found stops the lookup and is reported by name in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.ExtTextView;

public final class FragmentTextBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnChooseAll;

  @NonNull
  public final ExtButton btnChooseCancel;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ExtButton btnRight;

  @NonNull
  public final GridView gridviewFont;

  @NonNull
  public final LinearLayout llEditorGroups;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final ExtTextView rbFont;

  @NonNull
  public final ExtTextView rbShadow;

  @NonNull
  public final ExtTextView rbStrok;

  @NonNull
  public final LinearLayout rlPlayLayout;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvText;

  @NonNull
  public final RdSeekBar sbAlphaThickness;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final EnglishFontTextView tvAlphaThickness;

  @NonNull
  public final EnglishFontTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EnglishFontTextView tvValue;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the references are stored as given.
   */
  private FragmentTextBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnChooseAll,
      @NonNull ExtButton btnChooseCancel, @NonNull ExtButton btnLeft, @NonNull ImageView btnPlay,
      @NonNull ExtButton btnRight, @NonNull GridView gridviewFont,
      @NonNull LinearLayout llEditorGroups, @NonNull LinearLayout llSeekbar,
      @NonNull ExtTextView rbFont, @NonNull ExtTextView rbShadow, @NonNull ExtTextView rbStrok,
      @NonNull LinearLayout rlPlayLayout, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvText, @NonNull RdSeekBar sbAlphaThickness,
      @NonNull RdSeekBar sbEditor, @NonNull EnglishFontTextView tvAlphaThickness,
      @NonNull EnglishFontTextView tvTime, @NonNull TextView tvTitle,
      @NonNull EnglishFontTextView tvValue) {
    this.rootView = rootView;
    this.btnChooseAll = btnChooseAll;
    this.btnChooseCancel = btnChooseCancel;
    this.btnLeft = btnLeft;
    this.btnPlay = btnPlay;
    this.btnRight = btnRight;
    this.gridviewFont = gridviewFont;
    this.llEditorGroups = llEditorGroups;
    this.llSeekbar = llSeekbar;
    this.rbFont = rbFont;
    this.rbShadow = rbShadow;
    this.rbStrok = rbStrok;
    this.rlPlayLayout = rlPlayLayout;
    this.rvColor = rvColor;
    this.rvText = rvText;
    this.sbAlphaThickness = sbAlphaThickness;
    this.sbEditor = sbEditor;
    this.tvAlphaThickness = tvAlphaThickness;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to resolve its layout attributes against
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent,
    // while attaching is done by the explicit addView. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the view
    // that was missing.
    int id;
    // Each step stores the ID in id before the lookup and breaks out of this block on a null
    // result, which skips the remaining lookups. The order of the steps therefore decides which ID
    // is reported: if rv_color and tv_time are both absent, the break happens at rv_color.
    missingId: {
      id = R.id.btn_choose_all;
      // findViewById searches rootView and its descendants, and the result is assigned to the
      // declared type, so a view with this ID of another class fails with ClassCastException.
      ExtButton btnChooseAll = rootView.findViewById(id);
      if (btnChooseAll == null) {
        break missingId;
      }

      id = R.id.btn_choose_cancel;
      ExtButton btnChooseCancel = rootView.findViewById(id);
      if (btnChooseCancel == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ExtButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.gridview_font;
      GridView gridviewFont = rootView.findViewById(id);
      if (gridviewFont == null) {
        break missingId;
      }

      id = R.id.llEditorGroups;
      LinearLayout llEditorGroups = rootView.findViewById(id);
      if (llEditorGroups == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.rb_font;
      ExtTextView rbFont = rootView.findViewById(id);
      if (rbFont == null) {
        break missingId;
      }

      id = R.id.rb_shadow;
      ExtTextView rbShadow = rootView.findViewById(id);
      if (rbShadow == null) {
        break missingId;
      }

      id = R.id.rb_strok;
      ExtTextView rbStrok = rootView.findViewById(id);
      if (rbStrok == null) {
        break missingId;
      }

      id = R.id.rlPlayLayout;
      LinearLayout rlPlayLayout = rootView.findViewById(id);
      if (rlPlayLayout == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rv_text;
      RecyclerView rvText = rootView.findViewById(id);
      if (rvText == null) {
        break missingId;
      }

      id = R.id.sb_alpha_thickness;
      RdSeekBar sbAlphaThickness = rootView.findViewById(id);
      if (sbAlphaThickness == null) {
        break missingId;
      }

      id = R.id.sb_editor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tv_alpha_thickness;
      EnglishFontTextView tvAlphaThickness = rootView.findViewById(id);
      if (tvAlphaThickness == null) {
        break missingId;
      }

      id = R.id.tv_time;
      EnglishFontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      EnglishFontTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentTextBinding((LinearLayout) rootView, btnChooseAll, btnChooseCancel,
          btnLeft, btnPlay, btnRight, gridviewFont, llEditorGroups, llSeekbar, rbFont, rbShadow,
          rbStrok, rlPlayLayout, rvColor, rvText, sbAlphaThickness, sbEditor, tvAlphaThickness,
          tvTime, tvTitle, tvValue);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so a missing rv_color
    // gives a message ending in id/rv_color rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
