/*
 * Gives typed access to the activity_question_published layout: a RelativeLayout root with an app
 * bar, a toolbar, a back button, two custom-font text views, an image view and a nested
 * RelativeLayout header. Every path to an instance runs through bind. inflate overloads produce
 * the tree first, while callers holding an existing tree can call bind directly. If any of the
 * seven IDs is absent, bind throws instead of returning.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityQuestionPublishedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBackSearch;

  @NonNull
  public final CustomFontTextView infoText;

  @NonNull
  public final ImageView rightClick;

  /**
   * A second RelativeLayout, distinct from rootView; bind finds it by its own ID, not by the root.
   */
  @NonNull
  public final RelativeLayout rlSearchHeader;

  @NonNull
  public final CustomFontTextView shareText;

  @NonNull
  public final Toolbar toolbar;

  private ActivityQuestionPublishedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnBackSearch,
      @NonNull CustomFontTextView infoText, @NonNull ImageView rightClick,
      @NonNull RelativeLayout rlSearchHeader, @NonNull CustomFontTextView shareText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackSearch = btnBackSearch;
    this.infoText = infoText;
    this.rightClick = rightClick;
    this.rlSearchHeader = rlSearchHeader;
    this.shareText = shareText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree with no parent and no attachment, as used when the layout
    // becomes the whole content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view. That is the
    // view bind needs, whereas letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_question_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPublishedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, app_bar_layout through toolbar. When several IDs are
    // absent, only the earliest in that order is reported. For example, with info_text and toolbar
    // both missing, the message names info_text.
    missingId: {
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

      id = R.id.info_text;
      CustomFontTextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.right_click;
      ImageView rightClick = rootView.findViewById(id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.rlSearchHeader;
      // findViewById searches the whole subtree under rootView, so this header may sit at any
      // depth.
      RelativeLayout rlSearchHeader = rootView.findViewById(id);
      if (rlSearchHeader == null) {
        break missingId;
      }

      id = R.id.share_text;
      CustomFontTextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven locals are non-null here, which backs the NonNull annotations on the public
      // fields.
      return new ActivityQuestionPublishedBinding((RelativeLayout) rootView, appBarLayout,
          btnBackSearch, infoText, rightClick, rlSearchHeader, shareText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
