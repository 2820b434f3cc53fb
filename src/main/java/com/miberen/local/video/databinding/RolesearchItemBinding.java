/*
 * Wraps the rolesearch_item layout, a LinearLayout root with one CustomFontTextView named
 * role_name. Callers inflate through either overload, which funnels into bind, or call bind on an
 * existing root, and they get a binding whose roleName is never null.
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

public final class RolesearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView roleName;

  private RolesearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView roleName) {
    this.rootView = rootView;
    this.roleName = roleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolesearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the optional addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rolesearch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesearchItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error path always reports R.id.role_name.
    missingId: {
      id = R.id.role_name;
      CustomFontTextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout root.
      return new RolesearchItemBinding((LinearLayout) rootView, roleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
