/*
 * Binds the detail_desc_page_video_img layout: a FrameLayout root, held as rootView and
 * relativeTopView, plus three ImageView children found by id. The ids app_logo, imgArticleActivty
 * and imgPlayBtn are the same ones DetailDescPageArticleImgBinding reads, but here
 * imgArticleActivty only has to be an ImageView. bind returns only after all three lookups
 * succeed, and otherwise throws naming the first missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class DetailDescPageVideoImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appLogo;

  /**
   * Typed as plain ImageView, so any ImageView subclass under this id binds, and code using the
   * field sees only ImageView methods.
   */
  @NonNull
  public final ImageView imgArticleActivty;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final FrameLayout relativeTopView;

  private DetailDescPageVideoImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView imgArticleActivty, @NonNull ImageView imgPlayBtn,
      @NonNull FrameLayout relativeTopView) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.imgArticleActivty = imgArticleActivty;
    this.imgPlayBtn = imgPlayBtn;
    this.relativeTopView = relativeTopView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDescPageVideoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDescPageVideoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own FrameLayout root because attachToRoot is false; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.detail_desc_page_video_img, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDescPageVideoImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = (ImageView) rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.imgArticleActivty;
      ImageView imgArticleActivty = (ImageView) rootView.findViewById(id);
      if (imgArticleActivty == null) {
        break missingId;
      }

      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = (ImageView) rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is relativeTopView; a non-FrameLayout root
      // throws ClassCastException here, after all three children were found.
      FrameLayout relativeTopView = (FrameLayout) rootView;

      return new DetailDescPageVideoImgBinding((FrameLayout) rootView, appLogo, imgArticleActivty,
          imgPlayBtn, relativeTopView);
    }
    // Lookups run app_logo, imgArticleActivty, imgPlayBtn, so with app_logo missing the message
    // names app_logo even if the other two are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
