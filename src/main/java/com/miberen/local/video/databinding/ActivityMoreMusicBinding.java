/*
 * Holds typed references to the views of the activity_more_music layout, so callers read fields
 * instead of repeating findViewById lookups. Either inflate overload builds the view tree from
 * that layout and passes its root to bind. bind looks up thirteen child views by id in a fixed
 * order and stops at the first one that is absent. When all are found, bind hands them with the
 * root to the private constructor, so every field of a returned instance is non-null; otherwise it
 * throws a NullPointerException that names the missing id.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivityMoreMusicBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to LinearLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final HorizontalScrollView hsvMenu;

  @NonNull
  public final RadioButton rbHistoryMusic;

  @NonNull
  public final RadioButton rbLocalMusic;

  @NonNull
  public final RadioButton rbMyMusic;

  @NonNull
  public final RadioGroup rgMusicGroup;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final ExtViewPager vpMusicMain;

  @NonNull
  public final EnglishFontTextView yunArtist;

  @NonNull
  public final EnglishFontTextView yunSign;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has already
   * null-checked.
   */
  private ActivityMoreMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull HorizontalScrollView hsvMenu, @NonNull RadioButton rbHistoryMusic,
      @NonNull RadioButton rbLocalMusic, @NonNull RadioButton rbMyMusic,
      @NonNull RadioGroup rgMusicGroup, @NonNull LinearLayout signLayout, @NonNull Toolbar toolbar,
      @NonNull CustomFontTextView toolbarTitle, @NonNull ExtViewPager vpMusicMain,
      @NonNull EnglishFontTextView yunArtist, @NonNull EnglishFontTextView yunSign) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.hsvMenu = hsvMenu;
    this.rbHistoryMusic = rbHistoryMusic;
    this.rbLocalMusic = rbLocalMusic;
    this.rbMyMusic = rbMyMusic;
    this.rgMusicGroup = rgMusicGroup;
    this.signLayout = signLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.vpMusicMain = vpMusicMain;
    this.yunArtist = yunArtist;
    this.yunSign = yunSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view given to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityMoreMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and the layout_ attributes on the XML root
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. The parent still
    // supplies layout parameters, and the view passed to bind is the layout's own root rather than
    // the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_more_music, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreMusicBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it; success
    // never falls through, because the block ends in a return.
    missingId: {
      // Lookups run in this order, so when several views are missing, the error names the earliest
      // one here. findViewById searches the root and all its descendants, and if an id repeats,
      // only the first match its search reaches is bound.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.hsvMenu;
      HorizontalScrollView hsvMenu = rootView.findViewById(id);
      if (hsvMenu == null) {
        break missingId;
      }

      id = R.id.rbHistoryMusic;
      RadioButton rbHistoryMusic = rootView.findViewById(id);
      if (rbHistoryMusic == null) {
        break missingId;
      }

      id = R.id.rbLocalMusic;
      RadioButton rbLocalMusic = rootView.findViewById(id);
      if (rbLocalMusic == null) {
        break missingId;
      }

      id = R.id.rbMyMusic;
      RadioButton rbMyMusic = rootView.findViewById(id);
      if (rbMyMusic == null) {
        break missingId;
      }

      id = R.id.rgMusicGroup;
      RadioGroup rgMusicGroup = rootView.findViewById(id);
      if (rgMusicGroup == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      LinearLayout signLayout = rootView.findViewById(id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomFontTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpMusicMain;
      ExtViewPager vpMusicMain = rootView.findViewById(id);
      if (vpMusicMain == null) {
        break missingId;
      }

      id = R.id.yun_artist;
      EnglishFontTextView yunArtist = rootView.findViewById(id);
      if (yunArtist == null) {
        break missingId;
      }

      id = R.id.yun_sign;
      EnglishFontTextView yunSign = rootView.findViewById(id);
      if (yunSign == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here, even
      // when all thirteen children were found.
      return new ActivityMoreMusicBinding((LinearLayout) rootView, appBarLayout, backButton,
          hsvMenu, rbHistoryMusic, rbLocalMusic, rbMyMusic, rgMusicGroup, signLayout, toolbar,
          toolbarTitle, vpMusicMain, yunArtist, yunSign);
    }
    // Turns the numeric id of the first missing view into its full name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
