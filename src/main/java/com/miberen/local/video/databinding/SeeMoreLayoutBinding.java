/*
 * Wraps the see_more_layout view tree, whose LinearLayout root contains one required
 * CustomFontTextView. inflate builds the tree and passes it to bind, which finds the text view by
 * ID. bind either returns the binding or throws a NullPointerException naming the missing
 * resource.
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
import com.miberen.local.video.utils.CustomFontTextView;

public final class SeeMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView seemoreView;

  private SeeMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView seemoreView) {
    this.rootView = rootView;
    this.seemoreView = seemoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters during inflation. The root is attached
    // only if attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.see_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.seemore_view;
      CustomFontTextView seemoreView = rootView.findViewById(id);
      if (seemoreView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new SeeMoreLayoutBinding((LinearLayout) rootView, seemoreView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
