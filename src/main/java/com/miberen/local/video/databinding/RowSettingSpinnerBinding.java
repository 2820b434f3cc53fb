/*
 * Binds the row_setting_spinner layout, a LinearLayout root with one CustomFontTextView. The
 * lookup uses R.id.row_common_spinner_tv_name and the field name rowCommonSpinnerTvName, the same
 * as in RowCommonSpinnerBinding; only the inflated layout differs. inflate leads into bind, which
 * returns an instance only if that view is found.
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

public final class RowSettingSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView rowCommonSpinnerTvName;

  private RowSettingSpinnerBinding(@NonNull LinearLayout rootView,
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
  public static RowSettingSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row_setting_spinner root for bind. The conditional addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_setting_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view reports row_common_spinner_tv_name, even though the layout inflated here is
    // row_setting_spinner.
    missingId: {
      id = R.id.row_common_spinner_tv_name;
      CustomFontTextView rowCommonSpinnerTvName = rootView.findViewById(id);
      if (rowCommonSpinnerTvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new RowSettingSpinnerBinding((LinearLayout) rootView, rowCommonSpinnerTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
