/*
 * Inflates the their_image_message layout and holds typed references to its FrameLayout root, its
 * image view and its date text view. Both inflate methods end in bind, and bind can also be called
 * on a view that already exists. bind looks up each child by id and throws before any object is
 * built if one is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class TheirImageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBodyTheir;

  @NonNull
  public final TextView messageDate;

  private TheirImageMessageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBodyTheir, @NonNull TextView messageDate) {
    this.rootView = rootView;
    this.imageBodyTheir = imageBodyTheir;
    this.messageDate = messageDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheirImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheirImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.their_image_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheirImageMessageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so after a break the exception names exactly the view that
    // was missing.
    missingId: {
      id = R.id.image_body_their;
      ImageView imageBodyTheir = rootView.findViewById(id);
      if (imageBodyTheir == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new TheirImageMessageBinding((FrameLayout) rootView, imageBodyTheir, messageDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
