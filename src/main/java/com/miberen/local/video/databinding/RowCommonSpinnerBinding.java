/*
 * Maps the row_common_spinner layout onto a binding whose LinearLayout root holds a single
 * CustomFontTextView, row_common_spinner_tv_name. The two inflate overloads feed the inflated root
 * into bind, and bind also accepts a root that was inflated elsewhere. Construction succeeds only
 * when the text view is found.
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

public final class RowCommonSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView rowCommonSpinnerTvName;

  private RowCommonSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView rowCommonSpinnerTvName) {
    this.rootView = rootView;
    this.rowCommonSpinnerTvName = rowCommonSpinnerTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout root. The later addView attaches
    // it only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_common_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommonSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A missing row_common_spinner_tv_name jumps past the return to the exception, whose message
    // is built from that ID's resource name.
    missingId: {
      id = R.id.row_common_spinner_tv_name;
      CustomFontTextView rowCommonSpinnerTvName = rootView.findViewById(id);
      if (rowCommonSpinnerTvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowCommonSpinnerBinding((LinearLayout) rootView, rowCommonSpinnerTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
