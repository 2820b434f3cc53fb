/*
 * Gives typed access to the views of the article_page_recommended_view_sub_item layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind finds each required child by id in a fixed order and either builds the binding or throws a
 * NullPointerException that names the first child it could not find.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ArticlePageRecommendedViewSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView channelNameLl;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView recommendedPhotosImg;

  @NonNull
  public final RelativeLayout recommendedVideoHolder;

  @NonNull
  public final CustomFontTextView titleLl;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so bind is the only way in, and every field is set once from views that bind has
   * already checked for null.
   */
  private ArticlePageRecommendedViewSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView channelNameLl, @NonNull FrameLayout framelayout,
      @NonNull ImageView recommendedPhotosImg, @NonNull RelativeLayout recommendedVideoHolder,
      @NonNull CustomFontTextView titleLl, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.channelNameLl = channelNameLl;
    this.framelayout = framelayout;
    this.recommendedPhotosImg = recommendedPhotosImg;
    this.recommendedVideoHolder = recommendedVideoHolder;
    this.titleLl = titleLl;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticlePageRecommendedViewSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are created for the root and it is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticlePageRecommendedViewSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; the parent serves only to build
    // layout parameters. attachToParent true therefore needs a non-null parent, which is then used
    // for addView below.
    View root = inflater.inflate(R.layout.article_page_recommended_view_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticlePageRecommendedViewSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // id holds the last id tried, so after a break it points at the missing view. For example,
    // when title_ll is absent, the lookups for channel_name_ll through recommended_video_holder
    // succeed and id ends as R.id.title_ll.
    missingId: {
      id = R.id.channel_name_ll;
      CustomFontTextView channelNameLl = rootView.findViewById(id);
      if (channelNameLl == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = rootView.findViewById(id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.recommended_photos_img;
      ImageView recommendedPhotosImg = rootView.findViewById(id);
      if (recommendedPhotosImg == null) {
        break missingId;
      }

      id = R.id.recommended_video_holder;
      RelativeLayout recommendedVideoHolder = rootView.findViewById(id);
      if (recommendedVideoHolder == null) {
        break missingId;
      }

      id = R.id.title_ll;
      CustomFontTextView titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after every child
      // was found.
      return new ArticlePageRecommendedViewSubItemBinding((LinearLayout) rootView, channelNameLl,
          framelayout, recommendedPhotosImg, recommendedVideoHolder, titleLl, videoIcon);
    }
    // getResourceName gives the full package:id/entry name, for example package:id/video_icon,
    // which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
