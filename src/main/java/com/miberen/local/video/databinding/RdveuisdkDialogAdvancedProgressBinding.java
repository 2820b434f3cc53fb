/*
 * Binds the rdveuisdk_dialog_advanced_progress layout, which has a RelativeLayout root, a
 * ProgressBar and two text views for a message and a progress number. Both inflate overloads
 * create the tree from the layout and delegate to bind. bind resolves the three IDs in order and
 * throws a NullPointerException naming the first one absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class RdveuisdkDialogAdvancedProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar importProgressBar;

  @NonNull
  public final EnglishFontTextView tvMessage;

  @NonNull
  public final EnglishFontTextView tvProgressNum;

  private RdveuisdkDialogAdvancedProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar importProgressBar, @NonNull EnglishFontTextView tvMessage,
      @NonNull EnglishFontTextView tvProgressNum) {
    this.rootView = rootView;
    this.importProgressBar = importProgressBar;
    this.tvMessage = tvMessage;
    this.tvProgressNum = tvProgressNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkDialogAdvancedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached and its layout_* attributes are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkDialogAdvancedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so root layout params can be built from it, while attaching is left to
    // the next step. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.rdveuisdk_dialog_advanced_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkDialogAdvancedProgressBinding bind(@NonNull View rootView) {
    int id;
    // The label block is left only by a break on a missing view, so the code after it runs only on
    // failure with id holding the last ID tried. For example, if tv_message is absent, id is
    // R.id.tv_message and the exception names it.
    missingId: {
      id = R.id.import_progressBar;
      ProgressBar importProgressBar = rootView.findViewById(id);
      if (importProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      EnglishFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progressNum;
      EnglishFontTextView tvProgressNum = rootView.findViewById(id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new RdveuisdkDialogAdvancedProgressBinding((RelativeLayout) rootView,
          importProgressBar, tvMessage, tvProgressNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
