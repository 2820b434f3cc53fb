/*
 * Turns the menu layout into one object with a typed, non-null field for each of its thirteen
 * child views. Both inflate overloads build the view tree from the layout resource and hand its
 * root to bind. bind looks up every child by id and passes them to the private constructor. A
 * binding is created only when every lookup succeeds, so callers can use each public field without
 * null checks. getRoot returns the RelativeLayout to be shown or attached.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ReboundHScrollView;
import com.vecore.base.lib.ui.ExtTextView;

public final class VeproFragmentEditPictureMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReboundHScrollView hsvMenu;

  @NonNull
  public final ExtTextView rbBackground;

  /**
   * Unlike the other rb fields, this one is a plain ImageView, so text-view methods are not
   * available on it.
   */
  @NonNull
  public final ImageView rbCancel;

  @NonNull
  public final ExtTextView rbDoodle;

  @NonNull
  public final ExtTextView rbMenuCrop;

  @NonNull
  public final ExtTextView rbMenuDoodle;

  @NonNull
  public final ExtTextView rbMirrorH;

  @NonNull
  public final ExtTextView rbMirrorV;

  @NonNull
  public final ExtTextView rbProportion;

  @NonNull
  public final ExtTextView rbReset;

  @NonNull
  public final ExtTextView rbRotate;

  @NonNull
  public final ExtTextView rbSticker;

  @NonNull
  public final ExtTextView rbText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VeproFragmentEditPictureMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ReboundHScrollView hsvMenu, @NonNull ExtTextView rbBackground,
      @NonNull ImageView rbCancel, @NonNull ExtTextView rbDoodle,
      @NonNull ExtTextView rbMenuCrop, @NonNull ExtTextView rbMenuDoodle,
      @NonNull ExtTextView rbMirrorH, @NonNull ExtTextView rbMirrorV,
      @NonNull ExtTextView rbProportion, @NonNull ExtTextView rbReset,
      @NonNull ExtTextView rbRotate, @NonNull ExtTextView rbSticker, @NonNull ExtTextView rbText) {
    this.rootView = rootView;
    this.hsvMenu = hsvMenu;
    this.rbBackground = rbBackground;
    this.rbCancel = rbCancel;
    this.rbDoodle = rbDoodle;
    this.rbMenuCrop = rbMenuCrop;
    this.rbMenuDoodle = rbMenuDoodle;
    this.rbMirrorH = rbMirrorH;
    this.rbMirrorV = rbMirrorV;
    this.rbProportion = rbProportion;
    this.rbReset = rbReset;
    this.rbRotate = rbRotate;
    this.rbSticker = rbSticker;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeproFragmentEditPictureMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeproFragmentEditPictureMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here because inflate with attach set to true returns the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.vepro_fragment_edit_picture_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeproFragmentEditPictureMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the missing view's id. Full success returns from inside the block.
    missingId: {
      id = R.id.hsv_menu;
      ReboundHScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.rb_background;
      ExtTextView rbBackground = rootView.findViewById(id);
      if (rbBackground == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      ImageView rbCancel = rootView.findViewById(id);
      if (rbCancel == null) {
        break missingId;
      }

      id = R.id.rb_doodle;
      ExtTextView rbDoodle = rootView.findViewById(id);
      if (rbDoodle == null) {
        break missingId;
      }

      id = R.id.rb_menu_crop;
      ExtTextView rbMenuCrop = rootView.findViewById(id);
      if (rbMenuCrop == null) {
        break missingId;
      }

      id = R.id.rb_menu_doodle;
      ExtTextView rbMenuDoodle = rootView.findViewById(id);
      if (rbMenuDoodle == null) {
        break missingId;
      }

      id = R.id.rb_mirror_h;
      ExtTextView rbMirrorH = rootView.findViewById(id);
      if (rbMirrorH == null) {
        break missingId;
      }

      id = R.id.rb_mirror_v;
      ExtTextView rbMirrorV = rootView.findViewById(id);
      if (rbMirrorV == null) {
        break missingId;
      }

      id = R.id.rb_proportion;
      ExtTextView rbProportion = rootView.findViewById(id);
      if (rbProportion == null) {
        break missingId;
      }

      id = R.id.rb_reset;
      ExtTextView rbReset = rootView.findViewById(id);
      if (rbReset == null) {
        break missingId;
      }

      id = R.id.rb_rotate;
      ExtTextView rbRotate = rootView.findViewById(id);
      if (rbRotate == null) {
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

      // The cast assumes the layout's root element is a RelativeLayout. A different root type
      // throws ClassCastException here.
      return new VeproFragmentEditPictureMenuBinding((RelativeLayout) rootView, hsvMenu,
          rbBackground, rbCancel, rbDoodle, rbMenuCrop, rbMenuDoodle, rbMirrorH, rbMirrorV,
          rbProportion, rbReset, rbRotate, rbSticker, rbText);
    }
    // Converts the numeric id into its "package:type/entry" resource name, so a missing rb_text is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound menu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
