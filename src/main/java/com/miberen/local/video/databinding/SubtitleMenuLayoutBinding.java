/*
 * Wraps the subtitle menu layout resource so callers can reach its widgets through fields. inflate
 * turns the layout into views and hands the root to bind. bind finds each named descendant under
 * that root and passes them to the private constructor, which stores them in public final fields.
 * bind can also be called directly on a view already inflated from the same layout. The root must
 * be a LinearLayout and is exposed both by getRoot() and as subtitleMenuLayout. Nothing is looked
 * up again after construction.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

/**
 * All twenty public view fields are non-null once construction succeeds, because bind reaches the
 * constructor only after every lookup has found its view.
 */
public final class SubtitleMenuLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot(), which returns the LinearLayout type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStApplyToAll;

  @NonNull
  public final EnglishFontTextView ivAddSubCancel;

  @NonNull
  public final EnglishFontTextView ivAddSubSure;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout llSubtitleMenu;

  @NonNull
  public final RelativeLayout rlStApplyToAll;

  @NonNull
  public final FrameLayout stMenuContentLayout;

  @NonNull
  public final EnglishFontTextView subTitle;

  @NonNull
  public final RadioButton subtitleAnim;

  @NonNull
  public final RadioButton subtitleColor;

  @NonNull
  public final EditText subtitleEt;

  @NonNull
  public final RadioButton subtitleFont;

  @NonNull
  public final RadioGroup subtitleMenuGroup;

  /**
   * Not found by id: bind stores the cast root here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout subtitleMenuLayout;

  @NonNull
  public final RadioButton subtitlePosition;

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
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * arguments are stored as given, with no checks.
   */
  private SubtitleMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStApplyToAll,
      @NonNull EnglishFontTextView ivAddSubCancel, @NonNull EnglishFontTextView ivAddSubSure,
      @NonNull ImageView ivClear, @NonNull RelativeLayout llSubtitleMenu,
      @NonNull RelativeLayout rlStApplyToAll, @NonNull FrameLayout stMenuContentLayout,
      @NonNull EnglishFontTextView subTitle, @NonNull RadioButton subtitleAnim,
      @NonNull RadioButton subtitleColor, @NonNull EditText subtitleEt,
      @NonNull RadioButton subtitleFont, @NonNull RadioGroup subtitleMenuGroup,
      @NonNull LinearLayout subtitleMenuLayout, @NonNull RadioButton subtitlePosition,
      @NonNull ExtButton subtitleSave, @NonNull RadioButton subtitleSize,
      @NonNull RadioButton subtitleStroke, @NonNull RadioButton subtitleStyle,
      @NonNull LinearLayout thelocation) {
    this.rootView = rootView;
    this.cbStApplyToAll = cbStApplyToAll;
    this.ivAddSubCancel = ivAddSubCancel;
    this.ivAddSubSure = ivAddSubSure;
    this.ivClear = ivClear;
    this.llSubtitleMenu = llSubtitleMenu;
    this.rlStApplyToAll = rlStApplyToAll;
    this.stMenuContentLayout = stMenuContentLayout;
    this.subTitle = subTitle;
    this.subtitleAnim = subtitleAnim;
    this.subtitleColor = subtitleColor;
    this.subtitleEt = subtitleEt;
    this.subtitleFont = subtitleFont;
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
   * Narrows the ViewBinding return type to LinearLayout, letting callers use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is left detached; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static SubtitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used to build layout params for the root. Attaching is done afterwards with
   * addView, because an inflater asked to attach would return the parent instead of the layout
   * root that bind needs.
   */
  @NonNull
  public static SubtitleMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_menu_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. A root that is not a LinearLayout fails with
   * ClassCastException at the cast below, once the lookups before it have succeeded, rather than
   * with the missing-view message.
   */
  @NonNull
  public static SubtitleMenuLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below. id is set before each findViewById, so it always holds the resource id of the lookup
    // that just failed.
    missingId: {
      id = R.id.cbStApplyToAll;
      CheckBox cbStApplyToAll = rootView.findViewById(id);
      if (cbStApplyToAll == null) {
        break missingId;
      }

      id = R.id.ivAddSubCancel;
      EnglishFontTextView ivAddSubCancel = rootView.findViewById(id);
      if (ivAddSubCancel == null) {
        break missingId;
      }

      id = R.id.ivAddSubSure;
      EnglishFontTextView ivAddSubSure = rootView.findViewById(id);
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

      id = R.id.rlStApplyToAll;
      RelativeLayout rlStApplyToAll = rootView.findViewById(id);
      if (rlStApplyToAll == null) {
        break missingId;
      }

      id = R.id.stMenuContentLayout;
      FrameLayout stMenuContentLayout = rootView.findViewById(id);
      if (stMenuContentLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      EnglishFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subtitle_anim;
      RadioButton subtitleAnim = rootView.findViewById(id);
      if (subtitleAnim == null) {
        break missingId;
      }

      id = R.id.subtitle_color;
      RadioButton subtitleColor = rootView.findViewById(id);
      if (subtitleColor == null) {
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

      id = R.id.subtitle_menu_group;
      RadioGroup subtitleMenuGroup = rootView.findViewById(id);
      if (subtitleMenuGroup == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view. id is left unchanged, so a later failure
      // still reports the later view's id.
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

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new SubtitleMenuLayoutBinding((LinearLayout) rootView, cbStApplyToAll, ivAddSubCancel,
          ivAddSubSure, ivClear, llSubtitleMenu, rlStApplyToAll, stMenuContentLayout, subTitle,
          subtitleAnim, subtitleColor, subtitleEt, subtitleFont, subtitleMenuGroup,
          subtitleMenuLayout, subtitlePosition, subtitleSave, subtitleSize, subtitleStroke,
          subtitleStyle, thelocation);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message. For example, if ivClear is absent, the message ends with its resource name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails right at binding, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
