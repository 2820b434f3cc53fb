/*
 * Wraps the fragment_splice_style_layout tree. It gives direct access to three RadioButtons, a
 * RadioGroup and a RecyclerView under a LinearLayout root. inflate builds the tree and delegates
 * to bind. bind looks up the five children by ID in a fixed order and passes them to the private
 * constructor. If any one is absent, bind throws a NullPointerException with that view's resource
 * name, and no instance is created. Everything is final and set once in the constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentSpliceStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The proportion field names are kept exactly as their R.id names; bind looks up each one under
   * the same name.
   */
  @NonNull
  public final RadioButton rbProportion169;

  @NonNull
  public final RadioButton rbProportion1x1;

  @NonNull
  public final RadioButton rbProportion916;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgProportion;

  private FragmentSpliceStyleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbProportion169, @NonNull RadioButton rbProportion1x1,
      @NonNull RadioButton rbProportion916, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgProportion) {
    this.rootView = rootView;
    this.rbProportion169 = rbProportion169;
    this.rbProportion1x1 = rbProportion1x1;
    this.rbProportion916 = rbProportion916;
    this.recyclerView = recyclerView;
    this.rgProportion = rgProportion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpliceStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpliceStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_splice_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpliceStyleLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookup order is rbProportion169, rbProportion1x1, rbProportion916, recyclerView,
    // rgProportion. With only rgProportion missing, the four earlier lookups succeed, the fifth
    // breaks, and the message names rgProportion.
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

      id = R.id.rbProportion916;
      RadioButton rbProportion916 = rootView.findViewById(id);
      if (rbProportion916 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgProportion;
      RadioGroup rgProportion = rootView.findViewById(id);
      if (rgProportion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, since the cast throws ClassCastException for any other
      // view type.
      return new FragmentSpliceStyleLayoutBinding((LinearLayout) rootView, rbProportion169,
          rbProportion1x1, rbProportion916, recyclerView, rgProportion);
    }
    // The resource name makes the error point at the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
