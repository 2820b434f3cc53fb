/*
 * Binds item_sticker_layout, whose RelativeLayout root holds three ImageViews and a
 * SimpleDraweeView, so callers get them as typed fields. Either inflate overload builds the tree
 * and passes it to bind, which can also be used alone on an existing tree. Bind resolves each
 * child once, and the private constructor only stores the results.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;

public final class ItemStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView prompt;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final ImageView select;

  private ItemStickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView prompt, @NonNull SimpleDraweeView sdvIcon, @NonNull ImageView select) {
    this.rootView = rootView;
    this.icon = icon;
    this.prompt = prompt;
    this.sdvIcon = sdvIcon;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root only takes layout params from parent. The optional addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The search runs only inside rootView, so other layouts that reuse IDs such as icon or
      // sdv_icon do not interfere with these lookups.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Each step saves its ID before the lookup. After a break, id names exactly the view that
      // was absent; e.g. with icon present and prompt absent, the error names prompt.
      id = R.id.prompt;
      ImageView prompt = rootView.findViewById(id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // All four children were found. The cast still requires the root view itself to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ItemStickerLayoutBinding((RelativeLayout) rootView, icon, prompt, sdvIcon, select);
    }
    // getResourceName converts the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
