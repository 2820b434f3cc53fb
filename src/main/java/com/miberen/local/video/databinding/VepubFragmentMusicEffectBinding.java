/*
 * Binds the vepub_fragment_music_effect layout to typed fields: its RelativeLayout root plus four
 * required children, namely two containers, a RecyclerView and a SeekBar. inflate creates the tree
 * and delegates to bind. bind searches for the children and constructs the holder only when all
 * are found, throwing otherwise.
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

public final class VepubFragmentMusicEffectBinding implements ViewBinding {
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

  private VepubFragmentMusicEffectBinding(@NonNull RelativeLayout rootView,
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
  public static VepubFragmentMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentMusicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent's layout params type while still returning the new view itself.
    View root = inflater.inflate(R.layout.vepub_fragment_music_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentMusicEffectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labeled block skips the constructor and falls through to the throw, with
    // id still set to the lookup that failed. For example, if pitchParent is missing,
    // recyclerViewFilter and sbarPitch are never searched.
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

      // rootView is cast to RelativeLayout, so binding a view that is not a RelativeLayout or one
      // of its subclasses throws ClassCastException.
      return new VepubFragmentMusicEffectBinding((RelativeLayout) rootView, effectParent,
          pitchParent, recyclerViewFilter, sbarPitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
