/*
 * Wraps one inflated copy of the vepub_fragment_fiter_config_layout resource and exposes its child
 * views as typed final fields, so callers reach them without repeated lookups. Either inflate
 * overload produces the view tree and hands it to bind, which looks up every required id, throws
 * if any is absent, and only then calls the private constructor. bind can also be used directly on
 * a tree inflated elsewhere. After construction the fields never change, and getRoot gives back
 * the same root object that bind received.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtFilterSeekBar;
import com.miberen.local.video.vesdk.publik.ui.edit.ColorMatchingViewGroup;
import com.miberen.local.video.vesdk.publik.ui.edit.HorizontalScaleView;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Instances come only from bind, since the constructor is private, so each field of an instance
 * holds a view that bind actually found.
 */
public final class VepubFragmentFiterConfigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final RadioButton btnBrightness;

  @NonNull
  public final RadioButton btnContrast;

  @NonNull
  public final ExtButton btnDiff;

  @NonNull
  public final RadioButton btnFade;

  @NonNull
  public final RadioButton btnHightlight;

  @NonNull
  public final RadioGroup btnRadioGroup;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RadioButton btnSaturation;

  @NonNull
  public final RadioButton btnSharpen;

  @NonNull
  public final RadioButton btnTemperature;

  @NonNull
  public final RadioButton btnTone;

  @NonNull
  public final RadioButton btnVignette;

  @NonNull
  public final CheckBox cbToningAll;

  @NonNull
  public final ColorMatchingViewGroup colorViewGroup;

  @NonNull
  public final HorizontalScaleView hsView;

  @NonNull
  public final ImageView ivBrightness;

  @NonNull
  public final ImageView ivContrast;

  @NonNull
  public final ImageView ivFade;

  @NonNull
  public final ImageView ivHightlight;

  @NonNull
  public final ImageView ivSaturation;

  @NonNull
  public final ImageView ivSharpen;

  @NonNull
  public final ImageView ivTemperature;

  @NonNull
  public final ImageView ivTone;

  @NonNull
  public final ImageView ivVignette;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ExtFilterSeekBar sbarRange;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores each argument unchanged and does no lookup or checking of its own, relying on bind to
   * have found every view first.
   */
  private VepubFragmentFiterConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull RadioButton btnBrightness,
      @NonNull RadioButton btnContrast, @NonNull ExtButton btnDiff, @NonNull RadioButton btnFade,
      @NonNull RadioButton btnHightlight, @NonNull RadioGroup btnRadioGroup,
      @NonNull TextView btnReset, @NonNull RadioButton btnSaturation,
      @NonNull RadioButton btnSharpen, @NonNull RadioButton btnTemperature,
      @NonNull RadioButton btnTone, @NonNull RadioButton btnVignette, @NonNull CheckBox cbToningAll,
      @NonNull ColorMatchingViewGroup colorViewGroup, @NonNull HorizontalScaleView hsView,
      @NonNull ImageView ivBrightness, @NonNull ImageView ivContrast, @NonNull ImageView ivFade,
      @NonNull ImageView ivHightlight, @NonNull ImageView ivSaturation,
      @NonNull ImageView ivSharpen, @NonNull ImageView ivTemperature, @NonNull ImageView ivTone,
      @NonNull ImageView ivVignette, @NonNull View line, @NonNull ExtFilterSeekBar sbarRange,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnBrightness = btnBrightness;
    this.btnContrast = btnContrast;
    this.btnDiff = btnDiff;
    this.btnFade = btnFade;
    this.btnHightlight = btnHightlight;
    this.btnRadioGroup = btnRadioGroup;
    this.btnReset = btnReset;
    this.btnSaturation = btnSaturation;
    this.btnSharpen = btnSharpen;
    this.btnTemperature = btnTemperature;
    this.btnTone = btnTone;
    this.btnVignette = btnVignette;
    this.cbToningAll = cbToningAll;
    this.colorViewGroup = colorViewGroup;
    this.hsView = hsView;
    this.ivBrightness = ivBrightness;
    this.ivContrast = ivContrast;
    this.ivFade = ivFade;
    this.ivHightlight = ivHightlight;
    this.ivSaturation = ivSaturation;
    this.ivSharpen = ivSharpen;
    this.ivTemperature = ivTemperature;
    this.ivTone = ivTone;
    this.ivVignette = ivVignette;
    this.line = line;
    this.sbarRange = sbarRange;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the stored root object itself, so changes made through it appear wherever that root is
   * attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a container and the caller must add it somewhere itself.
   */
  @NonNull
  public static VepubFragmentFiterConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentFiterConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it never attaches; parent, when given, only
    // supplies layout params for the root. Attaching happens separately below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.vepub_fragment_fiter_config_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the root has already been added to
    // parent when the exception propagates.
    return bind(root);
  }

  /**
   * Expects the root of this layout or a tree shaped like it; findViewById searches the root and
   * all of its descendants, so a view with a matching id anywhere in the tree is accepted.
   */
  @NonNull
  public static VepubFragmentFiterConfigLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a lookup returns null the break leaves id
    // holding exactly that missing id. Lookups run in the fixed order below, so only the first
    // missing view is reported. For example, if bottom_menu is found but btn_brightness is not,
    // the block exits at the second check with id equal to R.id.btn_brightness, and the later ids
    // are never searched.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_brightness;
      RadioButton btnBrightness = rootView.findViewById(id);
      if (btnBrightness == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      RadioButton btnContrast = rootView.findViewById(id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btnDiff;
      // The result is assigned to ExtButton, so a view with this id of an unrelated class fails
      // here with ClassCastException rather than being reported as missing; the same holds for
      // each typed lookup below.
      ExtButton btnDiff = rootView.findViewById(id);
      if (btnDiff == null) {
        break missingId;
      }

      id = R.id.btn_fade;
      RadioButton btnFade = rootView.findViewById(id);
      if (btnFade == null) {
        break missingId;
      }

      id = R.id.btn_hightlight;
      RadioButton btnHightlight = rootView.findViewById(id);
      if (btnHightlight == null) {
        break missingId;
      }

      id = R.id.btn_radio_group;
      RadioGroup btnRadioGroup = rootView.findViewById(id);
      if (btnRadioGroup == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_saturation;
      RadioButton btnSaturation = rootView.findViewById(id);
      if (btnSaturation == null) {
        break missingId;
      }

      id = R.id.btn_sharpen;
      RadioButton btnSharpen = rootView.findViewById(id);
      if (btnSharpen == null) {
        break missingId;
      }

      id = R.id.btn_temperature;
      RadioButton btnTemperature = rootView.findViewById(id);
      if (btnTemperature == null) {
        break missingId;
      }

      id = R.id.btn_tone;
      RadioButton btnTone = rootView.findViewById(id);
      if (btnTone == null) {
        break missingId;
      }

      id = R.id.btn_vignette;
      RadioButton btnVignette = rootView.findViewById(id);
      if (btnVignette == null) {
        break missingId;
      }

      id = R.id.cbToningAll;
      CheckBox cbToningAll = rootView.findViewById(id);
      if (cbToningAll == null) {
        break missingId;
      }

      id = R.id.colorViewGroup;
      ColorMatchingViewGroup colorViewGroup = rootView.findViewById(id);
      if (colorViewGroup == null) {
        break missingId;
      }

      id = R.id.hsView;
      HorizontalScaleView hsView = rootView.findViewById(id);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.iv_brightness;
      ImageView ivBrightness = rootView.findViewById(id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.iv_contrast;
      ImageView ivContrast = rootView.findViewById(id);
      if (ivContrast == null) {
        break missingId;
      }

      id = R.id.iv_fade;
      ImageView ivFade = rootView.findViewById(id);
      if (ivFade == null) {
        break missingId;
      }

      id = R.id.iv_hightlight;
      ImageView ivHightlight = rootView.findViewById(id);
      if (ivHightlight == null) {
        break missingId;
      }

      id = R.id.iv_saturation;
      ImageView ivSaturation = rootView.findViewById(id);
      if (ivSaturation == null) {
        break missingId;
      }

      id = R.id.iv_sharpen;
      ImageView ivSharpen = rootView.findViewById(id);
      if (ivSharpen == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ImageView ivTemperature = rootView.findViewById(id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.iv_tone;
      ImageView ivTone = rootView.findViewById(id);
      if (ivTone == null) {
        break missingId;
      }

      id = R.id.iv_vignette;
      ImageView ivVignette = rootView.findViewById(id);
      if (ivVignette == null) {
        break missingId;
      }

      id = R.id.line;
      // Any view class with this id passes, because the variable is a plain View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sbar_range;
      ExtFilterSeekBar sbarRange = rootView.findViewById(id);
      if (sbarRange == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to LinearLayout comes
      // last, so a root of another type passes all id checks and then throws ClassCastException
      // here.
      return new VepubFragmentFiterConfigLayoutBinding((LinearLayout) rootView, bottomMenu,
          btnBrightness, btnContrast, btnDiff, btnFade, btnHightlight, btnRadioGroup, btnReset,
          btnSaturation, btnSharpen, btnTemperature, btnTone, btnVignette, cbToningAll,
          colorViewGroup, hsView, ivBrightness, ivContrast, ivFade, ivHightlight, ivSaturation,
          ivSharpen, ivTemperature, ivTone, ivVignette, line, sbarRange, tvProgress);
    }
    // The String missingId does not clash with the block label missingId, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see which view the layout lacked; in the example above, the message is "Missing
    // required view with ID: " followed by the resource name of R.id.btn_brightness.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
