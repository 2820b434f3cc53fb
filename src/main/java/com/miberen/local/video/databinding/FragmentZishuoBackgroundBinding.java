/*
 * Holds the views of the fragment_zishuo_background layout, whose root is a ScrollLayout
 * containing a button, an image view, a menu container, a colour list and a parent container. bind
 * finds the five children by ID in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first missing ID. The root is stored twice, as rootView
 * and as collageScrollLayout, so the two refer to one object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ScrollLayout;

public final class FragmentZishuoBackgroundBinding implements ViewBinding {
  @NonNull
  private final ScrollLayout rootView;

  @NonNull
  public final Button btnAddLocal;

  /**
   * Alias of the root: bind casts rootView into it rather than searching by ID.
   */
  @NonNull
  public final ScrollLayout collageScrollLayout;

  @NonNull
  public final LinearLayout fragmentParent;

  /**
   * Typed as Fresco's SimpleDraweeView, so images are set on it through Fresco's own methods such
   * as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView ivBg;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView rvColor;

  private FragmentZishuoBackgroundBinding(@NonNull ScrollLayout rootView,
      @NonNull Button btnAddLocal, @NonNull ScrollLayout collageScrollLayout,
      @NonNull LinearLayout fragmentParent, @NonNull SimpleDraweeView ivBg,
      @NonNull LinearLayout llMenu, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.btnAddLocal = btnAddLocal;
    this.collageScrollLayout = collageScrollLayout;
    this.fragmentParent = fragmentParent;
    this.ivBg = ivBg;
    this.llMenu = llMenu;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public ScrollLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZishuoBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZishuoBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the value returned here is the ScrollLayout
    // root that bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_zishuo_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZishuoBackgroundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Example: if iv_bg is absent, id equals R.id.iv_bg when the break runs, and the message shows
    // that ID's resource name.
    missingId: {
      id = R.id.btn_add_local;
      Button btnAddLocal = rootView.findViewById(id);
      if (btnAddLocal == null) {
        break missingId;
      }

      ScrollLayout collageScrollLayout = (ScrollLayout) rootView;

      id = R.id.fragmentParent;
      LinearLayout fragmentParent = rootView.findViewById(id);
      if (fragmentParent == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SimpleDraweeView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = rootView.findViewById(id);
      if (rvColor == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; the root is cast again here, to the same
      // ScrollLayout already held in collageScrollLayout.
      return new FragmentZishuoBackgroundBinding((ScrollLayout) rootView, btnAddLocal,
          collageScrollLayout, fragmentParent, ivBg, llMenu, rvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
