/*
 * Holds typed references to the card, image, preview frame and title text of the
 * item_ae_mode_layout layout, so callers reach them without repeated lookups. Either inflate
 * overload creates the layout and hands it to bind, which resolves every child once and throws if
 * any is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ItemAeModeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to CardView, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivItemImage;

  @NonNull
  public final PreviewFrameLayout previewFrame;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private ItemAeModeLayoutBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView ivItemImage, @NonNull PreviewFrameLayout previewFrame,
      @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.previewFrame = previewFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAeModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the layout file are not applied, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAeModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false lets the parent supply layout parameters without
    // attaching; attachment happens below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ae_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAeModeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id still holds that view's ID, so the
    // message below names exactly the missing view, e.g. a layout without tvTitle passes the first
    // two checks and reports tvTitle.
    missingId: {
      id = R.id.ivItemImage;
      SimpleDraweeView ivItemImage = rootView.findViewById(id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.previewFrame;
      PreviewFrameLayout previewFrame = rootView.findViewById(id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAeModeLayoutBinding((CardView) rootView, ivItemImage, previewFrame, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
