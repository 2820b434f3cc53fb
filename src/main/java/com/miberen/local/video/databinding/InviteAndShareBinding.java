/*
 * Binds the invite_and_share layout: a RelativeLayout root with two image views and two
 * RelativeLayout sections for inviting friends and for sharing. Both inflate overloads end in
 * bind. bind resolves each child by ID and either returns a complete binding or throws, naming the
 * first missing ID. getRoot then gives the root to add to a screen or parent.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class InviteAndShareBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout inviteFriendsLayout;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final RelativeLayout shareLayout;

  private InviteAndShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout inviteFriendsLayout, @NonNull ImageView shareImage,
      @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.shareImage = shareImage;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent.
    // Attaching then happens through addView only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAndShareBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      RelativeLayout inviteFriendsLayout = rootView.findViewById(id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      // share_layout is the last check, so reaching the constructor means all four children were
      // found.
      id = R.id.share_layout;
      RelativeLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new InviteAndShareBinding((RelativeLayout) rootView, imageView, inviteFriendsLayout,
          shareImage, shareLayout);
    }
    // If invite_friends_layout is absent, image_view is found first, then the break leaves id at
    // R.id.invite_friends_layout and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
