/*
 * Binds the part-edit add panel. bind finds an ImageView and four EnglishFontTextView children
 * inside the root LinearLayout and stores them, with the root, in final fields. Lookups go in a
 * fixed order, and the first missing view raises a NullPointerException with its resource name.
 * inflate loads R.layout.layout_partedit_add and passes the root to bind, optionally attaching it
 * to a parent.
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

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LayoutParteditAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPardeditAddCancel;

  /**
   * The same object as the root, obtained by a cast rather than an ID lookup.
   */
  @NonNull
  public final LinearLayout llParteditAdd;

  @NonNull
  public final EnglishFontTextView tvAddImage;

  @NonNull
  public final EnglishFontTextView tvAddText;

  @NonNull
  public final EnglishFontTextView tvAddVideo;

  @NonNull
  public final EnglishFontTextView tvCreateImage;

  private LayoutParteditAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPardeditAddCancel, @NonNull LinearLayout llParteditAdd,
      @NonNull EnglishFontTextView tvAddImage, @NonNull EnglishFontTextView tvAddText,
      @NonNull EnglishFontTextView tvAddVideo, @NonNull EnglishFontTextView tvCreateImage) {
    this.rootView = rootView;
    this.ivPardeditAddCancel = ivPardeditAddCancel;
    this.llParteditAdd = llParteditAdd;
    this.tvAddImage = tvAddImage;
    this.tvAddText = tvAddText;
    this.tvAddVideo = tvAddVideo;
    this.tvCreateImage = tvCreateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParteditAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParteditAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout itself rather than the parent, so bind gets the
    // layout root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_partedit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParteditAddBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivPardeditAddCancel, tvAddImage, tvAddText, tvAddVideo, tvCreateImage. For
    // example, if tvAddText is missing, id is R.id.tvAddText at the break, tvAddVideo and
    // tvCreateImage are not searched, and nothing is constructed.
    missingId: {
      id = R.id.ivPardeditAddCancel;
      ImageView ivPardeditAddCancel = (ImageView) rootView.findViewById(id);
      if (ivPardeditAddCancel == null) {
        break missingId;
      }

      // Does not touch id, so an error after this line still names the lookup that failed, not the
      // root.
      LinearLayout llParteditAdd = (LinearLayout) rootView;

      id = R.id.tvAddImage;
      EnglishFontTextView tvAddImage = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvAddText;
      EnglishFontTextView tvAddText = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddText == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      EnglishFontTextView tvAddVideo = (EnglishFontTextView) rootView.findViewById(id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tvCreateImage;
      EnglishFontTextView tvCreateImage = (EnglishFontTextView) rootView.findViewById(id);
      if (tvCreateImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a LinearLayout fails the
      // cast.
      return new LayoutParteditAddBinding((LinearLayout) rootView, ivPardeditAddCancel,
          llParteditAdd, tvAddImage, tvAddText, tvAddVideo, tvCreateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
