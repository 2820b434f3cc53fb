/*
 * Wraps the recycler_zishuo_style layout, whose LinearLayout root holds one SimpleDraweeView, so
 * callers get that view as sdvIcon without a lookup of their own. Inflating goes through bind,
 * which checks that single child before it builds the binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;

public final class RecyclerZishuoStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  private RecyclerZishuoStyleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvIcon) {
    this.rootView = rootView;
    this.sdvIcon = sdvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerZishuoStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerZishuoStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root becomes its child only
    // through the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_zishuo_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerZishuoStyleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Calling bind on any other root view
      // throws ClassCastException after the lookup succeeds.
      return new RecyclerZishuoStyleBinding((LinearLayout) rootView, sdvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
