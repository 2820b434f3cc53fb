/*
 * Gathers the views of the rdveuisdk_alert_dialog layout under its LinearLayout root. These are
 * three ExtButtons, two ImageViews, a button row, a ListView and a message text. inflate builds
 * the tree and hands it to bind, which looks each view up by ID in order. bind stops at the first
 * view that is absent and throws a NullPointerException carrying that ID's resource name. The root
 * is exposed twice, through getRoot and as dialogView.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.ExtButton;

public final class RdveuisdkAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExtButton btnExtra;

  @NonNull
  public final ExtButton btnNegative;

  @NonNull
  public final ExtButton btnPositive;

  /**
   * This is the same LinearLayout object as rootView; it is taken from the root itself, not found
   * by ID.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivExtra;

  @NonNull
  public final ImageView ivInterval;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final EnglishFontTextView tvMessage;

  private RdveuisdkAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ExtButton btnExtra,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive,
      @NonNull LinearLayout dialogView, @NonNull ImageView ivExtra, @NonNull ImageView ivInterval,
      @NonNull LinearLayout llButtons, @NonNull ListView lvItems,
      @NonNull EnglishFontTextView tvMessage) {
    this.rootView = rootView;
    this.btnExtra = btnExtra;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.dialogView = dialogView;
    this.ivExtra = ivExtra;
    this.ivInterval = ivInterval;
    this.llButtons = llButtons;
    this.lvItems = lvItems;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdveuisdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdveuisdkAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve the root's layout params. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.rdveuisdk_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdveuisdkAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the failure path reports exactly the view that was not
    // found. For example, a layout missing ivInterval passes the three button lookups and ivExtra,
    // then breaks with id equal to R.id.ivInterval.
    missingId: {
      id = R.id.btnExtra;
      ExtButton btnExtra = rootView.findViewById(id);
      if (btnExtra == null) {
        break missingId;
      }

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

      // No lookup or null check is needed here because dialogView is the root. The cast throws
      // ClassCastException at this point if the root is not a LinearLayout, before the remaining
      // children are searched.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.ivExtra;
      ImageView ivExtra = rootView.findViewById(id);
      if (ivExtra == null) {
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

      id = R.id.lvItems;
      ListView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      EnglishFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Every child reaching this line has passed its null check, which is what makes the @NonNull
      // fields hold.
      return new RdveuisdkAlertDialogBinding((LinearLayout) rootView, btnExtra, btnNegative,
          btnPositive, dialogView, ivExtra, ivInterval, llButtons, lvItems, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
