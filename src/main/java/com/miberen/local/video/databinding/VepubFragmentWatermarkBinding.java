/*
 * Exposes typed references to the thirteen required children of the vepub_fragment_watermark
 * layout, whose root is a LinearLayout. inflate creates the tree from the layout and passes it to
 * bind. bind looks up each child in a fixed order, casts it, and calls the private constructor
 * only after all are found. The first lookup that returns null ends the search and becomes an
 * exception naming that ID, so a returned binding never holds a null field.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtSeekBar2;
import com.vecore.base.lib.ui.ExtButton;

public final class VepubFragmentWatermarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnDelItem;

  @NonNull
  public final ExtButton btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * Kept as a plain View, so bind accepts any view class under the mask ID.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ExtButton rbAlpha;

  @NonNull
  public final ExtButton rbPosition;

  @NonNull
  public final ExtButton rbReplace;

  /**
   * The three sliders share the ExtSeekBar2 type; a view under sb_alpha, sb_angle or sb_size of
   * another class fails its cast in bind.
   */
  @NonNull
  public final ExtSeekBar2 sbAlpha;

  @NonNull
  public final ExtSeekBar2 sbAngle;

  @NonNull
  public final ExtSeekBar2 sbSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after its null checks, so each argument is already known to be present.
   */
  private VepubFragmentWatermarkBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnDelItem, @NonNull ExtButton btnLeft, @NonNull ImageView btnRight,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llPosition, @NonNull View mask,
      @NonNull ExtButton rbAlpha, @NonNull ExtButton rbPosition, @NonNull ExtButton rbReplace,
      @NonNull ExtSeekBar2 sbAlpha, @NonNull ExtSeekBar2 sbAngle, @NonNull ExtSeekBar2 sbSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelItem = btnDelItem;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.llBase = llBase;
    this.llPosition = llPosition;
    this.mask = mask;
    this.rbAlpha = rbAlpha;
    this.rbPosition = rbPosition;
    this.rbReplace = rbReplace;
    this.sbAlpha = sbAlpha;
    this.sbAngle = sbAngle;
    this.sbSize = sbSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding the root is done by addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vepub_fragment_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentWatermarkBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block for early exit: any null lookup jumps past the return to the error lines, with
    // id naming the failed view.
    missingId: {
      id = R.id.btn_del_item;
      ExtButton btnDelItem = (ExtButton) rootView.findViewById(id);
      if (btnDelItem == null) {
        break missingId;
      }

      // The lookups run in this order, so when several views are absent only the first in the list
      // appears in the message.
      id = R.id.btnLeft;
      ExtButton btnLeft = (ExtButton) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageView btnRight = (ImageView) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = (LinearLayout) rootView.findViewById(id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = (LinearLayout) rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rb_alpha;
      ExtButton rbAlpha = (ExtButton) rootView.findViewById(id);
      if (rbAlpha == null) {
        break missingId;
      }

      id = R.id.rb_position;
      ExtButton rbPosition = (ExtButton) rootView.findViewById(id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.rb_replace;
      ExtButton rbReplace = (ExtButton) rootView.findViewById(id);
      if (rbReplace == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      ExtSeekBar2 sbAlpha = (ExtSeekBar2) rootView.findViewById(id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sb_angle;
      ExtSeekBar2 sbAngle = (ExtSeekBar2) rootView.findViewById(id);
      if (sbAngle == null) {
        break missingId;
      }

      id = R.id.sb_size;
      ExtSeekBar2 sbSize = (ExtSeekBar2) rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a different root type throws ClassCastException here
      // even though all children were found.
      return new VepubFragmentWatermarkBinding((LinearLayout) rootView, btnDelItem, btnLeft,
          btnRight, llBase, llPosition, mask, rbAlpha, rbPosition, rbReplace, sbAlpha, sbAngle,
          sbSize, tvTitle);
    }
    // For example, a tree holding every view except sb_angle gets through ten lookups and leaves
    // with id equal to R.id.sb_angle, whose resource name then fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
