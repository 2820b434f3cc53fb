/*
 * Collects the six RadioButtons and two RadioGroups of the proportion layout behind typed fields.
 * Callers inflate through either overload or bind an existing root. bind looks up all eight views
 * in a fixed order and returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first view that is missing. The binding is immutable once built.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentProportionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is final and non-null after construction, because bind hands the constructor
   * only views it has already null-checked.
   */
  @NonNull
  public final RadioButton rbProportion169;

  @NonNull
  public final RadioButton rbProportion1x1;

  @NonNull
  public final RadioButton rbProportion34;

  @NonNull
  public final RadioButton rbProportion43;

  @NonNull
  public final RadioButton rbProportion916;

  @NonNull
  public final RadioButton rbProportionOri;

  @NonNull
  public final RadioGroup rgProportionLine1;

  @NonNull
  public final RadioGroup rgProportionLine2;

  /**
   * Private, so a binding can only come from bind, which guarantees each argument was found.
   */
  private FragmentProportionBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbProportion169, @NonNull RadioButton rbProportion1x1,
      @NonNull RadioButton rbProportion34, @NonNull RadioButton rbProportion43,
      @NonNull RadioButton rbProportion916, @NonNull RadioButton rbProportionOri,
      @NonNull RadioGroup rgProportionLine1, @NonNull RadioGroup rgProportionLine2) {
    this.rootView = rootView;
    this.rbProportion169 = rbProportion169;
    this.rbProportion1x1 = rbProportion1x1;
    this.rbProportion34 = rbProportion34;
    this.rbProportion43 = rbProportion43;
    this.rbProportion916 = rbProportion916;
    this.rbProportionOri = rbProportionOri;
    this.rgProportionLine1 = rgProportionLine1;
    this.rgProportionLine2 = rgProportionLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; adding to the parent is done explicitly below so bind
    // sees the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.fragment_proportion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProportionBinding bind(@NonNull View rootView) {
      int id;
      // Lookups follow field order, buttons first and then the two groups; a break skips every
      // later lookup, so after one miss nothing further is resolved.
      missingId: {
          id = R.id.rbProportion169;
          RadioButton rbProportion169 = rootView.findViewById(id);
          if (rbProportion169 == null) {
              break missingId;
          }

          id = R.id.rbProportion1x1;
          RadioButton rbProportion1x1 = rootView.findViewById(id);
          if (rbProportion1x1 == null) {
              break missingId;
          }

          id = R.id.rbProportion34;
          RadioButton rbProportion34 = rootView.findViewById(id);
          if (rbProportion34 == null) {
              break missingId;
          }

          id = R.id.rbProportion43;
          RadioButton rbProportion43 = rootView.findViewById(id);
          if (rbProportion43 == null) {
              break missingId;
          }

          id = R.id.rbProportion916;
          RadioButton rbProportion916 = rootView.findViewById(id);
          if (rbProportion916 == null) {
              break missingId;
          }

          id = R.id.rbProportionOri;
          RadioButton rbProportionOri = rootView.findViewById(id);
          if (rbProportionOri == null) {
              break missingId;
          }

          // The groups are required in their own right, and each ID is checked separately even
          // when all six buttons were found.
          id = R.id.rgProportionLine1;
          RadioGroup rgProportionLine1 = rootView.findViewById(id);
          if (rgProportionLine1 == null) {
              break missingId;
          }

          id = R.id.rgProportionLine2;
          RadioGroup rgProportionLine2 = rootView.findViewById(id);
          if (rgProportionLine2 == null) {
              break missingId;
          }

          // Reached only when all eight lookups succeeded; a root that is not a RelativeLayout
          // makes this cast throw ClassCastException.
          return new FragmentProportionBinding((RelativeLayout) rootView, rbProportion169,
                  rbProportion1x1, rbProportion34, rbProportion43, rbProportion916, rbProportionOri,
                  rgProportionLine1, rgProportionLine2);
      }
      // For example, if rgProportionLine2 alone is missing, id holds R.id.rgProportionLine2 and
      // the message ends with id/rgProportionLine2.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
