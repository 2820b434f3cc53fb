/*
 * Binds the loaderlayout layout, whose root is a RelativeLayout, to its single progress bar. The
 * inflate overloads create the view and hand it to bind, which can also be used on a view inflated
 * elsewhere.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class LoaderlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  private LoaderlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar childProgressbar) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done next, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loaderlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderlayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID survives the break and can be named in the
    // error.
    int id;
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws.
      return new LoaderlayoutBinding((RelativeLayout) rootView, childProgressbar);
    }
    // Reached only when child_progressbar was not found anywhere under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
