/*
 * Binds a layout made of a single AppCompatButton, exposing that button both as the root and as
 * the scrolltotop field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ScrollbuttonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton scrolltotop;

  private ScrollbuttonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton scrolltotop) {
    this.rootView = rootView;
    this.scrolltotop = scrolltotop;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the button's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrollbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollbuttonBinding bind(@NonNull View rootView) {
    // The layout has no child lookups to fail, so the only check left is on the root itself; a
    // null root throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and scrolltotop are the same object; a root of any other view type throws
    // ClassCastException at this cast.
    AppCompatButton scrolltotop = (AppCompatButton) rootView;

    return new ScrollbuttonBinding((AppCompatButton) rootView, scrolltotop);
  }
}
