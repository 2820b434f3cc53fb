/*
 * Binds the live_shows_item_card layout, rooted at a CardView, to fifteen typed fields covering
 * its text labels, action labels, progress bar, inner layouts and divider. Both inflate overloads
 * funnel into bind, so every instance, however created, has passed the same complete lookup, and
 * the private constructor only stores what bind found. A layout missing any of these IDs yields no
 * binding at all; bind throws a NullPointerException naming the first absent ID instead.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class LiveShowsItemCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontTextView barSymbol;

  @NonNull
  public final CustomFontTextView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomFontTextView edit;

  @NonNull
  public final ProgressBar feedProgressbar;

  @NonNull
  public final RelativeLayout footerView;

  @NonNull
  public final CustomFontTextView isLive;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final CustomFontTextView share;

  @NonNull
  public final CustomFontTextView showJoined;

  @NonNull
  public final CustomFontTextView showName;

  @NonNull
  public final CustomFontTextView showParticipants;

  @NonNull
  public final CustomFontTextView showTime;

  @NonNull
  public final CustomFontTextView vodVideos;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view.
   */
  private LiveShowsItemCardBinding(@NonNull CardView rootView, @NonNull CustomFontTextView barSymbol,
      @NonNull CustomFontTextView delete, @NonNull View divider, @NonNull CustomFontTextView edit,
      @NonNull ProgressBar feedProgressbar, @NonNull RelativeLayout footerView,
      @NonNull CustomFontTextView isLive, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relTitle, @NonNull CustomFontTextView share,
      @NonNull CustomFontTextView showJoined, @NonNull CustomFontTextView showName,
      @NonNull CustomFontTextView showParticipants, @NonNull CustomFontTextView showTime,
      @NonNull CustomFontTextView vodVideos) {
    this.rootView = rootView;
    this.barSymbol = barSymbol;
    this.delete = delete;
    this.divider = divider;
    this.edit = edit;
    this.feedProgressbar = feedProgressbar;
    this.footerView = footerView;
    this.isLive = isLive;
    this.linearLayout = linearLayout;
    this.relTitle = relTitle;
    this.share = share;
    this.showJoined = showJoined;
    this.showName = showName;
    this.showParticipants = showParticipants;
    this.showTime = showTime;
    this.vodVideos = vodVideos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout parameters apply to the root, while the false flag
    // defers attachment to the explicit addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_shows_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowsItemCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so if both edit and share
    // were missing, only edit would be reported.
    missingId: {
      id = R.id.bar_symbol;
      CustomFontTextView barSymbol = rootView.findViewById(id);
      if (barSymbol == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomFontTextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit;
      CustomFontTextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.feed_progressbar;
      // The generic findViewById result is cast on assignment, so a view with this ID but of
      // another class throws ClassCastException instead of counting as missing.
      ProgressBar feedProgressbar = rootView.findViewById(id);
      if (feedProgressbar == null) {
        break missingId;
      }

      id = R.id.footer_view;
      RelativeLayout footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.isLive;
      CustomFontTextView isLive = rootView.findViewById(id);
      if (isLive == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relTitle;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.share;
      CustomFontTextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.show_joined;
      CustomFontTextView showJoined = rootView.findViewById(id);
      if (showJoined == null) {
        break missingId;
      }

      id = R.id.show_name;
      CustomFontTextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_participants;
      CustomFontTextView showParticipants = rootView.findViewById(id);
      if (showParticipants == null) {
        break missingId;
      }

      id = R.id.show_time;
      CustomFontTextView showTime = rootView.findViewById(id);
      if (showTime == null) {
        break missingId;
      }

      id = R.id.vod_videos;
      CustomFontTextView vodVideos = rootView.findViewById(id);
      if (vodVideos == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root itself to be a
      // CardView.
      return new LiveShowsItemCardBinding((CardView) rootView, barSymbol, delete, divider, edit,
          feedProgressbar, footerView, isLive, linearLayout, relTitle, share, showJoined, showName,
          showParticipants, showTime, vodVideos);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message reads as a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
