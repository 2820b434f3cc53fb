/*
 * Binds a shared menu bar layout: a LinearLayout root with left and right text buttons, a
 * horizontal scroll menu, a frame view and radio groups for effects and transitions. inflate
 * builds the tree and calls bind, which looks up eight children by id in order. bind also stores
 * the root itself as menuBar and throws naming the first id it cannot find. The private
 * constructor runs only after every lookup has succeeded.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentCommonMenuBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final LinearLayout menuBar;

  @NonNull
  public final View menuFrameLayout;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbEffect;

  @NonNull
  public final RadioGroup rgEffect;

  @NonNull
  public final RadioGroup rgTransitions;

  private FragmentCommonMenuBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EnglishFontTextView btnLeft, @NonNull EnglishFontTextView btnRight,
      @NonNull HorizontalScrollView hsvMenu, @NonNull LinearLayout menuBar,
      @NonNull View menuFrameLayout, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbEffect, @NonNull RadioGroup rgEffect,
      @NonNull RadioGroup rgTransitions) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.hsvMenu = hsvMenu;
    this.menuBar = menuBar;
    this.menuFrameLayout = menuFrameLayout;
    this.rbDefault = rbDefault;
    this.rbEffect = rbEffect;
    this.rgEffect = rgEffect;
    this.rgTransitions = rgTransitions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until the root is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonMenuBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_menu_bar_layout, parent, false);
    // attachToParent requires a non-null parent; inflation itself never attaches, and the add
    // happens here explicitly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonMenuBarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      // menuBar is the root itself, so it and getRoot return the same object; this needs no lookup
      // and cannot trigger the missing-view path.
      LinearLayout menuBar = (LinearLayout) rootView;

      id = R.id.menuFrameLayout;
      // Declared as a plain View, so any view class with this id satisfies the lookup, and callers
      // must cast if they need a specific type.
      View menuFrameLayout = rootView.findViewById(id);
      if (menuFrameLayout == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rbEffect;
      RadioButton rbEffect = rootView.findViewById(id);
      if (rbEffect == null) {
        break missingId;
      }

      id = R.id.rgEffect;
      RadioGroup rgEffect = rootView.findViewById(id);
      if (rgEffect == null) {
        break missingId;
      }

      // Last lookup; when several views are absent, the earliest in this sequence, starting with
      // btnLeft, is the one reported.
      id = R.id.rgTransitions;
      RadioGroup rgTransitions = rootView.findViewById(id);
      if (rgTransitions == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentCommonMenuBarLayoutBinding((LinearLayout) rootView, btnLeft, btnRight,
          hsvMenu, menuBar, menuFrameLayout, rbDefault, rbEffect, rgEffect, rgTransitions);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
