/*
 * Wraps the cutout screen's layout. inflate loads R.layout.vepub_fragment_cutout and hands the
 * root to bind, which finds two radio buttons, a CircleView, four ExtSeekBar2 bars and two text
 * views by id and stores them in final fields. bind is the only path to the private constructor,
 * so a returned binding always holds every view, and a missing id ends in an exception instead of
 * a partly filled object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.CircleView;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;

public final class VepubFragmentCutoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; every public field is a descendant of it, found by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnCutout1;

  @NonNull
  public final RadioButton btnCutout2;

  @NonNull
  public final CircleView cvColor;

  @NonNull
  public final ExtSeekBar2 sbDegreeLower1;

  @NonNull
  public final ExtSeekBar2 sbDegreeLower2;

  @NonNull
  public final ExtSeekBar2 sbDegreeUpper1;

  @NonNull
  public final ExtSeekBar2 sbDegreeUpper2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor;

  /**
   * Only bind calls this, after null-checking each view, which is why all fields can carry the
   * non-null annotation.
   */
  private VepubFragmentCutoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnCutout1, @NonNull RadioButton btnCutout2,
      @NonNull CircleView cvColor, @NonNull ExtSeekBar2 sbDegreeLower1,
      @NonNull ExtSeekBar2 sbDegreeLower2, @NonNull ExtSeekBar2 sbDegreeUpper1,
      @NonNull ExtSeekBar2 sbDegreeUpper2, @NonNull TextView tvCancel, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.btnCutout1 = btnCutout1;
    this.btnCutout2 = btnCutout2;
    this.cvColor = cvColor;
    this.sbDegreeLower1 = sbDegreeLower1;
    this.sbDegreeLower2 = sbDegreeLower2;
    this.sbDegreeUpper1 = sbDegreeUpper1;
    this.sbDegreeUpper2 = sbDegreeUpper2;
    this.tvCancel = tvCancel;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root comes back detached and without a parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than parent;
    // parent, if given, only shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.vepub_fragment_cutout, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentCutoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each lookup that comes back null breaks out of this block, skipping the return and falling
    // through to the throw.
    missingId: {
      id = R.id.btn_cutout1;
      RadioButton btnCutout1 = (RadioButton) rootView.findViewById(id);
      if (btnCutout1 == null) {
        break missingId;
      }

      id = R.id.btn_cutout2;
      RadioButton btnCutout2 = (RadioButton) rootView.findViewById(id);
      if (btnCutout2 == null) {
        break missingId;
      }

      id = R.id.cv_color;
      CircleView cvColor = (CircleView) rootView.findViewById(id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.sb_degree_lower1;
      ExtSeekBar2 sbDegreeLower1 = (ExtSeekBar2) rootView.findViewById(id);
      if (sbDegreeLower1 == null) {
        break missingId;
      }

      id = R.id.sb_degree_lower2;
      ExtSeekBar2 sbDegreeLower2 = (ExtSeekBar2) rootView.findViewById(id);
      if (sbDegreeLower2 == null) {
        break missingId;
      }

      id = R.id.sb_degree_upper1;
      ExtSeekBar2 sbDegreeUpper1 = (ExtSeekBar2) rootView.findViewById(id);
      if (sbDegreeUpper1 == null) {
        break missingId;
      }

      id = R.id.sb_degree_upper2;
      ExtSeekBar2 sbDegreeUpper2 = (ExtSeekBar2) rootView.findViewById(id);
      if (sbDegreeUpper2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) rootView.findViewById(id);
      if (tvColor == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind on any other root view fails here
      // with a ClassCastException.
      return new VepubFragmentCutoutBinding((LinearLayout) rootView, btnCutout1, btnCutout2,
          cvColor, sbDegreeLower1, sbDegreeLower2, sbDegreeUpper1, sbDegreeUpper2, tvCancel,
          tvColor);
    }
    // getResourceName turns the saved int back into a readable name, so a missing tv_color gives a
    // message ending in package:id/tv_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
