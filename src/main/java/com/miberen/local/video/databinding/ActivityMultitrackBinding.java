/*
 * Gives typed access to one Button and two ToggleButtons in the activity_multitrack layout, whose
 * root must be a FrameLayout. Both inflate overloads end in bind. bind checks the three ids in
 * order and throws a NullPointerException naming the first one it cannot find. A returned instance
 * therefore holds three non-null views, each set once through the private constructor.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityMultitrackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button startStreamingButton;

  @NonNull
  public final ToggleButton track1Button;

  @NonNull
  public final ToggleButton track2Button;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivityMultitrackBinding(@NonNull FrameLayout rootView,
      @NonNull Button startStreamingButton, @NonNull ToggleButton track1Button,
      @NonNull ToggleButton track2Button) {
    this.rootView = rootView;
    this.startStreamingButton = startStreamingButton;
    this.track1Button = track1Button;
    this.track2Button = track2Button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultitrackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the layout_ attributes on the XML root
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultitrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true, it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_multitrack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultitrackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // If a view with this id exists but is not a Button, the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.start_streaming_button;
      Button startStreamingButton = rootView.findViewById(id);
      if (startStreamingButton == null) {
        break missingId;
      }

      // If the layout repeats an id, findViewById returns the first match its search reaches, so
      // only that view is bound.
      id = R.id.track_1_button;
      ToggleButton track1Button = rootView.findViewById(id);
      if (track1Button == null) {
        break missingId;
      }

      id = R.id.track_2_button;
      ToggleButton track2Button = rootView.findViewById(id);
      if (track2Button == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException here
      // after all three lookups succeed.
      return new ActivityMultitrackBinding((FrameLayout) rootView, startStreamingButton,
          track1Button, track2Button);
    }
    // Reports the first id in lookup order that was absent, by its full resource name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
