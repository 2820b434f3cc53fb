/*
 * Binds the channel-list screen's layout, with its search field, list, progress bar and toolbar,
 * to typed fields. Both inflate methods create the root view and pass it to bind. bind checks nine
 * required ids in turn and either builds the binding or throws with the name of the first id that
 * is missing. The root must be a RelativeLayout.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Holds one root and its nine child views, and all the references are fixed at construction.
 */
public final class ActivityChannelBinding implements ViewBinding {
  /**
   * Returned as a RelativeLayout by getRoot, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final ProgressBar channelProgress;

  @NonNull
  public final AutoCompleteTextView etMemuSearch;

  @NonNull
  public final ListView linearAllChannels;

  @NonNull
  public final RelativeLayout llChannelManu;

  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView tvFilterText;

  /**
   * Private, so only bind creates instances, and every view reference passed in has already been
   * checked for null.
   */
  private ActivityChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnBackSearch,
      @NonNull ProgressBar channelProgress, @NonNull AutoCompleteTextView etMemuSearch,
      @NonNull ListView linearAllChannels, @NonNull RelativeLayout llChannelManu,
      @NonNull RelativeLayout rlSearchHeader, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView tvFilterText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackSearch = btnBackSearch;
    this.channelProgress = channelProgress;
    this.etMemuSearch = etMemuSearch;
    this.linearAllChannels = linearAllChannels;
    this.llChannelManu = llChannelManu;
    this.rlSearchHeader = rlSearchHeader;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, delegating with null and false.
   */
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all nine ids, or bind throws either
   * ClassCastException from the cast or NullPointerException from a missing view.
   */
  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because id is set before each lookup, a failure names the right view: if app_bar_layout
      // and btnBackSearch exist but channel_progress does not, the message reports
      // channel_progress.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBackSearch;
      ImageButton btnBackSearch = rootView.findViewById(id);
      if (btnBackSearch == null) {
        break missingId;
      }

      id = R.id.channel_progress;
      ProgressBar channelProgress = rootView.findViewById(id);
      if (channelProgress == null) {
        break missingId;
      }

      id = R.id.et_memu_search;
      AutoCompleteTextView etMemuSearch = rootView.findViewById(id);
      if (etMemuSearch == null) {
        break missingId;
      }

      id = R.id.linearAllChannels;
      ListView linearAllChannels = rootView.findViewById(id);
      if (linearAllChannels == null) {
        break missingId;
      }

      id = R.id.ll_channel_manu;
      RelativeLayout llChannelManu = rootView.findViewById(id);
      if (llChannelManu == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      CustomFontTextView tvFilterText = rootView.findViewById(id);
      if (tvFilterText == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null views.
      return new ActivityChannelBinding((RelativeLayout) rootView, appBarLayout, btnBackSearch,
          channelProgress, etMemuSearch, linearAllChannels, llChannelManu, rlSearchHeader, toolbar,
          tvFilterText);
    }
    // Runs only after a break; getResourceName gives the readable name of the missing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
