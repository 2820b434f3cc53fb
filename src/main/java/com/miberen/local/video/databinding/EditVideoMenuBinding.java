/*
 * Binds the edit_video_menu layout, whose relative layout root is exposed twice, through getRoot
 * and as editVideoLayout, alongside a linear layout container found by ID. inflate builds the
 * tree, and bind checks the single required child, throwing a NullPointerException that names it
 * when it is absent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class EditVideoMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout editVideoLayout;

  @NonNull
  public final LinearLayout flFragmentContainer;

  private EditVideoMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout editVideoLayout, @NonNull LinearLayout flFragmentContainer) {
    this.rootView = rootView;
    this.editVideoLayout = editVideoLayout;
    this.flFragmentContainer = flFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVideoMenuBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The root cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before the container is searched. Because id is assigned only for
    // fl_fragment_container, that is the only name the throw below can report.
    missingId: {
      // The root view itself is the edit video layout
      RelativeLayout editVideoLayout = (RelativeLayout) rootView;

      id = R.id.fl_fragment_container;
      LinearLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      return new EditVideoMenuBinding((RelativeLayout) rootView, editVideoLayout, flFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
