/*
 * Binds the views of the vepub_single_dialog layout: a LinearLayout root, two ExtButtons, an
 * ImageView, a LinearLayout holding views, and three TextViews for a title and two messages. Both
 * inflate overloads build the tree and pass it to bind. bind looks up each required id under the
 * root and builds the instance only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.vecore.base.lib.ui.ExtButton;

public final class VepubSingleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  @NonNull
  public final ImageView ivInterval;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Bound from R.id.m_tvTitle; the field name drops the underscore and lowercases the m.
   */
  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  /**
   * Private, so every instance is made by bind with all seven views already checked non-null.
   */
  private VepubSingleDialogBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnNegative,
      @NonNull ExtButton btnPositive, @NonNull ImageView ivInterval,
      @NonNull LinearLayout llButtons, @NonNull TextView mTvTitle, @NonNull TextView tvMessage1,
      @NonNull TextView tvMessage2) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivInterval = ivInterval;
    this.llButtons = llButtons;
    this.mTvTitle = mTvTitle;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubSingleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubSingleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.vepub_single_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubSingleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view's
    // id, e.g. R.id.ivInterval when only that view is absent.
    missingId: {
      id = R.id.btnNegative;
      ExtButton btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      ExtButton btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivInterval;
      ImageView ivInterval = rootView.findViewById(id);
      if (ivInterval == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.m_tvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage1;
      TextView tvMessage1 = rootView.findViewById(id);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = rootView.findViewById(id);
      if (tvMessage2 == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new VepubSingleDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
          ivInterval, llButtons, mTvTitle, tvMessage1, tvMessage2);
    }
    // Builds the message from the full resource name of the failed id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
