/*
 * Binds the three child views of the vepub_alert_listview_dialog layout, a Button, a ListView and
 * a TextView, to typed final fields under a LinearLayout root. Both inflate methods build the tree
 * and pass it to bind, which finds each view by id and throws as soon as one is missing.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubAlertListviewDialogBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertCancel;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private VepubAlertListviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertCancel, @NonNull ListView lvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAlertCancel = btnAlertCancel;
    this.lvContent = lvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubAlertListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubAlertListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so attaching happens
    // only in the block below.
    View root = inflater.inflate(R.layout.vepub_alert_listview_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubAlertListviewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order btnAlertCancel, lvContent, tvTitle, so if both lvContent and
    // tvTitle are missing, only lvContent is reported.
    missingId: {
      id = R.id.btnAlertCancel;
      Button btnAlertCancel = (Button) rootView.findViewById(id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.lvContent;
      ListView lvContent = (ListView) rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VepubAlertListviewDialogBinding((LinearLayout) rootView, btnAlertCancel, lvContent,
          tvTitle);
    }
    // getResourceName yields a "package:id/entry" name, so the message ends, for example, with
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
