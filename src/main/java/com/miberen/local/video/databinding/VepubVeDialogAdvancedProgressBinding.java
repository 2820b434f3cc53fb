/*
 * Gives typed access to the progress bar and two text views of the
 * vepub_ve_dialog_advanced_progress resource, whose root is a RelativeLayout. inflate builds the
 * tree and calls bind. bind finds each child by id and returns the holder once all three exist;
 * otherwise it throws, naming the first absent one.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubVeDialogAdvancedProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar importProgressBar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProgressNum;

  private VepubVeDialogAdvancedProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar importProgressBar, @NonNull TextView tvMessage,
      @NonNull TextView tvProgressNum) {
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
  public static VepubVeDialogAdvancedProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeDialogAdvancedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind needs. The
    // optional attach happens next and assumes a non-null parent.
    View root = inflater.inflate(R.layout.vepub_ve_dialog_advanced_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeDialogAdvancedProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order import_progressBar, tv_message, tv_progressNum. The first null
      // one ends the block with id still set to it.
      id = R.id.import_progressBar;
      ProgressBar importProgressBar = rootView.findViewById(id);
      if (importProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_progressNum;
      TextView tvProgressNum = rootView.findViewById(id);
      if (tvProgressNum == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout fails with ClassCastException for any other root type.
      return new VepubVeDialogAdvancedProgressBinding((RelativeLayout) rootView, importProgressBar,
          tvMessage, tvProgressNum);
    }
    // getResourceName resolves the int id to its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
