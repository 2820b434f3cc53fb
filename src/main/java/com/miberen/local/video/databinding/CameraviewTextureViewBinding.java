/*
 * Binds a layout whose root view is itself the TextureView, so there is no child lookup and bind
 * only checks for null and casts. Both inflate overloads end in bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class CameraviewTextureViewBinding implements ViewBinding {
  @NonNull
  private final TextureView rootView;

  @NonNull
  public final TextureView textureView;

  private CameraviewTextureViewBinding(@NonNull TextureView rootView,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public TextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraviewTextureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraviewTextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cameraview_texture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraviewTextureViewBinding bind(@NonNull View rootView) {
    // The root is the only view bound, so a null root is reported here by name rather than through
    // a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textureView and rootView end up as the same object. A root of another type throws
    // ClassCastException.
    TextureView textureView = (TextureView) rootView;

    return new CameraviewTextureViewBinding((TextureView) rootView, textureView);
  }
}
