/*
 * Gives typed access to the views of the vepub_text_to_music_layout resource. inflate builds the
 * tree and passes its root to bind, which finds the RecyclerView by id and stores it with the root
 * in an immutable holder. speakerLayout is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class VepubTextToMusicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout speakerLayout;

  @NonNull
  public final RecyclerView speakerRv;

  private VepubTextToMusicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout speakerLayout, @NonNull RecyclerView speakerRv) {
    this.rootView = rootView;
    this.speakerLayout = speakerLayout;
    this.speakerRv = speakerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VepubTextToMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubTextToMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. With attach
    // false, the call returns the layout root rather than the parent. Attaching is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vepub_text_to_music_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubTextToMusicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout speakerLayout = (LinearLayout) rootView;

      id = R.id.speaker_rv;
      RecyclerView speakerRv = rootView.findViewById(id);
      if (speakerRv == null) {
        break missingId;
      }

      return new VepubTextToMusicLayoutBinding((LinearLayout) rootView, speakerLayout, speakerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
