/*
 * Binds the camera_popup layout's root LinearLayout and three text views to typed fields. inflate
 * builds the tree and passes it to bind, which finds the text views by id in order and throws
 * naming the first one absent; otherwise it returns the holder.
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

public final class CameraPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBucket is the root itself, the same object that getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout llBucket;

  @NonNull
  public final EnglishFontTextView tvDynamicScreen;

  @NonNull
  public final EnglishFontTextView tvFullScreen;

  @NonNull
  public final EnglishFontTextView tvSmallScreen;

  private CameraPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBucket,
      @NonNull EnglishFontTextView tvDynamicScreen, @NonNull EnglishFontTextView tvFullScreen,
      @NonNull EnglishFontTextView tvSmallScreen) {
    this.rootView = rootView;
    this.llBucket = llBucket;
    this.tvDynamicScreen = tvDynamicScreen;
    this.tvFullScreen = tvFullScreen;
    this.tvSmallScreen = tvSmallScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_popup, parent, false);
    // When this is true, parent must be non-null because addView is called on it; the inflater is
    // never asked to attach, so it returns the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and sets no id, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout llBucket = (LinearLayout) rootView;

      id = R.id.tvDynamicScreen;
      EnglishFontTextView tvDynamicScreen = rootView.findViewById(id);
      if (tvDynamicScreen == null) {
        break missingId;
      }

      id = R.id.tvFullScreen;
      EnglishFontTextView tvFullScreen = rootView.findViewById(id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tvSmallScreen;
      EnglishFontTextView tvSmallScreen = rootView.findViewById(id);
      if (tvSmallScreen == null) {
        break missingId;
      }

      return new CameraPopupBinding((LinearLayout) rootView, llBucket, tvDynamicScreen, tvFullScreen,
          tvSmallScreen);
    }
    // For example, a tree without tvFullScreen stops with id set to R.id.tvFullScreen, so the
    // message ends in id/tvFullScreen and tvSmallScreen is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
