/*
 * Inflates or wraps the vepub_public_menu layout and holds its LinearLayout root, a plain View
 * under menu_line and two ImageButtons. bind checks menu_line, then public_menu_cancel, then
 * public_menu_sure, and returns a binding only when all three exist. Otherwise it throws
 * NullPointerException with the resource name of the first absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubPublicMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View menuLine;

  @NonNull
  public final ImageButton publicMenuCancel;

  @NonNull
  public final ImageButton publicMenuSure;

  private VepubPublicMenuBinding(@NonNull LinearLayout rootView, @NonNull View menuLine,
      @NonNull ImageButton publicMenuCancel, @NonNull ImageButton publicMenuSure) {
    this.rootView = rootView;
    this.menuLine = menuLine;
    this.publicMenuCancel = publicMenuCancel;
    this.publicMenuSure = publicMenuSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubPublicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubPublicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_public_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubPublicMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.menu_line;
      View menuLine = rootView.findViewById(id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.public_menu_cancel;
      ImageButton publicMenuCancel = rootView.findViewById(id);
      if (publicMenuCancel == null) {
        break missingId;
      }

      id = R.id.public_menu_sure;
      ImageButton publicMenuSure = rootView.findViewById(id);
      if (publicMenuSure == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups succeed, and the root must be a
      // LinearLayout or this cast throws.
      return new VepubPublicMenuBinding((LinearLayout) rootView, menuLine, publicMenuCancel,
          publicMenuSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
