/*
 * Wraps the record-config layout in one object whose public final fields give typed access to an
 * ExtImageView, four RadioButtons, a RadioGroup, two ExtSeekBar controls and a TextView, under a
 * LinearLayout root. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up every required view before calling the
 * private constructor, so a returned object never holds a null field; a missing view raises an
 * exception instead.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar;
import com.vecore.base.lib.ui.ExtImageView;

public final class VepubActivityRecordConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtImageView btnLeft;

  @NonNull
  public final RadioButton rbSize0;

  @NonNull
  public final RadioButton rbSize1;

  @NonNull
  public final RadioButton rbSize2;

  @NonNull
  public final RadioButton rbSize3;

  @NonNull
  public final RadioGroup recordSizeRG;

  @NonNull
  public final ExtSeekBar sbBitrateBar;

  @NonNull
  public final ExtSeekBar sbMicFactor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private VepubActivityRecordConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ExtImageView btnLeft, @NonNull RadioButton rbSize0, @NonNull RadioButton rbSize1,
      @NonNull RadioButton rbSize2, @NonNull RadioButton rbSize3, @NonNull RadioGroup recordSizeRG,
      @NonNull ExtSeekBar sbBitrateBar, @NonNull ExtSeekBar sbMicFactor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.rbSize0 = rbSize0;
    this.rbSize1 = rbSize1;
    this.rbSize2 = rbSize2;
    this.rbSize3 = rbSize3;
    this.recordSizeRG = recordSizeRG;
    this.sbBitrateBar = sbBitrateBar;
    this.sbMicFactor = sbMicFactor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubActivityRecordConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityRecordConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater only uses parent to build
    // layout params and returns the layout root. With true it would return parent, and bind would
    // search the wrong view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.vepub_activity_record_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityRecordConfigBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. If both
    // rbSize_1 and tvTitle are absent, only rbSize_1 is reported because it is checked first.
    missingId: {
      id = R.id.btnLeft;
      // findViewById infers its return type from this variable. A view with this ID but another
      // class throws ClassCastException on assignment rather than taking the missing-view path.
      ExtImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.rbSize_0;
      RadioButton rbSize0 = rootView.findViewById(id);
      if (rbSize0 == null) {
        break missingId;
      }

      id = R.id.rbSize_1;
      RadioButton rbSize1 = rootView.findViewById(id);
      if (rbSize1 == null) {
        break missingId;
      }

      id = R.id.rbSize_2;
      RadioButton rbSize2 = rootView.findViewById(id);
      if (rbSize2 == null) {
        break missingId;
      }

      id = R.id.rbSize_3;
      RadioButton rbSize3 = rootView.findViewById(id);
      if (rbSize3 == null) {
        break missingId;
      }

      id = R.id.recordSizeRG;
      RadioGroup recordSizeRG = rootView.findViewById(id);
      if (recordSizeRG == null) {
        break missingId;
      }

      id = R.id.sbBitrateBar;
      ExtSeekBar sbBitrateBar = rootView.findViewById(id);
      if (sbBitrateBar == null) {
        break missingId;
      }

      id = R.id.sbMicFactor;
      ExtSeekBar sbMicFactor = rootView.findViewById(id);
      if (sbMicFactor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new VepubActivityRecordConfigBinding((LinearLayout) rootView, btnLeft, rbSize0, rbSize1,
          rbSize2, rbSize3, recordSizeRG, sbBitrateBar, sbMicFactor, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in id/tvTitle rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
