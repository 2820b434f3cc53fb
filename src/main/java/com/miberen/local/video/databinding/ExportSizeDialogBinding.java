/*
 * Binds the export size dialog layout: a LinearLayout root with three TextViews found under the
 * IDs tv1080p, tv480p and tv720p. inflate loads R.layout.export_size_dialog and passes the root to
 * bind, which looks the three up in that order. It returns the binding only when all three exist
 * and otherwise throws with the first ID not found.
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

public final class ExportSizeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1080p;

  @NonNull
  public final TextView tv480p;

  @NonNull
  public final TextView tv720p;

  /**
   * The parameter order is 1080p, 480p, 720p, matching the lookup order in bind rather than
   * numeric order. All three share the TextView type, so swapped arguments would still compile but
   * bind the wrong fields.
   */
  private ExportSizeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1080p,
      @NonNull TextView tv480p, @NonNull TextView tv720p) {
    this.rootView = rootView;
    this.tv1080p = tv1080p;
    this.tv480p = tv480p;
    this.tv720p = tv720p;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.export_size_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportSizeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv1080p;
      TextView tv1080p = rootView.findViewById(id);
      if (tv1080p == null) {
        break missingId;
      }

      id = R.id.tv480p;
      TextView tv480p = rootView.findViewById(id);
      if (tv480p == null) {
        break missingId;
      }

      // If tv1080p and tv480p were found but this lookup fails, id is R.id.tv720p, and the message
      // names tv720p.
      id = R.id.tv720p;
      TextView tv720p = rootView.findViewById(id);
      if (tv720p == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast requires a LinearLayout root.
      return new ExportSizeDialogBinding((LinearLayout) rootView, tv1080p, tv480p, tv720p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
