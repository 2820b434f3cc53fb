/*
 * Gives typed access to the views of R.layout.activity_record_config: a back image view, four
 * radio buttons, a radio group, a seek bar and a title text view. inflate builds the view tree and
 * passes its root to bind, and callers that already hold a tree can call bind directly. bind looks
 * up every required child by ID and constructs the binding only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing ID.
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
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtImageView;

public final class ActivityRecordConfigBinding implements ViewBinding {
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
  public final EnglishFontTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityRecordConfigBinding(@NonNull LinearLayout rootView, @NonNull ExtImageView btnLeft,
      @NonNull RadioButton rbSize0, @NonNull RadioButton rbSize1, @NonNull RadioButton rbSize2,
      @NonNull RadioButton rbSize3, @NonNull RadioGroup recordSizeRG,
      @NonNull ExtSeekBar sbBitrateBar, @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.rbSize0 = rbSize0;
    this.rbSize1 = rbSize1;
    this.rbSize2 = rbSize2;
    this.rbSize3 = rbSize3;
    this.recordSizeRG = recordSizeRG;
    this.sbBitrateBar = sbBitrateBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached, so parent only supplies layout parameters. Attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordConfigBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with one exit: a failed lookup breaks to the throw and leaves id at the
    // missing view. Example: if rbSize_2 is absent, btnLeft, rbSize_0 and rbSize_1 are found
    // first, id stays R.id.rbSize_2, and the message names that resource.
    missingId: {
      id = R.id.btnLeft;
      ExtImageView btnLeft = (ExtImageView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.rbSize_0;
      RadioButton rbSize0 = (RadioButton) rootView.findViewById(id);
      if (rbSize0 == null) {
        break missingId;
      }

      id = R.id.rbSize_1;
      RadioButton rbSize1 = (RadioButton) rootView.findViewById(id);
      if (rbSize1 == null) {
        break missingId;
      }

      id = R.id.rbSize_2;
      RadioButton rbSize2 = (RadioButton) rootView.findViewById(id);
      if (rbSize2 == null) {
        break missingId;
      }

      id = R.id.rbSize_3;
      RadioButton rbSize3 = (RadioButton) rootView.findViewById(id);
      if (rbSize3 == null) {
        break missingId;
      }

      id = R.id.recordSizeRG;
      RadioGroup recordSizeRG = (RadioGroup) rootView.findViewById(id);
      if (recordSizeRG == null) {
        break missingId;
      }

      id = R.id.sbBitrateBar;
      ExtSeekBar sbBitrateBar = (ExtSeekBar) rootView.findViewById(id);
      if (sbBitrateBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = (EnglishFontTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityRecordConfigBinding((LinearLayout) rootView, btnLeft, rbSize0, rbSize1,
          rbSize2, rbSize3, recordSizeRG, sbBitrateBar, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
