/*
 * Wraps the inflated sound-selection layout: a root RelativeLayout holding an ImageView, a
 * RecyclerView and an ExtViewPager, each found by id. Both inflate overloads inflate the layout
 * and then pass its root to bind. bind checks the three children in order and returns a binding
 * only when all are present, so callers can use the fields without null checks.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;

public final class VepubFragmentSoundSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView rvSortSound;

  @NonNull
  public final ExtViewPager viewpager;

  private VepubFragmentSoundSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCancel, @NonNull RecyclerView rvSortSound,
      @NonNull ExtViewPager viewpager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvSortSound = rvSortSound;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubFragmentSoundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubFragmentSoundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Passing false keeps the returned view as the
    // layout root, which is what bind searches; attaching happens just below.
    View root = inflater.inflate(R.layout.vepub_fragment_sound_selection, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubFragmentSoundSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order btn_cancel, rv_sort_sound, viewpager. The first one that returns
    // null stops the block, so only that id is reported even if later ones are missing too.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_sort_sound;
      RecyclerView rvSortSound = rootView.findViewById(id);
      if (rvSortSound == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ExtViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after the
      // lookups.
      return new VepubFragmentSoundSelectionBinding((RelativeLayout) rootView, btnCancel,
          rvSortSound, viewpager);
    }
    // id is read after the break, so it is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
