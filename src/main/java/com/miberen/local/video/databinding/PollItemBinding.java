/*
 * Binds the poll_item layout, a FrameLayout holding a close ImageView and an option EditText, to
 * typed fields. Both inflate overloads end in bind, which looks up each child by id. bind either
 * builds the holder or throws, naming the first id it could not find. getRoot hands back the
 * inflated FrameLayout for the caller to place.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class PollItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText optionOne;

  private PollItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull EditText optionOne) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionOne = optionOne;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout params. Attaching is done
    // explicitly below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.poll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the first absent
    // view. For example, if close_button exists but option_one does not, the message names
    // option_one.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.option_one;
      EditText optionOne = (EditText) rootView.findViewById(id);
      if (optionOne == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a root of another type
      // fails here with ClassCastException rather than the missing-view message.
      return new PollItemBinding((FrameLayout) rootView, closeButton, optionOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
