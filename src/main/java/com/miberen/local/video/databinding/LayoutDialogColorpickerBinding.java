/*
 * Binds the color-picker dialog layout. inflate loads R.layout.layout_dialog_colorpicker. bind
 * then finds the ColorPickerView, the AlphaSlideBar, the BrightnessSlideBar and three FrameLayouts
 * by ID and keeps them in final public fields. A caller inflates or binds once and then reads
 * those fields. getRoot returns the ScrollView, which must be the layout's top element.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class LayoutDialogColorpickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AlphaSlideBar AlphaSlideBar;

  @NonNull
  public final BrightnessSlideBar BrightnessSlideBar;

  @NonNull
  public final ColorPickerView ColorPickerView;

  @NonNull
  public final FrameLayout alphaSlideBarFrame;

  @NonNull
  public final FrameLayout brightnessSlideBarFrame;

  @NonNull
  public final FrameLayout colorPickerViewFrame;

  private LayoutDialogColorpickerBinding(@NonNull ScrollView rootView,
      @NonNull AlphaSlideBar AlphaSlideBar, @NonNull BrightnessSlideBar BrightnessSlideBar,
      @NonNull ColorPickerView ColorPickerView, @NonNull FrameLayout alphaSlideBarFrame,
      @NonNull FrameLayout brightnessSlideBarFrame, @NonNull FrameLayout colorPickerViewFrame) {
    this.rootView = rootView;
    this.AlphaSlideBar = AlphaSlideBar;
    this.BrightnessSlideBar = BrightnessSlideBar;
    this.ColorPickerView = ColorPickerView;
    this.alphaSlideBarFrame = alphaSlideBarFrame;
    this.brightnessSlideBarFrame = brightnessSlideBarFrame;
    this.colorPickerViewFrame = colorPickerViewFrame;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from it
    // without attaching, so the call returns the layout's own root rather than the parent. The
    // addView below then attaches the root, and only when asked; in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_dialog_colorpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogColorpickerBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break out of the block below leaves the absent view's ID
    // here for the error message.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if
    // BrightnessSlideBar is absent, id is R.id.BrightnessSlideBar when control leaves the block,
    // and the later IDs are never searched.
    missingId: {
      id = R.id.AlphaSlideBar;
      AlphaSlideBar AlphaSlideBar = (AlphaSlideBar) rootView.findViewById(id);
      if (AlphaSlideBar == null) {
        break missingId;
      }

      id = R.id.BrightnessSlideBar;
      BrightnessSlideBar BrightnessSlideBar = (BrightnessSlideBar) rootView.findViewById(id);
      if (BrightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.ColorPickerView;
      ColorPickerView ColorPickerView = (ColorPickerView) rootView.findViewById(id);
      if (ColorPickerView == null) {
        break missingId;
      }

      id = R.id.alphaSlideBarFrame;
      FrameLayout alphaSlideBarFrame = (FrameLayout) rootView.findViewById(id);
      if (alphaSlideBarFrame == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBarFrame;
      FrameLayout brightnessSlideBarFrame = (FrameLayout) rootView.findViewById(id);
      if (brightnessSlideBarFrame == null) {
        break missingId;
      }

      id = R.id.colorPickerViewFrame;
      FrameLayout colorPickerViewFrame = (FrameLayout) rootView.findViewById(id);
      if (colorPickerViewFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new LayoutDialogColorpickerBinding((ScrollView) rootView, AlphaSlideBar,
          BrightnessSlideBar, ColorPickerView, alphaSlideBarFrame, brightnessSlideBarFrame,
          colorPickerViewFrame);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
