/*
 * Holds the root LinearLayout of the rateuspopup layout and two required children, found by ID.
 * inflate creates the tree and passes its root to bind. bind throws naming the first absent child,
 * so an instance exists only once both children were found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class RateuspopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearratedlgLl;

  @NonNull
  public final TextView rateTxtHeaderLl;

  private RateuspopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearratedlgLl,
      @NonNull TextView rateTxtHeaderLl) {
    this.rootView = rootView;
    this.linearratedlgLl = linearratedlgLl;
    this.rateTxtHeaderLl = rateTxtHeaderLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateuspopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateuspopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView so that
    // bind receives the layout's root rather than the parent, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rateuspopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateuspopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names whichever of the two lookups
    // returned null.
    missingId: {
      id = R.id.linearratedlg_ll;
      LinearLayout linearratedlgLl = rootView.findViewById(id);
      if (linearratedlgLl == null) {
        break missingId;
      }

      id = R.id.rate_txt_header_ll;
      TextView rateTxtHeaderLl = rootView.findViewById(id);
      if (rateTxtHeaderLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed, so a wrongly typed
      // root fails with ClassCastException rather than with the missing-view error.
      return new RateuspopupBinding((LinearLayout) rootView, linearratedlgLl, rateTxtHeaderLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
