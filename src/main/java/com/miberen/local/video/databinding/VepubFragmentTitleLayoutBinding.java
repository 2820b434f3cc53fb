/*
 * Wraps the inflated title layout: a root RelativeLayout with ten ExtButtons, two
 * EnglishFontTextViews and a TextView found by id, plus tmpBar, which is the root itself. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds the children in a
 * fixed order, stops at the first one that is missing and throws with that view's resource name.
 * Otherwise it returns a binding whose fields are all non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubFragmentTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnAddItem;

  @NonNull
  public final ExtButton btnAddLocalMusic;

  @NonNull
  public final ExtButton btnAiDistinguish;

  @NonNull
  public final ExtButton btnCopyItem;

  @NonNull
  public final ExtButton btnDelAudition;

  @NonNull
  public final ExtButton btnDelItem;

  @NonNull
  public final ExtButton btnDelVolume;

  @NonNull
  public final ExtButton btnEditItem;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final ExtButton btnTextToMusicItem;

  @NonNull
  public final ExtButton previewSoundEffect;

  /**
   * Refers to the same view object as rootView. bind takes it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout tmpBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded, so none of the fifteen
   * arguments is null.
   */
  private VepubFragmentTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtButton btnAddItem, @NonNull ExtButton btnAddLocalMusic,
      @NonNull ExtButton btnAiDistinguish, @NonNull ExtButton btnCopyItem,
      @NonNull ExtButton btnDelAudition, @NonNull ExtButton btnDelItem,
      @NonNull ExtButton btnDelVolume, @NonNull ExtButton btnEditItem,
      @NonNull EnglishFontTextView btnLeft, @NonNull EnglishFontTextView btnRight,
      @NonNull ExtButton btnTextToMusicItem, @NonNull ExtButton previewSoundEffect,
      @NonNull RelativeLayout tmpBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnAddLocalMusic = btnAddLocalMusic;
    this.btnAiDistinguish = btnAiDistinguish;
    this.btnCopyItem = btnCopyItem;
    this.btnDelAudition = btnDelAudition;
    this.btnDelItem = btnDelItem;
    this.btnDelVolume = btnDelVolume;
    this.btnEditItem = btnEditItem;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnTextToMusicItem = btnTextToMusicItem;
    this.previewSoundEffect = previewSoundEffect;
    this.tmpBar = tmpBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, and that root is
    // both the view bind searches and the value of tmpBar.
    View root = inflater.inflate(R.layout.vepub_fragment_title_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing id in this
    // order. For example, if btn_add_item and btn_add_local_music exist but btn_ai_distinguish
    // does not, the error names btn_ai_distinguish, and the later views are never looked up.
    missingId: {
      id = R.id.btn_add_item;
      ExtButton btnAddItem = rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_add_local_music;
      ExtButton btnAddLocalMusic = rootView.findViewById(id);
      if (btnAddLocalMusic == null) {
        break missingId;
      }

      id = R.id.btn_ai_distinguish;
      ExtButton btnAiDistinguish = rootView.findViewById(id);
      if (btnAiDistinguish == null) {
        break missingId;
      }

      id = R.id.btn_copy_item;
      ExtButton btnCopyItem = rootView.findViewById(id);
      if (btnCopyItem == null) {
        break missingId;
      }

      id = R.id.btn_del_audition;
      ExtButton btnDelAudition = rootView.findViewById(id);
      if (btnDelAudition == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      ExtButton btnDelItem = rootView.findViewById(id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.btn_del_volume;
      ExtButton btnDelVolume = rootView.findViewById(id);
      if (btnDelVolume == null) {
        break missingId;
      }

      id = R.id.btn_edit_item;
      ExtButton btnEditItem = rootView.findViewById(id);
      if (btnEditItem == null) {
        break missingId;
      }

      // btnLeft and btnRight are looked up as EnglishFontTextView, so the views with these ids in
      // the layout must be of that type for the assignment to succeed.
      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_text_to_music_item;
      ExtButton btnTextToMusicItem = rootView.findViewById(id);
      if (btnTextToMusicItem == null) {
        break missingId;
      }

      id = R.id.preview_sound_effect;
      ExtButton previewSoundEffect = rootView.findViewById(id);
      if (previewSoundEffect == null) {
        break missingId;
      }

      // tmpBar is not looked up by id, so there is no missing-view check for it. If the root is
      // not a RelativeLayout, ClassCastException is thrown here, before tvTitle is looked up.
      RelativeLayout tmpBar = (RelativeLayout) rootView;

      // tvTitle is the last lookup, so a missing tvTitle is reported only after the twelve earlier
      // lookups have succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice: once as rootView and once as tmpBar, so getRoot() and
      // tmpBar return one object.
      return new VepubFragmentTitleLayoutBinding((RelativeLayout) rootView, btnAddItem,
          btnAddLocalMusic, btnAiDistinguish, btnCopyItem, btnDelAudition, btnDelItem, btnDelVolume,
          btnEditItem, btnLeft, btnRight, btnTextToMusicItem, previewSoundEffect, tmpBar, tvTitle);
    }
    // id is the one that failed, and getResourceName turns it into its full package:type/entry
    // name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
