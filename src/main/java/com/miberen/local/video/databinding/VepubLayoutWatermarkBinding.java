/*
 * Wraps the vepub_layout_watermark layout, a RelativeLayout holding one text view for the
 * watermark content. inflate builds the tree and passes the root to bind. bind finds the text view
 * by id and either returns the binding or throws naming the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubLayoutWatermarkBinding implements ViewBinding {
  /**
   * Returned as a RelativeLayout by getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWatermarkContent;

  private VepubLayoutWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvWatermarkContent) {
    this.rootView = rootView;
    this.tvWatermarkContent = tvWatermarkContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubLayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubLayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_layout_watermark, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubLayoutWatermarkBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvWatermarkContent;
      // This is the only required child, so a missing view always reports tvWatermarkContent.
      TextView tvWatermarkContent = rootView.findViewById(id);
      if (tvWatermarkContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new VepubLayoutWatermarkBinding((RelativeLayout) rootView, tvWatermarkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
