/*
 * Binds the views of a dialog layout that holds a horizontal progress bar, a cancel image and two
 * text views, so callers get typed references instead of repeated lookups. Callers either use an
 * inflate overload, which builds the view tree and passes it to bind, or call bind on a tree that
 * is already inflated. Bind returns an instance with every field filled, or it throws.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkHorizontalProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar horiProgress;

  /**
   * This is the root view itself, the same object that getRoot returns; bind casts the root here
   * instead of searching for a child.
   */
  @NonNull
  public final LinearLayout horiProgressDialog;

  @NonNull
  public final ImageView ivCancelExport;

  @NonNull
  public final EnglishFontTextView tvExportProgress;

  @NonNull
  public final EnglishFontTextView tvMessage;

  private RdveuisdkHorizontalProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar horiProgress, @NonNull LinearLayout horiProgressDialog,
      @NonNull ImageView ivCancelExport, @NonNull EnglishFontTextView tvExportProgress,
      @NonNull EnglishFontTextView tvMessage) {
    this.rootView = rootView;
    this.horiProgress = horiProgress;
    this.horiProgressDialog = horiProgressDialog;
    this.ivCancelExport = ivCancelExport;
    this.tvExportProgress = tvExportProgress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, and a later addView
    // falls back to the container's default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. attachToRoot stays
    // false so that the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.rdveuisdk_horizontal_progress_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkHorizontalProgressDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // so its ID can be reported.
    int id;
    missingId: {
      id = R.id.horiProgress;
      ProgressBar horiProgress = rootView.findViewById(id);
      if (horiProgress == null) {
        break missingId;
      }

      // This comes after the horiProgress check, so a tree missing that child reports the missing
      // ID before a root of the wrong type can throw ClassCastException here.
      LinearLayout horiProgressDialog = (LinearLayout) rootView;

      id = R.id.ivCancelExport;
      ImageView ivCancelExport = rootView.findViewById(id);
      if (ivCancelExport == null) {
        break missingId;
      }

      id = R.id.tvExportProgress;
      EnglishFontTextView tvExportProgress = rootView.findViewById(id);
      if (tvExportProgress == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      EnglishFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new RdveuisdkHorizontalProgressDialogBinding((LinearLayout) rootView, horiProgress,
          horiProgressDialog, ivCancelExport, tvExportProgress, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
