/*
 * Binds the subtitle_text_menu_layout resource to typed references for a checkbox, three image
 * views, a text input, seven radio buttons with their group, a save button and several containers.
 * The inflate overloads build the tree from the layout and pass its root to bind. bind finds
 * nineteen views by ID in a fixed order, casts the root to LinearLayout for subtitleMenuLayout,
 * and hands all twenty references to the private constructor. The first missing view stops binding
 * with a NullPointerException that names it, so a returned instance has every reference set.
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

public final class SubtitleTextMenuLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; subtitleMenuLayout holds the same LinearLayout
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStApplyToAll;

  @NonNull
  public final ImageView ivAddSubCancel;

  @NonNull
  public final ImageView ivAddSubSure;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSubtitleMenu;

  @NonNull
  public final RelativeLayout rlStApplyToAll;

  @NonNull
  public final FrameLayout stMenuContentLayout;

  /**
   * Typed as the app's EnglishFontTextView, so the layout's subTitle view must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException rather than returning
   * null.
   */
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

  /**
   * The RadioButton fields are bound on their own IDs; bind does not check whether they sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup subtitleMenuGroup;

  @NonNull
  public final LinearLayout subtitleMenuLayout;

  @NonNull
  public final RadioButton subtitlePosition;

  /**
   * Typed as the library's ExtButton, so the subtitle_save view in the layout must be assignable
   * to that class for bind to succeed.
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
   * Only bind calls this, after every lookup has passed its null check, so the references are
   * stored without further checks.
   */
  private SubtitleTextMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStApplyToAll, @NonNull ImageView ivAddSubCancel,
      @NonNull ImageView ivAddSubSure, @NonNull ImageView ivClear,
      @NonNull LinearLayout llSubtitleMenu, @NonNull RelativeLayout rlStApplyToAll,
      @NonNull FrameLayout stMenuContentLayout, @NonNull EnglishFontTextView subTitle,
      @NonNull RadioButton subtitleAnim, @NonNull RadioButton subtitleColor,
      @NonNull EditText subtitleEt, @NonNull RadioButton subtitleFont,
      @NonNull RadioGroup subtitleMenuGroup, @NonNull LinearLayout subtitleMenuLayout,
      @NonNull RadioButton subtitlePosition, @NonNull ExtButton subtitleSave,
      @NonNull RadioButton subtitleSize, @NonNull RadioButton subtitleStroke,
      @NonNull RadioButton subtitleStyle, @NonNull LinearLayout thelocation) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleTextMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleTextMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the explicit addView below does the
    // attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.subtitle_text_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleTextMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's ID; for
    // example, if cbStApplyToAll through ivClear are found but llSubtitleMenu is not, the
    // exception names llSubtitleMenu and the remaining fifteen lookups never run.
    missingId: {
      id = R.id.cbStApplyToAll;
      CheckBox cbStApplyToAll = rootView.findViewById(id);
      if (cbStApplyToAll == null) {
        break missingId;
      }

      id = R.id.ivAddSubCancel;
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
      LinearLayout llSubtitleMenu = rootView.findViewById(id);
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

      // The root itself fills this field without a lookup, so a root that is not a LinearLayout
      // throws ClassCastException here.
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

      // The root is passed twice, once as rootView for getRoot and once as subtitleMenuLayout, so
      // both refer to one object.
      return new SubtitleTextMenuLayoutBinding((LinearLayout) rootView, cbStApplyToAll, ivAddSubCancel,
          ivAddSubSure, ivClear, llSubtitleMenu, rlStApplyToAll, stMenuContentLayout, subTitle,
          subtitleAnim, subtitleColor, subtitleEt, subtitleFont, subtitleMenuGroup,
          subtitleMenuLayout, subtitlePosition, subtitleSave, subtitleSize, subtitleStroke,
          subtitleStyle, thelocation);
    }
    // getResourceName turns the remembered numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
