/*
 * Binds the bottom player bar layout: a play-state ImageView, a HighLightSeekBar preview and two
 * time TextViews, with the root LinearLayout also exposed as llDurationSeekbar. inflate loads the
 * layout and passes its root to bind. bind resolves the four children by ID in a fixed order and
 * throws on the first one that is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.HighLightSeekBar;

public final class VepubBottomPlayerBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlayerState;

  @NonNull
  public final LinearLayout llDurationSeekbar;

  @NonNull
  public final HighLightSeekBar sbPreview;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvEditorDuration;

  private VepubBottomPlayerBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlayerState, @NonNull LinearLayout llDurationSeekbar,
      @NonNull HighLightSeekBar sbPreview, @NonNull TextView tvCurTime,
      @NonNull TextView tvEditorDuration) {
    this.rootView = rootView;
    this.btnPlayerState = btnPlayerState;
    this.llDurationSeekbar = llDurationSeekbar;
    this.sbPreview = sbPreview;
    this.tvCurTime = tvCurTime;
    this.tvEditorDuration = tvEditorDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubBottomPlayerBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubBottomPlayerBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // bind needs. Because addView is called by hand, attachToParent true with a null parent is
    // invalid.
    View root = inflater.inflate(R.layout.vepub_bottom_player_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubBottomPlayerBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run btnPlayerState, sbPreview, tvCurTime, tvEditorDuration. If both time views
    // were absent, only tvCurTime would be reported, because the first null breaks out before the
    // next ID is stored in id.
    missingId: {
      id = R.id.btnPlayerState;
      ImageView btnPlayerState = rootView.findViewById(id);
      if (btnPlayerState == null) {
        break missingId;
      }

      // llDurationSeekbar needs no lookup because it is the root itself. This cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llDurationSeekbar = (LinearLayout) rootView;
      id = R.id.sbPreview;
      HighLightSeekBar sbPreview = rootView.findViewById(id);
      if (sbPreview == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvEditorDuration;
      TextView tvEditorDuration = rootView.findViewById(id);
      if (tvEditorDuration == null) {
        break missingId;
      }

      return new VepubBottomPlayerBarLayoutBinding((LinearLayout) rootView, btnPlayerState,
          llDurationSeekbar, sbPreview, tvCurTime, tvEditorDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
