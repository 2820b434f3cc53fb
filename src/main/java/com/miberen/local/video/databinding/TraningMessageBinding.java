/*
 * Inflates the traning_message layout straight into a required parent and binds against that
 * parent, exposing one ImageView. Unlike the inflate methods that return a fresh root, this one
 * has no parentless form. getRoot returns whatever view bind was given.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class TraningMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTraningMessage;

  private TraningMessageBinding(@NonNull View rootView, @NonNull ImageView ivTraningMessage) {
    this.rootView = rootView;
    this.ivTraningMessage = ivTraningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TraningMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with a NullPointerException whose message is "parent",
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches for the
    // ImageView under parent itself.
    inflater.inflate(R.layout.traning_message, parent);
    return bind(parent);
  }

  @NonNull
  public static TraningMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTraningMessage;
      ImageView ivTraningMessage = rootView.findViewById(id);
      if (ivTraningMessage == null) {
        break missingId;
      }

      return new TraningMessageBinding(rootView, ivTraningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
