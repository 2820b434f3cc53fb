/*
 * Inflates or wraps the vepub_position_layout layout and holds typed references to its
 * RelativeLayout root, thirteen ImageViews and two TextViews. Both inflate overloads end in bind,
 * which looks up all fifteen children in turn and builds the binding only when every one is found.
 * On the first absent id it stops and throws NullPointerException with that id's resource name, so
 * callers either get a complete binding or none. Fields, constructor parameters and lookups all
 * follow one alphabetical order by name, and that order decides which id a failure reports.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubPositionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The thirteen ImageView fields below are declared in alphabetical order of their names, and
   * bind and the constructor take them in that same order.
   */
  @NonNull
  public final ImageView btnCenter;

  @NonNull
  public final ImageView btnCenterBottom;

  @NonNull
  public final ImageView btnCenterTop;

  @NonNull
  public final ImageView btnLeftBottom;

  @NonNull
  public final ImageView btnLeftCenter;

  @NonNull
  public final ImageView btnLeftTop;

  @NonNull
  public final ImageView btnMoveBottom;

  @NonNull
  public final ImageView btnMoveLeft;

  @NonNull
  public final ImageView btnMoveRight;

  @NonNull
  public final ImageView btnMoveTop;

  @NonNull
  public final ImageView btnRightBottom;

  @NonNull
  public final ImageView btnRightCenter;

  @NonNull
  public final ImageView btnRightTop;

  @NonNull
  public final TextView tvAligned;

  @NonNull
  public final TextView tvNudge;

  /**
   * Only bind calls this private constructor, after all fifteen lookups have succeeded. The
   * arguments must match the field order exactly: swapping two ImageView arguments would still
   * compile but leave fields pointing at the wrong views.
   */
  private VepubPositionLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCenter,
      @NonNull ImageView btnCenterBottom, @NonNull ImageView btnCenterTop,
      @NonNull ImageView btnLeftBottom, @NonNull ImageView btnLeftCenter,
      @NonNull ImageView btnLeftTop, @NonNull ImageView btnMoveBottom,
      @NonNull ImageView btnMoveLeft, @NonNull ImageView btnMoveRight,
      @NonNull ImageView btnMoveTop, @NonNull ImageView btnRightBottom,
      @NonNull ImageView btnRightCenter, @NonNull ImageView btnRightTop, @NonNull TextView tvAligned,
      @NonNull TextView tvNudge) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnCenterBottom = btnCenterBottom;
    this.btnCenterTop = btnCenterTop;
    this.btnLeftBottom = btnLeftBottom;
    this.btnLeftCenter = btnLeftCenter;
    this.btnLeftTop = btnLeftTop;
    this.btnMoveBottom = btnMoveBottom;
    this.btnMoveLeft = btnMoveLeft;
    this.btnMoveRight = btnMoveRight;
    this.btnMoveTop = btnMoveTop;
    this.btnRightBottom = btnRightBottom;
    this.btnRightCenter = btnRightCenter;
    this.btnRightTop = btnRightTop;
    this.tvAligned = tvAligned;
    this.tvNudge = tvNudge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching. The
    // view is attached by hand afterwards, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.vepub_position_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubPositionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Checks stop at the first failure. For example, if btn_left_top and tv_aligned were both
      // absent, btn_left_top is checked sixth and is the only one reported; tv_aligned is never
      // reached.
      id = R.id.btn_center;
      ImageView btnCenter = rootView.findViewById(id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_center_bottom;
      ImageView btnCenterBottom = rootView.findViewById(id);
      if (btnCenterBottom == null) {
        break missingId;
      }

      id = R.id.btn_center_top;
      ImageView btnCenterTop = rootView.findViewById(id);
      if (btnCenterTop == null) {
        break missingId;
      }

      id = R.id.btn_left_bottom;
      ImageView btnLeftBottom = rootView.findViewById(id);
      if (btnLeftBottom == null) {
        break missingId;
      }

      id = R.id.btn_left_center;
      ImageView btnLeftCenter = rootView.findViewById(id);
      if (btnLeftCenter == null) {
        break missingId;
      }

      id = R.id.btn_left_top;
      ImageView btnLeftTop = rootView.findViewById(id);
      if (btnLeftTop == null) {
        break missingId;
      }

      id = R.id.btn_move_bottom;
      ImageView btnMoveBottom = rootView.findViewById(id);
      if (btnMoveBottom == null) {
        break missingId;
      }

      id = R.id.btn_move_left;
      ImageView btnMoveLeft = rootView.findViewById(id);
      if (btnMoveLeft == null) {
        break missingId;
      }

      id = R.id.btn_move_right;
      ImageView btnMoveRight = rootView.findViewById(id);
      if (btnMoveRight == null) {
        break missingId;
      }

      id = R.id.btn_move_top;
      ImageView btnMoveTop = rootView.findViewById(id);
      if (btnMoveTop == null) {
        break missingId;
      }

      id = R.id.btn_right_bottom;
      ImageView btnRightBottom = rootView.findViewById(id);
      if (btnRightBottom == null) {
        break missingId;
      }

      id = R.id.btn_right_center;
      ImageView btnRightCenter = rootView.findViewById(id);
      if (btnRightCenter == null) {
        break missingId;
      }

      id = R.id.btn_right_top;
      ImageView btnRightTop = rootView.findViewById(id);
      if (btnRightTop == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TextView, the generic findViewById result fails
      // on assignment with ClassCastException instead of breaking out.
      id = R.id.tv_aligned;
      TextView tvAligned = rootView.findViewById(id);
      if (tvAligned == null) {
        break missingId;
      }

      id = R.id.tv_nudge;
      TextView tvNudge = rootView.findViewById(id);
      if (tvNudge == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The children may sit at any depth, since
      // findViewById searches the root's whole subtree.
      return new VepubPositionLayoutBinding((RelativeLayout) rootView, btnCenter, btnCenterBottom,
          btnCenterTop, btnLeftBottom, btnLeftCenter, btnLeftTop, btnMoveBottom, btnMoveLeft,
          btnMoveRight, btnMoveTop, btnRightBottom, btnRightCenter, btnRightTop, tvAligned,
          tvNudge);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
