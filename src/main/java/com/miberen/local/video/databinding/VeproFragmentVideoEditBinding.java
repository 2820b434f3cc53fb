/*
 * Holds typed references to the views of the vepro_fragment_video_edit layout, so callers reach
 * its menus, ExtButtons and ExtTextViews without repeated lookups. Either inflate overload builds
 * the view tree and hands its root to bind, which resolves every required child by id and then
 * calls the private constructor. bind can also be called alone on a tree that was inflated
 * elsewhere. A missing child aborts binding with a NullPointerException naming the first absent
 * id, so a binding that is returned has all of its fields set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;
import com.vecore.base.lib.ui.ExtTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field
 * points at one view inside the tree rooted at rootView, or at that root itself.
 */
public final class VeproFragmentVideoEditBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot; bind requires it to
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childMenuLayout;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llBottomMenu;

  @NonNull
  public final LinearLayout mMenuGroup;

  @NonNull
  public final LinearLayout mSecondMenuGroup;

  @NonNull
  public final LinearLayout mainMenuLayout;

  @NonNull
  public final ExtButton previewAlpha;

  @NonNull
  public final ExtButton previewAnim;

  @NonNull
  public final ExtButton previewBeauty;

  @NonNull
  public final ExtButton previewCopy;

  @NonNull
  public final ExtButton previewDelete;

  @NonNull
  public final ExtButton previewDgEffect;

  @NonNull
  public final ExtButton previewDuration;

  @NonNull
  public final ExtButton previewEdit;

  @NonNull
  public final ExtButton previewEffect;

  @NonNull
  public final ExtButton previewFilter;

  @NonNull
  public final ExtButton previewFlipHorizontal;

  @NonNull
  public final ExtButton previewFlipVertical;

  @NonNull
  public final ExtButton previewKadian;

  @NonNull
  public final ExtButton previewReplace;

  @NonNull
  public final ExtButton previewReverse;

  @NonNull
  public final ExtButton previewRotate;

  @NonNull
  public final ExtButton previewSort;

  @NonNull
  public final ExtButton previewSoundEffect;

  @NonNull
  public final ExtButton previewSpeed;

  @NonNull
  public final ExtButton previewSpilt;

  @NonNull
  public final ExtButton previewText;

  @NonNull
  public final ExtButton previewToning;

  @NonNull
  public final ExtButton previewTransitionMenu;

  @NonNull
  public final ExtButton previewTrim;

  @NonNull
  public final ExtButton previewVolume;

  @NonNull
  public final ExtTextView rbAudio;

  @NonNull
  public final ExtTextView rbBackground;

  /**
   * Unlike the other rb fields this one is an EnglishFontTextView, so the layout's rb_cancel view
   * must be of that class or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EnglishFontTextView rbCancel;

  @NonNull
  public final ExtTextView rbCollage;

  @NonNull
  public final ExtTextView rbCover;

  @NonNull
  public final ExtTextView rbEffect;

  @NonNull
  public final ExtTextView rbFilter;

  @NonNull
  public final ExtTextView rbGraffiti;

  @NonNull
  public final ExtTextView rbMosaic;

  @NonNull
  public final ExtTextView rbMusic;

  @NonNull
  public final ExtTextView rbMusicMany;

  @NonNull
  public final ExtTextView rbMv;

  @NonNull
  public final ExtTextView rbOsd;

  @NonNull
  public final ExtTextView rbPartedit;

  @NonNull
  public final ExtTextView rbProportion;

  @NonNull
  public final ExtTextView rbSound;

  @NonNull
  public final ExtTextView rbSticker;

  @NonNull
  public final ExtTextView rbTheme;

  @NonNull
  public final ExtTextView rbVoice;

  @NonNull
  public final ExtTextView rbVolume;

  @NonNull
  public final ExtTextView rbWatermark;

  @NonNull
  public final ExtTextView rbWord;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null; the constructor only stores references and does no lookups of its own.
   */
  private VeproFragmentVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childMenuLayout, @NonNull RelativeLayout llBottomMenu,
      @NonNull LinearLayout mMenuGroup, @NonNull LinearLayout mSecondMenuGroup,
      @NonNull LinearLayout mainMenuLayout, @NonNull ExtButton previewAlpha,
      @NonNull ExtButton previewAnim, @NonNull ExtButton previewBeauty,
      @NonNull ExtButton previewCopy, @NonNull ExtButton previewDelete,
      @NonNull ExtButton previewDgEffect, @NonNull ExtButton previewDuration,
      @NonNull ExtButton previewEdit, @NonNull ExtButton previewEffect,
      @NonNull ExtButton previewFilter, @NonNull ExtButton previewFlipHorizontal,
      @NonNull ExtButton previewFlipVertical, @NonNull ExtButton previewKadian,
      @NonNull ExtButton previewReplace, @NonNull ExtButton previewReverse,
      @NonNull ExtButton previewRotate, @NonNull ExtButton previewSort,
      @NonNull ExtButton previewSoundEffect, @NonNull ExtButton previewSpeed,
      @NonNull ExtButton previewSpilt, @NonNull ExtButton previewText,
      @NonNull ExtButton previewToning, @NonNull ExtButton previewTransitionMenu,
      @NonNull ExtButton previewTrim, @NonNull ExtButton previewVolume,
      @NonNull ExtTextView rbAudio, @NonNull ExtTextView rbBackground,
      @NonNull EnglishFontTextView rbCancel, @NonNull ExtTextView rbCollage,
      @NonNull ExtTextView rbCover, @NonNull ExtTextView rbEffect, @NonNull ExtTextView rbFilter,
      @NonNull ExtTextView rbGraffiti, @NonNull ExtTextView rbMosaic, @NonNull ExtTextView rbMusic,
      @NonNull ExtTextView rbMusicMany, @NonNull ExtTextView rbMv, @NonNull ExtTextView rbOsd,
      @NonNull ExtTextView rbPartedit, @NonNull ExtTextView rbProportion, @NonNull ExtTextView rbSound,
      @NonNull ExtTextView rbSticker, @NonNull ExtTextView rbTheme, @NonNull ExtTextView rbVoice,
      @NonNull ExtTextView rbVolume, @NonNull ExtTextView rbWatermark, @NonNull ExtTextView rbWord) {
    this.rootView = rootView;
    this.childMenuLayout = childMenuLayout;
    this.llBottomMenu = llBottomMenu;
    this.mMenuGroup = mMenuGroup;
    this.mSecondMenuGroup = mSecondMenuGroup;
    this.mainMenuLayout = mainMenuLayout;
    this.previewAlpha = previewAlpha;
    this.previewAnim = previewAnim;
    this.previewBeauty = previewBeauty;
    this.previewCopy = previewCopy;
    this.previewDelete = previewDelete;
    this.previewDgEffect = previewDgEffect;
    this.previewDuration = previewDuration;
    this.previewEdit = previewEdit;
    this.previewEffect = previewEffect;
    this.previewFilter = previewFilter;
    this.previewFlipHorizontal = previewFlipHorizontal;
    this.previewFlipVertical = previewFlipVertical;
    this.previewKadian = previewKadian;
    this.previewReplace = previewReplace;
    this.previewReverse = previewReverse;
    this.previewRotate = previewRotate;
    this.previewSort = previewSort;
    this.previewSoundEffect = previewSoundEffect;
    this.previewSpeed = previewSpeed;
    this.previewSpilt = previewSpilt;
    this.previewText = previewText;
    this.previewToning = previewToning;
    this.previewTransitionMenu = previewTransitionMenu;
    this.previewTrim = previewTrim;
    this.previewVolume = previewVolume;
    this.rbAudio = rbAudio;
    this.rbBackground = rbBackground;
    this.rbCancel = rbCancel;
    this.rbCollage = rbCollage;
    this.rbCover = rbCover;
    this.rbEffect = rbEffect;
    this.rbFilter = rbFilter;
    this.rbGraffiti = rbGraffiti;
    this.rbMosaic = rbMosaic;
    this.rbMusic = rbMusic;
    this.rbMusicMany = rbMusicMany;
    this.rbMv = rbMv;
    this.rbOsd = rbOsd;
    this.rbPartedit = rbPartedit;
    this.rbProportion = rbProportion;
    this.rbSound = rbSound;
    this.rbSticker = rbSticker;
    this.rbTheme = rbTheme;
    this.rbVoice = rbVoice;
    this.rbVolume = rbVolume;
    this.rbWatermark = rbWatermark;
    this.rbWord = rbWord;
  }

  /**
   * Returns the RelativeLayout that bind received, which is also the object held in llBottomMenu.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has no parent to
   * build layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static VeproFragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * below.
   */
  @NonNull
  public static VeproFragmentVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given: the parent still supplies
    // layout params for the root, but inflate returns the new root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.vepro_fragment_video_edit, parent, false);
    // Attaching is done by hand after inflation so the returned root is the layout's own
    // RelativeLayout and not the ViewGroup it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view by id in a fixed order and stops at the first absent one; rootView
   * must be a RelativeLayout, since it is cast both for the root field and for llBottomMenu.
   */
  @NonNull
  public static VeproFragmentVideoEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // The labeled block gives every failed lookup one shared exit; id always holds the id of the
    // lookup that failed, because it is reassigned just before each findViewById.
    missingId: {
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared local type, so a view of the wrong class throws ClassCastException here instead
      // of breaking out.
      id = R.id.childMenuLayout;
      LinearLayout childMenuLayout = rootView.findViewById(id);
      if (childMenuLayout == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself serves as llBottomMenu, and if rootView
      // is not a RelativeLayout this cast throws before any later ids are checked.
      RelativeLayout llBottomMenu = (RelativeLayout) rootView;

      // The order of lookups decides which id is reported: for example, if both mMenuGroup and
      // preview_trim are absent, the message names mMenuGroup because it is checked first.
      id = R.id.mMenuGroup;
      LinearLayout mMenuGroup = rootView.findViewById(id);
      if (mMenuGroup == null) {
        break missingId;
      }

      id = R.id.mSecondMenuGroup;
      LinearLayout mSecondMenuGroup = rootView.findViewById(id);
      if (mSecondMenuGroup == null) {
        break missingId;
      }

      id = R.id.mainMenuLayout;
      LinearLayout mainMenuLayout = rootView.findViewById(id);
      if (mainMenuLayout == null) {
        break missingId;
      }

      // preview_ ids bind to ExtButton fields by turning underscores into camel case, for example
      // preview_flip_horizontal into previewFlipHorizontal.
      id = R.id.preview_alpha;
      ExtButton previewAlpha = rootView.findViewById(id);
      if (previewAlpha == null) {
        break missingId;
      }

      id = R.id.preview_anim;
      ExtButton previewAnim = rootView.findViewById(id);
      if (previewAnim == null) {
        break missingId;
      }

      id = R.id.preview_beauty;
      ExtButton previewBeauty = rootView.findViewById(id);
      if (previewBeauty == null) {
        break missingId;
      }

      id = R.id.preview_copy;
      ExtButton previewCopy = rootView.findViewById(id);
      if (previewCopy == null) {
        break missingId;
      }

      id = R.id.preview_delete;
      ExtButton previewDelete = rootView.findViewById(id);
      if (previewDelete == null) {
        break missingId;
      }

      id = R.id.preview_dg_effect;
      ExtButton previewDgEffect = rootView.findViewById(id);
      if (previewDgEffect == null) {
        break missingId;
      }

      id = R.id.preview_duration;
      ExtButton previewDuration = rootView.findViewById(id);
      if (previewDuration == null) {
        break missingId;
      }

      id = R.id.preview_edit;
      ExtButton previewEdit = rootView.findViewById(id);
      if (previewEdit == null) {
        break missingId;
      }

      id = R.id.preview_effect;
      ExtButton previewEffect = rootView.findViewById(id);
      if (previewEffect == null) {
        break missingId;
      }

      id = R.id.preview_filter;
      ExtButton previewFilter = rootView.findViewById(id);
      if (previewFilter == null) {
        break missingId;
      }

      id = R.id.preview_flip_horizontal;
      ExtButton previewFlipHorizontal = rootView.findViewById(id);
      if (previewFlipHorizontal == null) {
        break missingId;
      }

      id = R.id.preview_flip_vertical;
      ExtButton previewFlipVertical = rootView.findViewById(id);
      if (previewFlipVertical == null) {
        break missingId;
      }

      id = R.id.preview_kadian;
      ExtButton previewKadian = rootView.findViewById(id);
      if (previewKadian == null) {
        break missingId;
      }

      id = R.id.preview_replace;
      ExtButton previewReplace = rootView.findViewById(id);
      if (previewReplace == null) {
        break missingId;
      }

      id = R.id.preview_reverse;
      ExtButton previewReverse = rootView.findViewById(id);
      if (previewReverse == null) {
        break missingId;
      }

      id = R.id.preview_rotate;
      ExtButton previewRotate = rootView.findViewById(id);
      if (previewRotate == null) {
        break missingId;
      }

      id = R.id.preview_sort;
      ExtButton previewSort = rootView.findViewById(id);
      if (previewSort == null) {
        break missingId;
      }

      id = R.id.preview_sound_effect;
      ExtButton previewSoundEffect = rootView.findViewById(id);
      if (previewSoundEffect == null) {
        break missingId;
      }

      id = R.id.preview_speed;
      ExtButton previewSpeed = rootView.findViewById(id);
      if (previewSpeed == null) {
        break missingId;
      }

      id = R.id.preview_spilt;
      ExtButton previewSpilt = rootView.findViewById(id);
      if (previewSpilt == null) {
        break missingId;
      }

      id = R.id.preview_text;
      ExtButton previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.preview_toning;
      ExtButton previewToning = rootView.findViewById(id);
      if (previewToning == null) {
        break missingId;
      }

      id = R.id.preview_transition_menu;
      ExtButton previewTransitionMenu = rootView.findViewById(id);
      if (previewTransitionMenu == null) {
        break missingId;
      }

      id = R.id.preview_trim;
      ExtButton previewTrim = rootView.findViewById(id);
      if (previewTrim == null) {
        break missingId;
      }

      id = R.id.preview_volume;
      ExtButton previewVolume = rootView.findViewById(id);
      if (previewVolume == null) {
        break missingId;
      }

      // rb_ ids bind to ExtTextView fields, except rb_cancel, which is read into an
      // EnglishFontTextView below.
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

      // Declared as EnglishFontTextView, so this lookup needs the exact subclass; an ordinary
      // ExtTextView with this id would fail the cast rather than break out.
      id = R.id.rb_cancel;
      EnglishFontTextView rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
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

      id = R.id.rb_graffiti;
      ExtTextView rbGraffiti = rootView.findViewById(id);
      if (rbGraffiti == null) {
        break missingId;
      }

      id = R.id.rb_mosaic;
      ExtTextView rbMosaic = rootView.findViewById(id);
      if (rbMosaic == null) {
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

      id = R.id.rb_osd;
      ExtTextView rbOsd = rootView.findViewById(id);
      if (rbOsd == null) {
        break missingId;
      }

      id = R.id.rb_partedit;
      ExtTextView rbPartedit = rootView.findViewById(id);
      if (rbPartedit == null) {
        break missingId;
      }

      id = R.id.rb_proportion;
      ExtTextView rbProportion = rootView.findViewById(id);
      if (rbProportion == null) {
        break missingId;
      }

      id = R.id.rb_sound;
      ExtTextView rbSound = rootView.findViewById(id);
      if (rbSound == null) {
        break missingId;
      }

      id = R.id.rb_sticker;
      ExtTextView rbSticker = rootView.findViewById(id);
      if (rbSticker == null) {
        break missingId;
      }

      id = R.id.rb_theme;
      ExtTextView rbTheme = rootView.findViewById(id);
      if (rbTheme == null) {
        break missingId;
      }

      id = R.id.rb_voice;
      ExtTextView rbVoice = rootView.findViewById(id);
      if (rbVoice == null) {
        break missingId;
      }

      id = R.id.rb_volume;
      ExtTextView rbVolume = rootView.findViewById(id);
      if (rbVolume == null) {
        break missingId;
      }

      id = R.id.rb_watermark;
      ExtTextView rbWatermark = rootView.findViewById(id);
      if (rbWatermark == null) {
        break missingId;
      }

      id = R.id.rb_word;
      ExtTextView rbWord = rootView.findViewById(id);
      if (rbWord == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, which makes it the same object as llBottomMenu.
      return new VeproFragmentVideoEditBinding((RelativeLayout) rootView, childMenuLayout,
          llBottomMenu, mMenuGroup, mSecondMenuGroup, mainMenuLayout, previewAlpha, previewAnim,
          previewBeauty, previewCopy, previewDelete, previewDgEffect, previewDuration, previewEdit,
          previewEffect, previewFilter, previewFlipHorizontal, previewFlipVertical, previewKadian,
          previewReplace, previewReverse, previewRotate, previewSort, previewSoundEffect,
          previewSpeed, previewSpilt, previewText, previewToning, previewTransitionMenu,
          previewTrim, previewVolume, rbAudio, rbBackground, rbCancel, rbCollage, rbCover,
          rbEffect, rbFilter, rbGraffiti, rbMosaic, rbMusic, rbMusicMany, rbMv, rbOsd, rbPartedit,
          rbProportion, rbSound, rbSticker, rbTheme, rbVoice, rbVolume, rbWatermark, rbWord);
    }
    // Runs only after a break; getResourceName turns the failing numeric id into its full
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no field of a returned instance is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
