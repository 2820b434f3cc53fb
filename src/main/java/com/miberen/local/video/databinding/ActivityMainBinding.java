/*
 * Gives typed access to the eight child views of the activity_main layout under a FrameLayout
 * root. inflate builds the tree and passes its root to bind, which looks up each view by ID in
 * order. Only when all eight are found does bind create the instance; otherwise it throws an
 * exception naming the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

/** Layout/activity_main.xml */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires the root passed in to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final RadioButton rbHard;

  @NonNull
  public final RadioButton rbLand;

  @NonNull
  public final RadioButton rbPort;

  @NonNull
  public final RadioButton rbSoft;

  @NonNull
  public final RadioGroup rgDirection;

  @NonNull
  public final RadioGroup rgMode;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull Button btnStart,
      @NonNull EditText etUrl, @NonNull RadioButton rbHard, @NonNull RadioButton rbLand,
      @NonNull RadioButton rbPort, @NonNull RadioButton rbSoft, @NonNull RadioGroup rgDirection,
      @NonNull RadioGroup rgMode) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.etUrl = etUrl;
    this.rbHard = rbHard;
    this.rbLand = rbLand;
    this.rbPort = rbPort;
    this.rbSoft = rbSoft;
    this.rgDirection = rgDirection;
    this.rgMode = rgMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only supplies layout params; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID. For example, if
    // btn_start and et_url are found but rb_hard is not, the message names rb_hard's resource.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.rb_hard;
      RadioButton rbHard = (RadioButton) rootView.findViewById(id);
      if (rbHard == null) {
        break missingId;
      }

      id = R.id.rb_land;
      RadioButton rbLand = (RadioButton) rootView.findViewById(id);
      if (rbLand == null) {
        break missingId;
      }

      id = R.id.rb_port;
      RadioButton rbPort = (RadioButton) rootView.findViewById(id);
      if (rbPort == null) {
        break missingId;
      }

      id = R.id.rb_soft;
      RadioButton rbSoft = (RadioButton) rootView.findViewById(id);
      if (rbSoft == null) {
        break missingId;
      }

      id = R.id.rg_direction;
      RadioGroup rgDirection = (RadioGroup) rootView.findViewById(id);
      if (rgDirection == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = (RadioGroup) rootView.findViewById(id);
      if (rgMode == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, btnStart, etUrl, rbHard, rbLand,
          rbPort, rbSoft, rgDirection, rgMode);
    }
    // Builds a readable package:type/entry name for the failing ID so the exception shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
