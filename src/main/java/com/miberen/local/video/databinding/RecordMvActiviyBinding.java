/*
 * Wraps the record_mv_activiy layout as one object with typed fields: a FrameLayout root with a
 * camera parent RelativeLayout, a PreviewFrameLayout, a GlTouchView and a waiting text. Each
 * inflate overload builds the tree and passes it to bind, and bind may also wrap a tree created
 * elsewhere. bind checks the four views in order and returns a binding only when all are found;
 * otherwise it throws with the first missing id, so users of the fields need no null checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.GlTouchView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class RecordMvActiviyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cameraParentLayout;

  @NonNull
  public final PreviewFrameLayout cameraPreviewLayout;

  @NonNull
  public final GlTouchView glTouch;

  @NonNull
  public final EnglishFontTextView waitingText;

  private RecordMvActiviyBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cameraParentLayout,
      @NonNull PreviewFrameLayout cameraPreviewLayout, @NonNull GlTouchView glTouch,
      @NonNull EnglishFontTextView waitingText) {
    this.rootView = rootView;
    this.cameraParentLayout = cameraParentLayout;
    this.cameraPreviewLayout = cameraPreviewLayout;
    this.glTouch = glTouch;
    this.waitingText = waitingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordMvActiviyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_ attributes are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordMvActiviyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.record_mv_activiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordMvActiviyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cameraParentLayout;
      RelativeLayout cameraParentLayout = rootView.findViewById(id);
      if (cameraParentLayout == null) {
        break missingId;
      }

      id = R.id.cameraPreviewLayout;
      PreviewFrameLayout cameraPreviewLayout = rootView.findViewById(id);
      if (cameraPreviewLayout == null) {
        break missingId;
      }

      id = R.id.glTouch;
      GlTouchView glTouch = rootView.findViewById(id);
      if (glTouch == null) {
        break missingId;
      }

      id = R.id.waiting_text;
      EnglishFontTextView waitingText = rootView.findViewById(id);
      if (waitingText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout because getRoot declares that type; the cast fails with
      // ClassCastException if the layout's root is anything else.
      return new RecordMvActiviyBinding((FrameLayout) rootView, cameraParentLayout,
          cameraPreviewLayout, glTouch, waitingText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
