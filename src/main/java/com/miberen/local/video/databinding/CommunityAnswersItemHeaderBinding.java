/*
 * Binds the community_answers_item_header layout, giving typed access to eleven child views: a
 * NewCircularImageView, eight CustomFontTextView instances and two nested layouts. Callers get an
 * instance from either inflate overload, which inflates the layout and passes it to bind, or by
 * calling bind on an existing view. bind finds each child by ID in a fixed order and builds the
 * binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first absent ID. The root must be a LinearLayout, checked by a cast after the lookups.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class CommunityAnswersItemHeaderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its LinearLayout type, narrower than the View the
   * ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final NewCircularImageView authorImageview;

  @NonNull
  public final CustomFontTextView authorName;

  @NonNull
  public final CustomFontTextView dot;

  @NonNull
  public final CustomFontTextView important;

  @NonNull
  public final CustomFontTextView likeTxt;

  @NonNull
  public final CustomFontTextView moreOptions;

  @NonNull
  public final CustomFontTextView resolvedStatus;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView unlikeTxt;

  private CommunityAnswersItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerLayout, @NonNull NewCircularImageView authorImageview,
      @NonNull CustomFontTextView authorName, @NonNull CustomFontTextView dot,
      @NonNull CustomFontTextView important, @NonNull CustomFontTextView likeTxt,
      @NonNull CustomFontTextView moreOptions, @NonNull CustomFontTextView resolvedStatus,
      @NonNull RelativeLayout rl, @NonNull CustomFontTextView time,
      @NonNull CustomFontTextView unlikeTxt) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.authorImageview = authorImageview;
    this.authorName = authorName;
    this.dot = dot;
    this.important = important;
    this.likeTxt = likeTxt;
    this.moreOptions = moreOptions;
    this.resolvedStatus = resolvedStatus;
    this.rl = rl;
    this.time = time;
    this.unlikeTxt = unlikeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityAnswersItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters, so its XML layout_
    // attributes are dropped. A caller that later adds it to a container gets that container's
    // default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityAnswersItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is left to the explicit addView so that bind receives the inflated root itself;
    // passing true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.community_answers_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityAnswersItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on break, it identifies the failing view. If
      // both like_txt and time were absent, like_txt would be reported because it is checked
      // earlier.
      id = R.id.answerLayout;
      LinearLayout answerLayout = (LinearLayout) rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.author_imageview;
      NewCircularImageView authorImageview = (NewCircularImageView) rootView.findViewById(id);
      if (authorImageview == null) {
        break missingId;
      }

      id = R.id.author_name;
      CustomFontTextView authorName = (CustomFontTextView) rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.dot;
      CustomFontTextView dot = (CustomFontTextView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.important;
      CustomFontTextView important = (CustomFontTextView) rootView.findViewById(id);
      if (important == null) {
        break missingId;
      }

      id = R.id.like_txt;
      CustomFontTextView likeTxt = (CustomFontTextView) rootView.findViewById(id);
      if (likeTxt == null) {
        break missingId;
      }

      id = R.id.more_options;
      CustomFontTextView moreOptions = (CustomFontTextView) rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.resolved_status;
      CustomFontTextView resolvedStatus = (CustomFontTextView) rootView.findViewById(id);
      if (resolvedStatus == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = (CustomFontTextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unlike_txt;
      CustomFontTextView unlikeTxt = (CustomFontTextView) rootView.findViewById(id);
      if (unlikeTxt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every public field is set. The
      // LinearLayout cast is the last check and throws ClassCastException for any other root type.
      return new CommunityAnswersItemHeaderBinding((LinearLayout) rootView, answerLayout,
          authorImageview, authorName, dot, important, likeTxt, moreOptions, resolvedStatus, rl,
          time, unlikeTxt);
    }
    // Converts the integer ID into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
