/*
 * Gives typed access to the views of the ooh_item_header layout. The inflate overloads inflate it
 * and delegate to bind, which resolves six children by ID and treats the root itself as a seventh
 * reference. If any lookup returns null, bind throws instead of building a partial instance, so
 * every field of a returned object is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class OohItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnglishFontTextView authorDesignation;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final EnglishFontTextView authorName;

  @NonNull
  public final RelativeLayout communityQuestionHeader;

  @NonNull
  public final EnglishFontTextView distanceTextView;

  @NonNull
  public final EnglishFontTextView publishedTimeInfo;

  @NonNull
  public final NewCircularImageView roleImage;

  private OohItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EnglishFontTextView authorDesignation,
      @NonNull NewCircularImageView authorImageview, @NonNull EnglishFontTextView authorName,
      @NonNull RelativeLayout communityQuestionHeader,
      @NonNull EnglishFontTextView distanceTextView,
      @NonNull EnglishFontTextView publishedTimeInfo, @NonNull NewCircularImageView roleImage) {
    this.rootView = rootView;
    this.authorDesignation = authorDesignation;
    this.authorImageview = authorImageview;
    this.authorName = authorName;
    this.communityQuestionHeader = communityQuestionHeader;
    this.distanceTextView = distanceTextView;
    this.publishedTimeInfo = publishedTimeInfo;
    this.roleImage = roleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OohItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OohItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false keeps the returned view as the layout root while
    // still using the parent for layout params.
    View root = inflater.inflate(R.layout.ooh_item_header, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when requesting attachment, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OohItemHeaderBinding bind(@NonNull View rootView) {
    // Set just before each findViewById so that a null result can be reported by name after the
    // block.
    int id;
    missingId: {
      id = R.id.author_designation;
      EnglishFontTextView authorDesignation = rootView.findViewById(id);
      if (authorDesignation == null) {
        break missingId;
      }

      id = R.id.author_imageview;
      NewCircularImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_name;
      EnglishFontTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      // No lookup is done here: this reference is the root view itself, so it and getRoot return
      // the same object. The cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout communityQuestionHeader = (RelativeLayout) rootView;

      id = R.id.distance_text_view;
      EnglishFontTextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      EnglishFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      id = R.id.role_image;
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      return new OohItemHeaderBinding((RelativeLayout) rootView, authorDesignation, authorImageview,
          authorName, communityQuestionHeader, distanceTextView, publishedTimeInfo, roleImage);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
