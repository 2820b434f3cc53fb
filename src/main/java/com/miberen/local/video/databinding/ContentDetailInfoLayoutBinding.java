/*
 * Holds typed references to every view of the content detail info layout, so callers resolve them
 * once instead of searching by ID each time. Callers get an instance from inflate, which builds
 * the tree from R.layout.content_detail_info_layout and hands it to bind, or from bind directly on
 * a tree that already exists. bind looks up each child by ID in a fixed order and wraps the three
 * included sections in their own binding objects. It stops at the first absent ID with a
 * NullPointerException that names that resource, and all fields are final once the constructor
 * returns.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ContentDetailInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; its children are resolved by
   * ContentAnalyticsStateLayoutBinding.bind, called on the included view.
   */
  @NonNull
  public final ContentAnalyticsStateLayoutBinding contentAnalyticsLayout;

  @NonNull
  public final View contentBorderLine;

  /**
   * The pending and rejected sections both hold a view with ID content_rejected_desc. Each nested
   * bind searches only its own subtree, so neither picks up the other's view.
   */
  @NonNull
  public final ContentPendingStateLayoutBinding contentPendingLayout;

  @NonNull
  public final ContentRejectedStateLayoutBinding contentRejectedLayout;

  @NonNull
  public final EnglishFontTextView postApproved;

  @NonNull
  public final CustomFontTextView postPending;

  @NonNull
  public final CustomFontTextView postRejected;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final EnglishFontTextView publishedTimeInfo;

  /**
   * Private, so every instance comes from bind, which passes a constructor argument only after its
   * null check.
   */
  private ContentDetailInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAnalyticsStateLayoutBinding contentAnalyticsLayout,
      @NonNull View contentBorderLine, @NonNull ContentPendingStateLayoutBinding contentPendingLayout,
      @NonNull ContentRejectedStateLayoutBinding contentRejectedLayout,
      @NonNull EnglishFontTextView postApproved, @NonNull CustomFontTextView postPending,
      @NonNull CustomFontTextView postRejected, @NonNull CustomFontTextView postTitle,
      @NonNull EnglishFontTextView publishedTimeInfo) {
    this.rootView = rootView;
    this.contentAnalyticsLayout = contentAnalyticsLayout;
    this.contentBorderLine = contentBorderLine;
    this.contentPendingLayout = contentPendingLayout;
    this.contentRejectedLayout = contentRejectedLayout;
    this.postApproved = postApproved;
    this.postPending = postPending;
    this.postRejected = postRejected;
    this.postTitle = postTitle;
    this.publishedTimeInfo = publishedTimeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so the inflater can build
    // layout params, and the addView below does the attaching. A true attachToParent with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_detail_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the code after the block can report exactly the
    // view that was absent. For example, if post_pending is missing, id equals R.id.post_pending
    // when the block is left, and post_rejected and the IDs after it are never searched.
    int id;
    // The labeled block gives every failure one exit: each break skips the remaining lookups and
    // lands on the exception, and success leaves only through the return.
    missingId: {
      id = R.id.content_analytics_layout;
      View contentAnalyticsLayout = rootView.findViewById(id);
      if (contentAnalyticsLayout == null) {
        break missingId;
      }
      // Bound right after its null check, so a child missing inside the included analytics section
      // fails here, before any later top-level ID is checked.
      ContentAnalyticsStateLayoutBinding binding_contentAnalyticsLayout = ContentAnalyticsStateLayoutBinding.bind(contentAnalyticsLayout);

      id = R.id.content_borderLine;
      View contentBorderLine = rootView.findViewById(id);
      if (contentBorderLine == null) {
        break missingId;
      }

      id = R.id.content_pending_layout;
      View contentPendingLayout = rootView.findViewById(id);
      if (contentPendingLayout == null) {
        break missingId;
      }
      ContentPendingStateLayoutBinding binding_contentPendingLayout = ContentPendingStateLayoutBinding.bind(contentPendingLayout);

      id = R.id.content_rejected_layout;
      View contentRejectedLayout = rootView.findViewById(id);
      if (contentRejectedLayout == null) {
        break missingId;
      }
      ContentRejectedStateLayoutBinding binding_contentRejectedLayout = ContentRejectedStateLayoutBinding.bind(contentRejectedLayout);

      id = R.id.post_approved;
      // findViewById is generic, so a view that has this ID but is of another class fails with
      // ClassCastException at the assignment instead of being reported as missing.
      EnglishFontTextView postApproved = rootView.findViewById(id);
      if (postApproved == null) {
        break missingId;
      }

      id = R.id.post_pending;
      CustomFontTextView postPending = rootView.findViewById(id);
      if (postPending == null) {
        break missingId;
      }

      id = R.id.post_rejected;
      CustomFontTextView postRejected = rootView.findViewById(id);
      if (postRejected == null) {
        break missingId;
      }

      id = R.id.post_title;
      CustomFontTextView postTitle = rootView.findViewById(id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.published_time_info;
      EnglishFontTextView publishedTimeInfo = rootView.findViewById(id);
      if (publishedTimeInfo == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other root class makes this cast
      // throw ClassCastException.
      return new ContentDetailInfoLayoutBinding((ConstraintLayout) rootView,
          binding_contentAnalyticsLayout, contentBorderLine, binding_contentPendingLayout,
          binding_contentRejectedLayout, postApproved, postPending, postRejected, postTitle,
          publishedTimeInfo);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
