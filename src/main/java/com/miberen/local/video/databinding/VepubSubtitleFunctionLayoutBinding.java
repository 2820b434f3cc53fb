/*
 * Holds typed references to the views of the vepub_subtitle_function_layout resource, whose root
 * must be a LinearLayout. Callers either inflate the layout with an inflate overload or hand an
 * already inflated tree to bind. Both paths end in bind, which looks up each required child by id
 * and passes them all to the private constructor. Because the constructor is private and bind
 * throws at the first missing id, every instance holds a non-null view in each field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ColorDragView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

/**
 * Instances never change after construction: every field is final and assigned once in the
 * constructor.
 */
public final class VepubSubtitleFunctionLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same object in
   * subtitleFunctionLayout, so both fields refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBold;

  @NonNull
  public final ImageView btnColorNone;

  @NonNull
  public final TextView btnItalic;

  /**
   * btnPreset1 through btnPreset5 are separate fields, each resolved from its own id; adding a
   * preset means a new field, a new constructor parameter and a new lookup in bind.
   */
  @NonNull
  public final ImageView btnPreset1;

  @NonNull
  public final ImageView btnPreset2;

  @NonNull
  public final ImageView btnPreset3;

  @NonNull
  public final ImageView btnPreset4;

  @NonNull
  public final ImageView btnPreset5;

  /**
   * Declared as ColorDragView, so the view carrying the color id must be that class or a subclass,
   * or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ColorDragView color;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llPreset;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final RadioButton rbAlpha;

  @NonNull
  public final RadioButton rbLabel;

  @NonNull
  public final RadioButton rbShadow;

  @NonNull
  public final RadioButton rbStroke;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioGroup rgMenu;

  /**
   * The same type rule applies here: the seekbar id must resolve to an ExtSeekBar2.
   */
  @NonNull
  public final ExtSeekBar2 seekbar;

  @NonNull
  public final LinearLayout subtitleFunctionLayout;

  @NonNull
  public final TextView tvBarValue;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private VepubSubtitleFunctionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBold, @NonNull ImageView btnColorNone, @NonNull TextView btnItalic,
      @NonNull ImageView btnPreset1, @NonNull ImageView btnPreset2, @NonNull ImageView btnPreset3,
      @NonNull ImageView btnPreset4, @NonNull ImageView btnPreset5, @NonNull ColorDragView color,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llPreset, @NonNull LinearLayout llSeekbar,
      @NonNull RadioButton rbAlpha, @NonNull RadioButton rbLabel, @NonNull RadioButton rbShadow,
      @NonNull RadioButton rbStroke, @NonNull RadioButton rbText, @NonNull RadioGroup rgMenu,
      @NonNull ExtSeekBar2 seekbar, @NonNull LinearLayout subtitleFunctionLayout,
      @NonNull TextView tvBarValue) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnColorNone = btnColorNone;
    this.btnItalic = btnItalic;
    this.btnPreset1 = btnPreset1;
    this.btnPreset2 = btnPreset2;
    this.btnPreset3 = btnPreset3;
    this.btnPreset4 = btnPreset4;
    this.btnPreset5 = btnPreset5;
    this.color = color;
    this.llColor = llColor;
    this.llPreset = llPreset;
    this.llSeekbar = llSeekbar;
    this.rbAlpha = rbAlpha;
    this.rbLabel = rbLabel;
    this.rbShadow = rbShadow;
    this.rbStroke = rbStroke;
    this.rbText = rbText;
    this.rgMenu = rgMenu;
    this.seekbar = seekbar;
    this.subtitleFunctionLayout = subtitleFunctionLayout;
    this.tvBarValue = tvBarValue;
  }

  /**
   * Returns LinearLayout rather than View, which narrows the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root from its XML attributes, and
   * the returned view is detached until the caller adds it somewhere.
   */
  @NonNull
  public static VepubSubtitleFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static VepubSubtitleFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params of the
    // parent's type while this method keeps control of attaching.
    View root = inflater.inflate(R.layout.vepub_subtitle_function_layout, parent, false);
    // Attaching here rather than through inflate keeps root as the returned view; with attach set
    // to true, inflate would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order, which decides which id is reported when several are absent;
   * findViewById also checks rootView itself, not only its descendants.
   */
  @NonNull
  public static VepubSubtitleFunctionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block can name the missing view.
    missingId: {
      id = R.id.btn_bold;
      // The generic findViewById returns the first match in the subtree, cast to the declared
      // type; a view with this id but another class throws ClassCastException here.
      TextView btnBold = rootView.findViewById(id);
      if (btnBold == null) {
        break missingId;
      }

      id = R.id.btn_color_none;
      ImageView btnColorNone = rootView.findViewById(id);
      if (btnColorNone == null) {
        break missingId;
      }

      id = R.id.btn_italic;
      TextView btnItalic = rootView.findViewById(id);
      if (btnItalic == null) {
        break missingId;
      }

      id = R.id.btn_preset_1;
      ImageView btnPreset1 = rootView.findViewById(id);
      if (btnPreset1 == null) {
        break missingId;
      }

      id = R.id.btn_preset_2;
      ImageView btnPreset2 = rootView.findViewById(id);
      if (btnPreset2 == null) {
        break missingId;
      }

      id = R.id.btn_preset_3;
      ImageView btnPreset3 = rootView.findViewById(id);
      if (btnPreset3 == null) {
        break missingId;
      }

      id = R.id.btn_preset_4;
      ImageView btnPreset4 = rootView.findViewById(id);
      if (btnPreset4 == null) {
        break missingId;
      }

      id = R.id.btn_preset_5;
      ImageView btnPreset5 = rootView.findViewById(id);
      if (btnPreset5 == null) {
        break missingId;
      }

      id = R.id.color;
      ColorDragView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = rootView.findViewById(id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_preset;
      LinearLayout llPreset = rootView.findViewById(id);
      if (llPreset == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.rb_alpha;
      RadioButton rbAlpha = rootView.findViewById(id);
      if (rbAlpha == null) {
        break missingId;
      }

      id = R.id.rb_label;
      RadioButton rbLabel = rootView.findViewById(id);
      if (rbLabel == null) {
        break missingId;
      }

      id = R.id.rb_shadow;
      RadioButton rbShadow = rootView.findViewById(id);
      if (rbShadow == null) {
        break missingId;
      }

      id = R.id.rb_stroke;
      RadioButton rbStroke = rootView.findViewById(id);
      if (rbStroke == null) {
        break missingId;
      }

      id = R.id.rb_text;
      RadioButton rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      RadioGroup rgMenu = rootView.findViewById(id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.seekbar;
      ExtSeekBar2 seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The root itself serves as subtitleFunctionLayout, so no lookup or null check is needed;
      // the cast throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout subtitleFunctionLayout = (LinearLayout) rootView;

      id = R.id.tv_bar_value;
      TextView tvBarValue = rootView.findViewById(id);
      if (tvBarValue == null) {
        break missingId;
      }

      // Reached only after all 20 child lookups have found a view.
      return new VepubSubtitleFunctionLayoutBinding((LinearLayout) rootView, btnBold, btnColorNone,
          btnItalic, btnPreset1, btnPreset2, btnPreset3, btnPreset4, btnPreset5, color, llColor,
          llPreset, llSeekbar, rbAlpha, rbLabel, rbShadow, rbStroke, rbText, rgMenu, seekbar,
          subtitleFunctionLayout, tvBarValue);
    }
    // getResourceName turns the failed numeric id into a package:type/entry name for the message;
    // the local may reuse the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as NullPointerException, so callers that want to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
