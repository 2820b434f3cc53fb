/*
 * Binds lite_feed_item_video, a RelativeLayout whose subtree must contain thirteen views. These
 * are six CustomFontTextViews, a NewCircularImageView, a SelectableRoundedImageView, two
 * LinearLayouts, two ImageViews and one plain View. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each id in the same order as the constructor's parameters
 * and builds the binding once all are present. The first id with no view ends the lookups with a
 * NullPointerException naming it, so every public field of a returned binding is non-null.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.joooonho.SelectableRoundedImageView;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.NewCircularImageView;

public final class LiteFeedItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomFontTextView bucketNumberCount;

  @NonNull
  public final NewCircularImageView channelLogos;

  @NonNull
  public final LinearLayout communityQuestionHeader;

  @NonNull
  public final ImageView dots;

  /**
   * Typed as plain View, so any widget under R.id.dummy_view passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final LinearLayout moreSourcesLayout;

  @NonNull
  public final CustomFontTextView numberCountName;

  @NonNull
  public final CustomFontTextView numberCountNameOne;

  @NonNull
  public final CustomFontTextView time;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final CustomFontTextView tvhot;

  @NonNull
  public final ImageView videoIcon;

  /**
   * The lookup assigns to SelectableRoundedImageView, so the layout's view under R.id.videoView
   * must be that class or a subclass.
   */
  @NonNull
  public final SelectableRoundedImageView videoView;

  /**
   * The parameter order matches the lookup order in bind, and every field is final, so a binding
   * cannot be repointed after creation.
   */
  private LiteFeedItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomFontTextView bucketNumberCount, @NonNull NewCircularImageView channelLogos,
      @NonNull LinearLayout communityQuestionHeader, @NonNull ImageView dots,
      @NonNull View dummyView, @NonNull LinearLayout moreSourcesLayout,
      @NonNull CustomFontTextView numberCountName, @NonNull CustomFontTextView numberCountNameOne,
      @NonNull CustomFontTextView time, @NonNull CustomFontTextView title,
      @NonNull CustomFontTextView tvhot, @NonNull ImageView videoIcon,
      @NonNull SelectableRoundedImageView videoView) {
    this.rootView = rootView;
    this.bucketNumberCount = bucketNumberCount;
    this.channelLogos = channelLogos;
    this.communityQuestionHeader = communityQuestionHeader;
    this.dots = dots;
    this.dummyView = dummyView;
    this.moreSourcesLayout = moreSourcesLayout;
    this.numberCountName = numberCountName;
    this.numberCountNameOne = numberCountNameOne;
    this.time = time;
    this.title = title;
    this.tvhot = tvhot;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiteFeedItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root returned here is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiteFeedItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still shapes the root's layout
    // params, and attaching is done by addView below only when asked.
    View root = inflater.inflate(R.layout.lite_feed_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiteFeedItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With thirteen lookups, their order decides the message. A layout lacking both time and title
    // reports R.id.time, since title is searched only after time is found.
    missingId: {
      id = R.id.bucket_number_count;
      CustomFontTextView bucketNumberCount = rootView.findViewById(id);
      if (bucketNumberCount == null) {
        break missingId;
      }

      id = R.id.channel_logos;
      NewCircularImageView channelLogos = rootView.findViewById(id);
      if (channelLogos == null) {
        break missingId;
      }

      id = R.id.community_question_header;
      LinearLayout communityQuestionHeader = rootView.findViewById(id);
      if (communityQuestionHeader == null) {
        break missingId;
      }

      // R.id.dots is also bound in LiteTimelineFeedItemBinding, as an ImageButton; each bind
      // searches only the root it is given and casts to its own field type.
      id = R.id.dots;
      ImageView dots = rootView.findViewById(id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.dummy_view;
      View dummyView = rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.more_sources_layout;
      LinearLayout moreSourcesLayout = rootView.findViewById(id);
      if (moreSourcesLayout == null) {
        break missingId;
      }

      id = R.id.number_count_name;
      CustomFontTextView numberCountName = rootView.findViewById(id);
      if (numberCountName == null) {
        break missingId;
      }

      id = R.id.number_count_name_one;
      CustomFontTextView numberCountNameOne = rootView.findViewById(id);
      if (numberCountNameOne == null) {
        break missingId;
      }

      id = R.id.time;
      CustomFontTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvhot;
      CustomFontTextView tvhot = rootView.findViewById(id);
      if (tvhot == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      // The lookup goes through the generic findViewById, so a view of another class under this id
      // throws ClassCastException here rather than breaking out.
      id = R.id.videoView;
      SelectableRoundedImageView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root itself must be a RelativeLayout
      // for the cast.
      return new LiteFeedItemVideoBinding((RelativeLayout) rootView, bucketNumberCount,
          channelLogos, communityQuestionHeader, dots, dummyView, moreSourcesLayout,
          numberCountName, numberCountNameOne, time, title, tvhot, videoIcon, videoView);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
