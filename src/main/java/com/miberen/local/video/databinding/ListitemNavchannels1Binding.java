/*
 * Binds a FrameLayout row with four required children: an image view, a RelativeLayout held in the
 * field ivFilter1, and two custom-font text views. bind checks them in field order and throws on
 * the first miss. inflate only adds a step that builds the row from its resource first.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ListitemNavchannels1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as a RelativeLayout, not an image view, so callers must use it as a layout container.
   */
  @NonNull
  public final RelativeLayout ivFilter1;

  @NonNull
  public final CustomFontTextView tvCaption;

  @NonNull
  public final CustomFontTextView tvFilterName;

  private ListitemNavchannels1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivFilter,
      @NonNull RelativeLayout ivFilter1, @NonNull CustomFontTextView tvCaption,
      @NonNull CustomFontTextView tvFilterName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivFilter1 = ivFilter1;
    this.tvCaption = tvCaption;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNavchannels1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNavchannels1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_navchannels1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNavchannels1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Example: if only tvCaption is absent, ivFilter and ivFilter1 are found, id becomes
    // R.id.tvCaption, the break skips tvFilterName and the constructor, and the message names the
    // tvCaption resource.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilter1;
      // findViewById is generic, so the RelativeLayout type is inferred at this call; if the view
      // with this id is of another type, the assignment throws ClassCastException.
      RelativeLayout ivFilter1 = rootView.findViewById(id);
      if (ivFilter1 == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      CustomFontTextView tvCaption = rootView.findViewById(id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      CustomFontTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      return new ListitemNavchannels1Binding((FrameLayout) rootView, ivFilter, ivFilter1, tvCaption,
          tvFilterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
