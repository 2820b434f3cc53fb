/*
 * Binds the camera texture and capture button of a RelativeLayout-rooted layout to typed fields.
 * The inflate methods inflate the layout and call bind, which returns the binding only when both
 * views are found under the root and otherwise throws naming the absent one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityLiveVideoRecBinding implements ViewBinding {
  /**
   * Unlike the other bindings, no public field shares this object. It is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakepicture;

  @NonNull
  public final TextureView texture;

  private ActivityLiveVideoRecBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakepicture, @NonNull TextureView texture) {
    this.rootView = rootView;
    this.btnTakepicture = btnTakepicture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. parent only supplies layout params,
    // and attaching is done below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_video_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoRecBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor call.
    missingId: {
      id = R.id.btn_takepicture;
      Button btnTakepicture = rootView.findViewById(id);
      if (btnTakepicture == null) {
        break missingId;
      }

      id = R.id.texture;
      TextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after both
      // lookups succeed.
      return new ActivityLiveVideoRecBinding((RelativeLayout) rootView, btnTakepicture, texture);
    }
    // If both views are missing, btn_takepicture is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
