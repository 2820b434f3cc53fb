/*
 * Binds the activity_edit_pic layout, whose root is a LinearLayout, to typed final fields, one per
 * required child view. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up fifteen views by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find. Callers reach the tree only through getRoot and the public fields,
 * which the private constructor fills once.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtColorPicker;
import com.miberen.local.video.vesdk.publik.ui.ExtEditPic;
import com.vecore.base.lib.ui.PreviewFrameLayout;

/**
 * Only bind can create an instance, because the constructor is private, so every public field is
 * non-null by the time a caller can read it.
 */
public final class ActivityEditPicBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtColorPicker bgColorPicker;

  @NonNull
  public final ExtEditPic etEditPic;

  @NonNull
  public final GridView gvTTF;

  @NonNull
  public final RadioButton rbBackgroundColor;

  @NonNull
  public final RadioButton rbLeftSide;

  @NonNull
  public final RadioButton rbMidSide;

  @NonNull
  public final RadioButton rbRightSide;

  @NonNull
  public final RadioButton rbTTF;

  @NonNull
  public final RadioButton rbTextColor;

  @NonNull
  public final RadioGroup rgMainType;

  @NonNull
  public final RadioGroup rgTextSide;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final PreviewFrameLayout rlPreviewLevel1;

  @NonNull
  public final FrameLayout theFrame;

  @NonNull
  public final ExtColorPicker txColorPicker;

  /**
   * Stores views that bind has already found and does no lookups or checks of its own, so the
   * non-null guarantee rests entirely on bind.
   */
  private ActivityEditPicBinding(@NonNull LinearLayout rootView,
      @NonNull ExtColorPicker bgColorPicker, @NonNull ExtEditPic etEditPic,
      @NonNull GridView gvTTF, @NonNull RadioButton rbBackgroundColor,
      @NonNull RadioButton rbLeftSide, @NonNull RadioButton rbMidSide,
      @NonNull RadioButton rbRightSide, @NonNull RadioButton rbTTF,
      @NonNull RadioButton rbTextColor, @NonNull RadioGroup rgMainType,
      @NonNull RadioGroup rgTextSide, @NonNull PreviewFrameLayout rlPreview,
      @NonNull PreviewFrameLayout rlPreviewLevel1, @NonNull FrameLayout theFrame,
      @NonNull ExtColorPicker txColorPicker) {
    this.rootView = rootView;
    this.bgColorPicker = bgColorPicker;
    this.etEditPic = etEditPic;
    this.gvTTF = gvTTF;
    this.rbBackgroundColor = rbBackgroundColor;
    this.rbLeftSide = rbLeftSide;
    this.rbMidSide = rbMidSide;
    this.rbRightSide = rbRightSide;
    this.rbTTF = rbTTF;
    this.rbTextColor = rbTextColor;
    this.rgMainType = rgMainType;
    this.rgTextSide = rgTextSide;
    this.rlPreview = rlPreview;
    this.rlPreviewLevel1 = rlPreviewLevel1;
    this.theFrame = theFrame;
    this.txColorPicker = txColorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created with no parent, so it is neither
   * attached nor given layout params by one.
   */
  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Passing parent still lets the inflater build the root's layout
    // params from its XML attributes, and the view is then added by hand below.
    View root = inflater.inflate(R.layout.activity_edit_pic, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required id throws while the root
    // already sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return. Lookups run in the order written, so if both gvTTF and
    // txColorPicker are absent, gvTTF is the one reported.
    missingId: {
      id = R.id.bgColorPicker;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a repeated id binds whichever view that search reaches first.
      ExtColorPicker bgColorPicker = rootView.findViewById(id);
      if (bgColorPicker == null) {
        break missingId;
      }

      id = R.id.etEditPic;
      ExtEditPic etEditPic = rootView.findViewById(id);
      if (etEditPic == null) {
        break missingId;
      }

      id = R.id.gvTTF;
      GridView gvTTF = rootView.findViewById(id);
      if (gvTTF == null) {
        break missingId;
      }

      id = R.id.rbBackgroundColor;
      RadioButton rbBackgroundColor = rootView.findViewById(id);
      if (rbBackgroundColor == null) {
        break missingId;
      }

      id = R.id.rbLeftSide;
      RadioButton rbLeftSide = rootView.findViewById(id);
      if (rbLeftSide == null) {
        break missingId;
      }

      id = R.id.rbMidSide;
      RadioButton rbMidSide = rootView.findViewById(id);
      if (rbMidSide == null) {
        break missingId;
      }

      id = R.id.rbRightSide;
      RadioButton rbRightSide = rootView.findViewById(id);
      if (rbRightSide == null) {
        break missingId;
      }

      id = R.id.rbTTF;
      RadioButton rbTTF = rootView.findViewById(id);
      if (rbTTF == null) {
        break missingId;
      }

      id = R.id.rbTextColor;
      RadioButton rbTextColor = rootView.findViewById(id);
      if (rbTextColor == null) {
        break missingId;
      }

      id = R.id.rgMainType;
      RadioGroup rgMainType = rootView.findViewById(id);
      if (rgMainType == null) {
        break missingId;
      }

      id = R.id.rgTextSide;
      RadioGroup rgTextSide = rootView.findViewById(id);
      if (rgTextSide == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewLevel1;
      PreviewFrameLayout rlPreviewLevel1 = rootView.findViewById(id);
      if (rlPreviewLevel1 == null) {
        break missingId;
      }

      id = R.id.theFrame;
      FrameLayout theFrame = rootView.findViewById(id);
      if (theFrame == null) {
        break missingId;
      }

      id = R.id.txColorPicker;
      ExtColorPicker txColorPicker = rootView.findViewById(id);
      if (txColorPicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityEditPicBinding((LinearLayout) rootView, bgColorPicker, etEditPic, gvTTF,
          rbBackgroundColor, rbLeftSide, rbMidSide, rbRightSide, rbTTF, rbTextColor, rgMainType,
          rgTextSide, rlPreview, rlPreviewLevel1, theFrame, txColorPicker);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // txColorPicker alone is absent, the message ends with its full resource name, of the form
    // package:id/txColorPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
