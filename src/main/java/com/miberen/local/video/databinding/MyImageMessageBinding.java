/*
 * Binds a message layout whose FrameLayout root holds an image view and a date text view. Both
 * inflate methods feed bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing; the root is exposed through getRoot.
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

public final class MyImageMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBodyMy;

  @NonNull
  public final TextView messageDate;

  private MyImageMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBodyMy,
      @NonNull TextView messageDate) {
    this.rootView = rootView;
    this.imageBodyMy = imageBodyMy;
    this.messageDate = messageDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root detached and adds it to parent by hand only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.my_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyImageMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A missing image_body_my ends the block before message_date is checked, so only that first id
    // is named in the exception.
    missingId: {
      id = R.id.image_body_my;
      ImageView imageBodyMy = (ImageView) rootView.findViewById(id);
      if (imageBodyMy == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = (TextView) rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout, or it throws
      // ClassCastException instead of the missing-view exception.
      return new MyImageMessageBinding((FrameLayout) rootView, imageBodyMy, messageDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
