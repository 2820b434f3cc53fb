/*
 * Binds R.layout.layout_item_edit, a RelativeLayout holding the ExtButton controls btnAddItem,
 * btnDelItem and btnEditItem. inflate loads the layout. bind resolves each button by ID into final
 * fields and throws a NullPointerException naming the first one not found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.vecore.base.lib.ui.ExtButton;

public final class LayoutItemEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtButton btnAddItem;

  @NonNull
  public final ExtButton btnDelItem;

  @NonNull
  public final ExtButton btnEditItem;

  private LayoutItemEditBinding(@NonNull RelativeLayout rootView, @NonNull ExtButton btnAddItem,
      @NonNull ExtButton btnDelItem, @NonNull ExtButton btnEditItem) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnDelItem = btnDelItem;
    this.btnEditItem = btnEditItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the RelativeLayout root the returned view, which bind needs. The
    // addView after it attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the constructor, and id still holds the failed lookup. For
    // example, when btn_del_item is absent, id is R.id.btn_del_item, and btn_edit_item is never
    // searched.
    missingId: {
      id = R.id.btn_add_item;
      ExtButton btnAddItem = (ExtButton) rootView.findViewById(id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_del_item;
      ExtButton btnDelItem = (ExtButton) rootView.findViewById(id);
      if (btnDelItem == null) {
        break missingId;
      }

      id = R.id.btn_edit_item;
      ExtButton btnEditItem = (ExtButton) rootView.findViewById(id);
      if (btnEditItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all three buttons were
      // found.
      return new LayoutItemEditBinding((RelativeLayout) rootView, btnAddItem, btnDelItem,
          btnEditItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
