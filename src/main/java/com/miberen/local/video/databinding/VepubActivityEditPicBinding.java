/*
 * Gives typed access to the widgets of the vepub_activity_edit_pic layout, whose root must be a
 * LinearLayout. The inflate methods turn the layout into a view tree and pass its root to bind.
 * bind finds the fourteen child views by id, in the same order as the fields, and constructs the
 * binding only after all of them are present. If any lookup returns null, no binding is built and
 * the first missing id is reported through a NullPointerException.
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
 * Every field is final and instances exist only through bind, so each binding refers to one fixed
 * set of views.
 */
public final class VepubActivityEditPicBinding implements ViewBinding {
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
  public final FrameLayout theFrame;

  @NonNull
  public final ExtColorPicker txColorPicker;

  /**
   * Receives references that bind has already checked for null, and only stores them.
   */
  private VepubActivityEditPicBinding(@NonNull LinearLayout rootView,
      @NonNull ExtColorPicker bgColorPicker, @NonNull ExtEditPic etEditPic,
      @NonNull GridView gvTTF, @NonNull RadioButton rbBackgroundColor,
      @NonNull RadioButton rbLeftSide, @NonNull RadioButton rbMidSide,
      @NonNull RadioButton rbRightSide, @NonNull RadioButton rbTTF,
      @NonNull RadioButton rbTextColor, @NonNull RadioGroup rgMainType,
      @NonNull RadioGroup rgTextSide, @NonNull PreviewFrameLayout rlPreview,
      @NonNull FrameLayout theFrame, @NonNull ExtColorPicker txColorPicker) {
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
    this.theFrame = theFrame;
    this.txColorPicker = txColorPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivityEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root comes back without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.vepub_activity_edit_pic, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityEditPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. When several views are absent,
      // only the earliest is reported: with both bgColorPicker and etEditPic gone, the message
      // names bgColorPicker.
      id = R.id.bgColorPicker;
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

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout, even when all fourteen children were found, because the cast happens only
      // after the lookups.
      return new VepubActivityEditPicBinding((LinearLayout) rootView, bgColorPicker, etEditPic,
          gvTTF, rbBackgroundColor, rbLeftSide, rbMidSide, rbRightSide, rbTTF, rbTextColor,
          rgMainType, rgTextSide, rlPreview, theFrame, txColorPicker);
    }
    // Reached only by a break, with id still holding the value set just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
