/*
 * Gives typed access to the views of the activity_media_filter layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds eight child views by id and hands
 * them, with the root cast to LinearLayout, to the private constructor. The first id with no
 * matching view ends the search and throws a NullPointerException that names that id, so a binding
 * exists only when all eight views were found.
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
import com.vecore.base.lib.ui.PreviewFrameLayout;

public final class ActivityMediaFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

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

  private ActivityMediaFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull VirtualVideoView epvPreview,
      @NonNull LinearLayout flFragmentContainer, @NonNull ImageView ivPlayerState,
      @NonNull RdSeekBar pbPreview, @NonNull PreviewFrameLayout rlPreview,
      @NonNull RelativeLayout rlPreviewLayout, @NonNull TextView tvEditorDuration) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.epvPreview = epvPreview;
    this.flFragmentContainer = flFragmentContainer;
    this.ivPlayerState = ivPlayerState;
    this.pbPreview = pbPreview;
    this.rlPreview = rlPreview;
    this.rlPreviewLayout = rlPreviewLayout;
    this.tvEditorDuration = tvEditorDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes have no container to produce
   * LayoutParams. The view is not attached, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static ActivityMediaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build LayoutParams that suit that
    // parent. A non-null parent is required when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_media_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // error report. Labels have their own namespace, so the String missingId below does not clash
    // with this label.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.epvPreview;
      VirtualVideoView epvPreview = rootView.findViewById(id);
      if (epvPreview == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase, so renaming the id in the
      // layout means changing this line as well.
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

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException
      // rather than the NullPointerException below.
      return new ActivityMediaFilterBinding((LinearLayout) rootView, bottomLayout, epvPreview,
          flFragmentContainer, ivPlayerState, pbPreview, rlPreview, rlPreviewLayout,
          tvEditorDuration);
    }
    // getResourceName gives a name of the form package:id/entry instead of the raw integer. For
    // example, a missing pbPreview would be reported by its id entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
