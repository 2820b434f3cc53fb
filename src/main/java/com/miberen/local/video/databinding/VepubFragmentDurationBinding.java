/*
 * Binds the duration layout: inflate loads R.layout.vepub_fragment_duration and bind looks up a
 * CheckBox, a RulerSeekbar and a TextView by id beneath the root, in that order. The private
 * constructor is reached only from bind, so a returned binding has all three views, and the first
 * id not found is reported in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.RulerSeekbar;

public final class VepubFragmentDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDurationApplyToAll;

  @NonNull
  public final RulerSeekbar dragViewDuration;

  @NonNull
  public final TextView tvCurDuration;

  private VepubFragmentDurationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDurationApplyToAll, @NonNull RulerSeekbar dragViewDuration,
      @NonNull TextView tvCurDuration) {
    this.rootView = rootView;
    this.cbDurationApplyToAll = cbDurationApplyToAll;
    this.dragViewDuration = dragViewDuration;
    this.tvCurDuration = tvCurDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vepub_fragment_duration, parent, false);
    // Attaching by addView after inflating lets bind still receive the layout root; attachToParent
    // true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentDurationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order decides which missing id is reported: if both cbDurationApplyToAll and
      // tvCurDuration are absent, the message names cbDurationApplyToAll.
      id = R.id.cbDurationApplyToAll;
      CheckBox cbDurationApplyToAll = (CheckBox) rootView.findViewById(id);
      if (cbDurationApplyToAll == null) {
        break missingId;
      }

      id = R.id.dragViewDuration;
      RulerSeekbar dragViewDuration = (RulerSeekbar) rootView.findViewById(id);
      if (dragViewDuration == null) {
        break missingId;
      }

      id = R.id.tvCurDuration;
      TextView tvCurDuration = (TextView) rootView.findViewById(id);
      if (tvCurDuration == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new VepubFragmentDurationBinding((LinearLayout) rootView, cbDurationApplyToAll,
          dragViewDuration, tvCurDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
