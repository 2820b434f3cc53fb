/*
 * Wraps the content detail page layout. inflate builds R.layout.content_detail_page_activity and
 * passes it to bind, which resolves the app bar, the included info section and the toolbar by ID.
 * The info section becomes a nested ContentDetailInfoLayoutBinding, so a missing view anywhere
 * inside it surfaces while this page is being bound. The first absent ID aborts with a
 * NullPointerException naming it.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;

public final class ContentDetailPageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding whose views ContentDetailInfoLayoutBinding.bind has already checked one by
   * one.
   */
  @NonNull
  public final ContentDetailInfoLayoutBinding contentInfoLayout;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final Toolbar toolbar;

  private ContentDetailPageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ContentDetailInfoLayoutBinding contentInfoLayout,
      @NonNull RelativeLayout coordinator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentInfoLayout = contentInfoLayout;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_detail_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailPageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_info_layout;
      View contentInfoLayout = rootView.findViewById(id);
      if (contentInfoLayout == null) {
        break missingId;
      }
      // Throws its own NullPointerException for the first ID missing inside the info layout, so
      // that message names a child of the section rather than an ID on this page.
      ContentDetailInfoLayoutBinding binding_contentInfoLayout = ContentDetailInfoLayoutBinding.bind(contentInfoLayout);

      // The root layout itself is the coordinator view
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinator are the same instance, so getRoot() and coordinator return one
      // view. A root that is not a RelativeLayout makes the cast throw ClassCastException.
      return new ContentDetailPageActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_contentInfoLayout, coordinator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
