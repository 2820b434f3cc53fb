/*
 * Wraps the orgsearch_item layout, whose only looked-up child is the roleName text view. inflate
 * inflates the layout and passes its root to bind. bind either returns a binding holding that view
 * or throws NullPointerException naming the missing ID.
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

public final class OrgsearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView roleName;

  private OrgsearchItemBinding(@NonNull LinearLayout rootView,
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
  public static OrgsearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgsearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root is what gets bound. Manual
    // attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.orgsearch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgsearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.role_name;
      CustomFontTextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrgsearchItemBinding((LinearLayout) rootView, roleName);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
