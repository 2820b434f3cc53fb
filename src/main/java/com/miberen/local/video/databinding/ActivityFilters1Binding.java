/*
 * Wraps a layout rooted in a RelativeLayout and keeps seventeen of its child views in final
 * fields: image buttons, text views, dividers, a frame, a toolbar and several nested layouts.
 * Callers get an instance from inflate, which inflates activity_filters1 and hands the root to
 * bind, or from bind on a tree they already hold. bind looks every id up before constructing, so
 * each field of a returned instance refers to a view found under the root. If a lookup fails, bind
 * throws an exception that names the resource instead of returning a partly filled binding.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;

public final class ActivityFilters1Binding implements ViewBinding {
  /**
   * Kept private so that getRoot is the only accessor; it is the view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton channelImg;

  @NonNull
  public final TextView channelText;

  /**
   * Typed as a plain View, so any widget class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final ImageButton dateImg;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final ImageButton genreImg;

  @NonNull
  public final TextView genreText;

  /**
   * This is the androidx appcompat Toolbar. A view with this id of another class makes the
   * assignment in bind throw ClassCastException instead of taking the null path.
   */
  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final LinearLayout homeFilter;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlNewsType;

  @NonNull
  public final RelativeLayout rlgenre;

  @NonNull
  public final ImageButton typeImg;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View typedivider;

  /**
   * Private, so the only caller is bind, which supplies only non-null views.
   */
  private ActivityFilters1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton channelImg, @NonNull TextView channelText, @NonNull View dateDivider,
      @NonNull ImageButton dateImg, @NonNull TextView dateText, @NonNull FrameLayout filterFrame,
      @NonNull ImageButton genreImg, @NonNull TextView genreText, @NonNull Toolbar headerToolbar,
      @NonNull LinearLayout homeFilter, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlNewsType,
      @NonNull RelativeLayout rlgenre, @NonNull ImageButton typeImg, @NonNull TextView typeText,
      @NonNull View typedivider) {
    this.rootView = rootView;
    this.channelImg = channelImg;
    this.channelText = channelText;
    this.dateDivider = dateDivider;
    this.dateImg = dateImg;
    this.dateText = dateText;
    this.filterFrame = filterFrame;
    this.genreImg = genreImg;
    this.genreText = genreText;
    this.headerToolbar = headerToolbar;
    this.homeFilter = homeFilter;
    this.rlChannel = rlChannel;
    this.rlDate = rlDate;
    this.rlNewsType = rlNewsType;
    this.rlgenre = rlgenre;
    this.typeImg = typeImg;
    this.typeText = typeText;
    this.typedivider = typedivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilters1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilters1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still derives layout params from it. The
    // addView below attaches manually, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filters1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilters1Binding bind(@NonNull View rootView) {
    // Each lookup first overwrites id, so the exception after the block names the view that
    // actually failed.
    int id;
    // Any null result breaks out of this labeled block, skipping the return. Because checks run
    // top to bottom, only the first missing id among the seventeen is reported.
    missingId: {
      id = R.id.channel_img;
      // findViewById casts to the declared type, so a view with this id but a different class
      // fails with ClassCastException, not with the missing-view exception below.
      ImageButton channelImg = rootView.findViewById(id);
      if (channelImg == null) {
        break missingId;
      }

      id = R.id.channel_text;
      TextView channelText = rootView.findViewById(id);
      if (channelText == null) {
        break missingId;
      }

      id = R.id.date_divider;
      // Accepted as any View, so only the absence of this id can fail here, not its class.
      View dateDivider = rootView.findViewById(id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.date_img;
      ImageButton dateImg = rootView.findViewById(id);
      if (dateImg == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.filter_frame;
      FrameLayout filterFrame = rootView.findViewById(id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.genre_img;
      ImageButton genreImg = rootView.findViewById(id);
      if (genreImg == null) {
        break missingId;
      }

      id = R.id.genre_text;
      TextView genreText = rootView.findViewById(id);
      if (genreText == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      Toolbar headerToolbar = rootView.findViewById(id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.home_filter;
      LinearLayout homeFilter = rootView.findViewById(id);
      if (homeFilter == null) {
        break missingId;
      }

      id = R.id.rlChannel;
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlNewsType;
      RelativeLayout rlNewsType = rootView.findViewById(id);
      if (rlNewsType == null) {
        break missingId;
      }

      id = R.id.rlgenre;
      // The lookup order follows the constructor's parameter order, which is why a missing rlgenre
      // is reported only after every earlier id resolved.
      RelativeLayout rlgenre = rootView.findViewById(id);
      if (rlgenre == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageButton typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.typedivider;
      View typedivider = rootView.findViewById(id);
      if (typedivider == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityFilters1Binding((RelativeLayout) rootView, channelImg, channelText,
          dateDivider, dateImg, dateText, filterFrame, genreImg, genreText, headerToolbar,
          homeFilter, rlChannel, rlDate, rlNewsType, rlgenre, typeImg, typeText, typedivider);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
