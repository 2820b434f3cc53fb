/*
 * Binds the epapaer_list_item layout, a linear layout root holding one custom-font title text
 * view. inflate builds the tree and bind looks up title by ID, throwing a NullPointerException
 * with its resource name when it is absent.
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

public final class EpapaerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView title;

  private EpapaerListItemBinding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpapaerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpapaerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.epapaer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpapaerListItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // title is the only lookup, so the throw below always names R.id.title.
    missingId: {
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail here with ClassCastException.
      return new EpapaerListItemBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
