/*
 * Binds item_sticker_data_layout, whose LinearLayout root holds six views, so callers get them as
 * public typed fields. These are an ImageView, an ExtListItemStyle, a SimpleDraweeView, an
 * EnglishFontTextView, a CircleProgressBarView and a CircleProgressBar. The inflate overloads
 * build the tree from the layout resource and pass it to bind. Bind finds every child once and
 * fails fast on the first that is absent, so a binding object exists only when all six were found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBar;
import com.miberen.local.video.vesdk.publik.ui.CircleProgressBarView;
import com.miberen.local.video.vesdk.publik.ui.ExtListItemStyle;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ItemStickerDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ExtListItemStyle itemBorder;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final EnglishFontTextView styleTitle;

  @NonNull
  public final CircleProgressBarView ttfPbar;

  @NonNull
  public final CircleProgressBar tvLoading;

  private ItemStickerDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ExtListItemStyle itemBorder, @NonNull SimpleDraweeView sdvIcon,
      @NonNull EnglishFontTextView styleTitle, @NonNull CircleProgressBarView ttfPbar,
      @NonNull CircleProgressBar tvLoading) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemBorder = itemBorder;
    this.sdvIcon = sdvIcon;
    this.styleTitle = styleTitle;
    this.ttfPbar = ttfPbar;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout params but not attached yet; the addView
    // below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerDataLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order: icon, item_border, sdv_icon, style_title, ttf_pbar,
      // tv_loading. The first null stops the rest, so if both sdv_icon and tv_loading are absent,
      // only sdv_icon is reported.
      id = R.id.icon;
      // findViewById searches rootView and its descendants, and assignment to the declared widget
      // type casts the result. A view carrying this ID but of another class therefore throws
      // ClassCastException rather than taking the missing-view path.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_border;
      ExtListItemStyle itemBorder = rootView.findViewById(id);
      if (itemBorder == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.style_title;
      EnglishFontTextView styleTitle = rootView.findViewById(id);
      if (styleTitle == null) {
        break missingId;
      }

      id = R.id.ttf_pbar;
      CircleProgressBarView ttfPbar = rootView.findViewById(id);
      if (ttfPbar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      CircleProgressBar tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root view must also be a
      // LinearLayout for the cast.
      return new ItemStickerDataLayoutBinding((LinearLayout) rootView, icon, itemBorder, sdvIcon,
          styleTitle, ttfPbar, tvLoading);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
