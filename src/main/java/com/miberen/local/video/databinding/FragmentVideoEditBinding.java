/*
 * Turns the inflated video-edit layout into one object whose typed fields point at its bottom
 * menu, editor group row, root radio group and the menu entries inside them. Both inflate
 * overloads lead to bind, which looks up every view from the root once and hands them all to the
 * private constructor. The instance keeps those references for its lifetime, and getRoot returns
 * the root. Callers can only obtain an instance through inflate or bind. A layout that lacks any
 * expected view, or whose root is not a RelativeLayout, makes bind throw instead of returning a
 * partial binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtTextView;

/**
 * Every field is final and set once in the constructor, so once bind succeeds no field is null.
 */
public final class FragmentVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id. A change made through one is therefore seen through the other.
   */
  @NonNull
  public final RelativeLayout llBottomMenu;

  @NonNull
  public final LinearLayout llEditorGroups;

  /**
   * Declared as RadioButton, while most other menu entries are ExtTextView. If the layout gives
   * this id a different widget type, bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RadioButton rbAdvancedEdit;

  @NonNull
  public final ExtTextView rbAnimationType;

  @NonNull
  public final ExtTextView rbAudio;

  @NonNull
  public final ExtTextView rbBackground;

  @NonNull
  public final ExtTextView rbCollage;

  @NonNull
  public final ExtTextView rbCover;

  @NonNull
  public final ExtTextView rbCrop;

  @NonNull
  public final ExtTextView rbEffect;

  @NonNull
  public final ExtTextView rbFilter;

  @NonNull
  public final ExtTextView rbMusic;

  @NonNull
  public final ExtTextView rbMusicMany;

  @NonNull
  public final ExtTextView rbMv;

  @NonNull
  public final ExtTextView rbOrientation;

  @NonNull
  public final ExtTextView rbOsd;

  @NonNull
  public final ExtTextView rbProportion;

  @NonNull
  public final RadioButton rbSetting;

  @NonNull
  public final ExtTextView rbSound;

  @NonNull
  public final ExtTextView rbSoundEffect;

  @NonNull
  public final ExtTextView rbSticker;

  @NonNull
  public final ExtTextView rbText;

  @NonNull
  public final ExtTextView rbTheme;

  @NonNull
  public final ExtTextView rbTransition;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final ExtTextView rbVolume;

  @NonNull
  public final ExtTextView rbWord;

  @NonNull
  public final RadioGroup rgRootMenu;

  @NonNull
  public final EnglishFontTextView tvPartedit;

  /**
   * Only stores views that bind has already checked, and does no lookups or null checks of its
   * own, so every argument must be non-null on entry.
   */
  private FragmentVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottomMenu, @NonNull LinearLayout llEditorGroups,
      @NonNull RadioButton rbAdvancedEdit, @NonNull ExtTextView rbAnimationType,
      @NonNull ExtTextView rbAudio, @NonNull ExtTextView rbBackground,
      @NonNull ExtTextView rbCollage, @NonNull ExtTextView rbCover, @NonNull ExtTextView rbCrop,
      @NonNull ExtTextView rbEffect, @NonNull ExtTextView rbFilter, @NonNull ExtTextView rbMusic,
      @NonNull ExtTextView rbMusicMany, @NonNull ExtTextView rbMv,
      @NonNull ExtTextView rbOrientation, @NonNull ExtTextView rbOsd,
      @NonNull ExtTextView rbProportion, @NonNull RadioButton rbSetting,
      @NonNull ExtTextView rbSound, @NonNull ExtTextView rbSoundEffect,
      @NonNull ExtTextView rbSticker, @NonNull ExtTextView rbText, @NonNull ExtTextView rbTheme,
      @NonNull ExtTextView rbTransition, @NonNull RadioButton rbVoice,
      @NonNull ExtTextView rbVolume, @NonNull ExtTextView rbWord,
      @NonNull RadioGroup rgRootMenu, @NonNull EnglishFontTextView tvPartedit) {
    this.rootView = rootView;
    this.llBottomMenu = llBottomMenu;
    this.llEditorGroups = llEditorGroups;
    this.rbAdvancedEdit = rbAdvancedEdit;
    this.rbAnimationType = rbAnimationType;
    this.rbAudio = rbAudio;
    this.rbBackground = rbBackground;
    this.rbCollage = rbCollage;
    this.rbCover = rbCover;
    this.rbCrop = rbCrop;
    this.rbEffect = rbEffect;
    this.rbFilter = rbFilter;
    this.rbMusic = rbMusic;
    this.rbMusicMany = rbMusicMany;
    this.rbMv = rbMv;
    this.rbOrientation = rbOrientation;
    this.rbOsd = rbOsd;
    this.rbProportion = rbProportion;
    this.rbSetting = rbSetting;
    this.rbSound = rbSound;
    this.rbSoundEffect = rbSoundEffect;
    this.rbSticker = rbSticker;
    this.rbText = rbText;
    this.rbTheme = rbTheme;
    this.rbTransition = rbTransition;
    this.rbVoice = rbVoice;
    this.rbVolume = rbVolume;
    this.rbWord = rbWord;
    this.rgRootMenu = rgRootMenu;
    this.tvPartedit = tvPartedit;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is also llBottomMenu.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy later.
   */
  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand afterwards. The parent is still used
   * to build the root's layout params, and inflate returns the layout's own root rather than the
   * parent, which is what bind needs. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static FragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, and id keeps the last id tried so the
   * failure path can name it. For example, if rb_crop is absent while every earlier id resolves,
   * the block is left with id equal to R.id.rb_crop. The message then ends with that id's resource
   * name in package:id/rb_crop form, and any later missing ids go unreported.
   */
  @NonNull
  public static FragmentVideoEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // The labeled block lets each failed check break straight to the shared error path below and
    // skip construction; only a full pass reaches the return.
    missingId: {
      // This cast happens before any lookup, so a root of another type fails at once with
      // ClassCastException rather than with the missing-view message.
      RelativeLayout llBottomMenu = (RelativeLayout) rootView;

      id = R.id.llEditorGroups;
      LinearLayout llEditorGroups = rootView.findViewById(id);
      if (llEditorGroups == null) {
        break missingId;
      }

      id = R.id.rbAdvancedEdit;
      RadioButton rbAdvancedEdit = rootView.findViewById(id);
      if (rbAdvancedEdit == null) {
        break missingId;
      }

      id = R.id.rb_animation_type;
      ExtTextView rbAnimationType = rootView.findViewById(id);
      if (rbAnimationType == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      ExtTextView rbAudio = rootView.findViewById(id);
      if (rbAudio == null) {
        break missingId;
      }

      id = R.id.rb_background;
      ExtTextView rbBackground = rootView.findViewById(id);
      if (rbBackground == null) {
        break missingId;
      }

      id = R.id.rb_collage;
      ExtTextView rbCollage = rootView.findViewById(id);
      if (rbCollage == null) {
        break missingId;
      }

      id = R.id.rb_cover;
      ExtTextView rbCover = rootView.findViewById(id);
      if (rbCover == null) {
        break missingId;
      }

      id = R.id.rb_crop;
      ExtTextView rbCrop = rootView.findViewById(id);
      if (rbCrop == null) {
        break missingId;
      }

      id = R.id.rb_effect;
      ExtTextView rbEffect = rootView.findViewById(id);
      if (rbEffect == null) {
        break missingId;
      }

      id = R.id.rb_filter;
      ExtTextView rbFilter = rootView.findViewById(id);
      if (rbFilter == null) {
        break missingId;
      }

      id = R.id.rb_music;
      ExtTextView rbMusic = rootView.findViewById(id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rb_music_many;
      ExtTextView rbMusicMany = rootView.findViewById(id);
      if (rbMusicMany == null) {
        break missingId;
      }

      id = R.id.rb_mv;
      ExtTextView rbMv = rootView.findViewById(id);
      if (rbMv == null) {
        break missingId;
      }

      id = R.id.rb_orientation;
      ExtTextView rbOrientation = rootView.findViewById(id);
      if (rbOrientation == null) {
        break missingId;
      }

      id = R.id.rb_osd;
      ExtTextView rbOsd = rootView.findViewById(id);
      if (rbOsd == null) {
        break missingId;
      }

      id = R.id.rb_proportion;
      ExtTextView rbProportion = rootView.findViewById(id);
      if (rbProportion == null) {
        break missingId;
      }

      id = R.id.rbSetting;
      RadioButton rbSetting = rootView.findViewById(id);
      if (rbSetting == null) {
        break missingId;
      }

      id = R.id.rb_sound;
      ExtTextView rbSound = rootView.findViewById(id);
      if (rbSound == null) {
        break missingId;
      }

      id = R.id.rb_sound_effect;
      ExtTextView rbSoundEffect = rootView.findViewById(id);
      if (rbSoundEffect == null) {
        break missingId;
      }

      id = R.id.rb_sticker;
      ExtTextView rbSticker = rootView.findViewById(id);
      if (rbSticker == null) {
        break missingId;
      }

      id = R.id.rb_text;
      ExtTextView rbText = rootView.findViewById(id);
      if (rbText == null) {
        break missingId;
      }

      id = R.id.rb_theme;
      ExtTextView rbTheme = rootView.findViewById(id);
      if (rbTheme == null) {
        break missingId;
      }

      id = R.id.rb_transition;
      ExtTextView rbTransition = rootView.findViewById(id);
      if (rbTransition == null) {
        break missingId;
      }

      id = R.id.rbVoice;
      RadioButton rbVoice = rootView.findViewById(id);
      if (rbVoice == null) {
        break missingId;
      }

      id = R.id.rb_volume;
      ExtTextView rbVolume = rootView.findViewById(id);
      if (rbVolume == null) {
        break missingId;
      }

      id = R.id.rb_word;
      ExtTextView rbWord = rootView.findViewById(id);
      if (rbWord == null) {
        break missingId;
      }

      id = R.id.rgRootMenu;
      RadioGroup rgRootMenu = rootView.findViewById(id);
      if (rgRootMenu == null) {
        break missingId;
      }

      id = R.id.tvPartedit;
      EnglishFontTextView tvPartedit = rootView.findViewById(id);
      if (tvPartedit == null) {
        break missingId;
      }

      return new FragmentVideoEditBinding((RelativeLayout) rootView, llBottomMenu, llEditorGroups,
          rbAdvancedEdit, rbAnimationType, rbAudio, rbBackground, rbCollage, rbCover, rbCrop,
          rbEffect, rbFilter, rbMusic, rbMusicMany, rbMv, rbOrientation, rbOsd, rbProportion,
          rbSetting, rbSound, rbSoundEffect, rbSticker, rbText, rbTheme, rbTransition, rbVoice,
          rbVolume, rbWord, rgRootMenu, tvPartedit);
    }
    // Runs only after a break, when id holds the first id that resolved to null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and a layout missing a
    // view surfaces at the first inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
