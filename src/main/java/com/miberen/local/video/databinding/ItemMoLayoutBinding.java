/*
 * Inflates item_mo_layout, a LinearLayout root holding one CheckSimpleView with ID ivItemImage,
 * and keeps a typed reference to that child. inflate passes the new root to bind. If the child is
 * missing, bind throws a NullPointerException that names it; otherwise it casts the root and
 * builds the holder.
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
import com.miberen.local.video.vesdk.publik.ui.CheckSimpleView;

public final class ItemMoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckSimpleView ivItemImage;

  private ItemMoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckSimpleView ivItemImage) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked; a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so any failure reported below always names ivItemImage.
      id = R.id.ivItemImage;
      CheckSimpleView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      // The root is cast only here, after the child is found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemMoLayoutBinding((LinearLayout) rootView, ivItemImage);
    }
    // Reached only through the break above; getResourceName gives the full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
