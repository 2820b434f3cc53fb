/*
 * Holds an inflated vepub_fragment_kadian tree, keeping its LinearLayout root, an ExtSeekBar2 and
 * two TextViews as final fields. inflate creates the tree, and bind resolves sb_kadian, show and
 * tv_num in that order, throwing on the first one absent. The private constructor runs only after
 * all three are found.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubFragmentKadianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtSeekBar2 sbKadian;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView tvNum;

  private VepubFragmentKadianBinding(@NonNull LinearLayout rootView,
      @NonNull ExtSeekBar2 sbKadian, @NonNull TextView show, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.sbKadian = sbKadian;
    this.show = show;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentKadianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentKadianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_fragment_kadian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentKadianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the missing view. For example, if
    // sb_kadian and show exist but tv_num does not, the exception message names R.id.tv_num.
    missingId: {
      id = R.id.sb_kadian;
      ExtSeekBar2 sbKadian = rootView.findViewById(id);
      if (sbKadian == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = rootView.findViewById(id);
      if (show == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new VepubFragmentKadianBinding((LinearLayout) rootView, sbKadian, show, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
