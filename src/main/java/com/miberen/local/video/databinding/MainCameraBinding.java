/*
 * Binds the main_camera layout, whose root is a FrameLayout, to typed fields for two
 * EnglishFontTextView labels, a RelativeLayout, a PreviewFrameLayout, a RotateImageView and a
 * GlTouchView. Callers get an instance from inflate, which inflates the layout and passes the root
 * to bind, or call bind directly on a root they already have. bind requires all six ids to
 * resolve, and the first absent one ends the search.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.GlTouchView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;
import com.vecore.base.lib.ui.RotateImageView;

public final class MainCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnglishFontTextView addMusicText;

  @NonNull
  public final RelativeLayout cameraParentLayout;

  @NonNull
  public final PreviewFrameLayout cameraPreviewLayout;

  @NonNull
  public final RotateImageView closeRecordingBtn;

  @NonNull
  public final GlTouchView glTouch;

  @NonNull
  public final EnglishFontTextView waitingText;

  private MainCameraBinding(@NonNull FrameLayout rootView,
      @NonNull EnglishFontTextView addMusicText, @NonNull RelativeLayout cameraParentLayout,
      @NonNull PreviewFrameLayout cameraPreviewLayout, @NonNull RotateImageView closeRecordingBtn,
      @NonNull GlTouchView glTouch, @NonNull EnglishFontTextView waitingText) {
    this.rootView = rootView;
    this.addMusicText = addMusicText;
    this.cameraParentLayout = cameraParentLayout;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.closeRecordingBtn = closeRecordingBtn;
    this.glTouch = glTouch;
    this.waitingText = waitingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation even when a parent is given. The flag is applied afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCameraBinding bind(@NonNull View rootView) {
    // Any missing view ends the lookup and is reported by its resource name.
    int id;
    // Lookups follow the field order. If both cameraPreviewLayout and waiting_text are absent,
    // only cameraPreviewLayout is reported, because the block exits at its first null.
    missingId: {
      id = R.id.addMusicText;
      EnglishFontTextView addMusicText = rootView.findViewById(id);
      if (addMusicText == null) {
        break missingId;
      }

      id = R.id.cameraParentLayout;
      RelativeLayout cameraParentLayout = rootView.findViewById(id);
      if (cameraParentLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewLayout;
      PreviewFrameLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.closeRecordingBtn;
      RotateImageView closeRecordingBtn = rootView.findViewById(id);
      if (closeRecordingBtn == null) {
        break missingId;
      }

      id = R.id.glTouch;
      // findViewById returns its generic type through an unchecked cast. A view with the glTouch
      // id that is of another class therefore throws a ClassCastException at this assignment
      // instead of returning null.
      GlTouchView glTouch = rootView.findViewById(id);
      if (glTouch == null) {
        break missingId;
      }

      id = R.id.waiting_text;
      EnglishFontTextView waitingText = rootView.findViewById(id);
      if (waitingText == null) {
        break missingId;
      }

      // All six children exist at this point. The final cast requires the root to be a
      // FrameLayout.
      return new MainCameraBinding((FrameLayout) rootView, addMusicText, cameraParentLayout,
          cameraPreviewLayout, closeRecordingBtn, glTouch, waitingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
