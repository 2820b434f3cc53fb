/*
 * Wraps a layout whose root is a LinearLayout and exposes its twelve buttons as final fields, so
 * callers look each one up once instead of calling findViewById repeatedly. An instance comes
 * either from inflate, which inflates activity_editsdk_main_layout and passes the resulting root
 * to bind, or from bind on an existing view tree. bind resolves every id before calling the
 * constructor, so an instance exists only when all twelve buttons were found under the root.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityEditsdkMainLayoutBinding implements ViewBinding {
  /**
   * Kept private so that getRoot is the only accessor; it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLanguage;

  @NonNull
  public final Button cameraConfig;

  @NonNull
  public final Button clearCache;

  @NonNull
  public final Button directEdit;

  @NonNull
  public final Button draftList;

  @NonNull
  public final Button player;

  @NonNull
  public final Button record;

  @NonNull
  public final Button recordSquare;

  @NonNull
  public final Button recordWide;

  @NonNull
  public final Button resetConfig;

  @NonNull
  public final Button selectMediaAndEdit;

  @NonNull
  public final Button uiConfig;

  /**
   * The constructor is private, so callers must go through bind, which passes it only non-null
   * views.
   */
  private ActivityEditsdkMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLanguage, @NonNull Button cameraConfig, @NonNull Button clearCache,
      @NonNull Button directEdit, @NonNull Button draftList, @NonNull Button player,
      @NonNull Button record, @NonNull Button recordSquare, @NonNull Button recordWide,
      @NonNull Button resetConfig, @NonNull Button selectMediaAndEdit, @NonNull Button uiConfig) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.cameraConfig = cameraConfig;
    this.clearCache = clearCache;
    this.directEdit = directEdit;
    this.draftList = draftList;
    this.player = player;
    this.record = record;
    this.recordSquare = recordSquare;
    this.recordWide = recordWide;
    this.resetConfig = resetConfig;
    this.selectMediaAndEdit = selectMediaAndEdit;
    this.uiConfig = uiConfig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditsdkMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditsdkMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. Attaching happens separately below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_editsdk_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditsdkMainLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id whose view was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception. Lookups run in declaration order, so only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.btnLanguage;
      Button btnLanguage = rootView.findViewById(id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.camera_config;
      Button cameraConfig = rootView.findViewById(id);
      if (cameraConfig == null) {
        break missingId;
      }

      id = R.id.clearCache;
      Button clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.directEdit;
      Button directEdit = rootView.findViewById(id);
      if (directEdit == null) {
        break missingId;
      }

      id = R.id.draftList;
      Button draftList = rootView.findViewById(id);
      if (draftList == null) {
        break missingId;
      }

      id = R.id.player;
      Button player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.record;
      Button record = rootView.findViewById(id);
      if (record == null) {
        break missingId;
      }

      id = R.id.record_square;
      Button recordSquare = rootView.findViewById(id);
      if (recordSquare == null) {
        break missingId;
      }

      id = R.id.record_wide;
      Button recordWide = rootView.findViewById(id);
      if (recordWide == null) {
        break missingId;
      }

      id = R.id.reset_config;
      Button resetConfig = rootView.findViewById(id);
      if (resetConfig == null) {
        break missingId;
      }

      id = R.id.selectMediaAndEdit;
      Button selectMediaAndEdit = rootView.findViewById(id);
      if (selectMediaAndEdit == null) {
        break missingId;
      }

      id = R.id.ui_config;
      Button uiConfig = rootView.findViewById(id);
      if (uiConfig == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityEditsdkMainLayoutBinding((LinearLayout) rootView, btnLanguage,
          cameraConfig, clearCache, directEdit, draftList, player, record, recordSquare,
          recordWide, resetConfig, selectMediaAndEdit, uiConfig);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/record, so
    // the message identifies the missing view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
