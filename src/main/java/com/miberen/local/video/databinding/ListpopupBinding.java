/*
 * Binds the listpopup layout, whose LinearLayout root must hold one CustomFontTextView under
 * R.id.tvFilterPopup. inflate builds the layout, and bind either wraps that view together with the
 * root or throws naming the missing id.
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

public final class ListpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView tvFilterPopup;

  private ListpopupBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView tvFilterPopup) {
    this.rootView = rootView;
    this.tvFilterPopup = tvFilterPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; the root joins it only through addView below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.listpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListpopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFilterPopup;
      // The generic lookup casts to CustomFontTextView, so a plain TextView under this id would
      // throw ClassCastException rather than break.
      CustomFontTextView tvFilterPopup = rootView.findViewById(id);
      if (tvFilterPopup == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException
      // here even though the child was found.
      return new ListpopupBinding((LinearLayout) rootView, tvFilterPopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
