/*
 * Binds the activity_payment_plans_selection layout, a LinearLayout root holding a checkbox, a
 * back button, a DiscreteScrollView and a CustomFontTextView title. Inflation and binding follow
 * one path. inflate builds the tree, bind resolves the four children by ID in a fixed order, and
 * the private constructor stores them in final fields.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.home.views.scrollview.viewholders.DiscreteScrollView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityPaymentPlansSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoPaymentBox;

  @NonNull
  public final ImageButton backBtn;

  /**
   * The found view is cast to DiscreteScrollView on assignment in bind, so a different class under
   * recycler_view fails there with ClassCastException.
   */
  @NonNull
  public final DiscreteScrollView recyclerView;

  @NonNull
  public final CustomFontTextView title;

  private ActivityPaymentPlansSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox autoPaymentBox, @NonNull ImageButton backBtn,
      @NonNull DiscreteScrollView recyclerView, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.autoPaymentBox = autoPaymentBox;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static ActivityPaymentPlansSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPlansSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutParams be derived from it, without
    // adding the view twice when attachToParent adds it below.
    View root = inflater.inflate(R.layout.activity_payment_plans_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPlansSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order auto_payment_box, back_btn, recycler_view, title. If several are
    // missing, only the earliest in that order is named.
    missingId: {
      id = R.id.auto_payment_box;
      CheckBox autoPaymentBox = rootView.findViewById(id);
      if (autoPaymentBox == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DiscreteScrollView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityPaymentPlansSelectionBinding((LinearLayout) rootView, autoPaymentBox,
          backBtn, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, rather
    // than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
