/*
 * Binds the views of the comments screen layout to typed, final fields so calling code can use
 * them without its own lookups. Either inflate method builds the view tree from
 * R.layout.activity_comments_disply and passes its root to bind. bind finds each of the sixteen
 * required children by id and calls the private constructor only after all of them are found. A
 * binding therefore exists only when every view is present; otherwise bind throws and names the
 * first id it could not find. getRoot hands back the RelativeLayout at the top of the tree, which
 * is the view to attach or show.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

/**
 * Each public field points at one view inside the tree given to bind. All are final and set once,
 * so a binding stays tied to that one tree and must be rebuilt if the layout is inflated again.
 */
public final class ActivityCommentsDisplyBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed to
   * RelativeLayout from the View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NewCircularImageView authorImageView;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView postComment;

  @NonNull
  public final RelativeLayout progressBarBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final ImageView selectAuthor;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView txtComments;

  /**
   * Private so that bind is the only way to build an instance; bind has already checked every
   * argument for null, which is what makes the NonNull marks hold.
   */
  private ActivityCommentsDisplyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NewCircularImageView authorImageView,
      @NonNull LinearLayout authorLayout, @NonNull ImageButton btnBackSearch,
      @NonNull ImageButton closeButton, @NonNull EditText commentEditText,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView postComment,
      @NonNull RelativeLayout progressBarBottom, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeComment, @NonNull RelativeLayout rlSearchHeader,
      @NonNull ImageView selectAuthor, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView txtComments) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authorImageView = authorImageView;
    this.authorLayout = authorLayout;
    this.btnBackSearch = btnBackSearch;
    this.closeButton = closeButton;
    this.commentEditText = commentEditText;
    this.parentLayout = parentLayout;
    this.postComment = postComment;
    this.progressBarBottom = progressBarBottom;
    this.recyclerView = recyclerView;
    this.relativeComment = relativeComment;
    this.rlSearchHeader = rlSearchHeader;
    this.selectAuthor = selectAuthor;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtComments = txtComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root gets no layout parameters from a
   * parent and is in no hierarchy until the caller places it.
   */
  @NonNull
  public static ActivityCommentsDisplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsDisplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout parameters for the
    // root from the parent's type while leaving the root detached, so bind sees the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_comments_disply, parent, false);
    // Attachment is done by hand after inflation, adding the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by id. A view of the wrong class for its
   * field fails its cast with ClassCastException rather than the missing-view error below.
   */
  @NonNull
  public static ActivityCommentsDisplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. With both btnBackSearch and toolbar
    // absent, the error names only btnBackSearch, because its check comes first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authorImageView;
      NewCircularImageView authorImageView = (NewCircularImageView) rootView.findViewById(id);
      if (authorImageView == null) {
        break missingId;
      }

      id = R.id.authorLayout;
      LinearLayout authorLayout = (LinearLayout) rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = (ImageButton) rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = (ImageButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = (EditText) rootView.findViewById(id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = (RelativeLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.postComment;
      ImageView postComment = (ImageView) rootView.findViewById(id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.progressBarBottom;
      RelativeLayout progressBarBottom = (RelativeLayout) rootView.findViewById(id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeComment;
      RelativeLayout relativeComment = (RelativeLayout) rootView.findViewById(id);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.selectAuthor;
      ImageView selectAuthor = (ImageView) rootView.findViewById(id);
      if (selectAuthor == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtComments;
      CustomFontTextView txtComments = (CustomFontTextView) rootView.findViewById(id);
      if (txtComments == null) {
        break missingId;
      }

      // The root itself is cast only here, so a layout whose top view is not a RelativeLayout
      // fails at this point, after all children were found.
      return new ActivityCommentsDisplyBinding((RelativeLayout) rootView, appBarLayout,
          authorImageView, authorLayout, btnBackSearch, closeButton, commentEditText, parentLayout,
          postComment, progressBarBottom, recyclerView, relativeComment, rlSearchHeader,
          selectAuthor, swipeRefreshLayout, toolbar, txtComments);
    }
    // Turns the integer id left by the failed check into its full resource name (package, type and
    // entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
