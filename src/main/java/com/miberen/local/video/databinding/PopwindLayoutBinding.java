/*
 * Wraps the popwind_layout layout, which has a LinearLayout root around one AutoView. The inflate
 * overloads inflate it, attach it to a parent if asked, and call bind. bind finds the AutoView by
 * id and fails with its resource name if it is absent.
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

public final class PopwindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoView autoListviewDrag;

  private PopwindLayoutBinding(@NonNull LinearLayout rootView, @NonNull AutoView autoListviewDrag) {
    this.rootView = rootView;
    this.autoListviewDrag = autoListviewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root. Attaching, when asked, is done
    // by addView just below.
    View root = inflater.inflate(R.layout.popwind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindLayoutBinding bind(@NonNull View rootView) {
    // This is the only required child, so one null check decides between success and the
    // exception.
    int id = R.id.auto_listview_drag;
    AutoView autoListviewDrag = rootView.findViewById(id);
    if (autoListviewDrag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root. A different root type throws ClassCastException after
    // the AutoView was found.
    return new PopwindLayoutBinding((LinearLayout) rootView, autoListviewDrag);
  }
}
