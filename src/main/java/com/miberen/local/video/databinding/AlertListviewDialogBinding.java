/*
 * Wraps an inflated alert list dialog layout, keeping its root LinearLayout plus a cancel Button,
 * a ListView and a title text view as fields. Both inflate overloads funnel into bind, which looks
 * each child up by ID and only then builds the instance. A caller therefore gets either every
 * field non-null or an exception naming the first ID that was not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class AlertListviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAlertCancel;

  @NonNull
  public final ListView lvContent;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private AlertListviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAlertCancel, @NonNull ListView lvContent,
      @NonNull EnglishFontTextView tvTitle) {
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
  public static AlertListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new layout root instead of the parent, while
    // the parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.alert_listview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertListviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // missing. For example, a null lvContent leaves id at R.id.lvContent, and that ID is the one
    // named in the exception.
    missingId: {
      id = R.id.btnAlertCancel;
      Button btnAlertCancel = rootView.findViewById(id);
      if (btnAlertCancel == null) {
        break missingId;
      }

      id = R.id.lvContent;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertListviewDialogBinding((LinearLayout) rootView, btnAlertCancel, lvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
