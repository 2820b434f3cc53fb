/*
 * Binds the send_message_data_channel layout: a LinearLayout root that also serves as sendText,
 * plus one EditText found by ID. inflate builds the tree and bind resolves it. message_text_input
 * is the only view that can be reported missing, and sendText and getRoot return the same object.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class SendMessageDataChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText messageTextInput;

  @NonNull
  public final LinearLayout sendText;

  private SendMessageDataChannelBinding(@NonNull LinearLayout rootView,
      @NonNull EditText messageTextInput, @NonNull LinearLayout sendText) {
    this.rootView = rootView;
    this.messageTextInput = messageTextInput;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageDataChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMessageDataChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so parent can supply layout parameters; the root is attached only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.send_message_data_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMessageDataChannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.message_text_input;
      EditText messageTextInput = rootView.findViewById(id);
      if (messageTextInput == null) {
        break missingId;
      }

      // sendText is not searched for. It is the root cast to LinearLayout, so a root of another
      // type fails here with ClassCastException before the constructor runs.
      LinearLayout sendText = (LinearLayout) rootView;

      return new SendMessageDataChannelBinding((LinearLayout) rootView, messageTextInput, sendText);
    }
    // Reached only when message_text_input was not found, so id still holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
