/*
 * Binds the fragment_background layout: a RelativeLayout root holding a ColorPickerView, a
 * LinearLayout, four RadioButtons, a RadioGroup and a Switch. inflate produces the tree and calls
 * bind, which resolves all eight children by ID in the order the fields are declared and stops at
 * the first absent one. A returned instance therefore has every public field non-null. The object
 * only keeps references and adds no listeners or state of its own.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.ColorPickerView;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPickerView backgroundPicker;

  @NonNull
  public final LinearLayout llBackgroundColor;

  /**
   * The four radio buttons are fields separate from rgBackgroundColor. This class records no link
   * between them, so any grouping comes from the layout.
   */
  @NonNull
  public final RadioButton rbBgBlack;

  @NonNull
  public final RadioButton rbBgBlur;

  @NonNull
  public final RadioButton rbBgReset;

  @NonNull
  public final RadioButton rbBgWhite;

  @NonNull
  public final RadioGroup rgBackgroundColor;

  @NonNull
  public final Switch swNoBackgroundMode;

  private FragmentBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorPickerView backgroundPicker, @NonNull LinearLayout llBackgroundColor,
      @NonNull RadioButton rbBgBlack, @NonNull RadioButton rbBgBlur,
      @NonNull RadioButton rbBgReset, @NonNull RadioButton rbBgWhite,
      @NonNull RadioGroup rgBackgroundColor, @NonNull Switch swNoBackgroundMode) {
    this.rootView = rootView;
    this.backgroundPicker = backgroundPicker;
    this.llBackgroundColor = llBackgroundColor;
    this.rbBgBlack = rbBgBlack;
    this.rbBgBlur = rbBgBlur;
    this.rbBgReset = rbBgReset;
    this.rbBgWhite = rbBgWhite;
    this.rgBackgroundColor = rgBackgroundColor;
    this.swNoBackgroundMode = swNoBackgroundMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one id variable. Each assignment happens before its lookup, so a break
    // at any step leaves id pointing at the view that failed.
    missingId: {
      id = R.id.backgroundPicker;
      ColorPickerView backgroundPicker = (ColorPickerView) rootView.findViewById(id);
      if (backgroundPicker == null) {
        break missingId;
      }

      id = R.id.llBackgroundColor;
      LinearLayout llBackgroundColor = (LinearLayout) rootView.findViewById(id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rbBgBlack;
      RadioButton rbBgBlack = (RadioButton) rootView.findViewById(id);
      if (rbBgBlack == null) {
        break missingId;
      }

      id = R.id.rbBgBlur;
      RadioButton rbBgBlur = (RadioButton) rootView.findViewById(id);
      if (rbBgBlur == null) {
        break missingId;
      }

      id = R.id.rbBgReset;
      RadioButton rbBgReset = (RadioButton) rootView.findViewById(id);
      if (rbBgReset == null) {
        break missingId;
      }

      id = R.id.rbBgWhite;
      RadioButton rbBgWhite = (RadioButton) rootView.findViewById(id);
      if (rbBgWhite == null) {
        break missingId;
      }

      // Example: if all six views above resolve but rgBackgroundColor does not, control skips the
      // switch lookup entirely and the message names rgBackgroundColor's resource ID.
      id = R.id.rgBackgroundColor;
      RadioGroup rgBackgroundColor = (RadioGroup) rootView.findViewById(id);
      if (rgBackgroundColor == null) {
        break missingId;
      }

      id = R.id.swNoBackgroundMode;
      Switch swNoBackgroundMode = (Switch) rootView.findViewById(id);
      if (swNoBackgroundMode == null) {
        break missingId;
      }

      // Arguments follow constructor order, not a name match. Reordering fields means changing
      // both lists together, since several share the RadioButton type and a swap would still
      // compile.
      return new FragmentBackgroundBinding((RelativeLayout) rootView, backgroundPicker,
          llBackgroundColor, rbBgBlack, rbBgBlur, rbBgReset, rbBgWhite, rgBackgroundColor,
          swNoBackgroundMode);
    }
    // This is reached only through a break, never by falling out of the block, because the block
    // ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
