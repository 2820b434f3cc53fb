/*
 * Binds the color-picker screen's layout to typed fields, including the picker view, its alpha and
 * brightness slide bars, the alpha tile, and the bottom menu's confirm and cancel texts. inflate
 * creates the root view from the layout resource and hands it to bind. bind checks eleven required
 * ids in a fixed order and throws on the first one absent. A returned binding therefore always has
 * every field set, and its root is a RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.miberen.local.video.utils.EnglishFontTextView;

/**
 * Immutable once built; each field points at a view inside the single root passed to bind.
 */
public final class ActivityColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the references to the picker and slider views are held here; linking the sliders to
   * colorPickerView is left to whoever uses the binding.
   */
  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final AlphaTileView alphaTileView;

  @NonNull
  public final BrightnessSlideBar brightnessSlide;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EnglishFontTextView ivCancel;

  @NonNull
  public final EnglishFontTextView ivSure;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EnglishFontTextView tvBottomTitle;

  /**
   * Private, so bind is the only route to an instance, and all eleven child references reach it
   * non-null.
   */
  private ActivityColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaSlideBar alphaSlideBar, @NonNull AlphaTileView alphaTileView,
      @NonNull BrightnessSlideBar brightnessSlide, @NonNull ColorPickerView colorPickerView,
      @NonNull EnglishFontTextView ivCancel, @NonNull EnglishFontTextView ivSure,
      @NonNull ImageView overflowMenu, @NonNull RelativeLayout rlBottomMenu,
      @NonNull TextView textView, @NonNull Toolbar toolbar,
      @NonNull EnglishFontTextView tvBottomTitle) {
    this.rootView = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.alphaTileView = alphaTileView;
    this.brightnessSlide = brightnessSlide;
    this.colorPickerView = colorPickerView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.overflowMenu = overflowMenu;
    this.rlBottomMenu = rlBottomMenu;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, while a non-null parent
    // still supplies its LayoutParams; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches rootView and its descendants; rootView itself must be a
   * RelativeLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that the exception can name the first missing view;
      // for instance, if only tvBottomTitle is absent, all ten earlier lookups succeed and the
      // message names tvBottomTitle.
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = rootView.findViewById(id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.alphaTileView;
      AlphaTileView alphaTileView = rootView.findViewById(id);
      if (alphaTileView == null) {
        break missingId;
      }

      id = R.id.brightnessSlide;
      BrightnessSlideBar brightnessSlide = rootView.findViewById(id);
      if (brightnessSlide == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      EnglishFontTextView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSure;
      EnglishFontTextView ivSure = rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.overflowMenu;
      ImageView overflowMenu = rootView.findViewById(id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.rlBottomMenu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      EnglishFontTextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, with the views passed in field order.
      return new ActivityColorPickerBinding((RelativeLayout) rootView, alphaSlideBar, alphaTileView,
          brightnessSlide, colorPickerView, ivCancel, ivSure, overflowMenu, rlBottomMenu, textView,
          toolbar, tvBottomTitle);
    }
    // Runs only after a break, converting the numeric id into its resource name so the failure
    // points at the missing layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
