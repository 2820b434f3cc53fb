/*
 * Binds the osd_menu_layout resource to typed view references. The inflate overloads build the
 * view tree and hand its root to bind, which finds each required child by id, casts it and passes
 * them all to the private constructor. The result holds one CheckBox, three RadioButtons and a
 * RadioGroup, and the FrameLayout root is reachable through both getRoot and osdMenuLayout. Any
 * absent child makes bind throw, so a binding is never partly filled.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class OsdMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox fullVideoBlur;

  /**
   * This is the same object as the root, because bind assigns the root view itself here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout osdMenuLayout;

  @NonNull
  public final RadioButton rbBlur;

  @NonNull
  public final RadioButton rbOsd;

  @NonNull
  public final RadioButton rbPixl;

  @NonNull
  public final RadioGroup rgMosaic;

  private OsdMenuLayoutBinding(@NonNull FrameLayout rootView, @NonNull CheckBox fullVideoBlur,
      @NonNull FrameLayout osdMenuLayout, @NonNull RadioButton rbBlur, @NonNull RadioButton rbOsd,
      @NonNull RadioButton rbPixl, @NonNull RadioGroup rgMosaic) {
    this.rootView = rootView;
    this.fullVideoBlur = fullVideoBlur;
    this.osdMenuLayout = osdMenuLayout;
    this.rbBlur = rbBlur;
    this.rbOsd = rbOsd;
    this.rbPixl = rbPixl;
    this.rgMosaic = rgMosaic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OsdMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OsdMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below, so parent only
    // supplies layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.osd_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsdMenuLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullVideoBlur;
      CheckBox fullVideoBlur = (CheckBox) rootView.findViewById(id);
      if (fullVideoBlur == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, not with the
      // missing-view exception.
      FrameLayout osdMenuLayout = (FrameLayout) rootView;

      id = R.id.rb_blur;
      RadioButton rbBlur = (RadioButton) rootView.findViewById(id);
      if (rbBlur == null) {
        break missingId;
      }

      id = R.id.rb_osd;
      RadioButton rbOsd = (RadioButton) rootView.findViewById(id);
      if (rbOsd == null) {
        break missingId;
      }

      id = R.id.rb_pixl;
      RadioButton rbPixl = (RadioButton) rootView.findViewById(id);
      if (rbPixl == null) {
        break missingId;
      }

      id = R.id.rgMosaic;
      RadioGroup rgMosaic = (RadioGroup) rootView.findViewById(id);
      if (rgMosaic == null) {
        break missingId;
      }

      return new OsdMenuLayoutBinding((FrameLayout) rootView, fullVideoBlur, osdMenuLayout, rbBlur,
          rbOsd, rbPixl, rgMosaic);
    }
    // This is reached only through a break, with id holding the first id that was not found; if
    // rb_blur and rb_pixl are both absent, the message names rb_blur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
