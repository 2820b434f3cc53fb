/*
 * Binds the activity_main_live_conf layout and exposes a FrameLayout, a Button and a Spinner under
 * a RelativeLayout root as final fields. inflate builds the tree and defers to bind. bind looks up
 * the three ids in field order and constructs the instance only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so every returned instance has three
 * non-null views.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityMainLiveConfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final Button startStreamingButton;

  @NonNull
  public final Spinner streamInfoList;

  private ActivityMainLiveConfBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout publisherContainer, @NonNull Button startStreamingButton,
      @NonNull Spinner streamInfoList) {
    this.rootView = rootView;
    this.publisherContainer = publisherContainer;
    this.startStreamingButton = startStreamingButton;
    this.streamInfoList = streamInfoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLiveConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLiveConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params come from the parent's type
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_main_live_conf, parent, false);
    // The inflater never attaches here, so this addView is the only attach, and it needs a
    // non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLiveConfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.publisher_container;
      FrameLayout publisherContainer = rootView.findViewById(id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.start_streaming_button;
      Button startStreamingButton = rootView.findViewById(id);
      if (startStreamingButton == null) {
        break missingId;
      }

      id = R.id.stream_info_list;
      Spinner streamInfoList = rootView.findViewById(id);
      if (streamInfoList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws a
      // ClassCastException here.
      return new ActivityMainLiveConfBinding((RelativeLayout) rootView, publisherContainer,
          startStreamingButton, streamInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
