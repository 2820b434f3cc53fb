/*
 * Gives typed, non-null access to the views of the article_fragment_screenshot_view layout. Both
 * inflate overloads end in bind. bind looks up each required view by id under the root and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it passes every view to
 * the private constructor. The binding keeps each view in a final field for its whole life, and
 * getRoot returns the top element of the layout, which must be a NestedScrollView.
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

/**
 * Instances come only from bind, because the constructor is private. Binding the same root twice
 * gives two objects that point to the same views.
 */
public final class ArticleFragmentScreenshotViewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout articleImageLayoutFrag;

  @NonNull
  public final TopAlignedImageView articleImageNewFrag;

  @NonNull
  public final LinearLayout articleScreenshotLayoutFrag;

  @NonNull
  public final CustomFontTextView authorDesignationFrag;

  @NonNull
  public final NewCircularImageView authorImageViewFrag;

  @NonNull
  public final CustomFontTextView authorNameFrag;

  @NonNull
  public final ImageButton backBtnFrag;

  @NonNull
  public final CustomFontTextView distanceTextViewFrag;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView logoImageNewFrag;

  @NonNull
  public final RelativeLayout logoLayoutScrFrag;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking this view
   * up, so it has no id check of its own.
   */
  @NonNull
  public final NestedScrollView nestedScrollFrag;

  @NonNull
  public final ProgressBar progressBarArticleFrag;

  @NonNull
  public final ProgressBar progressbarWebviewFrag;

  @NonNull
  public final CustomFontTextView publishedTimeFrag;

  @NonNull
  public final LinearLayout questionContainerFrag;

  @NonNull
  public final LinearLayout rlSearchHeadeFragr;

  @NonNull
  public final NewCircularImageView roleImageLogo;

  @NonNull
  public final LinearLayout tvDescriptionFrag;

  @NonNull
  public final CustomFontTextView tvTitleFrag;

  /**
   * Stores the views found by bind without checking them again. The arguments must stay in the
   * order bind passes them, because many parameters share a type and swapping two would still
   * compile.
   */
  private ArticleFragmentScreenshotViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout articleImageLayoutFrag, @NonNull TopAlignedImageView articleImageNewFrag,
      @NonNull LinearLayout articleScreenshotLayoutFrag,
      @NonNull CustomFontTextView authorDesignationFrag,
      @NonNull NewCircularImageView authorImageViewFrag,
      @NonNull CustomFontTextView authorNameFrag, @NonNull ImageButton backBtnFrag,
      @NonNull CustomFontTextView distanceTextViewFrag, @NonNull FrameLayout imageFrameLayout,
      @NonNull ImageView logoImageNewFrag, @NonNull RelativeLayout logoLayoutScrFrag,
      @NonNull NestedScrollView nestedScrollFrag, @NonNull ProgressBar progressBarArticleFrag,
      @NonNull ProgressBar progressbarWebviewFrag, @NonNull CustomFontTextView publishedTimeFrag,
      @NonNull LinearLayout questionContainerFrag, @NonNull LinearLayout rlSearchHeadeFragr,
      @NonNull NewCircularImageView roleImageLogo, @NonNull LinearLayout tvDescriptionFrag,
      @NonNull CustomFontTextView tvTitleFrag) {
    this.rootView = rootView;
    this.articleImageLayoutFrag = articleImageLayoutFrag;
    this.articleImageNewFrag = articleImageNewFrag;
    this.articleScreenshotLayoutFrag = articleScreenshotLayoutFrag;
    this.authorDesignationFrag = authorDesignationFrag;
    this.authorImageViewFrag = authorImageViewFrag;
    this.authorNameFrag = authorNameFrag;
    this.backBtnFrag = backBtnFrag;
    this.distanceTextViewFrag = distanceTextViewFrag;
    this.imageFrameLayout = imageFrameLayout;
    this.logoImageNewFrag = logoImageNewFrag;
    this.logoLayoutScrFrag = logoLayoutScrFrag;
    this.nestedScrollFrag = nestedScrollFrag;
    this.progressBarArticleFrag = progressBarArticleFrag;
    this.progressbarWebviewFrag = progressbarWebviewFrag;
    this.publishedTimeFrag = publishedTimeFrag;
    this.questionContainerFrag = questionContainerFrag;
    this.rlSearchHeadeFragr = rlSearchHeadeFragr;
    this.roleImageLogo = roleImageLogo;
    this.tvDescriptionFrag = tvDescriptionFrag;
    this.tvTitleFrag = tvTitleFrag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentScreenshotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams from the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFragmentScreenshotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build the
    // root's layout parameters; attaching is done below with addView. For that reason,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.article_fragment_screenshot_view, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so if a lookup then throws,
      // the parent already holds the new view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFragmentScreenshotViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    // id is declared outside the labelled block so it is still readable after a break. It is
    // assigned just before each lookup so that it always names the view that failed. The lookups
    // run in this fixed order, so when several views are absent, the reported one is whichever
    // comes first here.
    missingId: {
      id = R.id.article_image_layout_frag;
      // findViewById searches rootView and all its descendants. If the view under this id is not a
      // RelativeLayout, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      RelativeLayout articleImageLayoutFrag = rootView.findViewById(id);
      if (articleImageLayoutFrag == null) {
        break missingId;
      }

      id = R.id.article_image_new_frag;
      TopAlignedImageView articleImageNewFrag = rootView.findViewById(id);
      if (articleImageNewFrag == null) {
        break missingId;
      }

      id = R.id.article_screenshot_layout_frag;
      LinearLayout articleScreenshotLayoutFrag = rootView.findViewById(id);
      if (articleScreenshotLayoutFrag == null) {
        break missingId;
      }

      id = R.id.author_designation_frag;
      CustomFontTextView authorDesignationFrag = rootView.findViewById(id);
      if (authorDesignationFrag == null) {
        break missingId;
      }

      id = R.id.author_imageView_frag;
      NewCircularImageView authorImageViewFrag = rootView.findViewById(id);
      if (authorImageViewFrag == null) {
        break missingId;
      }

      id = R.id.author_name_frag;
      CustomFontTextView authorNameFrag = rootView.findViewById(id);
      if (authorNameFrag == null) {
        break missingId;
      }

      id = R.id.backBtn_frag;
      ImageButton backBtnFrag = rootView.findViewById(id);
      if (backBtnFrag == null) {
        break missingId;
      }

      id = R.id.distance_text_view_frag;
      CustomFontTextView distanceTextViewFrag = rootView.findViewById(id);
      if (distanceTextViewFrag == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.logo_image_new_frag;
      ImageView logoImageNewFrag = rootView.findViewById(id);
      if (logoImageNewFrag == null) {
        break missingId;
      }

      id = R.id.logo_layout_scr_frag;
      RelativeLayout logoLayoutScrFrag = rootView.findViewById(id);
      if (logoLayoutScrFrag == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than searched for. A root of any other
      // type throws ClassCastException here, before the remaining lookups run.
      NestedScrollView nestedScrollFrag = (NestedScrollView) rootView;

      id = R.id.progressBarArticle_frag;
      ProgressBar progressBarArticleFrag = rootView.findViewById(id);
      if (progressBarArticleFrag == null) {
        break missingId;
      }

      id = R.id.progressbar_webview_frag;
      ProgressBar progressbarWebviewFrag = rootView.findViewById(id);
      if (progressbarWebviewFrag == null) {
        break missingId;
      }

      id = R.id.published_time_frag;
      CustomFontTextView publishedTimeFrag = rootView.findViewById(id);
      if (publishedTimeFrag == null) {
        break missingId;
      }

      id = R.id.questionContainer_frag;
      LinearLayout questionContainerFrag = rootView.findViewById(id);
      if (questionContainerFrag == null) {
        break missingId;
      }

      id = R.id.rlSearchHeade_fragr;
      LinearLayout rlSearchHeadeFragr = rootView.findViewById(id);
      if (rlSearchHeadeFragr == null) {
        break missingId;
      }

      id = R.id.role_image_logo;
      NewCircularImageView roleImageLogo = rootView.findViewById(id);
      if (roleImageLogo == null) {
        break missingId;
      }

      id = R.id.tvDescription_frag;
      LinearLayout tvDescriptionFrag = rootView.findViewById(id);
      if (tvDescriptionFrag == null) {
        break missingId;
      }

      id = R.id.tvTitle_frag;
      CustomFontTextView tvTitleFrag = rootView.findViewById(id);
      if (tvTitleFrag == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, so getRoot and nestedScrollFrag return the same object.
      return new ArticleFragmentScreenshotViewBinding((NestedScrollView) rootView,
          articleImageLayoutFrag, articleImageNewFrag, articleScreenshotLayoutFrag,
          authorDesignationFrag, authorImageViewFrag, authorNameFrag, backBtnFrag,
          distanceTextViewFrag, imageFrameLayout, logoImageNewFrag, logoLayoutScrFrag,
          nestedScrollFrag, progressBarArticleFrag, progressbarWebviewFrag, publishedTimeFrag,
          questionContainerFrag, rlSearchHeadeFragr, roleImageLogo, tvDescriptionFrag, tvTitleFrag);
    }
    // For example, if progressbar_webview_frag is absent, id still holds
    // R.id.progressbar_webview_frag. getResourceName turns it into a name of the form
    // package:id/progressbar_webview_frag, and that name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the constructor is only called after every check passes, no caller ever receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
