/*
 * Gives typed access to the quik settings layout: a LinearLayout root, a RadioGroup named
 * mProGroup and three RadioButtons. The inflate overloads build the tree and optionally attach it,
 * then hand the root to bind. bind resolves the four children in order and throws naming the first
 * one not found, so a returned binding always has all four.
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
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentQuikSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and its three buttons are all required; none is optional in bind.
   */
  @NonNull
  public final RadioGroup mProGroup;

  @NonNull
  public final RadioButton tvProportion;

  @NonNull
  public final RadioButton tvProportion169;

  @NonNull
  public final RadioButton tvProportion916;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has found.
   */
  private FragmentQuikSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup mProGroup, @NonNull RadioButton tvProportion,
      @NonNull RadioButton tvProportion169, @NonNull RadioButton tvProportion916) {
    this.rootView = rootView;
    this.mProGroup = mProGroup;
    this.tvProportion = tvProportion;
    this.tvProportion169 = tvProportion169;
    this.tvProportion916 = tvProportion916;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuikSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuikSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_quik_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuikSettingLayoutBinding bind(@NonNull View rootView) {
      int id;
      // mProGroup is looked up first, then tvProportion, tvProportion169 and tvProportion916; a
      // miss on the group skips all three buttons.
      missingId: {
          id = R.id.mProGroup;
          RadioGroup mProGroup = rootView.findViewById(id);
          if (mProGroup == null) {
              break missingId;
          }

          id = R.id.tvProportion;
          RadioButton tvProportion = rootView.findViewById(id);
          if (tvProportion == null) {
              break missingId;
          }

          id = R.id.tvProportion169;
          RadioButton tvProportion169 = rootView.findViewById(id);
          if (tvProportion169 == null) {
              break missingId;
          }

          id = R.id.tvProportion916;
          RadioButton tvProportion916 = rootView.findViewById(id);
          if (tvProportion916 == null) {
              break missingId;
          }

          // The cast to LinearLayout throws ClassCastException if bind was given a root of another
          // type.
          return new FragmentQuikSettingLayoutBinding((LinearLayout) rootView, mProGroup,
                  tvProportion, tvProportion169, tvProportion916);
      }
      // The resource name of the failed ID, such as one ending in id/tvProportion916, is appended
      // to the message.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
