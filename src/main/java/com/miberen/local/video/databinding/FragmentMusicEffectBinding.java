/*
 * Binds the fragment_music_effect layout, whose RelativeLayout root holds a LinearLayout
 * effectParent, a RelativeLayout pitchParent, a RecyclerView and a SeekBar. inflate builds the
 * tree and bind looks up the four children in order, constructing the instance only when all are
 * present, so each public field is non-null for the life of the binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class FragmentMusicEffectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout effectParent;

  @NonNull
  public final RelativeLayout pitchParent;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final SeekBar sbarPitch;

  private FragmentMusicEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout effectParent, @NonNull RelativeLayout pitchParent,
      @NonNull RecyclerView recyclerViewFilter, @NonNull SeekBar sbarPitch) {
    this.rootView = rootView;
    this.effectParent = effectParent;
    this.pitchParent = pitchParent;
    this.recyclerViewFilter = recyclerViewFilter;
    this.sbarPitch = sbarPitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it shape layout params; the optional
    // addView follows.
    View root = inflater.inflate(R.layout.fragment_music_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is effectParent, pitchParent, recyclerViewFilter, sbarPitch; if pitchParent and
    // sbarPitch are both absent, the block exits at pitchParent and that is the name reported.
    missingId: {
      id = R.id.effectParent;
      LinearLayout effectParent = rootView.findViewById(id);
      if (effectParent == null) {
        break missingId;
      }

      id = R.id.pitchParent;
      RelativeLayout pitchParent = rootView.findViewById(id);
      if (pitchParent == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = rootView.findViewById(id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.sbarPitch;
      SeekBar sbarPitch = rootView.findViewById(id);
      if (sbarPitch == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // binding is returned.
      return new FragmentMusicEffectBinding((RelativeLayout) rootView, effectParent, pitchParent,
          recyclerViewFilter, sbarPitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
