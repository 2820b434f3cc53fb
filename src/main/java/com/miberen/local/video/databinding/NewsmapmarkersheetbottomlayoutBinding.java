/*
 * Wraps the newsmapmarkersheetbottomlayout layout: a RelativeLayout root holding a ProgressBar
 * found by child_progressbar and a RecyclerView found by recyclerMarkerBottom. Each inflate
 * overload inflates the layout and passes it to bind. bind looks up both ids in order and builds
 * the instance only when both are found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class NewsmapmarkersheetbottomlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar childProgressbar;

  @NonNull
  public final RecyclerView recyclerMarkerBottom;

  private NewsmapmarkersheetbottomlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar childProgressbar, @NonNull RecyclerView recyclerMarkerBottom) {
    this.rootView = rootView;
    this.childProgressbar = childProgressbar;
    this.recyclerMarkerBottom = recyclerMarkerBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsmapmarkersheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, so the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsmapmarkersheetbottomlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView does the attaching, so a true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.newsmapmarkersheetbottomlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsmapmarkersheetbottomlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.child_progressbar;
      ProgressBar childProgressbar = rootView.findViewById(id);
      if (childProgressbar == null) {
        break missingId;
      }

      // Reached only after child_progressbar was found, so a missing RecyclerView is reported only
      // when the progress bar exists.
      id = R.id.recyclerMarkerBottom;
      RecyclerView recyclerMarkerBottom = rootView.findViewById(id);
      if (recyclerMarkerBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new NewsmapmarkersheetbottomlayoutBinding((RelativeLayout) rootView, childProgressbar,
          recyclerMarkerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
