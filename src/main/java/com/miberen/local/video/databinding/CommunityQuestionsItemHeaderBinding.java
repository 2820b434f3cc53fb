/*
 * Holds typed references to the views of the community_questions_item_header layout, so callers
 * can reach them without looking each one up again. Either inflate method builds the layout with
 * the inflater and hands its root to bind. bind finds each required child by id and passes them
 * all to the private constructor. The root must be a RelativeLayout, and it is stored both as the
 * root and as communityQuestionHeader. If any child is absent, bind stops at the first missing id
 * in lookup order and throws NullPointerException naming that id's resource name.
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

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to the one
 * view tree it was bound to; binding another tree needs a new instance from bind.
 */
public final class CommunityQuestionsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView authorDesignation;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final CustomFontTextView authorName;

  @NonNull
  public final CustomFontTextView categoryName;

  /**
   * Same object as the root view: bind takes it by casting rootView, not from a lookup.
   */
  @NonNull
  public final RelativeLayout communityQuestionHeader;

  @NonNull
  public final CustomFontTextView distanceTextView;

  @NonNull
  public final View dummyView;

  @NonNull
  public final CustomFontTextView header;

  @NonNull
  public final CustomFontTextView important;

  @NonNull
  public final LinearLayout postStatusLayout;

  @NonNull
  public final CustomFontTextView publishedTimeInfo;

  @NonNull
  public final NewCircularImageView roleImage;

  @NonNull
  public final CustomFontTextView tryAgainPostText;

  @NonNull
  public final ImageView verifiedImage;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private CommunityQuestionsItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView authorDesignation, @NonNull NewCircularImageView authorImageview,
      @NonNull CustomFontTextView authorName, @NonNull CustomFontTextView categoryName,
      @NonNull RelativeLayout communityQuestionHeader, @NonNull CustomFontTextView distanceTextView,
      @NonNull View dummyView, @NonNull CustomFontTextView header,
      @NonNull CustomFontTextView important, @NonNull LinearLayout postStatusLayout,
      @NonNull CustomFontTextView publishedTimeInfo, @NonNull NewCircularImageView roleImage,
      @NonNull CustomFontTextView tryAgainPostText, @NonNull ImageView verifiedImage) {
    this.rootView = rootView;
    this.authorDesignation = authorDesignation;
    this.authorImageview = authorImageview;
    this.authorName = authorName;
    this.categoryName = categoryName;
    this.communityQuestionHeader = communityQuestionHeader;
    this.distanceTextView = distanceTextView;
    this.dummyView = dummyView;
    this.header = header;
    this.important = important;
    this.postStatusLayout = postStatusLayout;
    this.publishedTimeInfo = publishedTimeInfo;
    this.roleImage = roleImage;
    this.tryAgainPostText = tryAgainPostText;
    this.verifiedImage = verifiedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityQuestionsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQuestionsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when a parent is given. The parent is used
    // only to build matching layout params, and attaching is done by hand below, so root stays the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.community_questions_item_header, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityQuestionsItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.author_designation;
      CustomFontTextView authorDesignation = rootView.findViewById(id);
      if (authorDesignation == null) {
        break missingId;
      }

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

      id = R.id.category_name;
      CustomFontTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root itself; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout communityQuestionHeader = (RelativeLayout) rootView;

      id = R.id.distance_text_view;
      CustomFontTextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.header;
      CustomFontTextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.important;
      CustomFontTextView important = rootView.findViewById(id);
      if (important == null) {
        break missingId;
      }

      id = R.id.post_status_layout;
      LinearLayout postStatusLayout = rootView.findViewById(id);
      if (postStatusLayout == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      CustomFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      id = R.id.role_image;
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.try_again_post_text;
      CustomFontTextView tryAgainPostText = rootView.findViewById(id);
      if (tryAgainPostText == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have found a view.
      return new CommunityQuestionsItemHeaderBinding((RelativeLayout) rootView, authorDesignation,
          authorImageview, authorName, categoryName, communityQuestionHeader, distanceTextView,
          dummyView, header, important, postStatusLayout, publishedTimeInfo, roleImage,
          tryAgainPostText, verifiedImage);
    }
    // Here id holds the last id assigned, which is the one whose lookup returned null. For
    // example, if author_name is missing, the first two lookups succeed and the message names
    // author_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
