/*
 * Wraps the player_sbar_layout views: a rotatable bottom-menu container, an RdSeekBar, and text
 * views for the current and total time. inflate builds the tree from the resource and passes the
 * root to bind. bind resolves four children by id in a fixed order and builds the holder, or
 * throws a NullPointerException naming the first id not found.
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
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.RotateRelativeLayout;

public final class PlayerSbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotateRelativeLayout rlPlayerBottomMenu;

  @NonNull
  public final RdSeekBar sbEditor;

  @NonNull
  public final EnglishFontTextView tvCurTime;

  @NonNull
  public final EnglishFontTextView tvTotalTime;

  private PlayerSbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RotateRelativeLayout rlPlayerBottomMenu, @NonNull RdSeekBar sbEditor,
      @NonNull EnglishFontTextView tvCurTime, @NonNull EnglishFontTextView tvTotalTime) {
    this.rootView = rootView;
    this.rlPlayerBottomMenu = rlPlayerBottomMenu;
    this.sbEditor = sbEditor;
    this.tvCurTime = tvCurTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's LinearLayout root instead of the
    // parent; a supplied parent still shapes the layout params, and addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.player_sbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the failing id in id for the message; the holder is created only if all four
    // lookups succeed.
    missingId: {
      id = R.id.rlPlayerBottomMenu;
      RotateRelativeLayout rlPlayerBottomMenu = rootView.findViewById(id);
      if (rlPlayerBottomMenu == null) {
        break missingId;
      }

      id = R.id.sbEditor;
      RdSeekBar sbEditor = rootView.findViewById(id);
      if (sbEditor == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      EnglishFontTextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      EnglishFontTextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PlayerSbarLayoutBinding((LinearLayout) rootView, rlPlayerBottomMenu, sbEditor,
          tvCurTime, tvTotalTime);
    }
    // Example: if tvCurTime is absent, id equals R.id.tvCurTime here and tvTotalTime is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
