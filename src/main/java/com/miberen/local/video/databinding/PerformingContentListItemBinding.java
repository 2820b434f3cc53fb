/*
 * Binds the performing_content_list_item resource to typed references. The inflate overloads build
 * the tree and pass its root to bind, which resolves five children by id, takes the
 * ConstraintLayout root itself as postObj, and builds the binding through the private constructor.
 * Both getRoot and postObj return the same root object. The first child id that cannot be found
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class PerformingContentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView postImage;

  /**
   * This holds the root itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout postObj;

  @NonNull
  public final EnglishFontTextView postTimer;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final EnglishFontTextView postViews;

  private PerformingContentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imageLayout, @NonNull ImageView postImage,
      @NonNull ConstraintLayout postObj, @NonNull EnglishFontTextView postTimer,
      @NonNull CustomFontTextView postTitle, @NonNull EnglishFontTextView postViews) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.postImage = postImage;
    this.postObj = postObj;
    this.postTimer = postTimer;
    this.postTitle = postTitle;
    this.postViews = postViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformingContentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformingContentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflater never adds the view; the addView below does that and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.performing_content_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformingContentListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageLayout;
      CardView imageLayout = (CardView) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = (ImageView) rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      // There is no lookup for postObj, so no id is set here; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout postObj = (ConstraintLayout) rootView;

      id = R.id.post_timer;
      EnglishFontTextView postTimer = (EnglishFontTextView) rootView.findViewById(id);
      if (postTimer == null) {
        break missingId;
      }

      id = R.id.post_title;
      CustomFontTextView postTitle = (CustomFontTextView) rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.post_views;
      EnglishFontTextView postViews = (EnglishFontTextView) rootView.findViewById(id);
      if (postViews == null) {
        break missingId;
      }

      // This is reached once all five lookups succeed; the root is cast again to fill rootView.
      return new PerformingContentListItemBinding((ConstraintLayout) rootView, imageLayout,
          postImage, postObj, postTimer, postTitle, postViews);
    }
    // id names the first missing view; with post_image and post_views both absent, the message
    // names post_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
