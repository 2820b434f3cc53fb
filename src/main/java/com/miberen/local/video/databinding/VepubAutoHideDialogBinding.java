/*
 * Binds the auto-hide dialog layout to its title and message text views, and also exposes the root
 * LinearLayout as dialogView. inflate loads the layout and hands the root to bind. bind looks up
 * each child by ID and either builds the binding or throws an exception naming the first ID it
 * could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class VepubAutoHideDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final EnglishFontTextView tvMessage;

  @NonNull
  public final EnglishFontTextView tvTitle;

  private VepubAutoHideDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull EnglishFontTextView tvMessage,
      @NonNull EnglishFontTextView tvTitle) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubAutoHideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubAutoHideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_auto_hide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubAutoHideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this labeled block to
    // the throw below. The message therefore names the view that was missing. For example, with
    // tvTitle absent, id is R.id.tvTitle when the block exits, even though tvMessage was found.
    missingId: {
      LinearLayout dialogView = (LinearLayout) rootView;
      id = R.id.tvMessage;
      EnglishFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      EnglishFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VepubAutoHideDialogBinding((LinearLayout) rootView, dialogView, tvMessage,
          tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the exception text
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
