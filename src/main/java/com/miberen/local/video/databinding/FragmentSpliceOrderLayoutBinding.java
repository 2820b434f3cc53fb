/*
 * Wraps the fragment_splice_order_layout tree. It holds its LinearLayout root plus seven children:
 * a MultipleBitmapFrameView, a RelativeLayout, two RadioButtons, a RecyclerView, a RadioGroup and
 * an EnglishFontTextView. The path is inflate, then bind, then the private constructor. bind
 * resolves every child by ID first and builds the instance only when all seven are present.
 * Otherwise it throws a NullPointerException naming the first missing resource. The fields are
 * public, final and assigned once, so a binding always refers to the views of the single tree it
 * was bound to.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.MultipleBitmapFrameView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class FragmentSpliceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is kept exactly as the view's ID, mMultipleBmpFrameView, so it matches the R.id
   * used in bind.
   */
  @NonNull
  public final MultipleBitmapFrameView mMultipleBmpFrameView;

  @NonNull
  public final RelativeLayout orderMode;

  @NonNull
  public final RadioButton rbSpliceOrder1;

  @NonNull
  public final RadioButton rbSpliceOrder2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgSpliceOrder;

  @NonNull
  public final EnglishFontTextView tmpHint;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentSpliceOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleBitmapFrameView mMultipleBmpFrameView, @NonNull RelativeLayout orderMode,
      @NonNull RadioButton rbSpliceOrder1, @NonNull RadioButton rbSpliceOrder2,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgSpliceOrder,
      @NonNull EnglishFontTextView tmpHint) {
    this.rootView = rootView;
    this.mMultipleBmpFrameView = mMultipleBmpFrameView;
    this.orderMode = orderMode;
    this.rbSpliceOrder1 = rbSpliceOrder1;
    this.rbSpliceOrder2 = rbSpliceOrder2;
    this.recyclerView = recyclerView;
    this.rgSpliceOrder = rgSpliceOrder;
    this.tmpHint = tmpHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpliceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpliceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_splice_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpliceOrderLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Seven lookups run in a fixed order, and each one overwrites id before it looks. For example,
    // if rbSpliceOrder1 is found but rbSpliceOrder2 is not, the break leaves id equal to
    // R.id.rbSpliceOrder2. That is the name reported, and the remaining lookups for recyclerView,
    // rgSpliceOrder and tmpHint never run.
    missingId: {
      id = R.id.mMultipleBmpFrameView;
      MultipleBitmapFrameView mMultipleBmpFrameView = rootView.findViewById(id);
      if (mMultipleBmpFrameView == null) {
        break missingId;
      }

      id = R.id.orderMode;
      RelativeLayout orderMode = rootView.findViewById(id);
      if (orderMode == null) {
        break missingId;
      }

      id = R.id.rbSpliceOrder1;
      RadioButton rbSpliceOrder1 = rootView.findViewById(id);
      if (rbSpliceOrder1 == null) {
        break missingId;
      }

      id = R.id.rbSpliceOrder2;
      RadioButton rbSpliceOrder2 = rootView.findViewById(id);
      if (rbSpliceOrder2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgSpliceOrder;
      RadioGroup rgSpliceOrder = rootView.findViewById(id);
      if (rgSpliceOrder == null) {
        break missingId;
      }

      id = R.id.tmpHint;
      EnglishFontTextView tmpHint = rootView.findViewById(id);
      if (tmpHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another view type throws
      // a ClassCastException here.
      return new FragmentSpliceOrderLayoutBinding((LinearLayout) rootView, mMultipleBmpFrameView,
          orderMode, rbSpliceOrder1, rbSpliceOrder2, recyclerView, rgSpliceOrder, tmpHint);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
