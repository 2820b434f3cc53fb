/*
 * Binds a layout whose root RelativeLayout is itself the only exposed content view. inflate builds
 * the tree and hands it to bind. bind does no child lookup and simply stores the root twice, so
 * getRoot and numberIndicatorSpinnerContent return the same object.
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

public final class NumberIndicatorSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout numberIndicatorSpinnerContent;

  private NumberIndicatorSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout numberIndicatorSpinnerContent) {
    this.rootView = rootView;
    this.numberIndicatorSpinnerContent = numberIndicatorSpinnerContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left off during inflation. A true attachToParent adds the view afterwards and
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.number_indicator_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberIndicatorSpinnerBinding bind(@NonNull View rootView) {
    // There is no child lookup whose failure could be reported, so this explicit null check is the
    // only guard before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself, not a descendant, so this cast and the one below both
    // require a RelativeLayout and yield the same reference.
    RelativeLayout numberIndicatorSpinnerContent = (RelativeLayout) rootView;

    return new NumberIndicatorSpinnerBinding((RelativeLayout) rootView,
        numberIndicatorSpinnerContent);
  }
}
