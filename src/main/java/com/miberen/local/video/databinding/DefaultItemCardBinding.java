/*
 * Binds a card layout with eighteen child views: text fields, link rows, containers, a menu button
 * and a divider. Each becomes a public final field, while the FrameLayout root stays private
 * behind getRoot. Both inflate overloads create the tree and pass it to bind, the only path to the
 * private constructor. Bind runs one lookup per child in a fixed order and stops at the first
 * absent id, so a returned instance always has every field set.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DefaultItemCardBinding implements ViewBinding {
  /**
   * Held privately because the root is reached through getRoot, which the ViewBinding interface
   * requires. It is the same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomFontTextView answersInfo;

  @NonNull
  public final LinearLayout channelLogos;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final CustomFontTextView likePost;

  @NonNull
  public final CustomFontTextView likedStatus;

  @NonNull
  public final CustomFontTextView likesCommentsTxt;

  @NonNull
  public final ImageButton moreOptions;

  @NonNull
  public final CustomFontTextView moreSources;

  @NonNull
  public final RelativeLayout moreSourcesLayout;

  @NonNull
  public final CustomFontTextView postShareing;

  @NonNull
  public final CustomFontTextView postWhatsappSharing;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final RelativeLayout questionLayout;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the binding.
   */
  @NonNull
  public final View seprator1;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final CustomFontTextView title;

  private DefaultItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomFontTextView answersInfo, @NonNull LinearLayout channelLogos,
      @NonNull RelativeLayout footerLayout, @NonNull LinearLayout imageAttachment,
      @NonNull CustomFontTextView likePost, @NonNull CustomFontTextView likedStatus,
      @NonNull CustomFontTextView likesCommentsTxt, @NonNull ImageButton moreOptions,
      @NonNull CustomFontTextView moreSources, @NonNull RelativeLayout moreSourcesLayout,
      @NonNull CustomFontTextView postShareing, @NonNull CustomFontTextView postWhatsappSharing,
      @NonNull LinearLayout questionContainer, @NonNull RelativeLayout questionLayout,
      @NonNull View seprator1, @NonNull CustomFontTextView simpleDescription,
      @NonNull LinearLayout tagsLayout, @NonNull CustomFontTextView title) {
    this.rootView = rootView;
    this.answersInfo = answersInfo;
    this.channelLogos = channelLogos;
    this.footerLayout = footerLayout;
    this.imageAttachment = imageAttachment;
    this.likePost = likePost;
    this.likedStatus = likedStatus;
    this.likesCommentsTxt = likesCommentsTxt;
    this.moreOptions = moreOptions;
    this.moreSources = moreSources;
    this.moreSourcesLayout = moreSourcesLayout;
    this.postShareing = postShareing;
    this.postWhatsappSharing = postWhatsappSharing;
    this.questionContainer = questionContainer;
    this.questionLayout = questionLayout;
    this.seprator1 = seprator1;
    this.simpleDescription = simpleDescription;
    this.tagsLayout = tagsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root is returned detached
    // and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the card's own root instead of the parent. A parent
    // given with attachToParent true receives the view only through the addView call below.
    View root = inflater.inflate(R.layout.default_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored in the shared id variable before its lookup, so the name reported after
      // a break always belongs to the lookup that failed.
      id = R.id.answers_info;
      CustomFontTextView answersInfo = rootView.findViewById(id);
      if (answersInfo == null) {
        break missingId;
      }

      id = R.id.channel_logos;
      LinearLayout channelLogos = rootView.findViewById(id);
      if (channelLogos == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.like_post;
      CustomFontTextView likePost = rootView.findViewById(id);
      if (likePost == null) {
        break missingId;
      }

      id = R.id.liked_status;
      CustomFontTextView likedStatus = rootView.findViewById(id);
      if (likedStatus == null) {
        break missingId;
      }

      id = R.id.likes_comments_txt;
      CustomFontTextView likesCommentsTxt = rootView.findViewById(id);
      if (likesCommentsTxt == null) {
        break missingId;
      }

      // ImageButton is the one button-typed child. If the view under this id is a different class,
      // the generic findViewById throws ClassCastException at this assignment instead of reporting
      // the id as missing.
      id = R.id.more_options;
      ImageButton moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.more_sources;
      CustomFontTextView moreSources = rootView.findViewById(id);
      if (moreSources == null) {
        break missingId;
      }

      id = R.id.more_sources_layout;
      RelativeLayout moreSourcesLayout = rootView.findViewById(id);
      if (moreSourcesLayout == null) {
        break missingId;
      }

      id = R.id.post_shareing;
      CustomFontTextView postShareing = rootView.findViewById(id);
      if (postShareing == null) {
        break missingId;
      }

      id = R.id.post_whatsapp_sharing;
      CustomFontTextView postWhatsappSharing = rootView.findViewById(id);
      if (postWhatsappSharing == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionLayout;
      RelativeLayout questionLayout = rootView.findViewById(id);
      if (questionLayout == null) {
        break missingId;
      }

      // Like every other lookup, this only checks for null. The divider must exist in the tree,
      // but its visibility is never checked here.
      id = R.id.seprator1;
      View seprator1 = rootView.findViewById(id);
      if (seprator1 == null) {
        break missingId;
      }

      id = R.id.simple_description;
      CustomFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      // Title is checked last. If like_post and title are both absent, the loop breaks at
      // like_post and title is never looked up, so the exception names like_post alone.
      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All nineteen views go to the constructor in its parameter order. Reordering the arguments
      // would mix up same-typed fields, such as the many CustomFontTextView slots, without any
      // compile error.
      return new DefaultItemCardBinding((FrameLayout) rootView, answersInfo, channelLogos,
          footerLayout, imageAttachment, likePost, likedStatus, likesCommentsTxt, moreOptions,
          moreSources, moreSourcesLayout, postShareing, postWhatsappSharing, questionContainer,
          questionLayout, seprator1, simpleDescription, tagsLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example "com.miberen.local.video:id/answers_info" when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
