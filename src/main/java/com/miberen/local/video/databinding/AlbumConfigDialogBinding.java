/*
 * Binds the album_config_dialog layout, a ScrollView root holding an EditText and a Switch, to
 * typed fields. bind finds both children by id and is the only place an instance is created;
 * getRoot hands back the ScrollView.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class AlbumConfigDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etAlbumMediaCountLimit;

  @NonNull
  public final Switch swEnableAlbumCamera;

  private AlbumConfigDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditText etAlbumMediaCountLimit, @NonNull Switch swEnableAlbumCamera) {
    this.rootView = rootView;
    this.etAlbumMediaCountLimit = etAlbumMediaCountLimit;
    this.swEnableAlbumCamera = swEnableAlbumCamera;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by the addView below. That
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.album_config_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * etAlbumMediaCountLimit is checked before swEnableAlbumCamera, so if both are missing, only the
   * first is named in the error.
   */
  @NonNull
  public static AlbumConfigDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.etAlbumMediaCountLimit;
      EditText etAlbumMediaCountLimit = (EditText) rootView.findViewById(id);
      if (etAlbumMediaCountLimit == null) {
        break missingId;
      }

      id = R.id.swEnableAlbumCamera;
      Switch swEnableAlbumCamera = (Switch) rootView.findViewById(id);
      if (swEnableAlbumCamera == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView, even though both children
      // were found.
      return new AlbumConfigDialogBinding((ScrollView) rootView, etAlbumMediaCountLimit,
          swEnableAlbumCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
