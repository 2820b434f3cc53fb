/*
 * Holds an inflated layout whose root is a single GridView with no named children, so the binding
 * carries only that root and getRoot returns it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubItemGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private VepubItemGridviewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the GridView take layout params from it; the add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubItemGridviewBinding bind(@NonNull View rootView) {
    // There are no child lookups; the only check is on the root itself, reported as a
    // NullPointerException with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout root to be a GridView; another type throws ClassCastException.
    return new VepubItemGridviewBinding((GridView) rootView);
  }
}
