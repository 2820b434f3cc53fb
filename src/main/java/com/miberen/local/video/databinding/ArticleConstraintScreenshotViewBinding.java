/*
 * Binds twenty-three child views of the article screenshot layout, plus its root, to typed fields.
 * The inflate overloads turn the layout resource into a view tree and delegate to bind. bind
 * resolves each ID in turn, stops at the first one that is absent, and otherwise builds the
 * binding through the private constructor. The root is also exposed as screenshotDisplayLayout, so
 * that field and getRoot return the same RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.detailed.TopAlignedImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class ArticleConstraintScreenshotViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind passes the same object again as
   * screenshotDisplayLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout articleImageLayout;

  @NonNull
  public final TopAlignedImageView articleImageNew;

  @NonNull
  public final LinearLayout articleScreenshotLayout;

  @NonNull
  public final CustomFontTextView authorDesignation;

  @NonNull
  public final NewCircularImageView authorImageView;

  @NonNull
  public final CustomFontTextView authorName;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout bottomViewScr;

  @NonNull
  public final ImageView closeButtonScr;

  @NonNull
  public final CustomFontTextView distanceTextView;

  @NonNull
  public final FrameLayout imageFrameView;

  @NonNull
  public final ImageView logoImageNew;

  @NonNull
  public final RelativeLayout logoLayoutScr;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarArticle;

  @NonNull
  public final ProgressBar progressbarWebview;

  @NonNull
  public final CustomFontTextView publishedTime;

  @NonNull
  public final LinearLayout questionContainerPost;

  @NonNull
  public final LinearLayout rlSearchHeader;

  @NonNull
  public final NewCircularImageView roleImageLogoView;

  /**
   * Not found by ID: bind assigns the root itself here, so this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout screenshotDisplayLayout;

  @NonNull
  public final ImageView shareButtonScr;

  /**
   * Typed as a LinearLayout, so it is a container rather than a text view.
   */
  @NonNull
  public final LinearLayout tvDescription;

  @NonNull
  public final CustomFontTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * once an instance exists. Arguments are matched by position, so the call in bind must keep this
   * parameter order; several adjacent parameters share a type, and a swap would still compile.
   */
  private ArticleConstraintScreenshotViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleImageLayout, @NonNull TopAlignedImageView articleImageNew,
      @NonNull LinearLayout articleScreenshotLayout, @NonNull CustomFontTextView authorDesignation,
      @NonNull NewCircularImageView authorImageView, @NonNull CustomFontTextView authorName,
      @NonNull ImageButton backBtn, @NonNull RelativeLayout bottomViewScr,
      @NonNull ImageView closeButtonScr, @NonNull CustomFontTextView distanceTextView,
      @NonNull FrameLayout imageFrameView, @NonNull ImageView logoImageNew,
      @NonNull RelativeLayout logoLayoutScr, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBarArticle, @NonNull ProgressBar progressbarWebview,
      @NonNull CustomFontTextView publishedTime, @NonNull LinearLayout questionContainerPost,
      @NonNull LinearLayout rlSearchHeader, @NonNull NewCircularImageView roleImageLogoView,
      @NonNull RelativeLayout screenshotDisplayLayout, @NonNull ImageView shareButtonScr,
      @NonNull LinearLayout tvDescription, @NonNull CustomFontTextView tvTitle) {
    this.rootView = rootView;
    this.articleImageLayout = articleImageLayout;
    this.articleImageNew = articleImageNew;
    this.articleScreenshotLayout = articleScreenshotLayout;
    this.authorDesignation = authorDesignation;
    this.authorImageView = authorImageView;
    this.authorName = authorName;
    this.backBtn = backBtn;
    this.bottomViewScr = bottomViewScr;
    this.closeButtonScr = closeButtonScr;
    this.distanceTextView = distanceTextView;
    this.imageFrameView = imageFrameView;
    this.logoImageNew = logoImageNew;
    this.logoLayoutScr = logoLayoutScr;
    this.nestedScroll = nestedScroll;
    this.progressBarArticle = progressBarArticle;
    this.progressbarWebview = progressbarWebview;
    this.publishedTime = publishedTime;
    this.questionContainerPost = questionContainerPost;
    this.rlSearchHeader = rlSearchHeader;
    this.roleImageLogoView = roleImageLogoView;
    this.screenshotDisplayLayout = screenshotDisplayLayout;
    this.shareButtonScr = shareButtonScr;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleConstraintScreenshotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleConstraintScreenshotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.article_constraint_screenshot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleConstraintScreenshotViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's ID,
    // which skips the return and falls through to the exception below. Because lookups run in this
    // fixed order, only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.article_image_layout;
      RelativeLayout articleImageLayout = rootView.findViewById(id);
      if (articleImageLayout == null) {
        break missingId;
      }

      id = R.id.article_image_new;
      // findViewById is generic, so if the view with this ID exists but is not a
      // TopAlignedImageView, the assignment throws ClassCastException instead of taking the null
      // break.
      TopAlignedImageView articleImageNew = rootView.findViewById(id);
      if (articleImageNew == null) {
        break missingId;
      }

      id = R.id.article_screenshot_layout;
      LinearLayout articleScreenshotLayout = rootView.findViewById(id);
      if (articleScreenshotLayout == null) {
        break missingId;
      }

      id = R.id.author_designation;
      CustomFontTextView authorDesignation = rootView.findViewById(id);
      if (authorDesignation == null) {
        break missingId;
      }

      id = R.id.author_imageView;
      NewCircularImageView authorImageView = rootView.findViewById(id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.author_name;
      CustomFontTextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view_scr;
      RelativeLayout bottomViewScr = rootView.findViewById(id);
      if (bottomViewScr == null) {
        break missingId;
      }

      id = R.id.close_button_scr;
      ImageView closeButtonScr = rootView.findViewById(id);
      if (closeButtonScr == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      CustomFontTextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.image_frame_view;
      FrameLayout imageFrameView = rootView.findViewById(id);
      if (imageFrameView == null) {
        break missingId;
      }

      id = R.id.logo_image_new;
      ImageView logoImageNew = rootView.findViewById(id);
      if (logoImageNew == null) {
        break missingId;
      }

      id = R.id.logo_layout_scr;
      RelativeLayout logoLayoutScr = rootView.findViewById(id);
      if (logoLayoutScr == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // This and the next lookup both expect a ProgressBar under distinct IDs; if the layout gave
      // either ID to a view of another type, the assignment would throw ClassCastException rather
      // than take the null break.
      id = R.id.progressBarArticle;
      ProgressBar progressBarArticle = rootView.findViewById(id);
      if (progressBarArticle == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = rootView.findViewById(id);
      if (progressbarWebview == null) {
        break missingId;
      }

      id = R.id.published_time;
      CustomFontTextView publishedTime = rootView.findViewById(id);
      if (publishedTime == null) {
        break missingId;
      }

      id = R.id.questionContainerPost;
      LinearLayout questionContainerPost = rootView.findViewById(id);
      if (questionContainerPost == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      LinearLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.role_image_logo_view;
      NewCircularImageView roleImageLogoView = rootView.findViewById(id);
      if (roleImageLogoView == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast runs before the remaining lookups, so
      // a root that is not a RelativeLayout throws ClassCastException before share_button_scr,
      // tvDescription or tvTitle are checked.
      RelativeLayout screenshotDisplayLayout = (RelativeLayout) rootView;

      id = R.id.share_button_scr;
      ImageView shareButtonScr = rootView.findViewById(id);
      if (shareButtonScr == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LinearLayout tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomFontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Repeats the root cast for the rootView parameter, so getRoot and screenshotDisplayLayout
      // end up as the same object.
      return new ArticleConstraintScreenshotViewBinding((RelativeLayout) rootView,
          articleImageLayout, articleImageNew, articleScreenshotLayout, authorDesignation,
          authorImageView, authorName, backBtn, bottomViewScr, closeButtonScr, distanceTextView,
          imageFrameView, logoImageNew, logoLayoutScr, nestedScroll, progressBarArticle,
          progressbarWebview, publishedTime, questionContainerPost, rlSearchHeader,
          roleImageLogoView, screenshotDisplayLayout, shareButtonScr, tvDescription, tvTitle);
    }
    // Reached only through a break, with id naming the first missing view. For example, if
    // article_image_layout is absent, id is still R.id.article_image_layout, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
