/*
 * Wraps the watermark layout in a typed holder. Both inflate overloads build the layout and pass
 * its root to bind, which finds the single content text view or throws, so callers reach that view
 * through a field instead of an id lookup.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LayoutWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView tvWatermarkContent;

  /**
   * Private, so instances only come from bind, after the field has been found non-null.
   */
  private LayoutWatermarkBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView tvWatermarkContent) {
    this.rootView = rootView;
    this.tvWatermarkContent = tvWatermarkContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // happens next, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatermarkBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvWatermarkContent;
      CustomFontTextView tvWatermarkContent = rootView.findViewById(id);
      if (tvWatermarkContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutWatermarkBinding((RelativeLayout) rootView, tvWatermarkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
