/*
 * Binds the activity_data layout, whose root is a LinearLayout, to eight typed child-view fields.
 * inflate builds the tree, attaches it to a parent if asked, and passes the root to bind. bind
 * checks each ID in turn and creates an instance only when all eight are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final LinearLayout callFragmentContainer;

  @NonNull
  public final EditText messageTextInput;

  @NonNull
  public final ListView messagesView;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final Button sendImageButton;

  @NonNull
  public final Button settings;

  @NonNull
  public final Button startStreamingButton;

  /**
   * Only bind calls this, after null-checking every argument; the argument order must match here
   * because the three Button parameters would compile in any order.
   */
  private ActivityDataBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout buttonFrame,
      @NonNull LinearLayout callFragmentContainer, @NonNull EditText messageTextInput,
      @NonNull ListView messagesView, @NonNull FrameLayout publisherContainer,
      @NonNull Button sendImageButton, @NonNull Button settings,
      @NonNull Button startStreamingButton) {
    this.rootView = rootView;
    this.buttonFrame = buttonFrame;
    this.callFragmentContainer = callFragmentContainer;
    this.messageTextInput = messageTextInput;
    this.messagesView = messagesView;
    this.publisherContainer = publisherContainer;
    this.sendImageButton = sendImageButton;
    this.settings = settings;
    this.startStreamingButton = startStreamingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own because attachToRoot is false; parent, when non-null,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs here are snake_case while fields are camelCase, so each ID must be matched to its
      // field by hand when the layout changes.
      id = R.id.button_frame;
      FrameLayout buttonFrame = rootView.findViewById(id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.call_fragment_container;
      LinearLayout callFragmentContainer = rootView.findViewById(id);
      if (callFragmentContainer == null) {
        break missingId;
      }

      id = R.id.message_text_input;
      EditText messageTextInput = rootView.findViewById(id);
      if (messageTextInput == null) {
        break missingId;
      }

      id = R.id.messages_view;
      ListView messagesView = rootView.findViewById(id);
      if (messagesView == null) {
        break missingId;
      }

      id = R.id.publisher_container;
      FrameLayout publisherContainer = rootView.findViewById(id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.send_image_button;
      Button sendImageButton = rootView.findViewById(id);
      if (sendImageButton == null) {
        break missingId;
      }

      id = R.id.settings;
      Button settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.start_streaming_button;
      Button startStreamingButton = rootView.findViewById(id);
      if (startStreamingButton == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityDataBinding((LinearLayout) rootView, buttonFrame, callFragmentContainer,
          messageTextInput, messagesView, publisherContainer, sendImageButton, settings,
          startStreamingButton);
    }
    // id still holds the ID of the failed lookup, so the message names that view, for example one
    // ending in id/settings if that Button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
