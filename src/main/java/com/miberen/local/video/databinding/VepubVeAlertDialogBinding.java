/*
 * Binds the seven child views of the vepub_ve_alert_dialog resource, which has a LinearLayout
 * root, to public final fields. inflate inflates the layout and passes the root to bind. bind
 * checks each id in declaration order and either returns a complete holder or throws before any
 * holder exists, so callers never get a binding with a null field.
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

public final class VepubVeAlertDialogBinding implements ViewBinding {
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

  @NonNull
  public final ListView lvItems;

  @NonNull
  public final EnglishFontTextView mTvTitle;

  @NonNull
  public final EnglishFontTextView tvMessage;

  private VepubVeAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ExtButton btnNegative, @NonNull ExtButton btnPositive, @NonNull ImageView ivInterval,
      @NonNull LinearLayout llButtons, @NonNull ListView lvItems,
      @NonNull EnglishFontTextView mTvTitle, @NonNull EnglishFontTextView tvMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivInterval = ivInterval;
    this.llButtons = llButtons;
    this.lvItems = lvItems;
    this.mTvTitle = mTvTitle;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubVeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubVeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps inflate's return value the layout root while still using
    // the parent for layout params. Calling addView on a null parent when attachToParent is true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.vepub_ve_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubVeAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before the lookup, so on a break id names the failing view. For
      // example, with btnPositive and tvMessage both absent, the error names btnPositive because
      // it is checked earlier.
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

      id = R.id.lvItems;
      ListView lvItems = rootView.findViewById(id);
      if (lvItems == null) {
        break missingId;
      }

      // The field mTvTitle is looked up by the resource id m_tvTitle, whose name differs from the
      // field's.
      id = R.id.m_tvTitle;
      EnglishFontTextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      EnglishFontTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new VepubVeAlertDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
          ivInterval, llButtons, lvItems, mTvTitle, tvMessage);
    }
    // A missing id surfaces as a NullPointerException, not as a null field, with the resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
