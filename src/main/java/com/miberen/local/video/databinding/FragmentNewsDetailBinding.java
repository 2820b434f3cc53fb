/*
 * Binds the fragment_news_detail layout to typed fields for its app bar, collapsing toolbar, back
 * and share buttons, channel and role images, name and designation texts, progress bars, web view
 * container and other children. A caller inflates through either inflate overload, which hands the
 * root to bind, or calls bind on a tree it already has. bind resolves twenty-two children by id in
 * a fixed order and takes the root itself as coordinator; only if all succeed does it call the
 * private constructor, so a returned binding has no null fields. The first id not found stops the
 * search and is named in a NullPointerException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final NewCircularImageView channelImg;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Refers to the same CoordinatorLayout as rootView; bind assigns it from the root instead of
   * searching by id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomFontTextView distanceTextView;

  @NonNull
  public final FloatingActionButton groupFAB;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final CustomFontTextView memberDesignation;

  @NonNull
  public final CustomFontTextView memberName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressbarWebview;

  @NonNull
  public final CustomFontTextView publishedTimeInfo;

  @NonNull
  public final LinearLayout rlSearchHeader;

  @NonNull
  public final NewCircularImageView roleImage;

  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final RelativeLayout screenshotParent;

  @NonNull
  public final FloatingActionButton share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvNoPostData;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final LinearLayout webviewContainer;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so it stores the
   * references without checking them.
   */
  private FragmentNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backBtn,
      @NonNull NewCircularImageView channelImg, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull LinearLayout contentLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull CustomFontTextView distanceTextView, @NonNull FloatingActionButton groupFAB,
      @NonNull FrameLayout imageFrameLayout, @NonNull CustomFontTextView memberDesignation,
      @NonNull CustomFontTextView memberName, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressbarWebview, @NonNull CustomFontTextView publishedTimeInfo,
      @NonNull LinearLayout rlSearchHeader, @NonNull NewCircularImageView roleImage,
      @NonNull RelativeLayout rootlayout, @NonNull RelativeLayout screenshotParent,
      @NonNull FloatingActionButton share, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvNoPostData, @NonNull ImageView verifiedImage,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.channelImg = channelImg;
    this.collapseToolbar = collapseToolbar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.distanceTextView = distanceTextView;
    this.groupFAB = groupFAB;
    this.imageFrameLayout = imageFrameLayout;
    this.memberDesignation = memberDesignation;
    this.memberName = memberName;
    this.progressBar = progressBar;
    this.progressbarWebview = progressbarWebview;
    this.publishedTimeInfo = publishedTimeInfo;
    this.rlSearchHeader = rlSearchHeader;
    this.roleImage = roleImage;
    this.rootlayout = rootlayout;
    this.screenshotParent = screenshotParent;
    this.share = share;
    this.toolbar = toolbar;
    this.tvNoPostData = tvNoPostData;
    this.verifiedImage = verifiedImage;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the root; adding, when asked, is the separate addView step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a non-null rootView: it is dereferenced on the first lookup, so null fails with
   * NullPointerException before any id is tried.
   */
  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById searches the root and its descendants; its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if backBtn and share were both missing, the break at backBtn leaves id at
      // R.id.backBtn, so only that id is reported and the lookups after it never run.
      id = R.id.backBtn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.channelImg;
      NewCircularImageView channelImg = rootView.findViewById(id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not changed here and no break can follow; a
      // root that is not a CoordinatorLayout fails at this cast with ClassCastException.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.distance_text_view;
      CustomFontTextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.groupFAB;
      FloatingActionButton groupFAB = rootView.findViewById(id);
      if (groupFAB == null) {
        break missingId;
      }

      id = R.id.image_frame_layout;
      FrameLayout imageFrameLayout = rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.member_designation;
      CustomFontTextView memberDesignation = rootView.findViewById(id);
      if (memberDesignation == null) {
        break missingId;
      }

      id = R.id.member_name;
      CustomFontTextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressbar_webview;
      ProgressBar progressbarWebview = rootView.findViewById(id);
      if (progressbarWebview == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      CustomFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      LinearLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.role_image;
      NewCircularImageView roleImage = rootView.findViewById(id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.rootlayout;
      RelativeLayout rootlayout = rootView.findViewById(id);
      if (rootlayout == null) {
        break missingId;
      }

      id = R.id.screenshot_parent;
      RelativeLayout screenshotParent = rootView.findViewById(id);
      if (screenshotParent == null) {
        break missingId;
      }

      id = R.id.share;
      FloatingActionButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // findViewById returns the first view in this tree with R.id.toolbar, so if the layout held
      // two such views only the first would be bound.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_no_postData;
      CustomFontTextView tvNoPostData = rootView.findViewById(id);
      if (tvNoPostData == null) {
        break missingId;
      }

      id = R.id.verified_image;
      ImageView verifiedImage = rootView.findViewById(id);
      if (verifiedImage == null) {
        break missingId;
      }

      id = R.id.webview_container;
      LinearLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as coordinator; argument order must match the
      // constructor's parameter list, since neighbouring parameters share types such as
      // CustomFontTextView and ProgressBar and a swap would still compile.
      return new FragmentNewsDetailBinding((CoordinatorLayout) rootView, appBarLayout, backBtn,
          channelImg, collapseToolbar, contentLayout, coordinator, distanceTextView, groupFAB,
          imageFrameLayout, memberDesignation, memberName, progressBar, progressbarWebview,
          publishedTimeInfo, rlSearchHeader, roleImage, rootlayout, screenshotParent, share,
          toolbar, tvNoPostData, verifiedImage, webviewContainer);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
