/*
 * Wraps one inflated confirmation layout and holds typed references to its views, so callers do
 * not have to look them up again. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind, and a caller can also give bind a root it inflated earlier.
 * bind finds each child by id under that root and calls the private constructor only after every
 * lookup has succeeded, so every public field is non-null. The fields are final and set once,
 * which keeps a binding tied to the view tree it was built from.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentConfirmationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView btnAddTitles;

  @NonNull
  public final EnglishFontTextView btnLeft;

  @NonNull
  public final EnglishFontTextView btnReset;

  @NonNull
  public final EnglishFontTextView btnRight;

  @NonNull
  public final LinearLayout recycleParent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is not found by id: bind assigns the root view itself here, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout tmpBar;

  @NonNull
  public final CustomFontTextView tvAdded;

  @NonNull
  public final EnglishFontTextView tvTitle;

  @NonNull
  public final FrameLayout tvTitleContentLayout;

  private FragmentConfirmationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView btnAddTitles, @NonNull EnglishFontTextView btnLeft,
      @NonNull EnglishFontTextView btnReset, @NonNull EnglishFontTextView btnRight,
      @NonNull LinearLayout recycleParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout tmpBar, @NonNull CustomFontTextView tvAdded,
      @NonNull EnglishFontTextView tvTitle, @NonNull FrameLayout tvTitleContentLayout) {
    this.rootView = rootView;
    this.btnAddTitles = btnAddTitles;
    this.btnLeft = btnLeft;
    this.btnReset = btnReset;
    this.btnRight = btnRight;
    this.recycleParent = recycleParent;
    this.recyclerView = recyclerView;
    this.tmpBar = tmpBar;
    this.tvAdded = tvAdded;
    this.tvTitle = tvTitle;
    this.tvTitleContentLayout = tvTitleContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are generated from it, but attaching is
    // always false here and is done by hand below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_confirmation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first absent view ends the search, so only one
    // missing id is reported even when several views are absent.
    missingId: {
      id = R.id.btnAddTitles;
      EnglishFontTextView btnAddTitles = rootView.findViewById(id);
      if (btnAddTitles == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      EnglishFontTextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnReset;
      EnglishFontTextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EnglishFontTextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.recycleParent;
      LinearLayout recycleParent = rootView.findViewById(id);
      if (recycleParent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast instead of searched, so id keeps its previous value here; a root that is
      // not a RelativeLayout throws ClassCastException after the first six lookups have already
      // passed.
      RelativeLayout tmpBar = (RelativeLayout) rootView;

      id = R.id.tvAdded;
      CustomFontTextView tvAdded = rootView.findViewById(id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleContentLayout;
      FrameLayout tvTitleContentLayout = rootView.findViewById(id);
      if (tvTitleContentLayout == null) {
        break missingId;
      }

      return new FragmentConfirmationLayoutBinding((RelativeLayout) rootView, btnAddTitles, btnLeft,
          btnReset, btnRight, recycleParent, recyclerView, tmpBar, tvAdded, tvTitle,
          tvTitleContentLayout);
    }
    // This line is reached only through a break. For example, if btnReset is absent, id still
    // holds R.id.btnReset, and the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
