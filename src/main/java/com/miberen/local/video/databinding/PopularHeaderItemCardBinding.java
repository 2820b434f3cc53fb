/*
 * Wraps the popular_header_item_card layout so callers get twenty-one typed view fields instead of
 * calling findViewById themselves. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up twenty children by id in a fixed order and stops at the first one that is
 * absent. The root itself must be a FrameLayout, and it fills both rootView and mainCardLayout, so
 * those two fields refer to the same object.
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
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class PopularHeaderItemCardBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same instance as
   * mainCardLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final CustomFontTextView authorTextView;

  @NonNull
  public final EnglishFontTextView countTextView;

  @NonNull
  public final LinearLayout expandIconLayout;

  @NonNull
  public final ImageView expandIconView;

  @NonNull
  public final ImageView exploreImageview;

  @NonNull
  public final LinearLayout exploreLayout;

  @NonNull
  public final CustomFontTextView exploreTextView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final CustomFontTextView fullView;

  @NonNull
  public final CustomFontTextView genreName;

  @NonNull
  public final LinearLayout imageAttachment;

  @NonNull
  public final LinearLayout imageGroup;

  /**
   * This is not looked up by id. bind casts the root view into it, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout mainCardLayout;

  @NonNull
  public final CustomFontTextView mainTitle;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CustomFontTextView simpleDescription;

  @NonNull
  public final LinearLayout whatsappShareButton;

  private PopularHeaderItemCardBinding(@NonNull FrameLayout rootView,
      @NonNull NewCircularImageView authorImageview, @NonNull LinearLayout authorLayout,
      @NonNull CustomFontTextView authorTextView, @NonNull EnglishFontTextView countTextView,
      @NonNull LinearLayout expandIconLayout, @NonNull ImageView expandIconView,
      @NonNull ImageView exploreImageview, @NonNull LinearLayout exploreLayout,
      @NonNull CustomFontTextView exploreTextView, @NonNull RelativeLayout footerLayout,
      @NonNull CustomFontTextView fullView, @NonNull CustomFontTextView genreName,
      @NonNull LinearLayout imageAttachment, @NonNull LinearLayout imageGroup,
      @NonNull FrameLayout mainCardLayout, @NonNull CustomFontTextView mainTitle,
      @NonNull LinearLayout questionContainer, @NonNull LinearLayout shareButton,
      @NonNull LinearLayout shareLayout, @NonNull CustomFontTextView simpleDescription,
      @NonNull LinearLayout whatsappShareButton) {
    this.rootView = rootView;
    this.authorImageview = authorImageview;
    this.authorLayout = authorLayout;
    this.authorTextView = authorTextView;
    this.countTextView = countTextView;
    this.expandIconLayout = expandIconLayout;
    this.expandIconView = expandIconView;
    this.exploreImageview = exploreImageview;
    this.exploreLayout = exploreLayout;
    this.exploreTextView = exploreTextView;
    this.footerLayout = footerLayout;
    this.fullView = fullView;
    this.genreName = genreName;
    this.imageAttachment = imageAttachment;
    this.imageGroup = imageGroup;
    this.mainCardLayout = mainCardLayout;
    this.mainTitle = mainTitle;
    this.questionContainer = questionContainer;
    this.shareButton = shareButton;
    this.shareLayout = shareLayout;
    this.simpleDescription = simpleDescription;
    this.whatsappShareButton = whatsappShareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_* attributes from XML therefore get no LayoutParams
   * until the caller adds the view to a container.
   */
  @NonNull
  public static PopularHeaderItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build LayoutParams for the root. Attaching happens
   * afterwards by hand, so the binding is created whether or not the view is attached.
   */
  @NonNull
  public static PopularHeaderItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. bind needs that root to find the children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.popular_header_item_card, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. Passing null with true is not checked anywhere earlier.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view whose subtree holds all twenty ids and whose root is a FrameLayout.
   * findViewById also matches the root itself, and where an id repeats it takes the first match in
   * depth-first order.
   */
  @NonNull
  public static PopularHeaderItemCardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails, the code after the block can name
    // exactly that view in the error.
    int id;
    // Each failed lookup leaves this labeled block through break. Only a full run of successes
    // reaches the return inside it, so the exception below is reached only for a missing view.
    missingId: {
      id = R.id.author_imageview;
      NewCircularImageView authorImageview = rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_layout;
      LinearLayout authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.author_text_view;
      CustomFontTextView authorTextView = rootView.findViewById(id);
      if (authorTextView == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      EnglishFontTextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.expand_icon_layout;
      LinearLayout expandIconLayout = rootView.findViewById(id);
      if (expandIconLayout == null) {
        break missingId;
      }

      id = R.id.expand_icon_view;
      ImageView expandIconView = rootView.findViewById(id);
      if (expandIconView == null) {
        break missingId;
      }

      id = R.id.explore_imageview;
      ImageView exploreImageview = rootView.findViewById(id);
      if (exploreImageview == null) {
        break missingId;
      }

      id = R.id.explore_layout;
      LinearLayout exploreLayout = rootView.findViewById(id);
      if (exploreLayout == null) {
        break missingId;
      }

      id = R.id.explore_text_view;
      CustomFontTextView exploreTextView = rootView.findViewById(id);
      if (exploreTextView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.full_view;
      CustomFontTextView fullView = rootView.findViewById(id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.genre_name;
      CustomFontTextView genreName = rootView.findViewById(id);
      if (genreName == null) {
        break missingId;
      }

      id = R.id.image_attachment;
      LinearLayout imageAttachment = rootView.findViewById(id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.image_group;
      LinearLayout imageGroup = rootView.findViewById(id);
      if (imageGroup == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so no id is checked. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      FrameLayout mainCardLayout = (FrameLayout) rootView;

      id = R.id.main_title;
      CustomFontTextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      LinearLayout questionContainer = rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.share_button;
      LinearLayout shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.simple_description;
      CustomFontTextView simpleDescription = rootView.findViewById(id);
      if (simpleDescription == null) {
        break missingId;
      }

      id = R.id.whatsapp_share_button;
      LinearLayout whatsappShareButton = rootView.findViewById(id);
      if (whatsappShareButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. That succeeds whenever the cast for
      // mainCardLayout succeeded, since both cast the same object.
      return new PopularHeaderItemCardBinding((FrameLayout) rootView, authorImageview, authorLayout,
          authorTextView, countTextView, expandIconLayout, expandIconView, exploreImageview,
          exploreLayout, exploreTextView, footerLayout, fullView, genreName, imageAttachment,
          imageGroup, mainCardLayout, mainTitle, questionContainer, shareButton, shareLayout,
          simpleDescription, whatsappShareButton);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // share_layout is missing, the message names that entry, and views later in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
