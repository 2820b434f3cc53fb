/*
 * Wraps the vepub_activity_music_sign_layout layout, whose root must be a LinearLayout, and
 * exposes its one required child, an ImageView, as the simpleDraweeView field. Inflation hands the
 * root to bind, which looks that child up by id and throws a NullPointerException naming it when
 * it is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubActivityMusicSignLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView simpleDraweeView;

  private VepubActivityMusicSignLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView simpleDraweeView) {
    this.rootView = rootView;
    this.simpleDraweeView = simpleDraweeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivityMusicSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityMusicSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; an attachToParent of
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_activity_music_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityMusicSignLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it is still in scope for the error message
    // after a break.
    int id;
    missingId: {
      id = R.id.simpleDraweeView;
      ImageView simpleDraweeView = rootView.findViewById(id);
      if (simpleDraweeView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new VepubActivityMusicSignLayoutBinding((LinearLayout) rootView, simpleDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
