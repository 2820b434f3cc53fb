/*
 * Binds the detail_desc_page_article_view layout, a NestedScrollView, into 21 typed public fields.
 * The root is kept as rootView and again as mainScrollview; the other 20 fields come from
 * findViewById calls in bind. Both inflate overloads lead into bind, which builds the object only
 * after every lookup has succeeded, so callers can use any field without null checks. One missing
 * id stops the lookup sequence and throws, naming that id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class DetailDescPageArticleViewBinding implements ViewBinding {
  /**
   * Same object as mainScrollview; getRoot returns this reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout articleComments;

  @NonNull
  public final LinearLayout articleScrollingLayout;

  @NonNull
  public final LinearLayout commemtsviewLayout;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final CustomFontTextView commentsText;

  @NonNull
  public final LinearLayout lenearOtherRecommendedlay;

  @NonNull
  public final LinearLayout loadMoreLayout;

  @NonNull
  public final CustomFontTextView loadmore;

  @NonNull
  public final NestedScrollView mainScrollview;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final ProgressBar progressBarArticle;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final CardView questionHintView;

  @NonNull
  public final RelativeLayout recomProgressBar;

  /**
   * Bound to R.id.recycler_view, a different id from comments_recyclerView. Both fields are
   * RecyclerViews, so using one in place of the other compiles without complaint.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareWhatsApp;

  @NonNull
  public final LinearLayout startDiscussion;

  @NonNull
  public final FrameLayout taboolaAdLayout;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Typed LinearLayout, not a text view, to match the cast in bind; the view under this id must be
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvDescriptionText;

  @NonNull
  public final CustomFontTextView tvTile;

  /**
   * Arguments are positional and many share the LinearLayout type, so their order must match the
   * call in bind. A swap would still compile and quietly bind the wrong view to a field.
   */
  private DetailDescPageArticleViewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout articleComments, @NonNull LinearLayout articleScrollingLayout,
      @NonNull LinearLayout commemtsviewLayout, @NonNull RecyclerView commentsRecyclerView,
      @NonNull CustomFontTextView commentsText, @NonNull LinearLayout lenearOtherRecommendedlay,
      @NonNull LinearLayout loadMoreLayout, @NonNull CustomFontTextView loadmore,
      @NonNull NestedScrollView mainScrollview, @NonNull CustomFontTextView postTitle,
      @NonNull ProgressBar progressBarArticle, @NonNull LinearLayout questionContainer,
      @NonNull CardView questionHintView, @NonNull RelativeLayout recomProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareWhatsApp,
      @NonNull LinearLayout startDiscussion, @NonNull FrameLayout taboolaAdLayout,
      @NonNull LinearLayout tagsLayout, @NonNull LinearLayout tvDescriptionText,
      @NonNull CustomFontTextView tvTile) {
    this.rootView = rootView;
    this.articleComments = articleComments;
    this.articleScrollingLayout = articleScrollingLayout;
    this.commemtsviewLayout = commemtsviewLayout;
    this.commentsRecyclerView = commentsRecyclerView;
    this.commentsText = commentsText;
    this.lenearOtherRecommendedlay = lenearOtherRecommendedlay;
    this.loadMoreLayout = loadMoreLayout;
    this.loadmore = loadmore;
    this.mainScrollview = mainScrollview;
    this.postTitle = postTitle;
    this.progressBarArticle = progressBarArticle;
    this.questionContainer = questionContainer;
    this.questionHintView = questionHintView;
    this.recomProgressBar = recomProgressBar;
    this.recyclerView = recyclerView;
    this.shareWhatsApp = shareWhatsApp;
    this.startDiscussion = startDiscussion;
    this.taboolaAdLayout = taboolaAdLayout;
    this.tagsLayout = tagsLayout;
    this.tvDescriptionText = tvDescriptionText;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailDescPageArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailDescPageArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView root itself, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.detail_desc_page_article_view, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailDescPageArticleViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookups follow the alphabetical order of the field names, and that order decides which
      // id is reported when several are missing. Keep it in mind when inserting a new view.
      id = R.id.article_comments;
      LinearLayout articleComments = (LinearLayout) rootView.findViewById(id);
      if (articleComments == null) {
        break missingId;
      }

      id = R.id.article_scrolling_layout;
      LinearLayout articleScrollingLayout = (LinearLayout) rootView.findViewById(id);
      if (articleScrollingLayout == null) {
        break missingId;
      }

      id = R.id.commemtsview_layout;
      LinearLayout commemtsviewLayout = (LinearLayout) rootView.findViewById(id);
      if (commemtsviewLayout == null) {
        break missingId;
      }

      id = R.id.comments_recyclerView;
      RecyclerView commentsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.comments_text;
      CustomFontTextView commentsText = (CustomFontTextView) rootView.findViewById(id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.lenearOtherRecommendedlay;
      LinearLayout lenearOtherRecommendedlay = (LinearLayout) rootView.findViewById(id);
      if (lenearOtherRecommendedlay == null) {
        break missingId;
      }

      id = R.id.load_more_layout;
      LinearLayout loadMoreLayout = (LinearLayout) rootView.findViewById(id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.loadmore;
      CustomFontTextView loadmore = (CustomFontTextView) rootView.findViewById(id);
      if (loadmore == null) {
        break missingId;
      }

      // mainScrollview is the root itself, so no id is searched. A root of another type throws
      // ClassCastException here, mid-sequence, after eight successful lookups.
      NestedScrollView mainScrollview = (NestedScrollView) rootView;

      id = R.id.post_title;
      CustomFontTextView postTitle = (CustomFontTextView) rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.progressBarArticle;
      ProgressBar progressBarArticle = (ProgressBar) rootView.findViewById(id);
      if (progressBarArticle == null) {
        break missingId;
      }

      id = R.id.questionContainer;
      LinearLayout questionContainer = (LinearLayout) rootView.findViewById(id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_hint_view;
      // A view under question_hint_view that is not a CardView fails this cast with
      // ClassCastException rather than the missing-view error.
      CardView questionHintView = (CardView) rootView.findViewById(id);
      if (questionHintView == null) {
        break missingId;
      }

      id = R.id.recomProgressBar;
      RelativeLayout recomProgressBar = (RelativeLayout) rootView.findViewById(id);
      if (recomProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_whats_app;
      LinearLayout shareWhatsApp = (LinearLayout) rootView.findViewById(id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      id = R.id.start_discussion;
      LinearLayout startDiscussion = (LinearLayout) rootView.findViewById(id);
      if (startDiscussion == null) {
        break missingId;
      }

      id = R.id.taboolaAdLayout;
      // Only the FrameLayout container is bound; nothing in this class fills it.
      FrameLayout taboolaAdLayout = (FrameLayout) rootView.findViewById(id);
      if (taboolaAdLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = (LinearLayout) rootView.findViewById(id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tvDescriptionText;
      LinearLayout tvDescriptionText = (LinearLayout) rootView.findViewById(id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvTile;
      CustomFontTextView tvTile = (CustomFontTextView) rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      // This argument order mirrors the constructor's parameters. The root reaches the object
      // twice, once cast as rootView and once as mainScrollview.
      return new DetailDescPageArticleViewBinding((NestedScrollView) rootView, articleComments,
          articleScrollingLayout, commemtsviewLayout, commentsRecyclerView, commentsText,
          lenearOtherRecommendedlay, loadMoreLayout, loadmore, mainScrollview, postTitle,
          progressBarArticle, questionContainer, questionHintView, recomProgressBar, recyclerView,
          shareWhatsApp, startDiscussion, taboolaAdLayout, tagsLayout, tvDescriptionText, tvTile);
    }
    // Example: if only tags_layout is missing, the first 17 lookups succeed, the check on
    // tagsLayout breaks out, and the message ends with the resource name of tags_layout;
    // tvDescriptionText and tvTile are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
