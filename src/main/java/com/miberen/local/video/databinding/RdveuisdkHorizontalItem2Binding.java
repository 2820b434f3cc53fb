/*
 * Wraps the rdveuisdk_horizontal_item_2 layout, exposing only its LinearLayout root and no child
 * views. inflate builds the tree and passes it to bind, which has no IDs to look up.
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

public final class RdveuisdkHorizontalItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RdveuisdkHorizontalItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkHorizontalItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.rdveuisdk_horizontal_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkHorizontalItem2Binding bind(@NonNull View rootView) {
    // With no lookups to run, this check is the only guard on rootView. A null argument fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new RdveuisdkHorizontalItem2Binding((LinearLayout) rootView);
  }
}
