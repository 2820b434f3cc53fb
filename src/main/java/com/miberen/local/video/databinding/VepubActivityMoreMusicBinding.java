/*
 * Maps the vepub_activity_more_music layout onto typed final fields. These cover an app bar, a
 * toolbar with its title view, a back button, three radio buttons with their radio group, a pager
 * and two text views. Inflation produces a tree with a LinearLayout root, and bind resolves
 * thirteen children by id, one after another, before a single constructor call stores them. A
 * missing child ends the lookups at once and surfaces as a NullPointerException naming that
 * resource, so no partly filled binding is ever returned.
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
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;
import com.miberen.local.video.vesdk.publik.ui.ExtViewPager;

/**
 * Each field is final and set only from bind, so a binding always reflects the single tree passed
 * to bind.
 */
public final class VepubActivityMoreMusicBinding implements ViewBinding {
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
   * Private; bind has verified every reference as non-null before calling it, and it only assigns
   * fields.
   */
  private VepubActivityMoreMusicBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static VepubActivityMoreMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must attach getRoot() and the root
    // carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VepubActivityMoreMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent,
    // which is what bind needs. The parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.vepub_activity_more_music, parent, false);
    // attachToParent true requires a non-null parent; otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VepubActivityMoreMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so views at any depth are found
      // from the root without walking through their containers.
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

      // The cast runs only after all thirteen lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new VepubActivityMoreMusicBinding((LinearLayout) rootView, appBarLayout, backButton,
          hsvMenu, rbHistoryMusic, rbLocalMusic, rbMyMusic, rgMusicGroup, signLayout, toolbar,
          toolbarTitle, vpMusicMain, yunArtist, yunSign);
    }
    // getResourceName converts the id left by the failed step into its package:type/entry form for
    // the message, and it throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
