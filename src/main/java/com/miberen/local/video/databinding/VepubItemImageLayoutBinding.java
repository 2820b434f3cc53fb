/*
 * Binds the image item layout, a FrameLayout root with one rounded-rectangle drawee view found by
 * id. inflate creates the view tree and passes it to bind, which either returns a holder with the
 * found child or throws with the name of the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtRoundRectSimpleDraweeView;

public final class VepubItemImageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtRoundRectSimpleDraweeView sdvSrc;

  private VepubItemImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ExtRoundRectSimpleDraweeView sdvSrc) {
    this.rootView = rootView;
    this.sdvSrc = sdvSrc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the add is done below only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.vepub_item_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // With a single lookup the labeled block has one exit: a break when sdv_src is absent, which
    // leaves id at R.id.sdv_src for the message below.
    missingId: {
      id = R.id.sdv_src;
      ExtRoundRectSimpleDraweeView sdvSrc = rootView.findViewById(id);
      if (sdvSrc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new VepubItemImageLayoutBinding((FrameLayout) rootView, sdvSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
