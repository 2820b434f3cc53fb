/*
 * Binds the fragment_inscription_library layout, whose root is a FrameLayout holding a custom
 * Button, an ExtButton, a HorizontalScrollView, a LinearLayout, a RadioGroup and an ExtViewPager.
 * inflate builds the tree and passes the root to bind, which resolves all six children in one pass
 * and constructs the instance only when every one is found; otherwise it throws naming the first
 * absent id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;
import com.vecore.base.lib.ui.ExtButton;

public final class FragmentInscriptionLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCustom;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final ExtViewPager vpInscription;

  private FragmentInscriptionLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCustom, @NonNull ExtButton btnLeft,
      @NonNull HorizontalScrollView hsvMenu, @NonNull LinearLayout llFragment,
      @NonNull RadioGroup rgGroup, @NonNull ExtViewPager vpInscription) {
    this.rootView = rootView;
    this.btnCustom = btnCustom;
    this.btnLeft = btnLeft;
    this.hsvMenu = hsvMenu;
    this.llFragment = llFragment;
    this.rgGroup = rgGroup;
    this.vpInscription = vpInscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is stored as a FrameLayout, so callers get the concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentInscriptionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInscriptionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute layout params from it
    // without adding the view; the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_inscription_library, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInscriptionLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks go btn_custom, btnLeft, hsv_menu, ll_fragment, rg_group, vp_inscription; for
    // example, if both rg_group and vp_inscription are absent, id is still rg_group when the block
    // is left.
    missingId: {
      id = R.id.btn_custom;
      Button btnCustom = rootView.findViewById(id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ExtButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.hsv_menu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = rootView.findViewById(id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.vp_inscription;
      ExtViewPager vpInscription = rootView.findViewById(id);
      if (vpInscription == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentInscriptionLibraryBinding((FrameLayout) rootView, btnCustom, btnLeft,
          hsvMenu, llFragment, rgGroup, vpInscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
