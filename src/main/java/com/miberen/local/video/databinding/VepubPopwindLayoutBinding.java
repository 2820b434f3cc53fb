/*
 * Inflates or wraps the vepub_popwind_layout layout and exposes its LinearLayout root and the
 * AutoView found under auto_listview_drag. Both inflate overloads pass the new view to bind, which
 * either returns a fully populated binding or throws with the resource name of the id it could not
 * find.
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
import com.miberen.local.video.vesdk.publik.ui.AutoView;

public final class VepubPopwindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoView autoListviewDrag;

  private VepubPopwindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoView autoListviewDrag) {
    this.rootView = rootView;
    this.autoListviewDrag = autoListviewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubPopwindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubPopwindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; when attachToParent is true the view is added
    // afterwards, so a null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_popwind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubPopwindLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.auto_listview_drag;
      AutoView autoListviewDrag = rootView.findViewById(id);
      if (autoListviewDrag == null) {
        break missingId;
      }

      // Only one child is required, and the root itself must be a LinearLayout or this cast fails.
      return new VepubPopwindLayoutBinding((LinearLayout) rootView, autoListviewDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
