/*
 * Exposes only the LinearLayout root of rdveuisdk_webmusic_layout; the class declares no child
 * fields, so bind does no lookups. Either inflate overload creates the tree and passes it to bind.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class RdveuisdkWebmusicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RdveuisdkWebmusicLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkWebmusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkWebmusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView attaches the root when asked, and requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.rdveuisdk_webmusic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkWebmusicLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException whose message is "rootView". Any other
    // view is cast, so a non-LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RdveuisdkWebmusicLayoutBinding((LinearLayout) rootView);
  }
}
