/*
 * Wraps the rdveuisdk_transition_horizontal_item_2 layout: a LinearLayout root holding one
 * ImageView and two EnglishFontTextView children, mediaDuration and mediaId. Both inflate
 * overloads finish in bind, so a binding built either way has confirmed that all three children
 * exist. bind can also be called directly on an already inflated view, provided it is a
 * LinearLayout containing those three IDs.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkTransitionHorizontalItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransitionItemImageview;

  @NonNull
  public final EnglishFontTextView mediaDuration;

  @NonNull
  public final EnglishFontTextView mediaId;

  private RdveuisdkTransitionHorizontalItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransitionItemImageview, @NonNull EnglishFontTextView mediaDuration,
      @NonNull EnglishFontTextView mediaId) {
    this.rootView = rootView;
    this.ivTransitionItemImageview = ivTransitionItemImageview;
    this.mediaDuration = mediaDuration;
    this.mediaId = mediaId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent-aware layout params but is not attached. If attachToParent
    // is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.rdveuisdk_transition_horizontal_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkTransitionHorizontalItem2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run image, duration, then ID text; the first null breaks out and skips the
      // remaining ones.
      id = R.id.iv_transition_item_imageview;
      ImageView ivTransitionItemImageview = rootView.findViewById(id);
      if (ivTransitionItemImageview == null) {
        break missingId;
      }

      id = R.id.media_duration;
      EnglishFontTextView mediaDuration = rootView.findViewById(id);
      if (mediaDuration == null) {
        break missingId;
      }

      id = R.id.media_id;
      EnglishFontTextView mediaId = rootView.findViewById(id);
      if (mediaId == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException even though every child was found.
      return new RdveuisdkTransitionHorizontalItem2Binding((LinearLayout) rootView,
          ivTransitionItemImageview, mediaDuration, mediaId);
    }
    // id holds the ID whose lookup failed, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
