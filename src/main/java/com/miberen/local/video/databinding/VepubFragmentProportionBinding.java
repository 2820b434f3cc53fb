/*
 * Binds the vepub_fragment_proportion layout, exposing its RelativeLayout root, six RadioButton
 * fields and two RadioGroup fields. inflate builds the tree and hands it to bind, which requires
 * all eight children and throws a NullPointerException naming the first absent id. The binding
 * only stores references; which button is checked, and any listeners, are left to the code that
 * uses these fields.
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

public final class VepubFragmentProportionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private VepubFragmentProportionBinding(@NonNull RelativeLayout rootView,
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
  public static VepubFragmentProportionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. A caller that wants the view in a container must add it
    // and supply layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_fragment_proportion, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated layout.
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentProportionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six RadioButtons are looked up before the two RadioGroups. Since only the first failure
    // is reported, a layout missing both rbProportionOri and rgProportionLine1 yields a message
    // that names rbProportionOri only.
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

      // The groups are found by their own ids, not as parents of the buttons, so this binding does
      // not check which group holds which button.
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

      // Every local is non-null at this point, so all final fields are set. The cast requires a
      // RelativeLayout root.
      return new VepubFragmentProportionBinding((RelativeLayout) rootView, rbProportion169,
          rbProportion1x1, rbProportion34, rbProportion43, rbProportion916, rbProportionOri,
          rgProportionLine1, rgProportionLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix, giving one message per missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
