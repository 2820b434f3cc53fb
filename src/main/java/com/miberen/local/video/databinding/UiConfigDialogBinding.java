/*
 * Binds the widgets of the ui_config_dialog layout to typed final fields, so callers can reach
 * each checkbox, text field, radio button, radio group and switch without looking them up. The
 * layout's root is a ScrollView. Callers either use inflate, which inflates the layout and then
 * calls bind, or pass an already inflated root straight to bind. bind looks up every required id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id's resource. Only when every lookup succeeds does it call the private constructor,
 * so each field of a returned instance is set to a found view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

/**
 * Holds view references only. It keeps no other state, so two bindings over the same root point at
 * the same widgets.
 */
public final class UiConfigDialogBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView because bind casts the view it is given to that type. A root
   * of any other class fails in bind with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names follow the layout ids; ids with underscores become camel case, so edit_volume
   * becomes editVolume. This field keeps its capital first letter because its id, R.id.VoiceTrack,
   * has one.
   */
  @NonNull
  public final CheckBox VoiceTrack;

  @NonNull
  public final CheckBox cbCollage;

  @NonNull
  public final CheckBox cbCover;

  @NonNull
  public final CheckBox cbDewatermark;

  @NonNull
  public final CheckBox cbDraft;

  @NonNull
  public final CheckBox cbEffects;

  @NonNull
  public final CheckBox cbGraffiti;

  @NonNull
  public final CheckBox cbSticker;

  /**
   * This field is held as a TextView, unlike its neighbours, which are CheckBoxes. bind assigns
   * the found view to this exact type, so it offers only TextView methods.
   */
  @NonNull
  public final TextView ckNewApi;

  @NonNull
  public final CheckBox clipEditing;

  @NonNull
  public final CheckBox copy;

  /**
   * An EditText exposes its text through getText(). Nothing in this class reads or parses it; all
   * reading and parsing is left to callers.
   */
  @NonNull
  public final EditText customApi;

  @NonNull
  public final CheckBox edit;

  @NonNull
  public final CheckBox editVolume;

  @NonNull
  public final CheckBox enableLocalMusic;

  /**
   * The time limit arrives as free text. Callers that need a number must parse it and handle empty
   * or non-numeric input themselves.
   */
  @NonNull
  public final EditText etTimeLimit;

  /**
   * This field and the three that follow are the watermark position and zoom inputs for each axis.
   * Like every EditText here they hold raw text, not numbers.
   */
  @NonNull
  public final EditText etWatermarkXAxis;

  @NonNull
  public final EditText etWatermarkXZoom;

  @NonNull
  public final EditText etWatermarkYAxis;

  @NonNull
  public final EditText etWatermarkYZoom;

  @NonNull
  public final CheckBox filter;

  @NonNull
  public final CheckBox flipHorizontal;

  @NonNull
  public final CheckBox flipVertical;

  @NonNull
  public final CheckBox imageDurationControl;

  @NonNull
  public final CheckBox musicMany;

  @NonNull
  public final CheckBox mv;

  @NonNull
  public final CheckBox proportion;

  /**
   * The corner radio buttons are bound one by one, so callers can set or test a single button
   * directly. Which group each button belongs to is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbLeftBottom;

  @NonNull
  public final RadioButton rbLeftTop;

  @NonNull
  public final RadioButton rbProportionAuto;

  @NonNull
  public final RadioButton rbProportionLandscape;

  @NonNull
  public final RadioButton rbProportionSquare;

  @NonNull
  public final RadioButton rbRightBottom;

  @NonNull
  public final RadioButton rbRightTop;

  @NonNull
  public final RadioButton rbSupportDefault;

  @NonNull
  public final RadioButton rbSupportImageOnly;

  @NonNull
  public final RadioButton rbSupportVideoOnly;

  @NonNull
  public final RadioButton rbVoiceTrak1;

  @NonNull
  public final RadioButton rbVoiceTrak2;

  @NonNull
  public final CheckBox reverse;

  /**
   * RadioGroup.getCheckedRadioButtonId returns -1 when no button in the group is checked. Callers
   * reading this group, rgSupportFormat or rgVoiceTrack should expect that value.
   */
  @NonNull
  public final RadioGroup rgProportion;

  @NonNull
  public final RadioGroup rgSupportFormat;

  @NonNull
  public final RadioGroup rgVoiceTrack;

  @NonNull
  public final CheckBox rotate;

  @NonNull
  public final CheckBox sort;

  @NonNull
  public final CheckBox sound;

  @NonNull
  public final CheckBox soundEffect;

  @NonNull
  public final CheckBox soundTrack;

  @NonNull
  public final CheckBox split;

  @NonNull
  public final CheckBox subTitleSpecialEffectOuter;

  /**
   * Switches are bound as android.widget.Switch, the platform class, so callers get its isChecked
   * and setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch swAutoRepeat;

  @NonNull
  public final Switch swWizard;

  @NonNull
  public final CheckBox text;

  @NonNull
  public final CheckBox textWatermark;

  @NonNull
  public final CheckBox titling;

  @NonNull
  public final CheckBox trim;

  @NonNull
  public final TextView tvAutoRepeat;

  @NonNull
  public final TextView tvWizard;

  @NonNull
  public final CheckBox videoSpeedControl;

  @NonNull
  public final CheckBox videoTrailer;

  @NonNull
  public final CheckBox volume;

  @NonNull
  public final CheckBox watermark;

  /**
   * This is the last lookup in bind. If it is missing, every earlier view was found and the error
   * names watermarkRG.
   */
  @NonNull
  public final RadioGroup watermarkRG;

  /**
   * The constructor is private, so bind is the only way to build an instance. That is how the
   * non-null guarantee on every field holds. Parameters are matched by position to the argument
   * list at the end of bind. Many share the type CheckBox, so swapping two of them still compiles
   * but wires the wrong widgets.
   */
  private UiConfigDialogBinding(@NonNull ScrollView rootView, @NonNull CheckBox VoiceTrack,
      @NonNull CheckBox cbCollage, @NonNull CheckBox cbCover, @NonNull CheckBox cbDewatermark,
      @NonNull CheckBox cbDraft, @NonNull CheckBox cbEffects, @NonNull CheckBox cbGraffiti,
      @NonNull CheckBox cbSticker, @NonNull TextView ckNewApi, @NonNull CheckBox clipEditing,
      @NonNull CheckBox copy, @NonNull EditText customApi, @NonNull CheckBox edit,
      @NonNull CheckBox editVolume, @NonNull CheckBox enableLocalMusic,
      @NonNull EditText etTimeLimit, @NonNull EditText etWatermarkXAxis,
      @NonNull EditText etWatermarkXZoom, @NonNull EditText etWatermarkYAxis,
      @NonNull EditText etWatermarkYZoom, @NonNull CheckBox filter, @NonNull CheckBox flipHorizontal,
      @NonNull CheckBox flipVertical, @NonNull CheckBox imageDurationControl,
      @NonNull CheckBox musicMany, @NonNull CheckBox mv, @NonNull CheckBox proportion,
      @NonNull RadioButton rbLeftBottom, @NonNull RadioButton rbLeftTop,
      @NonNull RadioButton rbProportionAuto, @NonNull RadioButton rbProportionLandscape,
      @NonNull RadioButton rbProportionSquare, @NonNull RadioButton rbRightBottom,
      @NonNull RadioButton rbRightTop, @NonNull RadioButton rbSupportDefault,
      @NonNull RadioButton rbSupportImageOnly, @NonNull RadioButton rbSupportVideoOnly,
      @NonNull RadioButton rbVoiceTrak1, @NonNull RadioButton rbVoiceTrak2,
      @NonNull CheckBox reverse, @NonNull RadioGroup rgProportion, @NonNull RadioGroup rgSupportFormat,
      @NonNull RadioGroup rgVoiceTrack, @NonNull CheckBox rotate, @NonNull CheckBox sort,
      @NonNull CheckBox sound, @NonNull CheckBox soundEffect, @NonNull CheckBox soundTrack,
      @NonNull CheckBox split, @NonNull CheckBox subTitleSpecialEffectOuter,
      @NonNull Switch swAutoRepeat, @NonNull Switch swWizard, @NonNull CheckBox text,
      @NonNull CheckBox textWatermark, @NonNull CheckBox titling, @NonNull CheckBox trim,
      @NonNull TextView tvAutoRepeat, @NonNull TextView tvWizard,
      @NonNull CheckBox videoSpeedControl, @NonNull CheckBox videoTrailer, @NonNull CheckBox volume,
      @NonNull CheckBox watermark, @NonNull RadioGroup watermarkRG) {
    // Plain field stores. The constructor adds no checks of its own, because bind has already
    // rejected any null before calling it.
    this.rootView = rootView;
    this.VoiceTrack = VoiceTrack;
    this.cbCollage = cbCollage;
    this.cbCover = cbCover;
    this.cbDewatermark = cbDewatermark;
    this.cbDraft = cbDraft;
    this.cbEffects = cbEffects;
    this.cbGraffiti = cbGraffiti;
    this.cbSticker = cbSticker;
    this.ckNewApi = ckNewApi;
    this.clipEditing = clipEditing;
    this.copy = copy;
    this.customApi = customApi;
    this.edit = edit;
    this.editVolume = editVolume;
    this.enableLocalMusic = enableLocalMusic;
    this.etTimeLimit = etTimeLimit;
    this.etWatermarkXAxis = etWatermarkXAxis;
    this.etWatermarkXZoom = etWatermarkXZoom;
    this.etWatermarkYAxis = etWatermarkYAxis;
    this.etWatermarkYZoom = etWatermarkYZoom;
    this.filter = filter;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.imageDurationControl = imageDurationControl;
    this.musicMany = musicMany;
    this.mv = mv;
    this.proportion = proportion;
    this.rbLeftBottom = rbLeftBottom;
    this.rbLeftTop = rbLeftTop;
    this.rbProportionAuto = rbProportionAuto;
    this.rbProportionLandscape = rbProportionLandscape;
    this.rbProportionSquare = rbProportionSquare;
    this.rbRightBottom = rbRightBottom;
    this.rbRightTop = rbRightTop;
    this.rbSupportDefault = rbSupportDefault;
    this.rbSupportImageOnly = rbSupportImageOnly;
    this.rbSupportVideoOnly = rbSupportVideoOnly;
    this.rbVoiceTrak1 = rbVoiceTrak1;
    this.rbVoiceTrak2 = rbVoiceTrak2;
    this.reverse = reverse;
    this.rgProportion = rgProportion;
    this.rgSupportFormat = rgSupportFormat;
    this.rgVoiceTrack = rgVoiceTrack;
    this.rotate = rotate;
    this.sort = sort;
    this.sound = sound;
    this.soundEffect = soundEffect;
    this.soundTrack = soundTrack;
    this.split = split;
    this.subTitleSpecialEffectOuter = subTitleSpecialEffectOuter;
    this.swAutoRepeat = swAutoRepeat;
    this.swWizard = swWizard;
    this.text = text;
    this.textWatermark = textWatermark;
    this.titling = titling;
    this.trim = trim;
    this.tvAutoRepeat = tvAutoRepeat;
    this.tvWizard = tvWizard;
    this.videoSpeedControl = videoSpeedControl;
    this.videoTrailer = videoTrailer;
    this.volume = volume;
    this.watermark = watermark;
    this.watermarkRG = watermarkRG;
  }

  /**
   * This overrides ViewBinding.getRoot with a narrower return type. Callers get the ScrollView
   * without a cast, for example to pass to a dialog's setView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false. The root is inflated detached, and whoever shows
   * it must add it to a container.
   */
  @NonNull
  public static UiConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the layout still inflates, but the
   * addView call on the next branch then throws a NullPointerException. When attachToParent is
   * false, parent may be null. If parent is given, the inflater still uses it to build the root's
   * layout params without attaching.
   */
  @NonNull
  public static UiConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false so that LayoutInflater.inflate returns the layout root itself. With
    // true it would return the parent, and bind would then search and cast the wrong view.
    // Attaching is done by hand just below instead.
    View root = inflater.inflate(R.layout.ui_config_dialog, parent, false);
    if (attachToParent) {
      // The root is attached only after inflation, so the view passed to bind is always the layout
      // root whether or not it was attached.
      parent.addView(root);
    }
    // Inflation and lookup share one path: whatever inflate produces goes through the same checks
    // as a view passed straight to bind.
    return bind(root);
  }

  /**
   * rootView must be the root of a ui_config_dialog layout, or another ScrollView holding every id
   * looked up below. A root that lacks any one of them throws, and no partial binding is returned.
   */
  @NonNull
  public static UiConfigDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block. After a break it still holds the id whose lookup
    // failed, which the error message after the block needs.
    int id;
    // The labelled block lets any failed lookup jump straight past the return, to the code that
    // builds the error. Only a run with all lookups found reaches the constructor call.
    missingId: {
      // Each step sets id first, then looks it up. If, say, R.id.cbCover is absent, id equals
      // R.id.cbCover when the break fires, and only that first missing id is reported even if
      // later ones are absent too.
      id = R.id.VoiceTrack;
      // findViewById searches rootView and its descendants. The assignment to a typed local
      // inserts a cast, so a view with this id but of another class throws ClassCastException here
      // rather than breaking out.
      CheckBox VoiceTrack = rootView.findViewById(id);
      if (VoiceTrack == null) {
        break missingId;
      }

      id = R.id.cbCollage;
      CheckBox cbCollage = rootView.findViewById(id);
      if (cbCollage == null) {
        break missingId;
      }

      id = R.id.cbCover;
      CheckBox cbCover = rootView.findViewById(id);
      if (cbCover == null) {
        break missingId;
      }

      id = R.id.cbDewatermark;
      CheckBox cbDewatermark = rootView.findViewById(id);
      if (cbDewatermark == null) {
        break missingId;
      }

      id = R.id.cbDraft;
      CheckBox cbDraft = rootView.findViewById(id);
      if (cbDraft == null) {
        break missingId;
      }

      id = R.id.cbEffects;
      CheckBox cbEffects = rootView.findViewById(id);
      if (cbEffects == null) {
        break missingId;
      }

      id = R.id.cbGraffiti;
      CheckBox cbGraffiti = rootView.findViewById(id);
      if (cbGraffiti == null) {
        break missingId;
      }

      id = R.id.cbSticker;
      CheckBox cbSticker = rootView.findViewById(id);
      if (cbSticker == null) {
        break missingId;
      }

      // This id is looked up as a TextView, so the layout may use any TextView subclass for it.
      id = R.id.ckNewApi;
      TextView ckNewApi = rootView.findViewById(id);
      if (ckNewApi == null) {
        break missingId;
      }

      id = R.id.clipEditing;
      CheckBox clipEditing = rootView.findViewById(id);
      if (clipEditing == null) {
        break missingId;
      }

      id = R.id.copy;
      CheckBox copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.customApi;
      EditText customApi = rootView.findViewById(id);
      if (customApi == null) {
        break missingId;
      }

      id = R.id.edit;
      CheckBox edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The lookup uses the layout id edit_volume, while the field is named editVolume.
      // flip_horizontal, flip_vertical and music_many are mapped the same way.
      id = R.id.edit_volume;
      CheckBox editVolume = rootView.findViewById(id);
      if (editVolume == null) {
        break missingId;
      }

      id = R.id.enableLocalMusic;
      CheckBox enableLocalMusic = rootView.findViewById(id);
      if (enableLocalMusic == null) {
        break missingId;
      }

      id = R.id.etTimeLimit;
      EditText etTimeLimit = rootView.findViewById(id);
      if (etTimeLimit == null) {
        break missingId;
      }

      id = R.id.etWatermarkXAxis;
      EditText etWatermarkXAxis = rootView.findViewById(id);
      if (etWatermarkXAxis == null) {
        break missingId;
      }

      id = R.id.etWatermarkXZoom;
      EditText etWatermarkXZoom = rootView.findViewById(id);
      if (etWatermarkXZoom == null) {
        break missingId;
      }

      id = R.id.etWatermarkYAxis;
      EditText etWatermarkYAxis = rootView.findViewById(id);
      if (etWatermarkYAxis == null) {
        break missingId;
      }

      id = R.id.etWatermarkYZoom;
      EditText etWatermarkYZoom = rootView.findViewById(id);
      if (etWatermarkYZoom == null) {
        break missingId;
      }

      id = R.id.filter;
      CheckBox filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.flip_horizontal;
      CheckBox flipHorizontal = rootView.findViewById(id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flip_vertical;
      CheckBox flipVertical = rootView.findViewById(id);
      if (flipVertical == null) {
        break missingId;
      }

      id = R.id.imageDurationControl;
      CheckBox imageDurationControl = rootView.findViewById(id);
      if (imageDurationControl == null) {
        break missingId;
      }

      id = R.id.music_many;
      CheckBox musicMany = rootView.findViewById(id);
      if (musicMany == null) {
        break missingId;
      }

      id = R.id.mv;
      CheckBox mv = rootView.findViewById(id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.proportion;
      CheckBox proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      // Each radio button is looked up from the root rather than from its group. A button counts
      // as found wherever it sits in the hierarchy under rootView.
      id = R.id.rbLeftBottom;
      RadioButton rbLeftBottom = rootView.findViewById(id);
      if (rbLeftBottom == null) {
        break missingId;
      }

      id = R.id.rbLeftTop;
      RadioButton rbLeftTop = rootView.findViewById(id);
      if (rbLeftTop == null) {
        break missingId;
      }

      id = R.id.rbProportionAuto;
      RadioButton rbProportionAuto = rootView.findViewById(id);
      if (rbProportionAuto == null) {
        break missingId;
      }

      id = R.id.rbProportionLandscape;
      RadioButton rbProportionLandscape = rootView.findViewById(id);
      if (rbProportionLandscape == null) {
        break missingId;
      }

      id = R.id.rbProportionSquare;
      RadioButton rbProportionSquare = rootView.findViewById(id);
      if (rbProportionSquare == null) {
        break missingId;
      }

      id = R.id.rbRightBottom;
      RadioButton rbRightBottom = rootView.findViewById(id);
      if (rbRightBottom == null) {
        break missingId;
      }

      id = R.id.rbRightTop;
      RadioButton rbRightTop = rootView.findViewById(id);
      if (rbRightTop == null) {
        break missingId;
      }

      id = R.id.rbSupportDefault;
      RadioButton rbSupportDefault = rootView.findViewById(id);
      if (rbSupportDefault == null) {
        break missingId;
      }

      id = R.id.rbSupportImageOnly;
      RadioButton rbSupportImageOnly = rootView.findViewById(id);
      if (rbSupportImageOnly == null) {
        break missingId;
      }

      id = R.id.rbSupportVideoOnly;
      RadioButton rbSupportVideoOnly = rootView.findViewById(id);
      if (rbSupportVideoOnly == null) {
        break missingId;
      }

      id = R.id.rbVoiceTrak1;
      RadioButton rbVoiceTrak1 = rootView.findViewById(id);
      if (rbVoiceTrak1 == null) {
        break missingId;
      }

      id = R.id.rbVoiceTrak2;
      RadioButton rbVoiceTrak2 = rootView.findViewById(id);
      if (rbVoiceTrak2 == null) {
        break missingId;
      }

      id = R.id.reverse;
      CheckBox reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      // Radio groups are checked after the radio buttons in this order. A layout missing both a
      // button and a group reports the button.
      id = R.id.rgProportion;
      RadioGroup rgProportion = rootView.findViewById(id);
      if (rgProportion == null) {
        break missingId;
      }

      id = R.id.rgSupportFormat;
      RadioGroup rgSupportFormat = rootView.findViewById(id);
      if (rgSupportFormat == null) {
        break missingId;
      }

      id = R.id.rgVoiceTrack;
      RadioGroup rgVoiceTrack = rootView.findViewById(id);
      if (rgVoiceTrack == null) {
        break missingId;
      }

      id = R.id.rotate;
      CheckBox rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sort;
      CheckBox sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.sound;
      CheckBox sound = rootView.findViewById(id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.soundEffect;
      CheckBox soundEffect = rootView.findViewById(id);
      if (soundEffect == null) {
        break missingId;
      }

      id = R.id.soundTrack;
      CheckBox soundTrack = rootView.findViewById(id);
      if (soundTrack == null) {
        break missingId;
      }

      id = R.id.split;
      CheckBox split = rootView.findViewById(id);
      if (split == null) {
        break missingId;
      }

      id = R.id.subTitleSpecialEffectOuter;
      CheckBox subTitleSpecialEffectOuter = rootView.findViewById(id);
      if (subTitleSpecialEffectOuter == null) {
        break missingId;
      }

      // The Switch lookups follow the same rule as the rest: a missing id breaks out, and a view
      // of another class throws ClassCastException.
      id = R.id.swAutoRepeat;
      Switch swAutoRepeat = rootView.findViewById(id);
      if (swAutoRepeat == null) {
        break missingId;
      }

      id = R.id.swWizard;
      Switch swWizard = rootView.findViewById(id);
      if (swWizard == null) {
        break missingId;
      }

      id = R.id.text;
      CheckBox text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textWatermark;
      CheckBox textWatermark = rootView.findViewById(id);
      if (textWatermark == null) {
        break missingId;
      }

      id = R.id.titling;
      CheckBox titling = rootView.findViewById(id);
      if (titling == null) {
        break missingId;
      }

      id = R.id.trim;
      CheckBox trim = rootView.findViewById(id);
      if (trim == null) {
        break missingId;
      }

      id = R.id.tvAutoRepeat;
      TextView tvAutoRepeat = rootView.findViewById(id);
      if (tvAutoRepeat == null) {
        break missingId;
      }

      id = R.id.tvWizard;
      TextView tvWizard = rootView.findViewById(id);
      if (tvWizard == null) {
        break missingId;
      }

      id = R.id.videoSpeedControl;
      CheckBox videoSpeedControl = rootView.findViewById(id);
      if (videoSpeedControl == null) {
        break missingId;
      }

      id = R.id.videoTrailer;
      CheckBox videoTrailer = rootView.findViewById(id);
      if (videoTrailer == null) {
        break missingId;
      }

      id = R.id.volume;
      CheckBox volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // The second to last lookup; by this point every other field's view has been found.
      id = R.id.watermark;
      CheckBox watermark = rootView.findViewById(id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.watermarkRG;
      RadioGroup watermarkRG = rootView.findViewById(id);
      if (watermarkRG == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup has succeeded. A wrong root
      // type with all ids present still fails, with a ClassCastException. The argument order must
      // match the constructor's parameter order exactly.
      return new UiConfigDialogBinding((ScrollView) rootView, VoiceTrack, cbCollage, cbCover,
          cbDewatermark, cbDraft, cbEffects, cbGraffiti, cbSticker, ckNewApi, clipEditing, copy,
          customApi, edit, editVolume, enableLocalMusic, etTimeLimit, etWatermarkXAxis,
          etWatermarkXZoom, etWatermarkYAxis, etWatermarkYZoom, filter, flipHorizontal, flipVertical,
          imageDurationControl, musicMany, mv, proportion, rbLeftBottom, rbLeftTop,
          rbProportionAuto, rbProportionLandscape, rbProportionSquare, rbRightBottom, rbRightTop,
          rbSupportDefault, rbSupportImageOnly, rbSupportVideoOnly, rbVoiceTrak1, rbVoiceTrak2,
          reverse, rgProportion, rgSupportFormat, rgVoiceTrack, rotate, sort, sound, soundEffect,
          soundTrack, split, subTitleSpecialEffectOuter, swAutoRepeat, swWizard, text, textWatermark,
          titling, trim, tvAutoRepeat, tvWizard, videoSpeedControl, videoTrailer, volume, watermark,
          watermarkRG);
    }
    // Reached only through a break, so id is the failing id. Resources.getResourceName returns the
    // full name in package:type/entry form, which makes the error name the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for the missing view, so inflate and bind both fail fast
    // instead of returning a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
