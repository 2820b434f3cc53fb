/*
 * Holds typed references to the fifteen child views of the fragment_fiter_config_layout layout:
 * two ExtButton, six ExtFilterSeekBar and seven CheckBox. Both inflate overloads inflate the
 * layout and delegate to bind, which callers may also use directly on an inflated tree. bind looks
 * up each child by ID in a fixed order. The first one absent from the tree ends the lookup with a
 * NullPointerException naming its resource. When every child is present, the views and the root,
 * cast to LinearLayout, go to the private constructor and are held in final fields for the life of
 * the object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtFilterSeekBar;
import com.vecore.base.lib.ui.ExtButton;

public final class FragmentFiterConfigLayoutBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnDiff;

  @NonNull
  public final CheckBox cbToningAll;

  @NonNull
  public final ExtButton reset;

  @NonNull
  public final ExtFilterSeekBar sbarBrightness;

  @NonNull
  public final ExtFilterSeekBar sbarContrast;

  @NonNull
  public final ExtFilterSeekBar sbarSaturation;

  @NonNull
  public final ExtFilterSeekBar sbarSharpen;

  @NonNull
  public final ExtFilterSeekBar sbarTemperature;

  @NonNull
  public final ExtFilterSeekBar sbarVignette;

  @NonNull
  public final CheckBox tvFilterBrightness;

  @NonNull
  public final CheckBox tvFilterContrast;

  @NonNull
  public final CheckBox tvFilterSaturation;

  @NonNull
  public final CheckBox tvFilterSharpen;

  @NonNull
  public final CheckBox tvFilterTemperature;

  @NonNull
  public final CheckBox tvFiltervignette;

  /**
   * Parameters are positional, and many share a type: six are ExtFilterSeekBar and seven are
   * CheckBox. Swapping two of them in the call from bind would still compile but would bind the
   * wrong views to the fields.
   */
  private FragmentFiterConfigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnDiff, @NonNull CheckBox cbToningAll, @NonNull ExtButton reset,
      @NonNull ExtFilterSeekBar sbarBrightness, @NonNull ExtFilterSeekBar sbarContrast,
      @NonNull ExtFilterSeekBar sbarSaturation, @NonNull ExtFilterSeekBar sbarSharpen,
      @NonNull ExtFilterSeekBar sbarTemperature, @NonNull ExtFilterSeekBar sbarVignette,
      @NonNull CheckBox tvFilterBrightness, @NonNull CheckBox tvFilterContrast,
      @NonNull CheckBox tvFilterSaturation, @NonNull CheckBox tvFilterSharpen,
      @NonNull CheckBox tvFilterTemperature, @NonNull CheckBox tvFiltervignette) {
    this.rootView = rootView;
    this.btnDiff = btnDiff;
    this.cbToningAll = cbToningAll;
    this.reset = reset;
    this.sbarBrightness = sbarBrightness;
    this.sbarContrast = sbarContrast;
    this.sbarSaturation = sbarSaturation;
    this.sbarSharpen = sbarSharpen;
    this.sbarTemperature = sbarTemperature;
    this.sbarVignette = sbarVignette;
    this.tvFilterBrightness = tvFilterBrightness;
    this.tvFilterContrast = tvFilterContrast;
    this.tvFilterSaturation = tvFilterSaturation;
    this.tvFilterSharpen = tvFilterSharpen;
    this.tvFilterTemperature = tvFilterTemperature;
    this.tvFiltervignette = tvFiltervignette;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiterConfigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiterConfigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the parent only informs the layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_fiter_config_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiterConfigLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on break it names the view that was missing.
      id = R.id.btnDiff;
      ExtButton btnDiff = rootView.findViewById(id);
      if (btnDiff == null) {
        break missingId;
      }

      id = R.id.cbToningAll;
      CheckBox cbToningAll = rootView.findViewById(id);
      if (cbToningAll == null) {
        break missingId;
      }

      id = R.id.reset;
      ExtButton reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // The six seek bar IDs use snake_case, such as sbar_brightness, while their fields use
      // camelCase, such as sbarBrightness.
      id = R.id.sbar_brightness;
      ExtFilterSeekBar sbarBrightness = rootView.findViewById(id);
      if (sbarBrightness == null) {
        break missingId;
      }

      id = R.id.sbar_contrast;
      ExtFilterSeekBar sbarContrast = rootView.findViewById(id);
      if (sbarContrast == null) {
        break missingId;
      }

      id = R.id.sbar_saturation;
      ExtFilterSeekBar sbarSaturation = rootView.findViewById(id);
      if (sbarSaturation == null) {
        break missingId;
      }

      id = R.id.sbar_sharpen;
      ExtFilterSeekBar sbarSharpen = rootView.findViewById(id);
      if (sbarSharpen == null) {
        break missingId;
      }

      id = R.id.sbar_temperature;
      ExtFilterSeekBar sbarTemperature = rootView.findViewById(id);
      if (sbarTemperature == null) {
        break missingId;
      }

      id = R.id.sbar_vignette;
      ExtFilterSeekBar sbarVignette = rootView.findViewById(id);
      if (sbarVignette == null) {
        break missingId;
      }

      // Fields and IDs beginning with tvFilter are typed as CheckBox, not as text views.
      id = R.id.tvFilterBrightness;
      CheckBox tvFilterBrightness = rootView.findViewById(id);
      if (tvFilterBrightness == null) {
        break missingId;
      }

      id = R.id.tvFilterContrast;
      CheckBox tvFilterContrast = rootView.findViewById(id);
      if (tvFilterContrast == null) {
        break missingId;
      }

      id = R.id.tvFilterSaturation;
      CheckBox tvFilterSaturation = rootView.findViewById(id);
      if (tvFilterSaturation == null) {
        break missingId;
      }

      id = R.id.tvFilterSharpen;
      CheckBox tvFilterSharpen = rootView.findViewById(id);
      if (tvFilterSharpen == null) {
        break missingId;
      }

      id = R.id.tvFilterTemperature;
      CheckBox tvFilterTemperature = rootView.findViewById(id);
      if (tvFilterTemperature == null) {
        break missingId;
      }

      // This ID, like its field, keeps a lowercase v in vignette, unlike the sbar_vignette seek
      // bar above.
      id = R.id.tvFiltervignette;
      CheckBox tvFiltervignette = rootView.findViewById(id);
      if (tvFiltervignette == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException. The argument order
      // must match the constructor parameters exactly.
      return new FragmentFiterConfigLayoutBinding((LinearLayout) rootView, btnDiff, cbToningAll,
          reset, sbarBrightness, sbarContrast, sbarSaturation, sbarSharpen, sbarTemperature,
          sbarVignette, tvFilterBrightness, tvFilterContrast, tvFilterSaturation, tvFilterSharpen,
          tvFilterTemperature, tvFiltervignette);
    }
    // For example, if reset is absent, id still holds R.id.reset, and the message ends with
    // id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
