/*
 * Wraps the messages_item layout so callers reach its root RelativeLayout and seven child views
 * through typed final fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws, naming the first absent id.
 * getRoot returns the same root that bind was given, so the fields and the root belong to one
 * tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class MessagesItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final CustomFontTextView authorName;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView directionImage;

  @NonNull
  public final LinearLayout messagesHeader;

  @NonNull
  public final CustomFontTextView txtConversationDetail;

  @NonNull
  public final CustomFontTextView txtTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private MessagesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull NewCircularImageView authorImageview, @NonNull CustomFontTextView authorName,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView directionImage,
      @NonNull LinearLayout messagesHeader, @NonNull CustomFontTextView txtConversationDetail,
      @NonNull CustomFontTextView txtTime) {
    this.rootView = rootView;
    this.authorImageview = authorImageview;
    this.authorName = authorName;
    this.contentLayout = contentLayout;
    this.directionImage = directionImage;
    this.messagesHeader = messagesHeader;
    this.txtConversationDetail = txtConversationDetail;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into LayoutParams, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // separately so that root is the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.messages_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and lands on the throw, with id still holding the failing lookup.
    // For example, if author_name is absent, the message names that resource.
    missingId: {
      id = R.id.author_imageview;
      NewCircularImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_name;
      CustomFontTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.direction_image;
      ImageView directionImage = rootView.findViewById(id);
      if (directionImage == null) {
        break missingId;
      }

      id = R.id.messages_header;
      LinearLayout messagesHeader = rootView.findViewById(id);
      if (messagesHeader == null) {
        break missingId;
      }

      id = R.id.txtConversationDetail;
      CustomFontTextView txtConversationDetail = rootView.findViewById(id);
      if (txtConversationDetail == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomFontTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root element is a RelativeLayout.
      return new MessagesItemBinding((RelativeLayout) rootView, authorImageview, authorName,
          contentLayout, directionImage, messagesHeader, txtConversationDetail, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
