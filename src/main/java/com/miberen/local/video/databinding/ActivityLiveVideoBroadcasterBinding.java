/*
 * Binds the views of the live broadcast screen, including the camera container, the GL preview
 * surface, the control buttons, the stream name field and the status text, to typed fields. Each
 * inflate method inflates the layout and passes the root to bind. bind resolves every required
 * view in a fixed order and builds the binding only if all are present. Otherwise it throws with
 * the name of the first one it could not find. The fields are final and never reassigned after
 * construction.
 */
package com.miberen.local.video.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.livebroadcastlib.customViews.CameraCustomView;

public final class ActivityLiveVideoBroadcasterBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout, because bind supplies the cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout cameraParent;

  @NonNull
  public final CameraCustomView cameraParentView;

  @NonNull
  public final GLSurfaceView cameraPreviewSurfaceView;

  @NonNull
  public final ImageButton changeCameraButton;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final ImageButton shareLiveButton;

  @NonNull
  public final TextView streamLiveStatus;

  @NonNull
  public final EditText streamNameEditText;

  @NonNull
  public final Button toggleBroadcasting;

  /**
   * This is typed as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View transparentCover;

  private ActivityLiveVideoBroadcasterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cameraParent, @NonNull CameraCustomView cameraParentView,
      @NonNull GLSurfaceView cameraPreviewSurfaceView, @NonNull ImageButton changeCameraButton,
      @NonNull CoordinatorLayout rootLayout, @NonNull ImageButton settingsButton,
      @NonNull ImageButton shareLiveButton, @NonNull TextView streamLiveStatus,
      @NonNull EditText streamNameEditText, @NonNull Button toggleBroadcasting,
      @NonNull View transparentCover) {
    this.rootView = rootView;
    this.cameraParent = cameraParent;
    this.cameraParentView = cameraParentView;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
    this.changeCameraButton = changeCameraButton;
    this.rootLayout = rootLayout;
    this.settingsButton = settingsButton;
    this.shareLiveButton = shareLiveButton;
    this.streamLiveStatus = streamLiveStatus;
    this.streamNameEditText = streamNameEditText;
    this.toggleBroadcasting = toggleBroadcasting;
    this.transparentCover = transparentCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoBroadcasterBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument form with no parent, so the root stays detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoBroadcasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. The parent
    // argument still lets the root pick up layout params from it.
    View root = inflater.inflate(R.layout.activity_live_video_broadcaster, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoBroadcasterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup jumps past the return in this labelled block to the throw that follows, with
    // id naming that lookup.
    missingId: {
      id = R.id.cameraParent;
      FrameLayout cameraParent = rootView.findViewById(id);
      if (cameraParent == null) {
        break missingId;
      }

      id = R.id.cameraParentView;
      CameraCustomView cameraParentView = rootView.findViewById(id);
      if (cameraParentView == null) {
        break missingId;
      }

      id = R.id.cameraPreview_surfaceView;
      GLSurfaceView cameraPreviewSurfaceView = rootView.findViewById(id);
      if (cameraPreviewSurfaceView == null) {
        break missingId;
      }

      id = R.id.changeCameraButton;
      ImageButton changeCameraButton = rootView.findViewById(id);
      if (changeCameraButton == null) {
        break missingId;
      }

      // rootLayout is the root itself, and id is not reassigned here, so a non-CoordinatorLayout
      // root fails at this cast with ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.settings_button;
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shareLiveButton;
      ImageButton shareLiveButton = rootView.findViewById(id);
      if (shareLiveButton == null) {
        break missingId;
      }

      id = R.id.stream_live_status;
      TextView streamLiveStatus = rootView.findViewById(id);
      if (streamLiveStatus == null) {
        break missingId;
      }

      id = R.id.stream_name_edit_text;
      EditText streamNameEditText = rootView.findViewById(id);
      if (streamNameEditText == null) {
        break missingId;
      }

      id = R.id.toggle_broadcasting;
      Button toggleBroadcasting = rootView.findViewById(id);
      if (toggleBroadcasting == null) {
        break missingId;
      }

      id = R.id.transparent_cover;
      View transparentCover = rootView.findViewById(id);
      if (transparentCover == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, and that gives the same object already
      // held in rootLayout.
      return new ActivityLiveVideoBroadcasterBinding((CoordinatorLayout) rootView, cameraParent,
          cameraParentView, cameraPreviewSurfaceView, changeCameraButton, rootLayout, settingsButton,
          shareLiveButton, streamLiveStatus, streamNameEditText, toggleBroadcasting,
          transparentCover);
    }
    // Only the first missing view in lookup order reaches the message. For example, if
    // settings_button and toggle_broadcasting are both absent, settings_button is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
