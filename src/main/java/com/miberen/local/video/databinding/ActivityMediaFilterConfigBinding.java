/*
 * Gives typed access to the views of the activity_media_filter_config layout. inflate creates the
 * view tree and bind resolves it: eight children are found by id in a fixed order and stored,
 * together with the root cast to LinearLayout, in final fields. Unlike the plain filter screen, no
 * bottomLayout is looked up, and the filter name is held in an ExtTextView. A failed lookup aborts
 * with a NullPointerException that carries the resource name of the missing view.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.oldSdkPackage.ui.RdSeekBar;
import com.vecore.VirtualVideoView;
import com.vecore.base.lib.ui.ExtTextView;
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityMediaFilterConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VirtualVideoView epvPreview;

  @NonNull
  public final LinearLayout flFragmentContainer;

  @NonNull
  public final ImageView ivPlayerState;

  @NonNull
  public final RdSeekBar pbPreview;

  @NonNull
  public final PreviewFrameLayout rlPreview;

  @NonNull
  public final RelativeLayout rlPreviewLayout;

  @NonNull
  public final TextView tvEditorDuration;

  @NonNull
  public final ExtTextView tvFilterName;

  /**
   * Private so that instances come only from bind, which guarantees that none of the nine
   * references is null.
   */
  private ActivityMediaFilterConfigBinding(@NonNull LinearLayout rootView,
      @NonNull VirtualVideoView epvPreview, @NonNull LinearLayout flFragmentContainer,
      @NonNull ImageView ivPlayerState, @NonNull RdSeekBar pbPreview,
      @NonNull PreviewFrameLayout rlPreview, @NonNull RelativeLayout rlPreviewLayout,
      @NonNull TextView tvEditorDuration, @NonNull ExtTextView tvFilterName) {
    this.rootView = rootView;
    this.epvPreview = epvPreview;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPlayerState = ivPlayerState;
    this.pbPreview = pbPreview;
    this.rlPreview = rlPreview;
    this.rlPreviewLayout = rlPreviewLayout;
    this.tvEditorDuration = tvEditorDuration;
    this.tvFilterName = tvFilterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and without attaching. The returned root still
   * has to be added to a container by the caller.
   */
  @NonNull
  public static ActivityMediaFilterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaFilterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so suitable LayoutParams are generated. Attachment is left to the
    // addView call, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_filter_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the eight ids. The order of the checks decides which
   * id is reported: if both pbPreview and tvFilterName were absent, the message names pbPreview.
   */
  @NonNull
  public static ActivityMediaFilterConfigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every null check breaks to the end of this labeled block. At that point id still holds the
    // id that failed, which lets the report below name it.
    missingId: {
      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      LinearLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivPlayerState;
      ImageView ivPlayerState = rootView.findViewById(id);
      if (ivPlayerState == null) {
        break missingId;
      }

      id = R.id.pbPreview;
      RdSeekBar pbPreview = rootView.findViewById(id);
      if (pbPreview == null) {
        break missingId;
      }

      id = R.id.rlPreview;
      PreviewFrameLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rlPreviewLayout;
      RelativeLayout rlPreviewLayout = rootView.findViewById(id);
      if (rlPreviewLayout == null) {
        break missingId;
      }

      id = R.id.tvEditorDuration;
      TextView tvEditorDuration = rootView.findViewById(id);
      if (tvEditorDuration == null) {
        break missingId;
      }

      id = R.id.tvFilterName;
      ExtTextView tvFilterName = rootView.findViewById(id);
      if (tvFilterName == null) {
        break missingId;
      }

      // The unchecked cast makes bind fail with ClassCastException when the root is not a
      // LinearLayout, even though all eight lookups succeeded.
      return new ActivityMediaFilterConfigBinding((LinearLayout) rootView, epvPreview,
          flFragmentContainer, ivPlayerState, pbPreview, rlPreview, rlPreviewLayout,
          tvEditorDuration, tvFilterName);
    }
    // Converts the failing integer id into its resource name, such as package:id/tvFilterName, so
    // the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
