/*
 * Holds direct references to the widgets of the vibe-info screen, whose root is a
 * CoordinatorLayout. The inflate overloads inflate R.layout.activity_vibe_info and pass the root
 * to bind, which checks each required ID in order and builds the immutable binding only when every
 * lookup succeeds. One field, coordinator, is not looked up at all but is the root itself.
 */
package com.miberen.local.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.miberen.local.video.R;
import com.miberen.local.video.utils.CustomFontTextView;

public final class ActivityVibeInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomFontTextView contentSubTitle;

  @NonNull
  public final CustomFontTextView contentTitle;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout questionview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CustomFontTextView submitBtn;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLayout;

  /**
   * Private so that bind is the only way to build an instance, with every argument already
   * checked.
   */
  private ActivityVibeInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backBtn, @NonNull LinearLayout container,
      @NonNull CustomFontTextView contentSubTitle, @NonNull CustomFontTextView contentTitle,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout questionview,
      @NonNull RelativeLayout relativeLayout, @NonNull CustomFontTextView submitBtn,
      @NonNull View viewLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.contentSubTitle = contentSubTitle;
    this.contentTitle = contentTitle;
    this.coordinator = coordinator;
    this.questionview = questionview;
    this.relativeLayout = relativeLayout;
    this.submitBtn = submitBtn;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVibeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving root layout_ attributes without a parent to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVibeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attachment happens by hand, and a null parent with
    // attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_vibe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVibeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts the bind.
    int id;
    // Breaking out of this block reaches the error code with id set to the failed lookup. If
    // submit_btn is absent, id holds R.id.submit_btn once the earlier lookups have passed.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_sub_title;
      CustomFontTextView contentSubTitle = rootView.findViewById(id);
      if (contentSubTitle == null) {
        break missingId;
      }

      id = R.id.content_title;
      CustomFontTextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root itself serves as coordinator, so coordinator and getRoot refer to the same
      // object. The cast runs before the last four lookups, so a root of another class throws
      // ClassCastException before those IDs are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.questionview;
      FrameLayout questionview = rootView.findViewById(id);
      if (questionview == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      CustomFontTextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.view_layout;
      View viewLayout = rootView.findViewById(id);
      if (viewLayout == null) {
        break missingId;
      }

      return new ActivityVibeInfoBinding((CoordinatorLayout) rootView, backBtn, container,
          contentSubTitle, contentTitle, coordinator, questionview, relativeLayout, submitBtn,
          viewLayout);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
