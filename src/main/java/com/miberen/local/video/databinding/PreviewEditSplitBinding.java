/*
 * Wraps the inflated preview_edit_split layout so callers reach its split-editing views through
 * typed final fields instead of repeated lookups: a timeline scroller, a thumbnail view, start and
 * end labels, progress text, a split icon and an included header menu. Both inflate overloads lead
 * into bind. Bind checks every required child in a fixed order and either builds the binding or
 * throws, naming the first absent ID. Instances cannot change after construction and are only
 * created through bind.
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
import com.miberen.local.video.vesdk.publik.ui.AutoView;
import com.miberen.local.video.oldSdkPackage.ui.VideoThumbNailView;
import com.miberen.local.video.vesdk.publik.widgets.TimelineHorizontalScrollView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class PreviewEditSplitBinding implements ViewBinding {
  /**
   * This is the same object as splitLayout, since bind passes the cast root for both, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included header menu, built by that layout's own bind method from the view
   * found under R.id.bottomActionLayout.
   */
  @NonNull
  public final LayoutHeaderMenuBinding bottomActionLayout;

  @NonNull
  public final EnglishFontTextView prepareSplit;

  @NonNull
  public final TimelineHorizontalScrollView priviewEditSplit;

  @NonNull
  public final AutoView splitFirstDialog;

  @NonNull
  public final ImageView splitIconImg;

  @NonNull
  public final LinearLayout splitIconLayout;

  @NonNull
  public final EnglishFontTextView splitItemProgress;

  @NonNull
  public final RelativeLayout splitLayout;

  @NonNull
  public final VideoThumbNailView splitVideoview;

  @NonNull
  public final LinearLayout timelineMedia;

  @NonNull
  public final EnglishFontTextView tvEnd;

  @NonNull
  public final EnglishFontTextView tvStart;

  /**
   * Private, so the only way in is bind, which has already confirmed that every argument was
   * found.
   */
  private PreviewEditSplitBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeaderMenuBinding bottomActionLayout,
      @NonNull EnglishFontTextView prepareSplit, @NonNull TimelineHorizontalScrollView priviewEditSplit,
      @NonNull AutoView splitFirstDialog, @NonNull ImageView splitIconImg,
      @NonNull LinearLayout splitIconLayout, @NonNull EnglishFontTextView splitItemProgress,
      @NonNull RelativeLayout splitLayout, @NonNull VideoThumbNailView splitVideoview,
      @NonNull LinearLayout timelineMedia, @NonNull EnglishFontTextView tvEnd,
      @NonNull EnglishFontTextView tvStart) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.prepareSplit = prepareSplit;
    this.priviewEditSplit = priviewEditSplit;
    this.splitFirstDialog = splitFirstDialog;
    this.splitIconImg = splitIconImg;
    this.splitIconLayout = splitIconLayout;
    this.splitItemProgress = splitItemProgress;
    this.splitLayout = splitLayout;
    this.splitVideoview = splitVideoview;
    this.timelineMedia = timelineMedia;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewEditSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewEditSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params suited to
    // parent, while the returned view stays the layout root rather than parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.preview_edit_split, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewEditSplitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.bottomActionLayout;
      View bottomActionLayout = rootView.findViewById(id);
      if (bottomActionLayout == null) {
        break missingId;
      }
      // This runs before any later lookup, so a failure inside the included layout surfaces before
      // prepare_split and the rest are checked.
      LayoutHeaderMenuBinding bottomActionLayoutBinding = LayoutHeaderMenuBinding.bind(bottomActionLayout);

      id = R.id.prepare_split;
      EnglishFontTextView prepareSplit = rootView.findViewById(id);
      if (prepareSplit == null) {
        break missingId;
      }

      id = R.id.priview_edit_split;
      TimelineHorizontalScrollView priviewEditSplit = rootView.findViewById(id);
      if (priviewEditSplit == null) {
        break missingId;
      }

      id = R.id.split_first_dialog;
      AutoView splitFirstDialog = rootView.findViewById(id);
      if (splitFirstDialog == null) {
        break missingId;
      }

      id = R.id.split_icon_img;
      ImageView splitIconImg = rootView.findViewById(id);
      if (splitIconImg == null) {
        break missingId;
      }

      id = R.id.split_icon_layout;
      LinearLayout splitIconLayout = rootView.findViewById(id);
      if (splitIconLayout == null) {
        break missingId;
      }

      id = R.id.split_item_progress;
      EnglishFontTextView splitItemProgress = rootView.findViewById(id);
      if (splitItemProgress == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself serves as splitLayout, so it
      // and getRoot return the same RelativeLayout.
      RelativeLayout splitLayout = (RelativeLayout) rootView;

      id = R.id.split_videoview;
      VideoThumbNailView splitVideoview = rootView.findViewById(id);
      if (splitVideoview == null) {
        break missingId;
      }

      id = R.id.timeline_media;
      LinearLayout timelineMedia = rootView.findViewById(id);
      if (timelineMedia == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      EnglishFontTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      EnglishFontTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, for example
      // when bind is handed the root of another layout.
      return new PreviewEditSplitBinding((RelativeLayout) rootView, bottomActionLayoutBinding,
          prepareSplit, priviewEditSplit, splitFirstDialog, splitIconImg, splitIconLayout,
          splitItemProgress, splitLayout, splitVideoview, timelineMedia, tvEnd, tvStart);
    }
    // id still holds the last ID assigned before the break, so only the first missing view in
    // check order is named: if both tvEnd and tvStart are absent, the message names tvEnd.
    // getResourceName gives the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
