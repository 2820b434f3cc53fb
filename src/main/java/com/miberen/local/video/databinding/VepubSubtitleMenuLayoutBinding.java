/*
 * Holds typed references to the views of the vepub_subtitle_menu_layout resource, whose root must
 * be a LinearLayout. Both inflate overloads inflate the resource and pass the result to bind. bind
 * resolves each required child by id and hands them all to the private constructor, or throws as
 * soon as one is missing. Callers then reach the views through the public final fields, and the
 * root through getRoot.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

/**
 * Every field is final and set once in the private constructor, so a binding's view references
 * never change.
 */
public final class VepubSubtitleMenuLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in subtitleMenuLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddSubCancel;

  @NonNull
  public final ImageView ivAddSubSure;

  @NonNull
  public final ImageView ivClear;

  /**
   * llSubtitleMenu is a RelativeLayout and stMenuContentLayout a FrameLayout; bind's typed lookups
   * require those exact classes or subclasses in the XML.
   */
  @NonNull
  public final RelativeLayout llSubtitleMenu;

  @NonNull
  public final FrameLayout stMenuContentLayout;

  @NonNull
  public final RadioButton subtitleAnim;

  /**
   * The only EditText in this binding; any view under the subtitle_et id that is not an EditText
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText subtitleEt;

  @NonNull
  public final RadioButton subtitleFont;

  @NonNull
  public final RadioButton subtitleFunction;

  @NonNull
  public final RadioButton subtitleInput;

  @NonNull
  public final RadioGroup subtitleMenuGroup;

  @NonNull
  public final LinearLayout subtitleMenuLayout;

  @NonNull
  public final RadioButton subtitlePosition;

  /**
   * Typed as ExtButton from the vecore library, so the subtitle_save view in the layout must be
   * that class.
   */
  @NonNull
  public final ExtButton subtitleSave;

  @NonNull
  public final RadioButton subtitleSize;

  @NonNull
  public final RadioButton subtitleStroke;

  @NonNull
  public final RadioButton subtitleStyle;

  @NonNull
  public final LinearLayout thelocation;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private VepubSubtitleMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddSubCancel, @NonNull ImageView ivAddSubSure, @NonNull ImageView ivClear,
      @NonNull RelativeLayout llSubtitleMenu, @NonNull FrameLayout stMenuContentLayout,
      @NonNull RadioButton subtitleAnim, @NonNull EditText subtitleEt,
      @NonNull RadioButton subtitleFont, @NonNull RadioButton subtitleFunction,
      @NonNull RadioButton subtitleInput, @NonNull RadioGroup subtitleMenuGroup,
      @NonNull LinearLayout subtitleMenuLayout, @NonNull RadioButton subtitlePosition,
      @NonNull ExtButton subtitleSave, @NonNull RadioButton subtitleSize,
      @NonNull RadioButton subtitleStroke, @NonNull RadioButton subtitleStyle,
      @NonNull LinearLayout thelocation) {
    this.rootView = rootView;
    this.ivAddSubCancel = ivAddSubCancel;
    this.ivAddSubSure = ivAddSubSure;
    this.ivClear = ivClear;
    this.llSubtitleMenu = llSubtitleMenu;
    this.stMenuContentLayout = stMenuContentLayout;
    this.subtitleAnim = subtitleAnim;
    this.subtitleEt = subtitleEt;
    this.subtitleFont = subtitleFont;
    this.subtitleFunction = subtitleFunction;
    this.subtitleInput = subtitleInput;
    this.subtitleMenuGroup = subtitleMenuGroup;
    this.subtitleMenuLayout = subtitleMenuLayout;
    this.subtitlePosition = subtitlePosition;
    this.subtitleSave = subtitleSave;
    this.subtitleSize = subtitleSize;
    this.subtitleStroke = subtitleStroke;
    this.subtitleStyle = subtitleStyle;
    this.thelocation = thelocation;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes produce no layout params and the
   * view stays detached.
   */
  @NonNull
  public static VepubSubtitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise the addView call below
   * fails.
   */
  @NonNull
  public static VepubSubtitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params for the root; the
    // false flag keeps the inflater from attaching it.
    View root = inflater.inflate(R.layout.vepub_subtitle_menu_layout, parent, false);
    // Attaching by hand keeps the return value the inflated root rather than parent, which inflate
    // would return if it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing child throws with the root left
    // inside parent.
    return bind(root);
  }

  /**
   * Checks 17 children in declaration order and reports only the first absent one; rootView itself
   * is also searched by each findViewById.
   */
  @NonNull
  public static VepubSubtitleMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return with id holding that lookup's id, which the code after
    // this block turns into the error message.
    missingId: {
      id = R.id.ivAddSubCancel;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      ImageView ivAddSubCancel = rootView.findViewById(id);
      if (ivAddSubCancel == null) {
        break missingId;
      }

      id = R.id.ivAddSubSure;
      ImageView ivAddSubSure = rootView.findViewById(id);
      if (ivAddSubSure == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llSubtitleMenu;
      RelativeLayout llSubtitleMenu = rootView.findViewById(id);
      if (llSubtitleMenu == null) {
        break missingId;
      }

      id = R.id.stMenuContentLayout;
      FrameLayout stMenuContentLayout = rootView.findViewById(id);
      if (stMenuContentLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_anim;
      RadioButton subtitleAnim = rootView.findViewById(id);
      if (subtitleAnim == null) {
        break missingId;
      }

      id = R.id.subtitle_et;
      EditText subtitleEt = rootView.findViewById(id);
      if (subtitleEt == null) {
        break missingId;
      }

      id = R.id.subtitle_font;
      RadioButton subtitleFont = rootView.findViewById(id);
      if (subtitleFont == null) {
        break missingId;
      }

      id = R.id.subtitle_function;
      RadioButton subtitleFunction = rootView.findViewById(id);
      if (subtitleFunction == null) {
        break missingId;
      }

      id = R.id.subtitle_input;
      RadioButton subtitleInput = rootView.findViewById(id);
      if (subtitleInput == null) {
        break missingId;
      }

      id = R.id.subtitle_menu_group;
      RadioGroup subtitleMenuGroup = rootView.findViewById(id);
      if (subtitleMenuGroup == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout subtitleMenuLayout = (LinearLayout) rootView;

      id = R.id.subtitle_position;
      RadioButton subtitlePosition = rootView.findViewById(id);
      if (subtitlePosition == null) {
        break missingId;
      }

      id = R.id.subtitle_save;
      ExtButton subtitleSave = rootView.findViewById(id);
      if (subtitleSave == null) {
        break missingId;
      }

      id = R.id.subtitle_size;
      RadioButton subtitleSize = rootView.findViewById(id);
      if (subtitleSize == null) {
        break missingId;
      }

      id = R.id.subtitle_stroke;
      RadioButton subtitleStroke = rootView.findViewById(id);
      if (subtitleStroke == null) {
        break missingId;
      }

      id = R.id.subtitle_style;
      RadioButton subtitleStyle = rootView.findViewById(id);
      if (subtitleStyle == null) {
        break missingId;
      }

      id = R.id.thelocation;
      LinearLayout thelocation = rootView.findViewById(id);
      if (thelocation == null) {
        break missingId;
      }

      // Runs only once all 17 lookups have returned a view.
      return new VepubSubtitleMenuLayoutBinding((LinearLayout) rootView, ivAddSubCancel,
          ivAddSubSure, ivClear, llSubtitleMenu, stMenuContentLayout, subtitleAnim, subtitleEt,
          subtitleFont, subtitleFunction, subtitleInput, subtitleMenuGroup, subtitleMenuLayout,
          subtitlePosition, subtitleSave, subtitleSize, subtitleStroke, subtitleStyle, thelocation);
    }
    // Maps the failed id to its package:type/entry resource name so the message names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
