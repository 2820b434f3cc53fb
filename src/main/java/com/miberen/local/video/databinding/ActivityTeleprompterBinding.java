/*
 * Connects the teleprompter screen's layout to typed fields, so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree from
 * R.layout.activity_teleprompter and hands its top view to bind. bind finds each required child,
 * then builds the only instance it returns, or throws if a child is absent. Once the object
 * exists, every public field holds a non-null view and never changes, and getRoot gives back the
 * top of the tree.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

/**
 * Instances exist only through bind, because the constructor is private, so a caller never sees
 * one with a missing view.
 */
public final class ActivityTeleprompterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RelativeLayout containLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final CustomFontTextView countTextView;

  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RelativeLayout playPauseControlLayout;

  @NonNull
  public final CustomFontTextView playPauseScroll;

  @NonNull
  public final CustomFontTextView playPauseText;

  @NonNull
  public final CustomFontTextView playScript;

  @NonNull
  public final ScrollView playScroll;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageButton scrollSettings;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Stores the references as given without checking them, relying on bind to pass only views it
   * has already found.
   */
  private ActivityTeleprompterBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull RelativeLayout containLayout, @NonNull LinearLayout countLayout,
      @NonNull CustomFontTextView countTextView, @NonNull AppBarLayout homeAppbar,
      @NonNull RelativeLayout playPauseControlLayout, @NonNull CustomFontTextView playPauseScroll,
      @NonNull CustomFontTextView playPauseText, @NonNull CustomFontTextView playScript,
      @NonNull ScrollView playScroll, @NonNull ProgressBar progressbar,
      @NonNull ImageButton scrollSettings, @NonNull CustomFontTextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.containLayout = containLayout;
    this.countLayout = countLayout;
    this.countTextView = countTextView;
    this.homeAppbar = homeAppbar;
    this.playPauseControlLayout = playPauseControlLayout;
    this.playPauseScroll = playPauseScroll;
    this.playPauseText = playPauseText;
    this.playScript = playScript;
    this.playScroll = playScroll;
    this.progressbar = progressbar;
    this.scrollSettings = scrollSettings;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the returned tree detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent still lets
    // the inflater build layout params that fit it, and addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_teleprompter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeleprompterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the ID that failed. For
      // example, if back_btn is found but count_layout is not, the exception names count_layout,
      // and none of the later eleven lookups run.
      id = R.id.back_btn;
      // findViewById searches rootView and its descendants; a view with this ID but the wrong
      // class throws ClassCastException on assignment instead of being reported as missing.
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      // Because the root doubles as containLayout, it needs no lookup and cannot be missing; the
      // cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout containLayout = (RelativeLayout) rootView;

      id = R.id.count_layout;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      CustomFontTextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = rootView.findViewById(id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.playPauseControlLayout;
      RelativeLayout playPauseControlLayout = rootView.findViewById(id);
      if (playPauseControlLayout == null) {
        break missingId;
      }

      id = R.id.play_pause_scroll;
      CustomFontTextView playPauseScroll = rootView.findViewById(id);
      if (playPauseScroll == null) {
        break missingId;
      }

      id = R.id.play_pause_text;
      CustomFontTextView playPauseText = rootView.findViewById(id);
      if (playPauseText == null) {
        break missingId;
      }

      id = R.id.play_script;
      CustomFontTextView playScript = rootView.findViewById(id);
      if (playScript == null) {
        break missingId;
      }

      id = R.id.play_scroll;
      ScrollView playScroll = rootView.findViewById(id);
      if (playScroll == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_settings;
      ImageButton scrollSettings = rootView.findViewById(id);
      if (scrollSettings == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ActivityTeleprompterBinding((RelativeLayout) rootView, backBtn, containLayout,
          countLayout, countTextView, homeAppbar, playPauseControlLayout, playPauseScroll,
          playPauseText, playScript, playScroll, progressbar, scrollSettings, title, toolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message
    // points at the layout entry; it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
