/*
 * Holds typed references to the views of the community_questions_item_type_news_share layout. The
 * inflate methods inflate that layout and pass its root to bind, which looks up four children by
 * id and returns them with the root in a new binding. The root must be a CardView and is exposed
 * both through getRoot and as newsShareCardview. A missing child makes bind throw
 * NullPointerException with the name of the first id not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;

public final class CommunityQuestionsItemTypeNewsShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imgPlayBtn;

  @NonNull
  public final ImageButton moreOptions;

  /**
   * Refers to the same CardView as rootView; bind looks up no separate child for it.
   */
  @NonNull
  public final CardView newsShareCardview;

  @NonNull
  public final CustomFontTextView newsTxt;

  @NonNull
  public final TopAlignedImageView questionImage;

  private CommunityQuestionsItemTypeNewsShareBinding(@NonNull CardView rootView,
      @NonNull FrameLayout imageLayout, @NonNull ImageView imgPlayBtn,
      @NonNull ImageButton moreOptions, @NonNull CardView newsShareCardview,
      @NonNull CustomFontTextView newsTxt, @NonNull TopAlignedImageView questionImage) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imgPlayBtn = imgPlayBtn;
    this.moreOptions = moreOptions;
    this.newsShareCardview = newsShareCardview;
    this.newsTxt = newsTxt;
    this.questionImage = questionImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityQuestionsItemTypeNewsShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityQuestionsItemTypeNewsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed to the inflater, so root is always the
    // inflated CardView, never the parent.
    View root = inflater.inflate(R.layout.community_questions_item_type_news_share, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityQuestionsItemTypeNewsShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_layout;
      FrameLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imgPlayBtn;
      ImageView imgPlayBtn = rootView.findViewById(id);
      if (imgPlayBtn == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      // Casts the root itself and does not change id, so a later failed lookup still reports that
      // later id.
      CardView newsShareCardview = (CardView) rootView;

      id = R.id.news_txt;
      CustomFontTextView newsTxt = rootView.findViewById(id);
      if (newsTxt == null) {
        break missingId;
      }

      id = R.id.question_image;
      TopAlignedImageView questionImage = rootView.findViewById(id);
      if (questionImage == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above; both give the same CardView.
      return new CommunityQuestionsItemTypeNewsShareBinding((CardView) rootView, imageLayout,
          imgPlayBtn, moreOptions, newsShareCardview, newsTxt, questionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
