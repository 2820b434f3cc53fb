/*
 * Binds a message layout whose RelativeLayout root holds a body text view and a date text view.
 * Both inflate methods finish in bind. bind resolves the two children in order and either returns
 * an instance holding them or throws a NullPointerException naming the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class MyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageDate;

  private MyMessageBinding(@NonNull RelativeLayout rootView, @NonNull TextView messageBody,
      @NonNull TextView messageDate) {
    this.rootView = rootView;
    this.messageBody = messageBody;
    this.messageDate = messageDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root. Attachment, if
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_body;
      TextView messageBody = (TextView) rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_date;
      TextView messageDate = (TextView) rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      return new MyMessageBinding((RelativeLayout) rootView, messageBody, messageDate);
    }
    // Reached only by a break, when id holds whichever of message_body or message_date was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
