/*
 * Binds lite_timeline_feed_item, whose FrameLayout root must contain eight views: two
 * CustomFontTextViews, two ImageButtons, three ImageViews and a FrameLayout under
 * R.id.image_group. inflate builds the tree, and bind finds each id in turn. bind returns a
 * binding once every view is found; otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LiteTimelineFeedItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind; getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView channel;

  /**
   * An ImageButton here, whereas LiteFeedItemVideoBinding binds the same R.id.dots as an
   * ImageView; each layout must supply the type its own binding expects.
   */
  @NonNull
  public final ImageButton dots;

  @NonNull
  public final ImageButton feedPlay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final ImageView imgDeatiledHot;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final ImageView videoIcon;

  private LiteTimelineFeedItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView channel, @NonNull ImageButton dots,
      @NonNull ImageButton feedPlay, @NonNull ImageView image, @NonNull FrameLayout imageGroup,
      @NonNull ImageView imgDeatiledHot, @NonNull CustomFontTextView title,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.channel = channel;
    this.dots = dots;
    this.feedPlay = feedPlay;
    this.image = image;
    this.imageGroup = imageGroup;
    this.imgDeatiledHot = imgDeatiledHot;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteTimelineFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteTimelineFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without being modified; addView below attaches the
    // root only when attachToParent is true and needs parent non-null.
    View root = inflater.inflate(R.layout.lite_timeline_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteTimelineFeedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if image_group is missing, channel through image have already been found, the
    // throw names R.id.image_group, and imgDeatiledHot, title and video_icon are not searched.
    missingId: {
      id = R.id.channel;
      CustomFontTextView channel = rootView.findViewById(id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageButton dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.feed_play;
      ImageButton feedPlay = rootView.findViewById(id);
      if (feedPlay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imgDeatiledHot;
      ImageView imgDeatiledHot = rootView.findViewById(id);
      if (imgDeatiledHot == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LiteTimelineFeedItemBinding((FrameLayout) rootView, channel, dots, feedPlay, image,
          imageGroup, imgDeatiledHot, title, videoIcon);
    }
    // Runs only after a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
