/*
 * Binds the header menu layout. bind looks up the ivCancel, ivSure, resetBtn and tvBottomTitle
 * text views inside the root RelativeLayout and exposes them, with the root, as final fields. A
 * missing child ends the lookup with a NullPointerException that names its resource ID. inflate
 * loads R.layout.layout_header_menu and hands the root to bind.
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
import com.miberen.local.video.utils.EnglishFontTextView;

public final class LayoutHeaderMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView ivCancel;

  @NonNull
  public final EnglishFontTextView ivSure;

  @NonNull
  public final EnglishFontTextView resetBtn;

  /**
   * The same object as the root, so it needs no ID of its own.
   */
  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final EnglishFontTextView tvBottomTitle;

  private LayoutHeaderMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView ivCancel, @NonNull EnglishFontTextView ivSure,
      @NonNull EnglishFontTextView resetBtn, @NonNull RelativeLayout rlBottomMenu,
      @NonNull EnglishFontTextView tvBottomTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.resetBtn = resetBtn;
    this.rlBottomMenu = rlBottomMenu;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the RelativeLayout itself for bind. Attaching happens
    // afterwards and only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCancel, ivSure, resetBtn, then tvBottomTitle. The first null breaks out with
    // id still set to that view's ID. For example, a missing resetBtn reports R.id.resetBtn, and
    // tvBottomTitle is never searched.
    missingId: {
      id = R.id.ivCancel;
      EnglishFontTextView ivCancel = (EnglishFontTextView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivSure;
      EnglishFontTextView ivSure = (EnglishFontTextView) rootView.findViewById(id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      EnglishFontTextView resetBtn = (EnglishFontTextView) rootView.findViewById(id);
      if (resetBtn == null) {
        break missingId;
      }

      // Taken from the root itself between lookups. id is not changed here, so a later failure
      // still reports the ID that failed.
      RelativeLayout rlBottomMenu = (RelativeLayout) rootView;

      id = R.id.tvBottomTitle;
      EnglishFontTextView tvBottomTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      return new LayoutHeaderMenuBinding((RelativeLayout) rootView, ivCancel, ivSure, resetBtn,
          rlBottomMenu, tvBottomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
