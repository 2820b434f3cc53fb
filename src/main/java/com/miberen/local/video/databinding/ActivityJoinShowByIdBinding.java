/*
 * Binds the views of the join-by-ID screen layout to typed, final fields so callers can reach them
 * without doing their own lookups. Either inflate method inflates the layout and then hands its
 * root to bind, and bind can also be called directly on a root that is already inflated. bind
 * looks up each required view under that root in a fixed order. It then either builds the binding
 * from all of them or throws, naming the first view it could not find. The private constructor
 * sets every field once, so the binding holds exactly the views found at bind time.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;
import com.miberen.local.video.utils.EnglishFontTextView;

public final class ActivityJoinShowByIdBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, because bind passes the cast root for both, so getRoot
   * and coordinator always return one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout joinBtn;

  @NonNull
  public final TextInputEditText joinIdEditText;

  @NonNull
  public final TextInputLayout joinIdTextInput;

  @NonNull
  public final CustomFontTextView joinTxt;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final EnglishFontTextView subTitle;

  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private ActivityJoinShowByIdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull CoordinatorLayout coordinator,
      @NonNull RelativeLayout joinBtn, @NonNull TextInputEditText joinIdEditText,
      @NonNull TextInputLayout joinIdTextInput, @NonNull CustomFontTextView joinTxt,
      @NonNull ProgressBar progressbar, @NonNull ScrollView scrollLayout,
      @NonNull EnglishFontTextView subTitle, @NonNull CustomFontTextView title,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.coordinator = coordinator;
    this.joinBtn = joinBtn;
    this.joinIdEditText = joinIdEditText;
    this.joinIdTextInput = joinIdTextInput;
    this.joinTxt = joinTxt;
    this.progressbar = progressbar;
    this.scrollLayout = scrollLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinShowByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinShowByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. Passing parent still lets the root take layout params generated by
    // that parent.
    View root = inflater.inflate(R.layout.activity_join_show_by_id, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinShowByIdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and reaches the
    // throw below with id still holding that view's ID.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // coordinator is the root itself rather than a child lookup, so id is not updated here. A
      // root that is not a CoordinatorLayout fails with ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.joinBtn;
      RelativeLayout joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.join_id_edit_text;
      TextInputEditText joinIdEditText = rootView.findViewById(id);
      if (joinIdEditText == null) {
        break missingId;
      }

      id = R.id.join_id_text_input;
      TextInputLayout joinIdTextInput = rootView.findViewById(id);
      if (joinIdTextInput == null) {
        break missingId;
      }

      id = R.id.join_txt;
      CustomFontTextView joinTxt = rootView.findViewById(id);
      if (joinTxt == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sub_title;
      EnglishFontTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomFontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityJoinShowByIdBinding((CoordinatorLayout) rootView, backButton, coordinator,
          joinBtn, joinIdEditText, joinIdTextInput, joinTxt, progressbar, scrollLayout, subTitle,
          title, toolbar, toolbarLayout);
    }
    // Only the first absent view in lookup order is named. For example, if both join_txt and title
    // are missing, the lookups stop at join_txt and the message uses that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
